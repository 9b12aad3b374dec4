/*
 * A Room table row that stores one photo path.
 */
package com.elnodor.screen.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved photo, by its path.
 */
@Entity
public class PhotosEntity {
    /**
     * Starts at 0, which Room's autoGenerate treats as unset, so an insert assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String path;

    public PhotosEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
