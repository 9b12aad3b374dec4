/*
 * A ContentProvider registered under MediaStore's authority, so the app's MediaStore queries read
 * rows that a test added. Rows live in one static list shared by every instance: install empties
 * it and registers the provider, add writes a real file and puts its row first, and query keeps
 * the rows whose type is one of the URI's path segments. Insert, update, delete and getType do
 * nothing.
 */
package com.elnodor.screen;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The host's MediaStore for the tests: files that a test adds, listed newest first per media type. */
public class FakeMediaStore extends ContentProvider {
    /**
     * Each row is id, absolute path, display name, reported size, duration and type; the list is
     * static, so install must run first in each test.
     */
    private static final List<Object[]> ROWS = new ArrayList<>();

    /** Registers the provider and empties it; the host gets shared storage, which Environment.isExternalStorageManager looks at. */
    public static void install() {
        ROWS.clear();
        ShadowEnvironment.addExternalDir(RuntimeEnvironment.getApplication().getExternalFilesDir("media").getAbsolutePath());
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /**
     * Writes a file and lists it under type ("images", "video" or "audio") with the size given; the
     * file itself holds at most 4 KiB of it.
     */
    public static File add(File dir, String name, String type, int size, long durationMs) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        // Only min(size, 4096) bytes reach disk, so SIZE can exceed the real length: size 10000
        // writes 4096 bytes yet reports 10000.
        byte[] content = new byte[Math.min(size, 4096)];
        // The fill byte is the name's length, e.g. 8 for clip.mp4, so files whose names differ in
        // length differ in content.
        java.util.Arrays.fill(content, (byte) name.length());
        Files.write(file.toPath(), content);
        // Inserting at index 0 puts the newest row first; the id is the row count before adding
        // plus one, so three adds get ids 1, 2, 3 and list as 3, 2, 1.
        ROWS.add(0, new Object[]{ROWS.size() + 1L, file.getAbsolutePath(), name, (long) size, durationMs, type});
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.Video.Media.DURATION});
        for (Object[] row : ROWS) {
            // Whole segments are compared, so a video URI whose path contains the segment video
            // matches rows of type video only; projection, selection and sort order are ignored
            // and all five columns are always returned.
            if (uri.getPathSegments().contains(row[5])) {
                cursor.addRow(new Object[]{row[0], row[1], row[2], row[3], row[4]});
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
