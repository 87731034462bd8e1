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
}
