#!/bin/sh
# One-time machine setup for this build (run as root): Debian's aapt 1 (Android 10) and the Android 10
# framework-res.apk that aapt links against, unzip for tools/android-res.sh, and tesseract (English) that the
# correction server replacement (stubs/server) hands the photos to. Java 17 and Maven 3.8+ are assumed present.
set -e
if ! command -v aapt >/dev/null 2>&1 || ! command -v unzip >/dev/null 2>&1 || ! command -v tesseract >/dev/null 2>&1 \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! ls /usr/share/tesseract-ocr/*/tessdata/eng.traineddata >/dev/null 2>&1; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends aapt android-framework-res unzip \
    tesseract-ocr tesseract-ocr-eng
fi
aapt version
tesseract --version | head -1
