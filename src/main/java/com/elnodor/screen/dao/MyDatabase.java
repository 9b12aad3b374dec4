/*
 * Declares the Room database over two entity tables and builds one process-wide instance on first
 * use, which DatabaseManager reaches through getPhotoDatabase.
 */
package com.elnodor.screen.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elnodor.screen.entitys.PhotosEntity;
import com.elnodor.screen.entitys.VideoHistoryEntity;

/**
 * The app's own database: saved photos and the tools history. The screens query it on the main
 * thread.
 */
@Database(entities = {PhotosEntity.class, VideoHistoryEntity.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    private static volatile MyDatabase instance;

    public abstract PhotosEntityDao photosEntityDao();

    public abstract VideoHistoryDao videoHistoryDao();

    public static MyDatabase getPhotoDatabase(Context context) {
        if (instance == null) {
            synchronized (MyDatabase.class) {
                if (instance == null) {
                    // The application context is used, so the database never holds an activity;
                    // with version 1 and no schema export, no migration is defined here.
                    instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "my_database.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
