/*
 * Static helpers for driving the app under Robolectric: they find and click views by text, advance
 * the main looper, take the activity another one started and build it, clear static singletons by
 * reflection, trap System.exit, and read toasts. Helpers that act on the UI end with idle, so
 * posted and background work has landed before a test asserts. openMain is the usual entry point:
 * it stores consent and starts the third-party SDKs as an earlier launch would, then goes through
 * the launcher to the main screen.
 */
package com.elnodor.screen;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.elnodor.screen.common.App;
import com.elnodor.screen.ui.mime.launcher.LauncherActivity;
import com.elnodor.screen.ui.mime.main.MainActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Helpers the tests share: finding views by text, following started activities, idling. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The first view under root whose text is text, or null. */
    public static TextView findText(View root, String text) {
        // contentEquals compares the CharSequence as text, so a styled label still matches; the
        // root itself is checked before its children, depth-first.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(View root, String text) {
        // With no view carrying the text, findText returns null and this throws
        // NullPointerException, failing the test at the click.
        findText(root, text).performClick();
        idle();
    }

    /** Runs the main looper for half a second of its clock, letting background work that posts back finish. */
    public static void idle() {
        // Fifty rounds of 10 ms looper time and 20 ms real sleep: the looper clock moves 500 ms
        // while real threads get about a second to post back.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs whatever the last round left due at the current looper time.
        ShadowLooper.idleMainLooper();
    }

    /** The next activity that from started, built and made visible as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so a null or another class fails here with
        // the intent in the message.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        // setup takes the activity through create, start, postCreate, resume and visible in order.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    public static Intent launcherIntent() {
        // Follows the manifest's launcher entry; null when the package has no launcher activity.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.elnodor.screen");
    }

    /** Clears a singleton that outlives one test's application. */
    public static void resetStatic(Class<?> type, String field) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            // Only static fields work here; a missing field or one that cannot be set ends in
            // AssertionError.
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs action and gives the status it asked the JVM to exit with, or -1 when it did not. */
    public static int exitStatus(Runnable action) {
        // The replacement manager's checkExit records the code and throws, so System.exit unwinds
        // out of action instead of ending the JVM; checkPermission allows everything else.
        SecurityManager previous = System.getSecurityManager();
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            // A SecurityException thrown for any other reason is also swallowed and leaves -1;
            // other exceptions propagate and fail the test.
            action.run();
        } catch (SecurityException expected) {
            // the exit was stopped here
        } finally {
            // Restored in finally, so the trap never outlives this call.
            System.setSecurityManager(previous);
        }
        return status[0];
    }

    /** Agrees to the privacy policy, as an earlier launch did, and opens the main screen from the launcher. */
    public static MainActivity openMain() {
        // Consent must be stored before the launcher starts, otherwise it shows its dialog and
        // startNext finds no MainActivity.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        ((App) RuntimeEnvironment.getApplication()).initThirdSdk();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, launcherIntent()).setup().get();
        return startNext(launcher, MainActivity.class);
    }

    /** Sets this app's all-files access (an AppOpsManager mode), which the host keeps. */
    public static void allFilesAccess(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        // The mode is keyed by this app's uid and package; the tests pass MODE_ALLOWED or
        // MODE_ERRORED.
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** The main screen's tab button; the films tab has buttons with the same ids, so the tab bar is searched. */
    public static View tabButton(Activity main, int buttonId) {
        // The first child of the content view is the activity layout, and its last child is taken
        // as the tab bar, so the layout must keep the bar last.
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        return root.getChildAt(root.getChildCount() - 1).findViewById(buttonId);
    }

    public static void showTab(Activity main, int buttonId) {
        tabButton(main, buttonId).performClick();
        idle();
    }

    /** A finger's tap at the centre of view, dispatched through its window, so views on top of it take it. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // DOWN then UP at the same point makes a click for the view that takes both.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Window-relative coordinates of the centre, with down time, event time and meta state
            // all 0.
            MotionEvent event = MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** The text of the latest toast, also when the toast shows its own view. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // A null toast returns the shadow's text, which is then null too; a toast made with text
        // returns that text.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // A toast with its own view gives the text of its first TextView, even an empty one.
        TextView text = firstText(toast.getView());
        return text == null ? null : text.getText().toString();
    }

    /**
     * Depth-first; a null view fails both instanceof tests and gives null.
     */
    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = firstText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
