package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

/** Stand-in for EasyPhotos' picked item: a MediaStore video's uri, path, name, size and duration. */
public class Photo {
    public Uri uri;
    public String path;
    public String name;
    public long size;
    public long duration;

    public Photo(Uri uri, String path, String name, long size, long duration) {
        this.uri = uri;
        this.path = path;
        this.name = name;
        this.size = size;
        this.duration = duration;
    }
}
