/*
 * Room dao for the history table: it appends rows, reads every row with no ordering, or empties
 * the table.
 */
package com.elnodor.screen.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.elnodor.screen.entitys.VideoHistoryEntity;

import java.util.List;

/**
 * The tools history records.
 */
@Dao
public interface VideoHistoryDao {
    @Insert
    void insert(VideoHistoryEntity entity);

    @Query("SELECT * FROM VideoHistoryEntity")
    List<VideoHistoryEntity> queryAll();

    @Query("DELETE FROM VideoHistoryEntity")
    void deleteAll();
}
