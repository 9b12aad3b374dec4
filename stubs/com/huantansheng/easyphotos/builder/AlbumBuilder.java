package com.huantansheng.easyphotos.builder;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Small working replacement for the EasyPhotos album: a list of MediaStore's videos of at least
 * the minimum length (and its images unless onlyVideo), newest first; each tap picks one until
 * count are picked, and cancelling calls onCancel.
 */
public class AlbumBuilder {
    private final FragmentActivity activity;
    private final ImageEngine imageEngine;
    private boolean onlyVideo;
    private int minSecond;
    private int count = 1;

    public AlbumBuilder(FragmentActivity activity, ImageEngine imageEngine) {
        this.activity = activity;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder onlyVideo() {
        onlyVideo = true;
        return this;
    }

    public AlbumBuilder setVideoMinSecond(int second) {
        minSecond = second;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public void start(SelectCallback callback) {
        List<Photo> items = query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        if (!onlyVideo) {
            items.addAll(query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false));
        }
        ArrayList<Photo> picked = new ArrayList<>();
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<Photo>(activity, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(activity);
                int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
                ImageView thumbnail = new ImageView(activity);
                imageEngine.loadPhoto(activity, getItem(position).uri, thumbnail);
                TextView name = new TextView(activity);
                name.setText(getItem(position).name);
                row.addView(thumbnail, size, size);
                row.addView(name);
                return row;
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(onlyVideo ? "选择视频" : "选择")
                .setView(list)
                .setNegativeButton("取消", (d, which) -> callback.onCancel())
                .setOnCancelListener(d -> callback.onCancel())
                .show();
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (!picked.contains(items.get(position))) {
                picked.add(items.get(position));
            }
            if (picked.size() >= count) {
                dialog.dismiss();
                // isOriginal is always false here, since this list has no original-image toggle
                // like the library's album.
                callback.onResult(picked, false);
            }
        });
    }

    private List<Photo> query(Uri contentUri, boolean video) {
        List<Photo> found = new ArrayList<>();
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, video ? MediaStore.Video.Media.DURATION : MediaStore.MediaColumns.SIZE};
        try (Cursor cursor = activity.getContentResolver().query(contentUri, columns, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " desc")) {
            while (cursor != null && cursor.moveToNext()) {
                long duration = video ? cursor.getLong(4) : 0;
                if (!video || duration >= minSecond * 1000L) {
                    found.add(new Photo(ContentUris.withAppendedId(contentUri, cursor.getLong(0)), cursor.getString(1),
                            cursor.getString(2), cursor.getLong(3), duration));
                }
            }
        }
        return found;
    }
}
