/*
 * Room stores each instance as a row; the constructor takes only the path and the file name.
 */
package com.elnodor.screen.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved video in the tools history: its path and file name.
 */
@Entity
public class VideoHistoryEntity {
    /**
     * The constructor leaves this at 0, so Room assigns a new id on every insert, and two saves of
     * one path make two rows.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String path;
    public String video_name;

    public VideoHistoryEntity(String path, String video_name) {
        this.path = path;
        this.video_name = video_name;
    }

    public String getPath() {
        return path;
    }

    public String getVideo_name() {
        return video_name;
    }
}
