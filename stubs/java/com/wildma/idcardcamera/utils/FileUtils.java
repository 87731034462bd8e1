/*
 * Stand-in for FileUtils of the wildma IDCardCamera library: the app's own directory for the
 * pictures it takes.
 */
package com.wildma.idcardcamera.utils;

import android.content.Context;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** The app's external files directory (internal files when there is none), ending with a separator. */
    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        return dir.getAbsolutePath() + File.separator;
    }
}
