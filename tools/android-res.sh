#!/usr/bin/env bash
# Android step of the Maven build (exec-maven-plugin, phase generate-sources).
# Args: BASEDIR APP_PACKAGE [JAVAC] [EXTRA_PACKAGES (':'-separated packages that get an R of the app's resources too)]
# Inputs: target/aars-main.txt, target/aars-test.txt - ':'-separated AAR paths in Maven's dependency
# order, written by maven-dependency-plugin:build-classpath. Then:
#  1. unzips each AAR into target/aar/NN-scope-name; its classes.jar (+ libs/*.jar) into target/classes
#     (test-scope AARs such as androidx.test:monitor into target/test-classes), where kotlinc, javac and
#     surefire find them;
#  2. rewrites the aapt2-only syntax that aapt 1 rejects (in the AARs' res and in a copy of src/main/res);
#  3. runs aapt 1 once: app res first, then every AAR's res as an overlay (left-most wins), assets merged
#     the same way. R.java of the app -> target/generated-sources/r (a source root); R.java of every AAR
#     package (--extra-packages; library code uses its own R, which AARs do not ship) is compiled here,
#     straight into target/classes. Compiled resources + manifest -> target/resources.ap_;
#  4. writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
# Steps 1 and 2-3 are skipped when their inputs have not changed.
# Needs bash, unzip, aapt and framework-res.apk (Debian: aapt, android-framework-res; see setup.sh).
set -euo pipefail
BASE=$1; APP_PKG=$2; JAVAC=${3:-javac}; EXTRA_PKGS=${4:-}
T=$BASE/target
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
AP=$T/resources.ap_
STAMP=$T/aar/.stamp

# aapt2 accepts these, aapt 1 does not:
#   <id name="x"/>                               -> <item type="id" name="x"/>
#   <attr format="float" name="android:alpha"/>  -> <attr name="android:alpha"/>  (framework attr re-declared)
#   "@id/x" used before the "@+id/x"             -> "@+id/x"  (aapt 1 does not resolve ids ahead)
aapt1_fixups() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
}

# ---- 1. AARs ----
if [ ! -f "$STAMP" ] || ! cmp -s "$STAMP" <(cat "$T/aars-main.txt" "$T/aars-test.txt" "$0") \
   || [ ! -f "$T/classes/.aar-classes" ] || [ ! -f "$T/test-classes/.aar-classes" ]; then
  rm -rf "$T/aar"; mkdir -p "$T/aar" "$T/classes" "$T/test-classes"
  n=0
  for scope in main test; do
    dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
    for aar in $(tr ':' '\n' < "$T/aars-$scope.txt"); do
      n=$((n+1)); d=$T/aar/$(printf %02d $n)-$scope-$(basename "$aar" .aar)
      unzip -q -o "$aar" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
      done
      if [ -d "$d/res" ]; then aapt1_fixups "$d/res"; fi
    done
  done
  touch "$T/classes/.aar-classes" "$T/test-classes/.aar-classes"
  cat "$T/aars-main.txt" "$T/aars-test.txt" "$0" > "$STAMP"
  rm -f "$AP"
fi

# ---- 2+3. aapt ----
if [ ! -f "$AP" ] || [ -n "$(find "$MANIFEST" "$RES" $( [ -d "$ASSETS" ] && echo "$ASSETS") -newer "$AP" | head -1)" ]; then
  rm -rf "$T/app-res" "$T/merged-assets"; mkdir -p "$T/merged-assets"
  cp -R "$RES" "$T/app-res"; aapt1_fixups "$T/app-res"
  if [ -d "$ASSETS" ]; then cp -R "$ASSETS/." "$T/merged-assets/"; fi
  args=(-S "$T/app-res"); pkgs=(); if [ -n "$EXTRA_PKGS" ]; then IFS=: read -r -a pkgs <<< "$EXTRA_PKGS"; fi
  for d in "$T"/aar/*-main-*; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
    if [ -d "$d/assets" ]; then cp -Rn "$d/assets/." "$T/merged-assets/"; fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [[ " ${pkgs[*]-} " != *" $p "* ]]; then pkgs+=("$p"); fi
  done
  RDIR=$T/generated-sources/r; RALL=$T/aapt-r
  rm -rf "$RDIR" "$RALL"; mkdir -p "$RDIR/${APP_PKG//.//}" "$RALL"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -I "$FRAMEWORK_RES" "${args[@]}" -A "$T/merged-assets" \
    -J "$RALL" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$AP.tmp"
  mv "$RALL/${APP_PKG//.//}/R.java" "$RDIR/${APP_PKG//.//}/R.java"
  find "$RALL" -name R.java > "$T/aapt-r.list"
  if [ -s "$T/aapt-r.list" ]; then
    "$JAVAC" --release 17 -nowarn -implicit:none -encoding UTF-8 -d "$T/classes" @"$T/aapt-r.list"
  fi
  mv "$AP.tmp" "$AP"
fi

# ---- 4. Robolectric: binary resources from the .ap_ ----
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$T/merged-assets
android_resource_apk=$AP
android_custom_package=$APP_PKG
PROPS
