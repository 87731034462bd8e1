/*
 * Puts a picture or a video into the device gallery by inserting a MediaStore row and then writing
 * the bytes into the uri that the resolver returns. Both methods follow the same order: build the
 * ContentValues, insert, open an output stream, write, and return the uri as a string or null. If
 * a step fails after the insert, the row is deleted so no empty entry is left in the gallery.
 */
package com.valrabex.qinlin.user.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves downloaded pictures and videos into the phone's gallery (MediaStore), so they can be
 * picked in other apps.
 */
public class DownloadCameraUtil {

    private DownloadCameraUtil() {
    }

    /**
     * Saves the bitmap as name.jpg under Pictures; returns its gallery uri, or null on failure.
     */
    public static String saveImage(Context context, String name, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        // RELATIVE_PATH is only put from Android Q (API 29) up; on older versions the row is
        // inserted without a folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null uri means no row was created, so there is nothing to delete.
        if (uri == null) return null;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // compress returns false when it could not encode or write, and a null stream means
            // nothing can be written; either way the row would stay empty, so it is removed.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                resolver.delete(uri, null, null);
                return null;
            }
            return uri.toString();
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            return null;
        }
    }

    /**
     * Copies the video file into Movies as &lt;time&gt;.mp4; returns its gallery uri, or null on
     * failure.
     */
    public static String getVideoContentValues(Context context, File video, long time) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, time + ".mp4");
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // time serves as both the display name and DATE_TAKEN, so a time of 1000 gives the file
        // 1000.mp4.
        values.put(MediaStore.Video.Media.DATE_TAKEN, time);
        values.put(MediaStore.Video.Media.SIZE, video.length());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        // A missing or unreadable video throws FileNotFoundException, which is an IOException, so
        // the catch below also deletes the row.
        try (InputStream in = new FileInputStream(video); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                resolver.delete(uri, null, null);
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the file; the loop stops on that and also on a 0 read.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return uri.toString();
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            return null;
        }
    }
}
