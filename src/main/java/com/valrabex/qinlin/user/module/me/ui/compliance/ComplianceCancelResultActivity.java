/*
 * Shows the progress of a refund or cancellation application as a step list, a state label, an
 * optional remark and a set of action buttons. onResume queries the status endpoint each time the
 * screen comes to the front, so returning from payment or elsewhere refreshes it. The response is
 * kept in vo and turned into rows by the no-argument initView. The buttons read vo for their
 * requests and intents. Starting again reopens ComplianceCancelActivity with the previous
 * application's id and reason, and paying opens CompliancePayActivity. Withdrawing posts a cancel
 * request; its success broadcasts ComplianceCancelEvent and finishes the screen.
 */
package com.valrabex.qinlin.user.module.me.ui.compliance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityComplianceCancelResultBinding;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.me.adapter.ComplianceCancelResultAdapter;
import com.valrabex.qinlin.user.module.me.bean.ComplianceCancelResultVo;
import com.valrabex.qinlin.user.module.me.eventbus.ComplianceCancelEvent;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ComplianceCancelResultActivity extends WrapperMvpActivity<MvpBasePresenter> {


    private ActivityComplianceCancelResultBinding mBinding;
    private String id;
    /**
     * 10000 means refund; any other value is queried and shown as a cancellation.
     */
    private int type;
    private ComplianceCancelResultAdapter mAdapter;

    public static Intent getIntent(Context context, String id, int type) {
        return new Intent(context, ComplianceCancelResultActivity.class)
                .putExtra("id", id)
                .putExtra("type", type);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_compliance_cancel_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        type = intent.getIntExtra("type", 10000);
        id = intent.getStringExtra("id");
        titleView.setCenterText(type == 10000 ? "申请退款" : "申请注销");

        initAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume rather than once in loadData. The type goes to the server as REFUND
        // for 10000 and CANCEL otherwise.
        presenter.postData(ApiConfig.API_COMPLIANCE_REFUND_APPLY_STATUS, new NewRequestParams(true)
                .put("id", id).put("type",type == 10000 ? "REFUND" : "CANCEL").get(), ComplianceCancelResultVo.class);
    }

    /**
     * Holds the latest status response. It is set only by showContentView and is read by
     * initView() and by the buttons in onViewClicked.
     */
    private ComplianceCancelResultVo vo;

    @Override
    public void showContentView(String apiNo, BaseVo dataVo) {
        if (apiNo.contains(ApiConfig.API_COMPLIANCE_REFUND_APPLY_STATUS)) {
            vo = (ComplianceCancelResultVo) dataVo;
            // Calls the no-argument overload below, not the lifecycle initView.
            initView();
        } else if (apiNo.contains(ApiConfig.API_COMPLIANCE_CANCEL_REFUND_APPLY) || apiNo.contains(ApiConfig.API_COMPLIANCE_CANCEL_CANCEL_APPLY)) {
            // A successful withdrawal of either kind notifies subscribers and closes this screen.
            EventBus.getDefault().post(new ComplianceCancelEvent());
            finish();
        }
    }

    private void initAdapter() {
        mAdapter = new ComplianceCancelResultAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }

    private void initView() {
        mAdapter.setState(vo.status);
        // Any list in the response is discarded. Rows are rebuilt from the status alone, always
        // starting with the submit step.
        vo.list = new ArrayList<>();
        vo.list.add(new ComplianceCancelResultVo.ListBean(type == 10000 ? "提交退款申请" : "提交注销申请", ""));
        String waitStr = "";
        // Each case appends the steps reached so far and sets the label. For example, a
        // cancellation in ADMIN_SUCCESS yields four rows: submit, platform review succeeded, fee
        // paid, and waiting for the compliance result. A status not listed leaves only the submit
        // row and an empty label. Only the two failure cases and the success cases change the
        // status image; the other cases leave it as it was.
        switch (vo.status) {
            case "HGB_FAIL": //合规宝审核失败
                mBinding.ivAccrImg.setImageResource(R.mipmap.icon_compliance_refuse);
                vo.list.add(new ComplianceCancelResultVo.ListBean("平台审核", "审核成功"));
                // A failed refund skips the payment row, while a failed cancellation shows the fee
                // as paid.
                if (type == 10000) {
                    waitStr = "合规宝退款失败";
                } else {
                    vo.list.add(new ComplianceCancelResultVo.ListBean("支付费用", "支付成功"));
                    waitStr = "合规宝注销失败";
                }
                vo.list.add(new ComplianceCancelResultVo.ListBean("合规宝", "审核失败"));
                break;
            case "ADMIN_SUCCESS": //平台审核成功
                vo.list.add(new ComplianceCancelResultVo.ListBean("平台审核", "审核成功"));
                if (type == 10001)
                    vo.list.add(new ComplianceCancelResultVo.ListBean("支付费用", "支付成功"));
                vo.list.add(new ComplianceCancelResultVo.ListBean("合规宝", type == 10000 ? "请耐心等待退款结果" : "请耐心等待注销结果"));
                waitStr = "待合规宝审核";
                break;
            case "HGB_SUCCESS": //合规宝审核通过
                // For a cancellation this state adds no rows and overwrites the server remark with
                // a fixed text. The progress area is hidden for it at the end of this method.
                if (type == 10001) {
                    vo.remark = "您的注销申请已提交，请耐心等待管理员退款";
                    waitStr = "待退款";
                } else {
                    vo.list.add(new ComplianceCancelResultVo.ListBean("平台审核", "审核成功"));
                    vo.list.add(new ComplianceCancelResultVo.ListBean("合规宝", "审核成功"));
                    vo.list.add(new ComplianceCancelResultVo.ListBean("退款审核", "等待平台退款"));
                    waitStr = "待退款审核";
                }
                break;
            case "REFUND_SUCCESS": //退款成功
            case "SUCCESS": //合规宝注销成功
                mBinding.ivAccrImg.setImageResource(R.mipmap.icon_paper_success);
                if (type == 10000) {
                    vo.list.add(new ComplianceCancelResultVo.ListBean("平台审核", "审核成功"));
                    vo.list.add(new ComplianceCancelResultVo.ListBean("合规宝", "审核成功"));
                    vo.list.add(new ComplianceCancelResultVo.ListBean("退款成功", "退款成功"));
                    waitStr = "退款成功";
                } else {
                    vo.list.add(new ComplianceCancelResultVo.ListBean("平台审核", "审核成功"));
                    vo.list.add(new ComplianceCancelResultVo.ListBean("支付费用", "支付成功"));
                    vo.list.add(new ComplianceCancelResultVo.ListBean("合规宝", "注销成功"));
                    vo.list.add(new ComplianceCancelResultVo.ListBean("注销成功", "注销成功"));
                    waitStr = "注销成功";
                }
                break;
            case "ADMIN_FAIL": //平台审核失败
                mBinding.ivAccrImg.setImageResource(R.mipmap.icon_compliance_refuse);
                vo.list.add(new ComplianceCancelResultVo.ListBean("平台审核", "审核失败"));
                waitStr = "平台审核失败";
                break;
            case "APPLY": //申请中
                vo.list.add(new ComplianceCancelResultVo.ListBean("平台审核", "请耐心等待平台审核"));
                waitStr = "待平台审核";
                break;
            case "PAY": //待支付
                vo.list.add(new ComplianceCancelResultVo.ListBean("平台审核", "审核成功"));
                vo.list.add(new ComplianceCancelResultVo.ListBean("支付费用", "请支付合规保注销款"));
                waitStr = "待支付";
                break;
        }
        mAdapter.setNewData(vo.list);
        mBinding.tvAccrState.setText(waitStr);
        mBinding.tvAccrRemark.setText(vo.remark);
        mBinding.tvAccrRemark.setVisibility(TextUtils.isEmpty(vo.remark) ? View.GONE : View.VISIBLE);
        // Button visibility follows the status. Withdrawing is offered only while APPLY. Returning
        // home is offered after ADMIN_SUCCESS, HGB_SUCCESS or a success state. The retry group
        // shows after ADMIN_FAIL or a failed cancellation, and the payment group shows only in
        // PAY.
        mBinding.tvAccrCancelApply.setVisibility("APPLY".equals(vo.status) ? View.VISIBLE : View.GONE);
        mBinding.tvAccrReturn.setVisibility(("REFUND_SUCCESS".equals(vo.status) || "SUCCESS".equals(vo.status)
                || "HGB_SUCCESS".equals(vo.status) || "ADMIN_SUCCESS".equals(vo.status)) ? View.VISIBLE : View.GONE);
        mBinding.llAccrBtn.setVisibility("ADMIN_FAIL".equals(vo.status) ||
                ("HGB_FAIL".equals(vo.status) && type == 10001) ? View.VISIBLE : View.GONE);
        mBinding.llAccrBtn2.setVisibility("PAY".equals(vo.status) ? View.VISIBLE : View.GONE);

        // Hidden only for a cancellation whose status is HGB_SUCCESS or REFUND_SUCCESS.
        mBinding.llAccrProgress.setVisibility(type == 10001 &&
                ("HGB_SUCCESS".equals(vo.status) || "REFUND_SUCCESS".equals(vo.status)) ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAccrStartAgain:
                // Passes vo.id as apply_id along with the earlier reason. ComplianceCancelActivity
                // then prefills the reason and, for a cancellation, uses the re-application
                // endpoint. This screen finishes so the new one replaces it.
                startActivity(ComplianceCancelActivity.getIntent(mActivity, type, id, vo.id, vo.reason));
                finish();
                break;
            case R.id.tvAccrReturn:
                // This screen stays open underneath.
                startActivity(MainActivity.getIntent(mActivity));
                break;
            case R.id.tvAccrCancelPay:
                // Order number and amount come from the last status response.
                startActivity(CompliancePayActivity.getIntent(mActivity, vo.order_no, vo.amount, true));
                break;
            // Both ids share the same confirmation and request. tvAccrCancelApply2 below differs
            // only in its refund wording.
            case R.id.tvAccrCancelApply:
            case R.id.tvAccrCancelApply3:
                new AlertTipsDialog(mActivity, false)
                        .setContent(type == 10000 ? "确定要取消合规宝退款申请" : "确定要取消合规宝注销申请")
                        .setCancel("取消", R.color.textLesser, null)
                        .setConfirm("确定", R.color.textMain, () ->
                                presenter.postData(type == 10000 ? ApiConfig.API_COMPLIANCE_CANCEL_REFUND_APPLY : ApiConfig.API_COMPLIANCE_CANCEL_CANCEL_APPLY, new NewRequestParams(true).put("id", vo.id).get(), BaseVo.class)).show();
                break;
            case R.id.tvAccrCancelApply2:
                new AlertTipsDialog(mActivity, false)
                        .setContent(type == 10000 ? "确定要取消退款申请" : "确定要取消合规宝注销申请")
                        .setCancel("取消", R.color.textLesser, null)
                        .setConfirm("确定", R.color.textMain, () ->
                                presenter.postData(type == 10000 ? ApiConfig.API_COMPLIANCE_CANCEL_REFUND_APPLY : ApiConfig.API_COMPLIANCE_CANCEL_CANCEL_APPLY, new NewRequestParams(true).put("id", vo.id).get(), BaseVo.class)).show();
                break;
        }
    }

}
