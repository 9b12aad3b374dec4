/*
 * An immutable record of a numeric type, a display name and a path. Nothing checks that the type
 * is a known value or that the path exists.
 */
package com.elnodor.screen.entitys;

/**
 * A media file for MediaAdapter; type 2 is audio.
 */
public class FilesEntity {
    private final int type;
    private final String name;
    private final String path;

    public FilesEntity(int type, String name, String path) {
        this.type = type;
        this.name = name;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
