/*
 * Decides whether an image request may go ahead. It returns false when the context is a finishing
 * or destroyed Activity, or a ContextWrapper whose direct base is one, and true otherwise.
 */
package com.valrabex.qinlin.user.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !isDestroy(activity);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) contextWrapper.getBaseContext());
            }
        }
        // Non-Activity contexts pass, and so do wrappers nested more than one level deep.
        return true;
    }

    private static boolean isDestroy(Activity activity){
        if (activity == null){
            return true;
        }

        return activity.isFinishing() || activity.isDestroyed();
    }
}
