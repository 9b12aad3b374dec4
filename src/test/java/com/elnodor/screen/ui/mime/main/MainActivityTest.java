package com.elnodor.screen.ui.mime.main;

import static com.elnodor.screen.TestSupport.exitStatus;
import static com.elnodor.screen.TestSupport.idle;
import static com.elnodor.screen.TestSupport.latestToast;
import static com.elnodor.screen.TestSupport.openMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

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
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        int[] pages = {1, 2, 3, 0};
        // The tab bar is the last child of the screen's root; the films tab has buttons with the same ids.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View tabBar = root.getChildAt(root.getChildCount() - 1);
        for (int i = 0; i < buttons.length; i++) {
            RadioButton button = tabBar.findViewById(buttons[i]);
            button.performClick();
            idle();
            assertEquals(pages[i], ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.main_page)).getCurrentItem());
            assertTrue(button.isChecked());
        }
        assertTrue(new File(activity.getExternalFilesDir(null), "bin/readme.txt").isFile());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = openMain();
        assertEquals(-1, exitStatus(activity::onBackPressed));
        idle();
        assertEquals(activity.getString(R.string.exitapp), latestToast());
        assertEquals(0, exitStatus(activity::onBackPressed));
    }
}
