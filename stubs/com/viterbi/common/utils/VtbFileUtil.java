package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

/** Stand-in for the maker's file helper: folders under the app's external files folder. */
public class VtbFileUtil {
    /** The folder is not created here. */
    public static String getBaseFilePath(Context context, String dir) {
        return new File(context.getExternalFilesDir(null), dir).getAbsolutePath();
    }
}
