/*
 * Walks the app from its manifest launch intent to the main screen and its device-search popup,
 * printing the visible text of each step instead of asserting. The launcher class is resolved from
 * the intent's component, the consent dialog is taken as Robolectric's latest dialog, and the next
 * screen comes from TestSupport.startNext. Each tab's page is then looked up by the fragment tags
 * f0 to f3, in the order of the tab buttons.
 */
package com.elnodor.screen;

import static com.elnodor.screen.TestSupport.click;
import static com.elnodor.screen.TestSupport.idle;
import static com.elnodor.screen.TestSupport.showTab;
import static com.elnodor.screen.TestSupport.startNext;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnodor.screen.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: launches the manifest's launcher intent in Robolectric, the app's
 * host here, agrees to the first-run dialog and prints what the main screen's tabs show.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Depth-first over shown views: a hidden view prunes its whole subtree, empty TextViews are
     * skipped, and newlines become spaces so each text stays on one printed line.
     */
    private static void texts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        // The instanceof test sits in the loop condition, so leaf views never enter it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static String texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return String.join(" | ", out);
    }

    @Test
    public void start() throws Exception {
        Intent launch = TestSupport.launcherIntent();
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
        Class<? extends Activity> launcherClass = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity launcher = Robolectric.buildActivity(launcherClass, launch).setup().get();
        // The launcher shows its dialog during setup; if it showed none this is null and the next
        // line throws.
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("Launcher shows: " + texts(consent.getWindow().getDecorView()));
        // click idles afterwards, so the MainActivity start has been recorded before startNext
        // reads it.
        click(consent.getWindow().getDecorView(), "同意");
        MainActivity main = startNext(launcher, MainActivity.class);
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        String[] names = {"home", "tools", "films", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            showTab(main, tabs[i]);
            // findFragmentByTag gives null for a page never created, which would throw; showTab
            // idles first so the page exists.
            View page = main.getSupportFragmentManager().findFragmentByTag("f" + i).getView();
            System.out.println("Main screen, " + names[i] + " tab: " + texts(page));
        }
        // Back on the first tab, where the connect button is shown, before clicking it.
        showTab(main, R.id.rb_one);
        main.findViewById(R.id.bt_dlnaConnect).performClick();
        idle();
        // The device list is a PopupWindow, read from the application's shadow after idle has let
        // it show.
        View popup = org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        System.out.println("Device search shows: " + texts(popup));
    }
}
