/*
 * Success screen shown after the leader application is signed. The title bar's right action opens
 * the application status screen. The main button opens the community mini program through WeChat,
 * or an introduction page when WeChat is absent. For non-shopkeepers, loadData also shows a
 * non-cancelable dialog and posts LeaderApplyFinishEvent; the dialog's agree button posts
 * ApplyFinishEvent and closes the screen. A QuitEnterEvent received on the main thread closes the
 * screen too.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.b2c.view.IntroduceActivity;
import com.valrabex.qinlin.user.module.me.eventbus.ApplyFinishEvent;
import com.valrabex.qinlin.user.module.me.eventbus.LeaderApplyFinishEvent;
import com.valrabex.qinlin.user.module.me.eventbus.QuitEnterEvent;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class LeaderApplySucActivity extends WrapperMvpActivity<MvpBasePresenter> {
    public static Intent getIntent(Context context) {
        return new Intent(context, LeaderApplySucActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_leader_apply_suc;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("升级团长")
                .setRightText("查看详情")
                .setChildClickListener(R.id.title_tv_right, v -> {
                    startActivity(LeaderApplyInfoStatusActivity.getIntent(mActivity));
                });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        setData();
    }

    /**
     * This screen requests nothing, so no server reply needs handling.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
    }

    @OnClick(R.id.tv_alas_goto_community)
    public void onViewClicked() {
        // Without WeChat installed the mini program can't be opened, so show the introduction instead
        if (!SystemUtil.checkApkExist(mActivity, "com.tencent.mm")) {
            // This branch leaves the screen open; only the mini program branch closes it.
            startActivity(IntroduceActivity.getIntent(mActivity, 2, "社区拼团"));
        } else {
            SystemUtil.skipApplet(mActivity);
            finish();
        }
    }

    private void setData() {
        // Shopkeepers get neither the dialog nor the event.
        if (!WrapperApplication.getIsShopkeeper()) {
            new WrapperDialog(mActivity) {

                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // Back and outside touches cannot dismiss it, so only its two buttons act on
                    // it.
                    dialog.setCancelable(false);
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setOnClickListener(R.id.iv_dls_agree, v -> {
                        EventBus.getDefault().post(new ApplyFinishEvent());
                        LeaderApplySucActivity.this.finish();
                    });
                    // Refuse only closes the dialog and leaves the screen open.
                    helper.setOnClickListener(R.id.tv_dls_refuse, v -> dismiss());
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_leader_suc;
                }
            }.show();
            // Posted right after show, whichever button is pressed later.
            EventBus.getDefault().post(new LeaderApplyFinishEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuitEnterEvent event) {
        finish();
    }
}
