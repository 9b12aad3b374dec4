/*
 * Covers the launcher's first-run consent dialog. Its two link texts open
 * UserPrivacyOrAgreementActivity with type privacy or agreement; 同意 stores consent, starts
 * MainActivity and finishes the launcher; 不同意 exits with status 0, stores nothing and starts
 * nothing. With consent already stored, a launch shows no dialog and goes straight to
 * MainActivity.
 */
package com.elnodor.screen.ui.mime.launcher;

import static com.elnodor.screen.TestSupport.click;
import static com.elnodor.screen.TestSupport.exitStatus;
import static com.elnodor.screen.TestSupport.launcherIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.elnodor.screen.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * Built from the manifest's launch intent through setup, so create to resume all run before
     * the test looks.
     */
    private LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class, launcherIntent()).setup().get();
    }

    @Test
    public void firstRunAgreeStoresConsentAndOpensMain() {
        LauncherActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog && dialog.isShowing());

        click(dialog.getWindow().getDecorView(), "《隐私政策》");
        // Each link click starts a screen from the launcher, and reading it here consumes it, so
        // later reads see only later starts.
        Intent privacy = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        click(dialog.getWindow().getDecorView(), "《用户协议》");
        assertEquals("agreement", Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("type"));

        // The dialog stays showing after the link clicks, so the same decor view still holds this
        // button.
        click(dialog.getWindow().getDecorView(), "同意");
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(activity));
        // The two link intents were consumed above, so this must be the start the button made.
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeExitsWithoutConsent() {
        LauncherActivity activity = launch();
        // The exit happens inside the click; exitStatus traps it, where -1 would mean no exit was
        // called.
        int status = exitStatus(() -> click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意"));
        assertEquals(0, status);
        assertTrue(!SharedPreferencesUtil.getArgeePrivacy(activity));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void laterLaunchSkipsTheDialog() {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        LauncherActivity activity = launch();
        // Robolectric resets the latest dialog for each test, so null here means this launch
        // showed none.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
