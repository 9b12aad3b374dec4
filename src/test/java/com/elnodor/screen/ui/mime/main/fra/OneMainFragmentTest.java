/*
 * Drives the home tab: the Wi-Fi name, the play history, the chosen renderer's label, the renderer
 * search popup and the three cast buttons. The tests give DLNACastManager renderer names through
 * RENDERERS_PROPERTY before a search, and App.deviceMutableLiveData carries the chosen device to
 * the screen. Media comes from FakeMediaStore and access to it from the AppOpsManager all-files
 * mode, so each test sets that state before openMain.
 */
package com.elnodor.screen.ui.mime.main.fra;

import static com.elnodor.screen.TestSupport.allFilesAccess;
import static com.elnodor.screen.TestSupport.click;
import static com.elnodor.screen.TestSupport.findText;
import static com.elnodor.screen.TestSupport.idle;
import static com.elnodor.screen.TestSupport.latestToast;
import static com.elnodor.screen.TestSupport.openMain;
import static com.elnodor.screen.TestSupport.startNext;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.elnodor.screen.FakeMediaStore;
import com.elnodor.screen.R;
import com.elnodor.screen.common.App;
import com.elnodor.screen.ui.mime.main.MainActivity;
import com.elnodor.screen.ui.screen.LocalScreenActivity;
import com.elnodor.screen.utils.HistoryUtils;

