/*
 * Keeps the whole list as one JSON string under a single key in a private preferences file, so
 * every add reads, appends and rewrites the full list.
 */
package com.elnodor.screen.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;

/**
 * The paths of the files cast so far, kept in preferences in the order they were played.
 */
public class HistoryUtils {
    private static final String PREFS = "history_play";
    private static final String KEY = "paths";

    public static LinkedList<String> getHistoryPlay(Context context) {
        String json = prefs(context).getString(KEY, null);
        // A missing key gives null, and Gson also gives null for the JSON text null; both fall
        // back to an empty list below.
        LinkedList<String> paths = json == null ? null : new Gson().fromJson(json, new TypeToken<LinkedList<String>>() {
        }.getType());
        return paths == null ? new LinkedList<>() : paths;
    }

    public static void addHistoryPlay(Context context, String path) {
        LinkedList<String> paths = getHistoryPlay(context);
        // Duplicates are appended again; only cleanHistoryAll removes entries.
        paths.add(path);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new path.
        prefs(context).edit().putString(KEY, new Gson().toJson(paths)).apply();
    }

    public static void cleanHistoryAll(Context context) {
        // With the key removed, the next getHistoryPlay returns an empty list.
        prefs(context).edit().remove(KEY).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
