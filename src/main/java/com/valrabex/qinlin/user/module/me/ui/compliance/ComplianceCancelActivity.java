/*
 * Collects a written reason and submits either a refund application or a cancellation application,
 * chosen by the type extra. The getIntent overloads pack the type, the record id, an optional
 * earlier application id and an optional prefilled reason. initView reads these back, sets the
 * title and prompt, and wires a live character counter. Submitting goes through a confirmation
 * dialog, after which the presenter posts to one of three endpoints. showContentView reacts to the
 * matching response by opening ComplianceCancelResultActivity with the same id and type, posting
 * ComplianceCancelEvent and finishing this screen.
 */
package com.valrabex.qinlin.user.module.me.ui.compliance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityComplianceCancelBinding;
import com.valrabex.qinlin.user.module.me.bean.CompliancePayStatusVo;
import com.valrabex.qinlin.user.module.me.eventbus.ComplianceCancelEvent;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import org.greenrobot.eventbus.EventBus;

/**
 * des:申请注销和申请退款
 */
public class ComplianceCancelActivity extends WrapperMvpActivity<MvpBasePresenter> {


    /**
     * Bound in initView to the first child of the container view, so it can only be used after
     * initView has run.
     */
    private ActivityComplianceCancelBinding mBinding;
    /**
     * 类型,如果是10000则为退款，10001则为注销
     */
    private int type;
    /**
     * id identifies the record the application concerns. apply_id is non-empty only when an
     * earlier application exists, and it switches cancellation to the re-application endpoint.
     * reason is used only to prefill the input.
     */
    private String id, apply_id, reason;

    public static Intent getIntent(Context context, int type, String id) {
        return getIntent(context, type, id, null, null);
    }

    public static Intent getIntent(Context context, int type, String id, String apply_id) {
        return getIntent(context, type, id, apply_id, null);
    }

    /**
     * A null apply_id or reason is stored as a null extra and read back as null. initView and the
     * submit path then treat it as absent through TextUtils.isEmpty.
     */
    public static Intent getIntent(Context context, int type, String id, String apply_id, String reason) {
        return new Intent(context, ComplianceCancelActivity.class)
                .putExtra("type", type)
                .putExtra("id", id)
                .putExtra("apply_id", apply_id)
                .putExtra("reason", reason);
    }


    @Override
    protected int getViewLayout() {
        return R.layout.activity_compliance_cancel;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mBinding.setLifecycleOwner(this);

        // A missing type falls back to 10000. Any value other than 10000 is handled as a
        // cancellation by the ternaries here and in onViewClicked.
        type = intent.getIntExtra("type", 10000);
        id = intent.getStringExtra("id");
        apply_id = intent.getStringExtra("apply_id");
        reason = intent.getStringExtra("reason");
        titleView.setCenterText(type == 10000 ? "申请退款" : "申请注销");
        mBinding.tvAccType.setText(type == 10000 ? "请填写申请合规宝退款原因：" : "请填写您想注销合规宝的原因：");

        // The counter starts as 0/200 with split index 1, which is the position of the slash, so
        // the count and the rest can be drawn in the two colors.
        mBinding.tvAccNumeralsLimit.setText(CommonTools.setColorful("0/200", ContextCompat.getColor(mActivity, R.color.bgTheme),
                ContextCompat.getColor(mActivity, R.color.communityGray2), 1));

        mBinding.etAccReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the counter from the current length and passes the slash position as
                // the split index; for 15 characters the text is 15/200 and the index is 2. The
                // 200 appears only in the label, and this listener does not stop longer input.
                String reasonLength = String.format("%s/200", s.length());
                mBinding.tvAccNumeralsLimit.setText(CommonTools.setColorful(reasonLength, ContextCompat.getColor(mActivity, R.color.bgTheme),
                        ContextCompat.getColor(mActivity, R.color.communityGray2), reasonLength.indexOf("/")));
            }
        });
        // This runs after the watcher is attached, so a prefilled reason from a re-application
        // also updates the counter to its length.
        if (!TextUtils.isEmpty(reason)) {
            mBinding.etAccReason.setText(reason);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }


    @Override
    public void showContentView(String apiNo, BaseVo dataVo) {
        // Every application, including a re-submitted cancellation, opens the result screen and
        // broadcasts ComplianceCancelEvent.
        if (apiNo.contains(ApiConfig.API_COMPLIANCE_REFUND_APPLY)) {
            startActivity(ComplianceCancelResultActivity.getIntent(mActivity, id, type));
            EventBus.getDefault().post(new ComplianceCancelEvent());
            finish();
        } else if (apiNo.contains(ApiConfig.API_COMPLIANCE_CANCEL_APPLY)) {
            startActivity(ComplianceCancelResultActivity.getIntent(mActivity, id, type));
            EventBus.getDefault().post(new ComplianceCancelEvent());
            finish();
        } else if (apiNo.contains(ApiConfig.API_COMPLIANCE_AGAIN_CANCEL_APPLY)) {
            startActivity(ComplianceCancelResultActivity.getIntent(mActivity, id, type));
            EventBus.getDefault().post(new ComplianceCancelEvent());
            finish();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvAccSubmit) {
            new AlertTipsDialog(mActivity, false)
                    .setContent(type == 10000 ? "确定要提交合规宝退款原因" : "确定要提交合规宝注销原因")
                    .setCancel("取消", R.color.textLesser, null)
                    .setConfirm("确定", R.color.textMain, () -> {
                        // Read when the user confirms, not when the dialog opens. This local
                        // shadows the reason field, and trim makes whitespace-only input count as
                        // empty.
                        String reason = mBinding.etAccReason.getText().toString().trim();
                        if (TextUtils.isEmpty(reason)) {
                            showToast("请填写原因");
                            return;
                        }
                        // A refund sends apply_id even when it is null, together with id and the
                        // reason.
                        if (type == 10000) {
                            presenter.postData(ApiConfig.API_COMPLIANCE_REFUND_APPLY, new NewRequestParams(true)
                                    .put("apply_id", apply_id)
                                    .put("id", id)
                                    .put("reason", reason).get(), BaseVo.class);
                        } else {
                            // A cancellation with no apply_id is a first application keyed by id.
                            // With an apply_id it goes to the re-application endpoint keyed by
                            // apply_id instead; for example, apply_id 88 posts id=88 rather than
                            // the original id.
                            presenter.postData(TextUtils.isEmpty(apply_id) ? ApiConfig.API_COMPLIANCE_CANCEL_APPLY : ApiConfig.API_COMPLIANCE_AGAIN_CANCEL_APPLY, new NewRequestParams(true).put("id", TextUtils.isEmpty(apply_id) ? id : apply_id)
                                    .put("reason", reason).get(),
                                    CompliancePayStatusVo.class);
                        }
                    }).show();
        }
    }
}
