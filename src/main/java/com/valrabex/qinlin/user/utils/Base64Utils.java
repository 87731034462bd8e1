package com.valrabex.qinlin.user.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Images to Base64 text for uploads and back. The text has no line breaks.
 */
public class Base64Utils {
    /**
     * Longest side an image from a file is scaled down to before it is sent.
     */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private Base64Utils() {
    }

    /**
     * The image file, scaled to at most 1280 px a side, as JPEG in Base64; null when the file is
     * not an image.
     */
    public static String bitmapToString(String filePath) {
        Bitmap bitmap = decodeScaled(filePath);
        return bitmap == null ? null : Bitmap2StrByBase64(bitmap);
    }

    /**
     * The file's bytes as they are, in Base64.
     */
    public static String bitmapFileToString(String filePath) throws IOException {
        File file = new File(filePath);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * The bitmap as JPEG in Base64.
     */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The image file at filePath, scaled as in bitmapToString, as JPEG in Base64.
     */
    public static String Bitmap2StrByBase642(String filePath) {
        return bitmapToString(filePath);
    }

    /**
     * Decodes Base64 image text, with or without a "data:image/...;base64," head; null when it is
     * not an image.
     */
    public static Bitmap stringToBitmap(String base64) {
        if (base64 == null) return null;
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }

    private static Bitmap decodeScaled(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
