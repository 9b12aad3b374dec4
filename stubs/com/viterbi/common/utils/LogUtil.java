package com.viterbi.common.utils;

import android.util.Log;

/** Stand-in for the maker's log helper. */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
