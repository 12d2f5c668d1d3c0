package com.ralveza.zyjc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: starts the app the way a launcher would (MAIN/LAUNCHER activity from the manifest), performs the given
 * taps, follows the activities they start, prints the visible texts ([x] before a checked view's, [ ] before an
 * unchecked box's or radio's), the latest toast, and writes a screenshot. Excluded from the normal run; start it with
 *   mvn -q test -Dtest=AppLauncher [-Dtaps=id_name,visible text,back,wait] [-Dscreenshot=target/app.png]
 *       [-Dzyjc.camera.picture=photo.png] [-Dzyjc.album.dir=folder] [-Dqualifiers=w360dp-h760dp (phone-sized default)]
 * A tap names a view by its id name or by its visible text, in the top activity or in a dialog that shows;
 * "back" presses the back key, "wait" lets background work run a while longer.
 * It starts the correction server replacement (stubs/server) for the run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> starts = new ArrayList<>();

    @Test
    public void launch() throws Exception {
        server.CorrectionServer.start();
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", "w360dp-h760dp"));
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        start(main);
        for (String tap : System.getProperty("taps", "").split(",")) {
            tap = tap.trim();
            if (tap.isEmpty()) continue;
            if (tap.equals("back")) {
                Dialog dialog = topDialog();
                if (dialog != null) dialog.onBackPressed(); else top().onBackPressed();
            } else if (!tap.equals("wait")) {
                View view = find(tap);
                if (view == null) throw new IllegalStateException("nothing to tap: " + tap);
                System.out.println("tap " + tap);
                clickable(view).performClick();
            }
            settle(tap.equals("wait") ? 3000 : 800);
            follow();
        }
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        dump(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View d = dialog.getWindow().getDecorView();
            System.out.println("== dialog");
            dump(d);
            int top = (dialog.getWindow().getAttributes().gravity & Gravity.BOTTOM) == Gravity.BOTTOM
                    ? root.getHeight() - d.getHeight() : (root.getHeight() - d.getHeight()) / 2;
            canvas.save();
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, top);
            d.draw(canvas);
            canvas.restore();
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("== toast: " + toast);
        File out = new File(System.getProperty("screenshot", "target/app.png")).getAbsoluteFile();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + out + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    private void start(Intent intent) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            System.out.println("started outside the app: " + intent);
            return;
        }
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(cls, new Intent(intent).setClassName(app, cls.getName())).setup().visible());
        starts.add(intent);
        settle(1500);
        follow();
    }

    /** Starts what the top activity started; hands the result of a finished activity to the one below it. */
    private void follow() throws Exception {
        while (!stack.isEmpty()) {
            Activity activity = top();
            if (activity.isFinishing() && stack.size() > 1) {
                stack.remove(stack.size() - 1);
                Intent started = starts.remove(starts.size() - 1);
                ShadowActivity finished = shadowOf(activity);
                stack.get(stack.size() - 1).restart();
                try {
                    shadowOf(top()).receiveResult(started, finished.getResultCode(), finished.getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without a request code
                }
                stack.get(stack.size() - 1).resume();
                settle(800);
                continue;
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) return;
            start(next);
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private static Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    private View find(String name) {
        List<View> roots = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) roots.add(shown.get(i).getWindow().getDecorView());
        roots.add(top().getWindow().getDecorView());
        Context app = RuntimeEnvironment.getApplication();
        int id = name.matches("[A-Za-z_][A-Za-z0-9_]*") ? app.getResources().getIdentifier(name, "id", app.getPackageName()) : 0;
        for (View root : roots) {
            View v = id != 0 ? root.findViewById(id) : null;
            if (v != null && v.isShown()) return v;
            v = findText(root, name);
            if (v != null) return v;
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (text.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View clickable(View v) {
        View c = v;
        while (!c.isClickable()) {
            ViewParent p = c.getParent();
            if (!(p instanceof View)) return v;
            c = (View) p;
        }
        return c;
    }

    /** Lets background work (Room, network, OCR) finish and its results reach the main thread. */
    private static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void dump(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : "";
        if (v instanceof Checkable && (((Checkable) v).isChecked() || v instanceof CompoundButton)) {
            // a box without text shows its id name (resource ids only: generated ids and NO_ID have none)
            if (text.length() == 0 && v.getId() > 0xFFFFFF) text = v.getResources().getResourceEntryName(v.getId());
            text = (((Checkable) v).isChecked() ? "[x] " : "[ ] ") + text;
        }
        if (text.length() > 0) {
            System.out.println(v.getClass().getSimpleName() + ": " + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i));
        }
    }
}
