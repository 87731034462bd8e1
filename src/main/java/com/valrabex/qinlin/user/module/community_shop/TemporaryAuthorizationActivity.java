/*
 * Collects a region and a detailed address for a temporary authorization and asks the user to
 * confirm them in a dialog. It then posts them, together with the authorize_id extra, to
 * TemporaryAuthorize/applyElectronAuthorize. The region comes back from AddressChooseActivity
 * through onActivityResult under SIGN_ADDRESS_SELECT, and the detail is typed into etTaAddress.
 * When the presenter hands the response to showContentView, the activity posts ApplySuccessEvent,
 * opens the detail screen for the returned id and finishes.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.module.community_shop.eventbus.ApplySuccessEvent;
import com.valrabex.qinlin.user.module.community_shop.vo.TemporaryApplySuccessVo;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 临时授权申请
 */
public class TemporaryAuthorizationActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.iv_ta_express)
    ImageView ivTaExpress;
    @BindView(R.id.tv_ta_select_area)
    TextView tvTaSelectArea;
    @BindView(R.id.et_ta_address)
    EditText etTaAddress;
    @BindView(R.id.tv_ta_get)
    TextView tvTaGet;

    /**
     * Read from the Intent as 0 when the extra is absent, and sent unchanged with the request.
     */
    private int authorize_id;

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only responses whose URL contains the submission path are handled. The cast relies on
        // the TemporaryApplySuccessVo class that submit passes to the presenter.
        if (url.contains("TemporaryAuthorize/applyElectronAuthorize")) {
            // The event goes on the default EventBus before this screen finishes, so any
            // subscriber registered there hears about the submission.
            EventBus.getDefault().post(new ApplySuccessEvent());
            TemporaryApplySuccessVo vo = (TemporaryApplySuccessVo) dataVo;
            startActivity(TemporaryAuthorizationDetailActivity.getIntent(mActivity, vo.id));//根据电子授权书id去获取详情
            finish();
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_temporary_authorization;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        authorize_id = intent.getIntExtra("authorize_id", 0);
    }

    public static Intent getIntent(Activity activity, int id) {
        return new Intent(activity, TemporaryAuthorizationActivity.class).putExtra("authorize_id", id);
    }

    @OnClick({R.id.iv_ta_express, R.id.tv_ta_select_area, R.id.tv_ta_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ta_express:
                showInfoDialog();
                break;
            case R.id.tv_ta_select_area:
                // The request code lets onActivityResult route the chosen address back to
                // tvTaSelectArea.
                startActivityForResult(AddressChooseActivity.getIntent(mActivity), SIGN_ADDRESS_SELECT);
                overridePendingTransition(R.anim.dialog_bottom_anim_enter, R.anim.dialog_bottom_anim_exit);//所在区域
                break;
            case R.id.tv_ta_get:
                // Both inputs are trimmed, so text made only of spaces counts as empty; then a
                // toast is shown and no request is sent.
                String area = tvTaSelectArea.getText().toString().trim();
                if (TextUtils.isEmpty(area)) {
                    showToast("请选择所在区域");
                    return;
                }
                String detail = etTaAddress.getText().toString().trim();
                if (TextUtils.isEmpty(detail)) {
                    showToast("请填写详细地址");
                    return;
                }
                // The request goes out only from the confirm callback; the cancel action passes
                // null, so cancelling just closes the dialog.
                new AlertTipsDialog(mActivity, false)
                        .setContent("请确认您所提交的店铺详细地址和办理营业执照的经营地址一致")
                        .setCancel("我再想想", R.color.communityMoreLesser, null)
                        .setConfirm("确认提交", R.color.communityTextMain, () -> {
                            submit(area, detail);
                        }, true)
                        .show();
                break;
        }
    }

    /**
     * Being final with a constant value, this field can serve as a case label in onActivityResult.
     */
    public final int SIGN_ADDRESS_SELECT = 10000;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK updates the region; a cancelled choice leaves the text that was there
        // before. The new text comes from the "address" extra.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SIGN_ADDRESS_SELECT:
                    tvTaSelectArea.setText(data.getStringExtra("address"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The region text is sent as "agent" and the typed detail as "address". For example, region A
     * with detail B gives agent=A, address=B, plus authorize_id.
     */
    private void submit(String agent, String address) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("address", address);
        params.put("agent", agent);
        params.put("authorize_id", authorize_id);
        // The presenter parses the response into TemporaryApplySuccessVo, whose id showContentView
        // then uses to open the detail screen.
        presenter.postData("TemporaryAuthorize/applyElectronAuthorize", ApiConfig.HOST1, params, TemporaryApplySuccessVo.class);
    }

    private void showInfoDialog() {
        // Shows the hint layout in a bubble anchored to ivTaExpress. It is placed above or below
        // the icon as space allows, shifted 40 horizontally, with a transparent backdrop.
        new BubbleDialog(mActivity)
                .setBubbleContentView(LayoutInflater.from(mActivity).inflate(R.layout.view_temporary_authorization_hint, null))
                .setClickedView(ivTaExpress)
                .autoPosition(Auto.UP_AND_DOWN)
                .setOffsetX(40)
                .setOffsetY(0)
                .setTransParentBackground()
                .show();
    }

}
