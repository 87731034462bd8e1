package com.valrabex.qinlin.user.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.jpush.JPushUtil;
import com.valrabex.qinlin.user.module.dialog.LoginPrivacyDialog;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

/**
 * The launcher. On the first run the user must agree to the service agreement and privacy policy
 * (declining closes the app); then the main screen opens, with the jump a desktop shortcut asks
 * for (clickType/clickParams), and a tapped push notification is handed to JPushUtil, which routes
 * it through the main screen.
 */
@WelcomeIndent
public class SplashActivity extends WrapperMvpActivity<MvpBasePresenter> {

    private static final String PREFERENCE_PRIVACY_AGREED = "PREFERENCE_PRIVACY_AGREED";
    /** Extra in which JPush hands over the payload of a tapped notification. */
    private static final String JPUSH_MESSAGE_EXTRA = "JMessageExtra";

    private boolean agreed;

    public static Intent getIntent(Context context, String type, String params) {
        return new Intent(context, SplashActivity.class)
                .putExtra("clickType", type)
                .putExtra("clickParams", params);
    }

    @Override
    protected int getTitleState() {
        return TITLE_NONE;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        agreed = PreferenceUtils.getPreference(mActivity, PREFERENCE_PRIVACY_AGREED, false);
        if (agreed) {
            toMain();
        } else {
            showPrivacy();
        }
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
    }

    private void showPrivacy() {
        LoginPrivacyDialog dialog = LoginPrivacyDialog.newInstance();
        dialog.setOnClickListener(() -> {
            agreed = true;
            PreferenceUtils.putPreference(mActivity, PREFERENCE_PRIVACY_AGREED, true);
            dialog.dismiss();
            toMain();
        });
        // The dialog closes itself on "cancel"; without agreement the app does not go on.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f == dialog) {
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    if (!agreed) {
                        finish();
                    }
                }
            }
        }, false);
        getSupportFragmentManager().beginTransaction().add(dialog, "LoginPrivacyDialog").commitAllowingStateLoss();
    }

    private void toMain() {
        Intent intent = getIntent();
        // A tapped notification first: JPushUtil opens the main screen at its target, and the main
        // screen asked for below then only comes to the front (MainActivity's intents are single-top).
        if (intent.getData() != null || intent.hasExtra(JPUSH_MESSAGE_EXTRA)) {
            JPushUtil.getInstance().handleOpenClick(mActivity, intent);
        }
        startActivity(MainActivity.getIntent(mActivity, intent.getStringExtra("clickType"), intent.getStringExtra("clickParams")));
        finish();
    }
}
