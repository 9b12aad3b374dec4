/*
 * Exercises the mine tab. The st_gxh switch starts checked and, once clicked, a newly built main
 * screen shows it unchecked, so its state outlives the activity. Each row must start its own
 * screen: feedback, about, the agreement screen with type privacy or agreement, and the system's
 * app details page for this package.
 */
package com.elnodor.screen.ui.mime.main.fra;

import static com.elnodor.screen.TestSupport.openMain;
import static com.elnodor.screen.TestSupport.showTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.elnodor.screen.R;
import com.elnodor.screen.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    /**
     * Returns the intent the click started, consumed from the shadow, or null when nothing
     * started.
     */
    private static Intent tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void switchKeepsItsStateAndRowsOpenTheirScreens() {
        MainActivity main = openMain();
        showTab(main, R.id.rb_my);
        CompoundButton personal = main.findViewById(R.id.st_gxh);
        assertTrue(personal.isChecked());
        personal.performClick();
        // openMain builds a second MainActivity in the same application, so only state kept
        // outside the first activity can show here.
        assertFalse(((CompoundButton) openMain().findViewById(R.id.st_gxh)).isChecked());

        assertEquals(FeedbackActivity.class.getName(), tap(main, R.id.ll_mine_message).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), tap(main, R.id.ll_mine_about_us).getComponent().getClassName());
        Intent privacy = tap(main, R.id.ll_mine_yinsi);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("agreement", tap(main, R.id.ll_mine_tiaokuan).getStringExtra("type"));
        Intent settings = tap(main, R.id.ll_yinsi_setting);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI is package: followed by this app's package name.
        assertEquals("package:com.elnodor.screen", settings.getDataString());
    }
}
