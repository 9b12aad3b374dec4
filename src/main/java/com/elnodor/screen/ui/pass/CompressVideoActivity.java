/*
 * Previews one video, lets the user choose how to compress it, and writes a compressed copy that
 * is then saved. initView takes the path from the videoPath extra, starts the preview player and
 * records the source's width, height and bitrate. onCheckedChanged records the mode, target short
 * side and frame-rate choice from three radio groups. Tapping save has compressVideo combine both
 * sets of fields into VideoProcessor settings and encode on a worker thread. On success it hands
 * the output path to callback, which returns to the main thread, saves the file and closes the
 * page if saving succeeds.
 */
package com.elnodor.screen.ui.pass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hw.videoprocessor.VideoProcessor;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.elnodor.screen.R;
import com.elnodor.screen.databinding.ActivityCompressVideoBinding;
import com.elnodor.screen.utils.VTBStringUtils;
import com.elnodor.screen.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.io.IOException;

public class CompressVideoActivity extends WrapperBaseActivity<ActivityCompressVideoBinding, BasePresenter> implements VideoPlayer.OnProgressUpdateListener, RadioGroup.OnCheckedChangeListener {


    /**
     * The path passed here is the only source of input; an activity started without the videoPath
     * extra has a null input.
     */
    public static void startActivity(Context mContext, String url) {
        Intent intent = new Intent(mContext, CompressVideoActivity.class);
        intent.putExtra("videoPath", url);
        mContext.startActivity(intent);
    }

    private VideoPlayer mVideoPlayer;
    private boolean isVideoPlaying;

