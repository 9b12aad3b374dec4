/*
 * One instance holds the application context and a map from name to open database. initManager
 * must run first; until then getManager returns null.
 */
package com.elnodor.screen.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elnodor.screen.ui.mime.control.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens databases shipped in the assets: on first use each is copied into the app's databases
 * folder, and a name opened before gives back the same open database.
 */
public class AssetsDatabaseManager {
    private static AssetsDatabaseManager mInstance;
    private final Context context;
    private final Map<String, SQLiteDatabase> databases = new HashMap<>();

    private AssetsDatabaseManager(Context context) {
        // Keeping the application context means the singleton never holds an Activity alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized void initManager(Context context) {
        if (mInstance == null) {
            mInstance = new AssetsDatabaseManager(context);
        }
    }

    public static AssetsDatabaseManager getManager() {
        return mInstance;
    }

    public synchronized SQLiteDatabase getDatabase(String name) {
        SQLiteDatabase db = databases.get(name);
        // A cached database that was closed elsewhere is reopened from its file, and the new one
        // replaces the cache entry.
        if (db != null && db.isOpen()) {
            return db;
        }
        File file = context.getDatabasePath(name);
        // Only a missing file triggers the copy, so an existing copy is kept even if the asset has
        // changed.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try {
                FileUtils.doCopy(context, name, file.getPath());
            } catch (IOException e) {
                // Deleting the partial copy makes the next call retry the copy instead of opening
                // a broken file.
                file.delete();
                throw new IllegalStateException("cannot copy asset database " + name, e);
            }
        }
        // The database is opened read-write, so writes go to the copied file, never to the asset.
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        databases.put(name, db);
        return db;
    }
}
