/*
 * Stand-in for JPushInterface of the JPush SDK (a push host). There is no push server here: the
 * device gets a registration id of its own (random, made once and kept in the app's preferences),
 * and no message is ever delivered by itself. Reports of opened notifications are only logged.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK, String data) {
        Log.i("JPushInterface", "notification opened: " + msgId + " (sdk " + whichPushSDK + ")");
    }
}
