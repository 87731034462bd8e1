/*
 * Shows the details of one invoice record passed in through the launch intent and lets the user
 * confirm them before moving on to the certificate submission screen. getIntent stores the record
 * under the key "bean", initView reads it back, and handleData fills the bound views from it,
 * finishing the screen at once when no record arrived. Taps on the arrow toggle the height of the
 * invoice info block, tracked by isUp, and the submit tap opens a confirmation dialog. The screen
 * also closes itself when an InvoiceSubmitEvent is delivered to onEventBus.
 */
package com.valrabex.qinlin.user.module.managerme.ui.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.InvoiceSubmitEvent;
import com.valrabex.qinlin.user.module.managerme.vo.InvoiceListVo;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开票详情
 */
@BindEventBus
public class InvoiceDetailsActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * The views below are assigned by InvoiceDetailsActivity_ViewBinding from the layout ids in
     * each annotation, and they are null again after unbind.
     */
    @BindView(R.id.tv_id_time)
    TextView tvIdTime;
    @BindView(R.id.tv_id_hint)
    TextView tvIdHint;
    @BindView(R.id.tv_id_cash_withdrawal_amount)
    TextView tvIdCashWithdrawalAmount;
    @BindView(R.id.tv_id_invoiced_amount)
    TextView tvIdInvoicedAmount;
    @BindView(R.id.tv_id_invoice_company)
    TextView tvIdInvoiceCompany;
    @BindView(R.id.tv_id_invoice_company_address)
    TextView tvIdInvoiceCompanyAddress;
    @BindView(R.id.iv_id_up_down)
    ImageView ivIdUpDown;
    @BindView(R.id.ll_ics_invoice_info)
    LinearLayout llIcsInvoiceInfo;
    @BindView(R.id.tv_ics_payer_company)
    TextView tvIcsPayerCompany;
    @BindView(R.id.tv_ics_payer_duty_paragraph)
    TextView tvIcsPayerDutyParagraph;
    @BindView(R.id.tv_ics_payer_company_address)
    TextView tvIcsPayerCompanyAddress;
    @BindView(R.id.ll_ics_payer_phone)
    LinearLayout llIcsPayerPhone;
    @BindView(R.id.tv_ics_payer_phone)
    TextView tvIcsPayerPhone;
    @BindView(R.id.tv_ics_payer_opening_bank)
    TextView tvIcsPayerOpeningBank;
    @BindView(R.id.tv_ics_payer_bank_account)
    TextView tvIcsPayerBankAccount;

    /**
     * True while the invoice info block is expanded to WRAP_CONTENT; it starts false, so the first
     * arrow tap expands the block.
     */
    private boolean isUp;
    /**
     * The record shown on this screen, read from the intent in initView and handed on to the
     * submission screen; if it is null, handleData finishes the activity.
     */
    private InvoiceListVo.ListBean bean;

    /**
     * The extra key must stay "bean" because initView reads it back with getSerializableExtra, so
     * the record travels as a Serializable extra.
     */
    public static Intent getIntent(Activity activity, InvoiceListVo.ListBean bean) {
        return new Intent(activity, InvoiceDetailsActivity.class)
                .putExtra("bean", bean);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_invoice_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {

        mTitleView.setCenterText("开票详情");
        // The cast requires the stored extra to be an InvoiceListVo.ListBean; a missing extra
        // gives null, which handleData turns into finish().
        bean = (InvoiceListVo.ListBean) intent.getSerializableExtra("bean");

        handleData();
    }


    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    /**
     * One click handler serves both the arrow and the submit button, chosen by view id.
     */
    @OnClick({R.id.iv_id_up_down, R.id.tv_id_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_up_down:
                // The cast assumes the info block's parent is a FrameLayout; any other parent type
                // throws ClassCastException here.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llIcsInvoiceInfo.getLayoutParams();

                // Example: isUp is false on the first tap, so the height becomes WRAP_CONTENT with
                // the up icon and isUp flips to true; the next tap sets the fixed dp2px(120)
                // height with the down icon.
                if (isUp) {
                    layoutParams.height = DensityUtil.dp2px(120);
                    ivIdUpDown.setImageResource(R.mipmap.icon_invoice_down);
                } else {
                    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    ivIdUpDown.setImageResource(R.mipmap.icon_invoice_up);
                }

                // Reassigning the params makes the view request a new layout, so the new height
                // takes effect.
                llIcsInvoiceInfo.setLayoutParams(layoutParams);
                isUp = !isUp;
                break;
            case R.id.tv_id_submit:
                // Only the confirm action navigates on; the cancel action is given no listener of
                // its own.
                new AlertTipsDialog(mActivity, false)
                        .showImage()
                        .setContent("请确认您所开发票信息是否有误")
                        .setConfirm("确认无误", R.color.textMe, new AlertTipsDialog.OnAlertClickListener() {
                            @Override
                            public void onClick() {
                                // Passes the same record to the submission screen; this screen
                                // stays open until an InvoiceSubmitEvent finishes it.
                                startActivity(InvoiceCertificateSubmitActivity.getIntent(mActivity, bean));
                            }
                        })
                        .setCancel("重新查看", R.color.textLesser, null)
                        .show();

                break;
        }
    }

    private void handleData() {
        if (bean != null) {
            tvIdTime.setText(bean.time);
            // The hint appears only for records flagged april, and is_before picks its period
            // text; otherwise its visibility stays as the layout sets it.
            if (bean.april) {
                tvIdHint.setVisibility(View.VISIBLE);
                if (bean.is_before) {
                    tvIdHint.setText("04.01 00:00 — 04.07 13:00期间提现金额");
                } else {
                    tvIdHint.setText("04.07 13:00 — 04.30 23:59期间提现金额");
                }
            }
            // is_before records get a status label with the other payer fields emptied; later
            // records get a fixed set of payer details with the phone row hidden.
            if (bean.is_before) {
                tvIcsPayerCompany.setText("税务迁移中");
                tvIcsPayerDutyParagraph.setText("");
                tvIcsPayerCompanyAddress.setText("");
                tvIcsPayerPhone.setText("");
                tvIcsPayerOpeningBank.setText("");
                tvIcsPayerBankAccount.setText("");
            } else {
                tvIcsPayerCompany.setText("示例商贸企业");
                tvIcsPayerDutyParagraph.setText("91000 000MA 000X0 00A");
                llIcsPayerPhone.setVisibility(View.GONE);
                tvIcsPayerCompanyAddress.setText("示例地址A座1201");
                tvIcsPayerOpeningBank.setText("中国农业银行股份有限公司江门市江会支行");
                tvIcsPayerBankAccount.setText("0000 0000 0000 00000");
            }

            // The same amount fills both the withdrawal field and the invoiced field, prefixed
            // with a yuan sign.
            tvIdCashWithdrawalAmount.setText("¥ " + bean.amount);
            tvIdInvoicedAmount.setText("¥ " + bean.amount);
            tvIdInvoiceCompany.setText(bean.company);
            tvIdInvoiceCompanyAddress.setText(bean.address);


        } else {
            // Without a record there is nothing to show, so the screen closes.
            finish();
        }
    }

    /**
     * Runs on the main thread, so calling finish here is allowed whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(InvoiceSubmitEvent event) {
        finish();
    }
}
