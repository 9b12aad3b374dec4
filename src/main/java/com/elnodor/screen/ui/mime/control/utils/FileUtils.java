/*
 * Copies a path from the app's assets onto the file system, recursing through folders.
 */
package com.elnodor.screen.ui.mime.control.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * Copies the assets folder assetDir into destPath, folders included.
     */
    public static void doCopy(Context context, String assetDir, String destPath) throws IOException {
        String[] names = context.getAssets().list(assetDir);
        // list returns no names for a file, so this case copies its bytes in 8 KB chunks. Both
        // streams close even if a read fails.
        if (names == null || names.length == 0) {
            try (InputStream in = context.getAssets().open(assetDir); OutputStream out = new FileOutputStream(destPath)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return;
        }
        // The folder is created before its children, so each child's FileOutputStream has a parent
        // directory. Asset-side paths are joined with '/', as AssetManager expects.
        new File(destPath).mkdirs();
        for (String name : names) {
            doCopy(context, assetDir + "/" + name, destPath + File.separator + name);
        }
    }
}
