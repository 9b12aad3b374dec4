/*
 * Wraps the single MyDatabase instance in a lazily created singleton and hands out its history
 * dao.
 */
package com.elnodor.screen.dao;

import android.content.Context;

/**
 * Gives the history record dao of the app's database.
 */
public class DatabaseManager {
    private static volatile DatabaseManager instance;
    private final MyDatabase database;

    private DatabaseManager(Context context) {
        database = MyDatabase.getPhotoDatabase(context);
    }

    public static DatabaseManager getInstance(Context context) {
        // Double-checked locking: the volatile field and the second null test let only the first
        // caller build it, and later calls ignore their context argument.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public VideoHistoryDao getRecordDao() {
        return database.videoHistoryDao();
    }
}
