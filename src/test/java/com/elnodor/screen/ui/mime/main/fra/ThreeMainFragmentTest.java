/*
 * Tests the video tools on MainActivity's second tab: editing, compressing and the history grid of
 * saved outputs. Before each test the database singletons are cleared and a fake media store gets
 * three videos, so each test starts with an empty history and the same picker contents. A tool
 * button opens a picker dialog, and the chosen video goes to an editor or compressor started from
 * main. Results are fed back to main with receiveResult, and idle() runs posted work before each
 * assert.
 */
package com.elnodor.screen.ui.mime.main.fra;

import static com.elnodor.screen.TestSupport.allFilesAccess;
import static com.elnodor.screen.TestSupport.click;
import static com.elnodor.screen.TestSupport.findText;
import static com.elnodor.screen.TestSupport.idle;
import static com.elnodor.screen.TestSupport.latestToast;
import static com.elnodor.screen.TestSupport.openMain;
import static com.elnodor.screen.TestSupport.startNext;
import static com.elnodor.screen.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnodor.screen.FakeMediaStore;
import com.elnodor.screen.R;
import com.elnodor.screen.TestSupport;
import com.elnodor.screen.dao.DatabaseManager;
import com.elnodor.screen.dao.MyDatabase;
import com.elnodor.screen.ui.mime.main.MainActivity;
import com.elnodor.screen.ui.pass.CompressVideoActivity;
import com.elnodor.screen.utils.VTBStringUtils;
import com.example.videoedit.VideoEditActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File clip;

    @Before
    public void mediaAndADatabaseOfThisApp() throws Exception {
        // Clearing the static instance fields makes both database classes open afresh, so a record
        // saved by an earlier test cannot raise the history counts asserted here.
        TestSupport.resetStatic(MyDatabase.class, "instance");
        TestSupport.resetStatic(DatabaseManager.class, "instance");
        FakeMediaStore.install();
        File dir = app.getExternalFilesDir("media");
        // The tests read the fourth argument as size in bytes and the fifth as length in ms:
        // short.mp4 shows as "1000B", and at 2000 ms it falls under the picker's 3 s floor.
        FakeMediaStore.add(dir, "short.mp4", "video", 1000, 2000);
        // 52428801 is 50 × 1024 × 1024 + 1, one byte over the 50 MB limit that the edit test
        // checks.
        FakeMediaStore.add(dir, "big.mp4", "video", 52428801, 9000);
        clip = FakeMediaStore.add(dir, "clip.mp4", "video", 2048, 5000);
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    /** Taps the picker's entry for name; only videos of 3 s or more are offered. */
    private static void pick(String name) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The list is found two parents up from the "clip.mp4" row, so clip.mp4 must be offered.
        // The count of 2 shows that short.mp4 (2000 ms) is left out while big.mp4 and clip.mp4
        // stay.
        ListView list = (ListView) findText(picker.getWindow().getDecorView(), "clip.mp4").getParent().getParent();
        assertEquals(2, list.getAdapter().getCount());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((Photo) list.getAdapter().getItem(i)).name.equals(name)) {
                // The laid-out child at i is clicked, so every offered item must already have a
                // view. A name that matches nothing clicks nothing, and the caller's later asserts
                // then fail.
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        idle();
    }

    @Test
    public void editAsksPermissionRefusesOver50MbAndSavesTheResult() {
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        MainActivity main = openMain();
        TestSupport.showTab(main, R.id.rb_two);
        tap(main.findViewById(R.id.iv_two_fun1));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        // after a cancel the tab still takes taps
        tap(main.findViewById(R.id.iv_two_fun1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // Access is granted before the result arrives, and the code is RESULT_CANCELED, yet the
        // picker still follows. The access is therefore checked again rather than taken from the
        // result code.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();

        pick("big.mp4");
        assertEquals("视频大小不能超过50MB", latestToast());

        main.findViewById(R.id.iv_two_fun2).performClick();
        idle();
        pick("clip.mp4");
        // peek, unlike get, leaves the intent queued for startNext below.
        Intent edit = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(clip.getAbsolutePath(), edit.getStringExtra("videoPath"));
        VideoEditActivity editor = startNext(main, VideoEditActivity.class);
        click(editor.getWindow().getDecorView(), "保存");
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The editor's result intent is handed to main by hand, paired with the same request
        // intent, and the saved output then appears as one history entry.
        shadowOf(main).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle();
        RecyclerView history = main.findViewById(R.id.rv_photo_list);
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.iv_is_null).getVisibility());
    }

    @Test
    public void compressShowsTheVideoPlaysAndSavesACopy() {
        // Only clip.mp4 gets width, height and bitrate metadata; short.mp4 has none.
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "2000000");
        MainActivity main = openMain();
        // a video without size and bitrate tags still opens
        CompressVideoActivity.startActivity(main, new File(clip.getParent(), "short.mp4").getAbsolutePath());
        assertNotNull(findText(startNext(main, CompressVideoActivity.class).getWindow().getDecorView(), "1000B"));
        main.findViewById(R.id.iv_two_fun3).performClick();
        idle();
        pick("clip.mp4");
        CompressVideoActivity compress = startNext(main, CompressVideoActivity.class);
        View root = compress.getWindow().getDecorView();
        // 2048 bytes show as 2048 / 1024 = "2.00KB", with two decimals.
        assertNotNull(findText(root, "2.00KB"));
        assertNotNull(findText(root, "1280 * 720"));

        ImageView play = compress.findViewById(R.id.iv_play);
        play.performClick();
        // Each tap toggles the icon: the first shows icon_play_pause, and the second brings back
        // icon_play_play.
        assertEquals(R.mipmap.icon_play_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertEquals(R.mipmap.icon_play_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        compress.findViewById(R.id.radio04).performClick();
        assertEquals(View.VISIBLE, compress.findViewById(R.id.cl_more).getVisibility());

        compress.findViewById(R.id.save).performClick();
        // Saving ends after an unknown number of posted steps, so up to 20 idle passes run,
        // stopping once the screen finishes. The assert below fails if it never finishes.
        for (int wait = 0; wait < 20 && !compress.isFinishing(); wait++) {
            idle();
        }
        assertTrue(compress.isFinishing());
        File[] saved = new File(app.getExternalFilesDir(null), "videoEd/compress").listFiles();
        assertEquals(1, saved.length);
        // The one output in videoEd/compress must match clip.mp4's 2048 bytes, and the first
        // database record must point at it.
        assertEquals(clip.length(), saved[0].length());
        assertEquals(saved[0].getAbsolutePath(), DatabaseManager.getInstance(app).getRecordDao().queryAll().get(0).getPath());
    }

    @Test
    public void historyGridOpensACompressOutputAndDeleteAllEmptiesIt() throws Exception {
        File output = new File(app.getExternalFilesDir("videoEd/compress"), "视频压缩20261216.mp4");
        // The output is made by hand and saved as a record, so the grid holds one entry before the
        // screen opens.
        assertTrue(output.createNewFile());
        assertTrue(VTBStringUtils.save(app, output.getAbsolutePath()));
        MainActivity main = openMain();
        TestSupport.showTab(main, R.id.rb_two);
        RecyclerView history = main.findViewById(R.id.rv_photo_list);
        assertEquals(1, history.getAdapter().getItemCount());
        history.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("video/mp4", open.getType());

        main.findViewById(R.id.iv_delete_history).performClick();
        idle();
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_is_null).getVisibility());
        assertEquals("清除完成", latestToast());
    }
}
