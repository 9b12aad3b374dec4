/*
 * Wraps one ExoPlayer together with a main-thread Handler. initMediaSource loads and prepares a
 * file path, and play toggles playWhenReady while starting or stopping a progress task that
 * reposts itself. release stops that task before freeing the player. A player listener sends
 * onFirstTimeUpdate once, at the first ready state, and the progress task calls onProgressUpdate
 * on each round.
 */
package com.elnodor.screen.ui.pass;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.io.File;

/**
 * An ExoPlayer over one local video that reports its progress every half second while it plays.
 */
public class VideoPlayer {
    private static final long UPDATE_INTERVAL_MS = 500;

    private final ExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressUpdateListener updateListener;
    /**
     * Set once and never reset, so loading another file into this player does not send
     * onFirstTimeUpdate again.
     */
    private boolean firstUpdateSent;

    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            if (updateListener != null) {
                updateListener.onProgressUpdate(player.getCurrentPosition(), player.getDuration(), player.getBufferedPosition());
            }
            // Reposting stops once playback is no longer wanted, so the loop ends on its own after
            // a pause.
            if (player.getPlayWhenReady()) {
                handler.postDelayed(this, UPDATE_INTERVAL_MS);
            }
        }
    };

    public interface OnProgressUpdateListener {
        void onFirstTimeUpdate(long duration, long currentPosition);

        void onProgressUpdate(long currentPosition, long duration, long bufferedPosition);
    }

    public VideoPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // If no listener is set at the first ready state, the flag stays false and the
                // first update goes out at a later ready state, such as after a seek or a
                // rebuffer.
                if (state == Player.STATE_READY && !firstUpdateSent && updateListener != null) {
                    firstUpdateSent = true;
                    updateListener.onFirstTimeUpdate(player.getDuration(), player.getCurrentPosition());
                }
            }
        });
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void initMediaSource(Context context, String path) {
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        player.prepare();
    }

    public void setUpdateListener(OnProgressUpdateListener listener) {
        updateListener = listener;
    }

    /**
     * Whether playback is asked for: it stays true while the player buffers.
     */
    public boolean isPlaying() {
        return player.getPlayWhenReady();
    }

    public void play(boolean play) {
        player.setPlayWhenReady(play);
        // Removing the task first keeps a single loop running. Otherwise, calling play(true) twice
        // would run two tasks, each reporting every 500 ms.
        handler.removeCallbacks(progressUpdate);
        if (play) {
            handler.post(progressUpdate);
        }
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void release() {
        // Callbacks are removed before release so the task never queries a released player.
        handler.removeCallbacks(progressUpdate);
        player.release();
    }
}
