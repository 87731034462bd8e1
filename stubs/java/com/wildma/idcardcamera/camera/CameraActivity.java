/*
 * Stand-in for CameraActivity of the wildma IDCardCamera library: takes a picture of an ID card
 * with the device's camera app and returns the picture's file path. The caller starts it with
 * toCameraActivity (request code 17); a picture comes back with result code 18, read with
 * getImagePath. The picture is written through the app's FileProvider ("<package>.provider").
 */
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.wildma.idcardcamera.utils.FileUtils;

import java.io.File;

public class CameraActivity extends Activity {
    static final int REQUEST_CODE = 17;
    static final int RESULT_CODE = 18;
    static final String TAKE_TYPE = "take_type";
    private static final String IMAGE_PATH = "image_path";
    private static final int CAPTURE = 1;

    private String imagePath;

    /** type names the side being taken (1 front, 2 back); it goes into the file name. */
    public static void toCameraActivity(Activity activity, int type) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class).putExtra(TAKE_TYPE, type), REQUEST_CODE);
    }

    /** The picture's path from the result intent, or null. */
    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString(IMAGE_PATH);
            return;
        }
        File dir = new File(FileUtils.getDir(this), "idcard");
        dir.mkdirs();
        File file = new File(dir, "idcard_" + getIntent().getIntExtra(TAKE_TYPE, 0) + "_" + System.currentTimeMillis() + ".jpg");
        imagePath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(capture, CAPTURE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(IMAGE_PATH, imagePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CAPTURE) return;
        File file = imagePath == null ? null : new File(imagePath);
        if (resultCode == RESULT_OK && file != null && file.length() > 0) {
            setResult(RESULT_CODE, new Intent().putExtra(IMAGE_PATH, imagePath));
        } else {
            if (file != null) file.delete();
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
