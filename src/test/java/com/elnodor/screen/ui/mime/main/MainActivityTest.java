/*
 * Checks MainActivity's tab wiring in both directions and its back-press exit. A tab button must
 * move the ViewPager2 to its page and stay checked, and moving the pager directly must check the
 * matching button; the first test also expects bin/readme.txt under the app's external files
 * directory. In the second, the first back press shows the exitapp toast without exiting and the
 * next one, straight after, exits with 0.
 */
package com.elnodor.screen.ui.mime.main;

import static com.elnodor.screen.TestSupport.exitStatus;
import static com.elnodor.screen.TestSupport.idle;
import static com.elnodor.screen.TestSupport.latestToast;
import static com.elnodor.screen.TestSupport.openMain;
import static com.elnodor.screen.TestSupport.showTab;
import static com.elnodor.screen.TestSupport.tabButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.elnodor.screen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsFollowTheirButtonsAndBinIsPrepared() {
        MainActivity activity = openMain();
        // Starting away from page 0 makes every click change the page; the last one returns to it.
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        int[] pages = {1, 2, 3, 0};
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        for (int i = 0; i < buttons.length; i++) {
            showTab(activity, buttons[i]);
            assertEquals(pages[i], pager.getCurrentItem());
            assertTrue(((RadioButton) tabButton(activity, buttons[i])).isChecked());
        }
        // a page that is shown by other means checks its own button
        for (int i = 0; i < buttons.length; i++) {
            pager.setCurrentItem(pages[i]);
            // idle lets the pager's page-change callback run before the button is checked.
            idle();
            assertTrue(((RadioButton) tabButton(activity, buttons[i])).isChecked());
        }
        assertTrue(new File(activity.getExternalFilesDir(null), "bin/readme.txt").isFile());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = openMain();
        // -1 means the first press called no System.exit.
        assertEquals(-1, exitStatus(activity::onBackPressed));
        idle();
        assertEquals(activity.getString(R.string.exitapp), latestToast());
        assertEquals(0, exitStatus(activity::onBackPressed));
    }
}
