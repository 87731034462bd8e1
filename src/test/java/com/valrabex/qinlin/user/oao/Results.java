package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Results of screens opened for one, handed back to the screen that asked as the system does. */
public final class Results {

    private Results() {
    }

    /** Hands the result the finished screen set back to the screen that opened it. */
    public static void back(Activity caller, Activity finished) {
        ShadowActivity s = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), s.getResultCode(), s.getResultIntent());
    }

    /** Answers the screen of this class the caller just asked for (another part's picker) with this result. */
    public static void answer(Activity caller, Class<? extends Activity> picker, Intent result) {
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", asked);
        assertEquals(picker.getName(), asked.getComponent().getClassName());
        shadowOf(caller).receiveResult(asked, Activity.RESULT_OK, result);
    }

    /** The member picks one photo in the gallery the screen opened for a result (the picker is outside the app). */
    public static void pickPhoto(Activity screen) {
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker was opened", picker);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            java.io.File file = java.io.File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setCompressPath(file.getPath());
            media.setCompressed(true);
            media.setMimeType("image/png");
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                    com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
