/*
 * Handles a tap on a push notification. It takes the message JSON from the launching intent's data
 * URI, or failing that from the JMessageExtra extra, and reads the message id, channel code and
 * extras. It opens MainActivity for the target named in the extras, then reports the open to
 * JPush. One lazily created singleton is shared, and it keeps no per-message state.
 */
package com.valrabex.qinlin.user.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.valrabex.qinlin.user.module.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushUtil {
    private static final String KEY_EXTRAS = "n_extras";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";

    private static JPushUtil jPushUtil;

    private JPushUtil() {
    }

    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized JPushUtil getInstance() {
        if (jPushUtil == null) {
            jPushUtil = new JPushUtil();
        }
        return jPushUtil;
    }

    /**
     * 记录用户点击消息上报数据
     *
     * @param context:activity实例
     * @param intent:intent
     */
    public void handleOpenClick(Context context, Intent intent) {
        String data = null;
        if (intent.getData() != null) {
            data = intent.getData().toString();
        }
        // The data URI wins; the extra is read only when the URI is absent or yields an empty
        // string.
        if (TextUtils.isEmpty(data) && intent.getExtras() != null) {
            data = intent.getExtras().getString("JMessageExtra");
        }
        if (TextUtils.isEmpty(data)) {
            Log.e("JPushUtil", "msg content isEmpty");
            return;
        }
        Log.e("JPushUtil", "msg content is " + data);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data);
            String msgId = jsonObject.optString(KEY_MSGID);
            // optInt gives 0 when rom_type is missing, and 0 maps to jpush. The value is narrowed
            // to a byte for getPushSDKName and the report call.
            byte whichPushSDK = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            String extrasContent = jsonObject.optString(KEY_EXTRAS);
            getPushSDKName(whichPushSDK);
            // Navigation runs before the report, and every failure inside messageData and
            // noticeJump is caught there, so a failed jump still lets the open be reported.
            messageData(context, extrasContent);
            JPushInterface.reportNotificationOpened(context, msgId, whichPushSDK, data);
        } catch (JSONException e) {
            Log.e("JPushUtil", "JSONException:" + e.getMessage());
        }
    }

    // target_type 这里存在对应于应用内APP的跳转目标值
    public void messageData(Context context, String extrasParams) {
        // Both target_type and extras_params must be non-empty strings, or nothing opens.
        // Unparseable extras are only printed.
        try {
            JSONObject jsonObject = new JSONObject(extrasParams);
            String type = jsonObject.optString("target_type");
            String extrasContent = jsonObject.optString("extras_params");
            if (TextUtils.isEmpty(type) || TextUtils.isEmpty(extrasContent)) return;
            noticeJump(context, type, extrasContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void noticeJump(Context context, String type, String extrasParams) {
        try {
            if (TextUtils.isEmpty(type)) return;
            // NEW_TASK is added because the context may not be an Activity. Any exception while
            // building or starting the intent is swallowed.
            Intent intent = MainActivity.getIntent(context, type, extrasParams);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a channel code to a name; for example, 2 gives huawei. Code 7 and every unlisted value
     * fall back to jpush, the same as code 0.
     */
    public String getPushSDKName(byte whichPushSDK) {
        String name;
        switch (whichPushSDK) {
            case 0:
                name = "jpush";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
                break;
            default:
                name = "jpush";
                break;
        }
        return name;
    }
}
