/*
 * Loads the device's images, videos or audio from MediaStore, newest modified first, and publishes
 * the files that still exist on disk through localFiles. The activity sets localType, reacts by
 * calling the matching load method, and observes localFiles; each load replaces the whole list.
 */
package com.elnodor.screen.ui.screen;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elnodor.screen.entitys.FileEntity;
import com.elnodor.screen.ui.adapter.FileRecycleAdapter;
import com.viterbi.common.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalScreenViewModel extends AndroidViewModel {
    /**
     * Chosen media type; the activity observes it and triggers the loads.
     */
    MutableLiveData<Integer> localType = new MutableLiveData<>();
    /**
     * Latest loaded list; each load sets a fresh list rather than appending to the old one.
     */
    MutableLiveData<List<FileEntity>> localFiles = new MutableLiveData<>();

    public LocalScreenViewModel(@NonNull Application application) {
        super(application);

    }

    public void initPictureData() {
        ContentResolver contentResolver = getApplication().getContentResolver();
        Uri urlImages = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // A null projection returns all columns, and the sort string orders rows by modification
        // date, newest first.
        Cursor cursor = contentResolver.query(urlImages, null, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        List<FileEntity> files = new ArrayList<>();
        while (cursor.moveToNext()) {
            // If the DATA column is missing, the path stays null.
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String data = null;
            if (dataColumn >= 0) {
                data = cursor.getString(dataColumn);
            }
            File file = new File(data);
            // Rows whose file no longer exists on disk are skipped, so the list can be shorter
            // than the cursor.
            if (file.exists()) {
                files.add(new FileEntity(FileRecycleAdapter.VIEWTYPE_PICTURE, file));
                LogUtil.d("initLocalData: " + data);
            }

        }
        // The cursor is closed after the loop, before the list is published.
        cursor.close();
        // setValue delivers to observers synchronously and must be called on the main thread, as
        // it is when the activity's localType observer calls this method.
        localFiles.setValue(files);
    }

    /**
     * Same steps as initPictureData over the video collection, with each item tagged for the video
     * view type.
     */
    public void initVideoData() {
        ContentResolver contentResolver = getApplication().getContentResolver();
        Uri urlVideos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = contentResolver.query(urlVideos, null, null, null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
        List<FileEntity> files = new ArrayList<>();
        while (cursor.moveToNext()) {
            // DATA on Images.Media is the shared MediaColumns path column, so it also names the
            // path in video rows.
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String data = null;
            if (dataColumn >= 0) {
                data = cursor.getString(dataColumn);
            }
            File file = new File(data);
            if (file.exists()) {
                files.add(new FileEntity(FileRecycleAdapter.VIEWTYPE_VIDEO, file));
                LogUtil.d("initLocalData: " + data);
            }

        }
        cursor.close();
        localFiles.setValue(files);
    }

    /**
     * Same steps over the audio collection, with each item tagged for the audio view type.
     */
    public void initAudioData() {
        ContentResolver contentResolver = getApplication().getContentResolver();
        Uri urlAudios = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = contentResolver.query(urlAudios, null, null, null, MediaStore.Audio.Media.DATE_MODIFIED + " desc");
        List<FileEntity> files = new ArrayList<>();
        while (cursor.moveToNext()) {
            // The shared path column is read from audio rows in the same way.
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String data = null;
            if (dataColumn >= 0) {
                data = cursor.getString(dataColumn);
            }
            File file = new File(data);
            if (file.exists()) {
                files.add(new FileEntity(FileRecycleAdapter.VIEWTYPE_AUDIO, file));
                LogUtil.d("initLocalData: " + data);
            }

        }
        cursor.close();
        localFiles.setValue(files);
    }


}