import org.fourthline.cling.model.meta.Device;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {
    /**
     * Robolectric gives each test a new application, so preferences and providers start empty.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetRenderers() {
        // DLNACastManager is a singleton that keeps its renderer list across tests; clearing the
        // property and searching again leaves it without the renderers a test named.
        System.clearProperty(DLNACastManager.RENDERERS_PROPERTY);
        DLNACastManager.getInstance().search(null, 60);
    }

    /**
     * Enables Wi-Fi and gives the shadow WifiManager a connection with this SSID; the returned
     * WifiInfo lets a test rename the network later.
     */
    private WifiInfo connectWifi(String ssid) {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
        return info;
    }

    @Test
    public void showsWifiDeviceAndNewestHistoryFirst() throws Exception {
        WifiInfo info = connectWifi("HomeNet");
        // Runs before openMain so only the screen built here listens for network changes.
        forgetNetworkListeners();
        // a is added before b and the screen lists newest first, so b is row 0, a is row 1 and the
        // third row stays invisible.
        HistoryUtils.addHistoryPlay(app, "/sdcard/a.jpg");
        HistoryUtils.addHistoryPlay(app, "/sdcard/b.mp4");
        MainActivity main = openMain();
        View root = main.getWindow().getDecorView();
        assertNotNull(findText(root, "HomeNet"));
        LinearLayout history = main.findViewById(R.id.layout_history);
        assertEquals("/sdcard/b.mp4", ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals("/sdcard/a.jpg", ((TextView) history.getChildAt(1)).getText().toString());
        assertEquals(View.INVISIBLE, history.getChildAt(2).getVisibility());

        ((App) app).deviceMutableLiveData.setValue(new Device<>(new org.fourthline.cling.model.types.UDN("tv-1"), "Hall TV"));
        // setValue notifies observers at once on the main thread; idle runs anything they posted.
        idle();
        assertEquals("Hall TV", ((TextView) main.findViewById(R.id.tv_dlna_connect)).getText().toString());

        // the network drops: the name is read again
        shadowOf(info).setSSID("Office");
        // A null active network makes the broadcast a drop; within the two seconds of looper time
        // the screen reads the SSID again and finds Office.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertNotNull(findText(root, "Office"));

        // The first 清除 clears both entries and shows the no-data image; the second finds nothing
        // and gives a different toast.
        click(root, "清除");
        assertEquals("清除成功", latestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_nodata).getVisibility());
        click(root, "清除");
        assertEquals("无记录哈", latestToast());
    }

    /** utilcode's network receiver is a singleton: listeners of earlier tests' screens would keep it off this app. */
    private static void forgetNetworkListeners() throws Exception {
        // Private nested class of utilcode, reached by reflection, so its getInstance and
        // mListeners names must match the library in use.
        Class<?> receiver = Class.forName("com.blankj.utilcode.util.NetworkUtils$NetworkChangedReceiver");
        java.lang.reflect.Method instance = receiver.getDeclaredMethod("getInstance");
        instance.setAccessible(true);
        java.lang.reflect.Field listeners = receiver.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        ((java.util.Collection<?>) listeners.get(instance.invoke(null))).clear();
    }

    @Test
    public void wifiOffShowsTheReason() {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // With Wi-Fi off the screen shows the text <disabled> in place of a network name.
        MainActivity main = openMain();
        assertNotNull(findText(main.getWindow().getDecorView(), "<disabled>"));
    }

    /**
     * The first child of each row is taken as its name; only rows laid out as children are read,
     * in on-screen order.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) ((LinearLayout) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return names;
    }

    @Test
    public void searchListsRenderersOnceAndTapChoosesOne() {
        // Comma-separated names, listed in this order.
        System.setProperty(DLNACastManager.RENDERERS_PROPERTY, "Living Room TV,Bedroom TV");
        MainActivity main = openMain();
        main.findViewById(R.id.bt_dlnaConnect).performClick();
        idle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView devices = popup.getContentView().findViewById(R.id.rv_devices);
        assertEquals(List.of("Living Room TV", "Bedroom TV"), names(devices));

        // Clicking row 0 selects it alone and makes it the device named on the home tab.
        devices.getChildAt(0).performClick();
        idle();
        assertTrue(devices.getChildAt(0).isSelected());
        assertFalse(devices.getChildAt(1).isSelected());
        assertEquals("Living Room TV", ((TextView) main.findViewById(R.id.tv_dlna_connect)).getText().toString());

        // A new search that finds only Bedroom TV drops the first row, leaving one.
        System.setProperty(DLNACastManager.RENDERERS_PROPERTY, "Bedroom TV");
        popup.getContentView().findViewById(R.id.bt_search).performClick();
        idle();
        assertEquals(List.of("Bedroom TV"), names(devices));
        // the row moved up when the one above it went: a tap still chooses its own device
        devices.getChildAt(0).performClick();
        idle();
        assertEquals("Bedroom TV", ((TextView) main.findViewById(R.id.tv_dlna_connect)).getText().toString());

        // iv_fault closes the popup; a later search must leave the adapter at its one row, so a
        // closed popup takes no more results.
        popup.getContentView().findViewById(R.id.iv_fault).performClick();
        idle();
        assertFalse(popup.isShowing());
        System.setProperty(DLNACastManager.RENDERERS_PROPERTY, "Bedroom TV,Kitchen TV");
        DLNACastManager.getInstance().search(null, 60);
        idle();
        assertEquals("a closed popup stops listening", 1, devices.getAdapter().getItemCount());
    }

    @Test
    public void castsPicturesVideosAndAudioThroughTheMediaServer() throws Exception {
        // Registers the provider and empties its rows before any add.
        FakeMediaStore.install();
        File dir = app.getExternalFilesDir("media");
        // All-files access starts refused, so the first real cast attempt meets the permission
        // dialog.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        // One file per type, each under 4 KiB so its whole content is on disk; the image's
        // duration is 0.
        File[] files = {FakeMediaStore.add(dir, "my photo.jpg", "images", 1000, 0),
                FakeMediaStore.add(dir, "clip.mp4", "video", 2000, 5000),
                FakeMediaStore.add(dir, "song.mp3", "audio", 3000, 4000)};
        int[] buttons = {R.id.iv_screenImg, R.id.iv_screenVideo, R.id.iv_screenAudio};
        MainActivity main = openMain();

        // No renderer is chosen yet, so the click only toasts and starts nothing.
        main.findViewById(R.id.iv_screenImg).performClick();
        assertEquals(main.getString(R.string.haiweilianjietoupingshebei), latestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        System.setProperty(DLNACastManager.RENDERERS_PROPERTY, "Living Room TV");
        DLNACastManager.getInstance().search(null, 60);
        // getRenderer finds the searched renderer by a device whose UDN uniqueSystemIdentifier
        // derives from its name; the renderer exposes playing, sent and fetched for the checks
        // below.
        DLNACastManager.Renderer tv = DLNACastManager.getInstance().getRenderer(
                new Device<>(org.fourthline.cling.model.types.UDN.uniqueSystemIdentifier("Living Room TV"), ""));
        ((App) app).deviceMutableLiveData.setValue(tv.device);

        // without all-files access the permission dialog comes first
        main.findViewById(R.id.iv_screenImg).performClick();
        // The screen still starts, shows the storage dialog and keeps iv_nodata hidden.
        LocalScreenActivity denied = startNext(main, LocalScreenActivity.class);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "此功能需要获取文件存储权限,点击确定开始获取"));
        assertEquals(View.GONE, denied.findViewById(R.id.iv_nodata).getVisibility());

        // From here the host reports all-files access as allowed.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        for (int i = 0; i < 3; i++) {
            // Each button opens LocalScreenActivity for its own media type; the store holds one
            // file per type, so each grid has one item.
            main.findViewById(buttons[i]).performClick();
            ActivityController<LocalScreenActivity> controller =
                    Robolectric.buildActivity(LocalScreenActivity.class, shadowOf(main).getNextStartedActivity()).setup();
            // Only the video pass takes the activity through pause, stop, restart, start and
            // resume.
            if (i == 1) {
                // leaving and coming back to the screen keeps the media server serving
                controller.pause().stop().restart().start().resume();
            }
            LocalScreenActivity screen = controller.get();
            idle();
            RecyclerView grid = screen.findViewById(R.id.rv_local);
            assertEquals(1, grid.getAdapter().getItemCount());
            // Reset so the wait below sees only this click's playback.
            tv.playing = false;
            grid.getChildAt(0).performClick();
            // Up to 100 idles, each about a second of real time, until the renderer reports
            // playing.
            for (int wait = 0; wait < 100 && !tv.playing; wait++) {
                idle();
            }
            // The tapped cell shows its selection layer.
            assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.layout_select).getVisibility());
            // Decoding first lets a name with a space, such as my photo.jpg, match its file path.
            assertTrue(Uri.decode(tv.sent.getUri()).endsWith(files[i].getAbsolutePath()));
            // fetched holds the bytes the renderer read from the sent URI, which must equal the
            // file on disk.
            assertArrayEquals(Files.readAllBytes(files[i].toPath()), tv.fetched);
            assertTrue(tv.playing);
            // Each cast appends its path to HistoryUtils, so the last entry is this file.
            assertEquals(files[i].getAbsolutePath(), HistoryUtils.getHistoryPlay(app).getLast());
        }
    }
}
