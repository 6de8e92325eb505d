/*
 * Commands read from standard input act on the top activity; after each one the shell settles and
 * prints the visible screen. It keeps its own back stack of activity controllers, each with its
 * caller and request code. It plays the system's part, starting requested activities, finishing
 * and resuming them, and delivering results. Intents no app activity handles wait as pending until
 * a pick command answers them with a file URI. Each settle renumbers the printed views, and type,
 * click and long refer to those numbers.
 */
package com.er.mo.apps.mypasswords;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.BiometricPrompter;
import unnamed.CameraProvider;

// Runs the app from the command line: prints each screen and reads the README's commands from stdin.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartShell {

    /**
     * code is the request code for a result, or -1 when no result is wanted; caller is the
     * activity that receives it.
     */
    record Entry(ActivityController<? extends Activity> controller, Activity caller, int code) {}

    final App app = App.instance;
    final List<Entry> stack = new ArrayList<>();
    /**
     * Views in the order of the last print, numbered from 1 on screen.
     */
    final List<View> views = new ArrayList<>();
    /**
     * An intent sent outside the app, kept until pick answers it for pendingFor's caller and
     * request code.
     */
    Intent pending;
    Entry pendingFor;
    /**
     * Toasts already printed, so each settle reports only new ones.
     */
    int toasts;

    public static void main(String[] args) {
        // JUnitCore runs run through the Robolectric runner, which builds the Android environment
        // first.
        JUnitCore.main(StartShell.class.getName());
    }

    @Test
    public void run() throws Exception {
        // A picker in another package is registered for openable GET_CONTENT and CREATE_DOCUMENT
        // intents of any type, so these resolve to it and open treats them as outside the app.
        ComponentName picker = new ComponentName("com.android.documentsui", "Picker");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(picker);
        for (String action : new String[] {Intent.ACTION_GET_CONTENT, Intent.ACTION_CREATE_DOCUMENT}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_OPENABLE);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataType("*/*");
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(picker, filter);
        }
        // Reports biometric hardware as usable so fingerprint prompts can appear and be answered
        // with finger.
        Shadow.<ShadowBiometricManager>extract(app.getSystemService(BiometricManager.class)).setCanAuthenticate(true);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1, null);
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Ends at end of input or "quit"; settle runs after every command, including one that
        // failed.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); settle()) {
            String[] w = line.trim().split(" ", 2);
            String arg = w.length > 1 ? w[1] : "";
            Activity top = stack.get(stack.size() - 1).controller.get();
            try {
                switch (w[0]) {
                    // "type 2 some text" sets view 2 to "some text"; the two-part split keeps
                    // spaces in the text, and a missing text clears the field.
                    case "type" -> {
                        String[] a = arg.split(" ", 2);
                        ((TextView) views.get(Integer.parseInt(a[0]) - 1)).setText(a.length > 1 ? a[1] : "");
                    }
                    case "click" -> touched(arg, false).performClick();
                    case "long" -> touched(arg, true).performLongClick();
                    case "back" -> top.onBackPressed();
                    case "pick" -> {
                        File file = new File(arg);
                        // A document to be created must exist on disk before the caller writes to
                        // it.
                        if (Intent.ACTION_CREATE_DOCUMENT.equals(pending.getAction())) file.createNewFile();
                        shadowOf(pendingFor.caller).callOnActivityResult(pendingFor.code, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                        pending = null;
                    }
                    case "share" -> open(new Intent(Intent.ACTION_SEND).setClass(app, CropActivityComposable.class).setType("image/*")
                            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg))), -1, top);
                    case "grant" -> {
                        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
                        // Granting at the application level as well makes later permission checks
                        // agree with the result sent here.
                        shadowOf(app).grantPermissions(request.requestedPermissions);
                        // PERMISSION_GRANTED is 0: a new array grants every one.
                        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
                    }
                    case "finger" -> {
                        if (!BiometricPrompter.scanSucceeds()) System.out.println("(no fingerprint prompt open)");
                    }
                    case "frame" -> {
                        byte[] image = Files.readAllBytes(new File(arg).toPath());
                        CameraProvider.frame(BitmapFactory.decodeByteArray(image, 0, image.length));
                    }
                    case "wait" -> {
                        // "wait 1.5" sleeps 1500 ms in real time, then advances the main looper
                        // clock the same span, so both threaded and delayed main-thread work can
                        // happen.
                        long millis = (long) (Double.parseDouble(arg) * 1000);
                        Thread.sleep(millis);
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
                    }
                    default -> System.out.println("commands: type N TEXT, click N, long N, back, pick FILE, share FILE, grant, finger, frame FILE, wait SECONDS, quit");
                }
            } catch (Exception e) {
                // Any failure is printed and the shell keeps reading commands.
                System.out.println("error: " + e);
            }
        }
    }

    // A touch on view N reaches it or its nearest parent that takes the touch.
    View touched(String n, boolean longClick) {
        // If no ancestor that is a View takes the touch, the root is returned anyway.
        View v = views.get(Integer.parseInt(n) - 1);
        while (!(longClick ? v.isLongClickable() : v.isClickable()) && v.getParent() instanceof View p) v = p;
        return v;
    }

    // Does what Android would after a command: start, finish and resume activities; then prints the screen.
    void settle() throws Exception {
        // Repeats until a pass changes nothing; each pass runs queued main-thread work, opens what
        // the top started, and handles at most one finished activity.
        for (boolean changed = true; changed; ) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            Entry top = stack.get(stack.size() - 1);
            for (ShadowActivity.IntentForResult s; (s = shadowOf(top.controller.get()).getNextStartedActivityForResult()) != null; changed = true) {
                open(s.intent, s.requestCode, top.controller.get());
            }
            shadowOf(app).clearNextStartedActivities();
            // Scanning from the top stops at the first finished activity, so each removal is
            // followed by a fresh idle before the next.
            for (int i = stack.size() - 1; i >= 0 && !changed; i--) {
                Entry e = stack.get(i);
                Activity a = e.controller.get();
                if (!a.isFinishing()) continue;
                changed = true;
                stack.remove(i);
                if (e == top) e.controller.pause();
                // A result goes back only when one was requested and the caller is still on the
                // stack.
                if (e.code >= 0 && stack.stream().anyMatch(s -> s.controller.get() == e.caller)) {
                    shadowOf(e.caller).callOnActivityResult(e.code, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                }
                // The activity now on top goes through restart and resume, as on returning to it.
                if (e == top && !stack.isEmpty()) stack.get(stack.size() - 1).controller.restart().resume();
                (e == top ? e.controller.stop() : e.controller).destroy();
            }
            if (stack.isEmpty()) {
                System.out.println("(the app has closed)");
                // Exiting the JVM ends the process here rather than returning to JUnit.
                System.exit(0);
            }
        }
        // Only the newest toast is printed; several toasts in one step print just the last.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Numbering is rebuilt from scratch each time the screen is printed.
        views.clear();
        Activity top = stack.get(stack.size() - 1).controller.get();
        System.out.println("== " + top.getClass().getSimpleName());
        print(top.getWindow().getDecorView());
    }

    // Starts the app's activity the intent names; an outside one (a file picker) waits for `pick`.
    void open(Intent intent, int code, Activity caller) throws Exception {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        // Permission requests start nothing; they stay open until grant answers them.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            System.out.println("(waiting for: grant)");
        } else if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
            pending = intent;
            pendingFor = new Entry(null, caller, code);
            System.out.println("(waiting for: pick FILE) " + intent.getAction());
        } else {
            // CLEAR_TASK finishes every stacked activity; settle then removes them while the new
            // one stays on top.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) stack.forEach(e -> e.controller.get().finish());
            // With CLEAR_TOP and a matching activity already stacked, those above it are finished
            // and no new instance is built.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(e -> isA(e, info))) {
                for (int i = stack.size() - 1; !isA(stack.get(i), info); i--) stack.get(i).controller.get().finish();
                return;
            }
            // The old top is paused and stopped before the new activity is set up, matching the
            // usual lifecycle order.
            if (!stack.isEmpty()) stack.get(stack.size() - 1).controller.pause().stop();
            stack.add(new Entry(Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup(), caller, code));
        }
    }

    static boolean isA(Entry e, ResolveInfo info) {
        return e.controller.get().getClass().getName().equals(info.activityInfo.name);
    }

    void print(View v) {
        // Hidden views and their subtrees are skipped and get no number.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView t) {
            views.add(v);
            String text = String.valueOf(t.getText());
            // Buttons, switches and fields are TextViews too, so they are numbered; a checked
            // switch prints with "[on] " before its text, and a field prints as "field: " with its
            // hint in brackets.
            System.out.println(views.size() + ". " + (v instanceof CompoundButton c ? (c.isChecked() ? "[on] " : "[off] ") + text
                    : v instanceof EditText ? "field: " + text + (t.getHint() != null ? " (" + t.getHint() + ")" : "")
                    : v instanceof Button ? "[button] " + text : text));
        }
        for (int i = 0; v instanceof ViewGroup g && i < g.getChildCount(); i++) print(g.getChildAt(i));
    }
}
