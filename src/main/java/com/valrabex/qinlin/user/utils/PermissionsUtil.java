package com.valrabex.qinlin.user.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;

/**
 * Android runtime permissions. A permission already held is answered at once; otherwise the
 * system asks the user through a small fragment added to the activity, and the answer comes back
 * to the callback. No screen has to forward onRequestPermissionsResult.
 */
public class PermissionsUtil {
    /**
     * apply type: ask the user to switch on notifications, once.
     */
    public static final String APPLY_NOTIFICATION = "APPLY_NOTIFICATION";
    private static final String FRAGMENT_TAG = "PermissionsUtil";
    private static final int REQUEST_CODE = 0x5051;

    private PermissionsUtil() {
    }

    public interface OnPermissionsCallBack {
        void onCallBack(boolean granted);
    }

    public static void applyAndroid(Activity activity, String permission, OnPermissionsCallBack callBack) {
        applyAndroid(activity, false, permission, callBack);
    }

    /**
     * With guide, a refusal also offers to open the app's settings page, where the permission can
     * still be switched on; the callback gets false either way.
     */
    public static void applyAndroid(Activity activity, boolean guide, String permission, OnPermissionsCallBack callBack) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callBack.onCallBack(true);
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            callBack.onCallBack(false);
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        fragment.callBack = granted -> {
            if (!granted && guide && !activity.isFinishing()) {
                showSettingsGuide(activity);
            }
            callBack.onCallBack(granted);
        };
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(new String[]{permission}, REQUEST_CODE);
    }

    /**
     * type APPLY_NOTIFICATION: when the app's notifications are off, asks once whether to open
     * the notification settings.
     */
    public static void apply(Activity activity, String type) {
        if (!APPLY_NOTIFICATION.equals(type)) return;
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) return;
        if (!PreferenceUtils.getPreference(activity, type, true)) return;
        PreferenceUtils.putPreference(activity, type, false);
        new AlertTipsDialog(activity, false)
                .setContent("开启通知，及时了解订单和优惠信息")
                .setCancel("暂不开启")
                .setConfirm("去开启", R.color.textMain, () -> {
                    Intent intent = new Intent();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                    } else {
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.fromParts("package", activity.getPackageName(), null));
                    }
                    activity.startActivity(intent);
                })
                .show();
    }

    /**
     * Opens the system location settings (gps), or the app's own settings page.
     */
    public static void openPosition(Activity activity, boolean gps) {
        Intent intent = gps ? new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private static void showSettingsGuide(Activity activity) {
        new AlertTipsDialog(activity, false)
                .setContent("权限被拒绝，可在设置中手动开启")
                .setCancel("取消")
                .setConfirm("去设置", R.color.textMain, () -> openPosition(activity, false))
                .show();
    }

    /**
     * Asks for the permissions and hands the answer to callBack, then removes itself.
     */
    public static class PermissionFragment extends Fragment {
        private OnPermissionsCallBack callBack;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) return;
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (callBack != null) callBack.onCallBack(granted);
        }
    }
}
