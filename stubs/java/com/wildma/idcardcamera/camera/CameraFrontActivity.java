/*
 * Stand-in for CameraFrontActivity of the wildma IDCardCamera library: the same ID card camera
 * screen as CameraActivity, started as its own activity (request code 17, result code 18).
 */
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

public class CameraFrontActivity extends CameraActivity {

    public static void toCameraActivity(Activity activity, int type) {
        activity.startActivityForResult(new Intent(activity, CameraFrontActivity.class).putExtra(TAKE_TYPE, type), REQUEST_CODE);
    }
}
