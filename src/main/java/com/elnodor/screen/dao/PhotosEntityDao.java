/*
 * Room dao that removes one saved photo row, matched by its primary key.
 */
package com.elnodor.screen.dao;

import androidx.room.Dao;
import androidx.room.Delete;

import com.elnodor.screen.entitys.PhotosEntity;

@Dao
public interface PhotosEntityDao {
    @Delete
    void delete(PhotosEntity entity);
}
