/*
 * Records a played video through DatabaseManager's record DAO, and renders byte counts in steps of
 * 1024.
 */
package com.elnodor.screen.utils;

import android.content.Context;
import android.text.TextUtils;

import com.elnodor.screen.dao.DatabaseManager;
import com.elnodor.screen.entitys.VideoHistoryEntity;

import java.io.File;
import java.text.DecimalFormat;

public class VTBStringUtils {
    /**
     * Stores the video as a history record named after its file. An empty path or a missing file
     * stores nothing and gives false.
     */
    public static boolean save(Context context, String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return false;
        }
        // The stored name is the last path segment, e.g. /sdcard/a.mp4 gives a.mp4.
        DatabaseManager.getInstance(context).getRecordDao().insert(new VideoHistoryEntity(path, new File(path).getName()));
        return true;
    }

    /**
     * A byte count as B, KB, MB or GB with two decimals.
     */
    public static String formetFileSize(long size) {
        DecimalFormat format = new DecimalFormat("#.00");
        // Below 1 KiB the count is printed without decimals, e.g. 1023 gives 1023B.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // The KB branch starts at 1024, so the value is never below 1.00 and the pattern's
            // optional integer digit always shows; 1536 gives 1.50KB.
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        // From 1 GiB up, e.g. 5368709120 gives 5.00GB.
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