    /**
     * Each array labels its radio buttons in order. compressVideo also parses the second to fourth
     * entries of frameRateLabels as numbers, so those must stay numeric. resolutionLabels is only
     * displayed, and the real heights come from onCheckedChanged.
     */
    private String[] modeLabels = {"智能", "清晰", "缩小", "自定"};
    private String[] resolutionLabels = {"原始", "480P", "720", "1080"};
    private String[] frameRateLabels = {"原始", "30", "60", "90"};
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    private String input;
    /**
     * initView overwrites all three, replacing bitrate's starting 60.
     */
    private int width, height, bitrate = 60;
    /**
     * The starting values mean 智能, original size and source frame rate until a radio is checked.
     */
    private int mode = 1;
    private int resolution = 1;
    private int frameRateOption = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_compress_video);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }


    @Override
    public void initView() {

        initToolBar("视频压缩");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.ve_icon_back);

        input = getIntent().getStringExtra("videoPath");
        //进度条

        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        initVideo();

        binding.radio01.setText(modeLabels[0]);
        binding.radio02.setText(modeLabels[1]);
        binding.radio03.setText(modeLabels[2]);
        binding.radio04.setText(modeLabels[3]);

        binding.radio05.setText(resolutionLabels[0]);
        binding.radio06.setText(resolutionLabels[1]);
        binding.radio07.setText(resolutionLabels[2]);
        binding.radio08.setText(resolutionLabels[3]);

        binding.radio09.setText(frameRateLabels[0]);
        binding.radio10.setText(frameRateLabels[1]);
        binding.radio11.setText(frameRateLabels[2]);
        binding.radio12.setText(frameRateLabels[3]);


        // A tag that the file lacks reads as 0; without a bitrate tag the file's average bitrate,
        // its bits over its duration, stands in.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(input);
        width = metadataInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        height = metadataInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        // The source bitrate, width and height are what the save options scale from.
        bitrate = metadataInt(retriever, MediaMetadataRetriever.METADATA_KEY_BITRATE);
        long duration = metadataInt(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION);
        // The fallback turns bytes into bits (times 8) and milliseconds into seconds (times 1000).
        // For example, a 12,000,000-byte file lasting 60,000 ms gives 12,000,000 × 8000 / 60,000 =
        // 1,600,000 bits per second. A zero duration leaves bitrate at 0.
        if (bitrate == 0 && duration > 0) {
            bitrate = (int) (new File(input).length() * 8000 / duration);
        }
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }

        binding.tvSize.setText(VTBStringUtils.formetFileSize(new File(input).length()));
        // The ratio shows as width * height, for example 1920 * 1080.
        binding.tvRatio.setText(width + " * " + height);


    }

    /**
     * A missing key gives 0, and a value that is not a whole number makes Integer.parseInt throw
     * NumberFormatException.
     */
    private static int metadataInt(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        return value == null ? 0 : Integer.parseInt(value);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // One listener serves all three groups, and the radio id tells onCheckedChanged which
        // setting changed.
        binding.group01.setOnCheckedChangeListener(this);
        binding.group02.setOnCheckedChangeListener(this);
        binding.group03.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_play) {
            playPause();

        } else if (R.id.save == id) {
            // Compression scales the metadata read in initView by the radio selections.
            compressVideo(callback);

        }
    }

    private void initVideo() {
        // The preview plays input inside playerView without its built-in controls, and this
        // activity receives the player's progress updates.
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        mVideoPlayer.setUpdateListener(this);
        binding.playerView.setUseController(false);

    }


    private void playPause() {
        // isVideoPlaying records the state after the toggle. When the video is playing,
        // play(false) pauses it and the play icon shows. Otherwise playback resumes after a seek
        // to the current position and the pause icon shows.
        isVideoPlaying = !mVideoPlayer.isPlaying();

        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }


    private void compressVideo(final Handler.Callback callback) {

        // The output goes under the app's base file path in videoEd/compress, named 视频压缩 plus the
        // current date from VTBTimeUtils and .mp4.
        final String output = VtbFileUtil.getBaseFilePath(mContext, "videoEd" + File.separator + "compress")
                + File.separator + "视频压缩" + VTBTimeUtils.getNowDate() + ".mp4";

        File file = new File(output);
        try {
            // If the folder or the empty file cannot be created, a toast appears and compression
            // is still attempted.
            if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                ToastUtils.showShort("请给予读写文件权限以正常使用");
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("请给予读写文件权限以正常使用");
        }

        // 智能 halves the source's bitrate, 清晰 keeps three quarters of it and 缩小 a quarter. 自定
        // takes the height (the short side) and frame rate chosen under clMore, and scales the
        // bitrate with the picture's area.
        float scale = mode == 4 && resolution != 1 && width > 0 && height > 0 ? (float) resolution / Math.min(width, height) : 1;
        float share = mode == 1 ? 0.5f : mode == 2 ? 0.75f : mode == 3 ? 0.25f : scale * scale;
        // Option 3, for example, reads frameRateLabels[2] and gives 60; option 1, and every mode
        // except 自定, gives 0.
        int frameRate = mode == 4 && frameRateOption != 1 ? Integer.parseInt(frameRateLabels[frameRateOption - 1]) : 0;

        WaitDialog.show("压缩中");

        // Encoding runs on a new thread, so the save tap returns at once while the wait dialog
        // stays up.
        new Thread(() -> {
            long start = System.currentTimeMillis();
            boolean succeeded = true;
            try {
                // Halving, rounding and doubling keeps each output side even, so an odd 1081
                // becomes round(540.5) × 2 = 1082.
                VideoProcessor.Processor processor = VideoProcessor.processor(mContext)
                        .input(input)
                        .output(output)
                        .bitrate((int) (bitrate * share))
                        .outWidth(Math.round(width * scale / 2) * 2)
                        .outHeight(Math.round(height * scale / 2) * 2);
                // 原始 keeps the source's frame rate.
                if (frameRate > 0) {
                    processor.frameRate(frameRate);
                }
                processor.process();
            } catch (Exception e) {
                // On failure no message is sent to the callback; the empty file created above is
                // removed and a toast tells of the failure.
                WaitDialog.dismiss();
                succeeded = false;
                e.printStackTrace();
                new File(output).delete();
                ThreadUtils.runOnUiThread(() -> ToastUtils.showShort("压缩失败"));
            }
            if (succeeded) {
                long elapsed = System.currentTimeMillis() - start;
                // The logs use whole seconds and whole megabytes, so 2,500 ms logs as 2 and a 1.5
                // MB file as 1.
                Log.e("aaa", "压缩耗时：" + (elapsed / 1000) + "秒");
                Log.e("aaa", "视频压缩后大小：" + (new File(output).length() / 1024 / 1024) + "MB");
                Log.e("aaa", "视频大小：" + (new File(input).length() / 1024 / 1024) + "MB");
                Message message = Message.obtain();
                message.obj = output;
                // callback is invoked directly on the worker thread and moves its own work onto
                // the main thread.
                callback.handleMessage(message);
            }
        }).start();
    }

    //切换到主线程处理压缩结果
    private Handler.Callback callback = new Handler.Callback() {
        // Takes the output path from message.obj, dismisses the wait dialog and saves the file
        // through VTBStringUtils.save. The page closes only when saving succeeds; otherwise it
        // stays open and the compressed file is left at its path.
        @Override
        public boolean handleMessage(@NonNull Message message) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WaitDialog.dismiss();
                    String targetPath = (String) message.obj;

                    Log.e("aaa", "视频" + new File(targetPath).length());

                    if (StringUtils.isEmpty(targetPath)) {
                        return;
                    } else {
                        //保存视频
                        boolean saved = VTBStringUtils.save(mContext, targetPath);
                        if (saved) {
                            //保存成功，关闭页面
                            finish();
                        }
                    }


                }
            });
            // compressVideo ignores this return value.
            return false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player exists only once initView has run, so the null check covers an activity
        // destroyed before that.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    /**
     * Both progress callbacks are required by VideoPlayer.OnProgressUpdateListener and ignore the
     * values they receive.
     */
    @Override
    public void onFirstTimeUpdate(long duration, long currentPosition) {

    }

    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // mode is 1-4, and only 4 shows clMore. resolution is 1 for the original size, otherwise
        // 480, 720 or 1080. frameRateOption is 1-4, following the order of frameRateLabels.
        switch (checkedId) {
            case R.id.radio01:
                binding.clMore.setVisibility(View.GONE);
                mode = 1;
                break;
            case R.id.radio02:
                binding.clMore.setVisibility(View.GONE);
                mode = 2;
                break;
            case R.id.radio03:
                binding.clMore.setVisibility(View.GONE);
                mode = 3;
                break;
            case R.id.radio04:
                // Leaving 自定 hides clMore but keeps resolution and frameRateOption, which
                // compressVideo reads only while mode is 4, so going back to 自定 brings back the
                // earlier choices.
                binding.clMore.setVisibility(View.VISIBLE);
                mode = 4;
                break;

            case R.id.radio05:
                resolution = 1;
                break;
            case R.id.radio06:
                resolution = 480;
                break;
            case R.id.radio07:
                resolution = 720;
                break;
            case R.id.radio08:
                resolution = 1080;
                break;

            case R.id.radio09:
                frameRateOption = 1;
                break;
            case R.id.radio10:
                frameRateOption = 2;
                break;
            case R.id.radio11:
                frameRateOption = 3;
                break;
            case R.id.radio12:
                frameRateOption = 4;
                break;
        }
    }
}
