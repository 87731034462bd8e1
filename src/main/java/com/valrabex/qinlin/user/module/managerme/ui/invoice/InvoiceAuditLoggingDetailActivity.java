/*
 * Loads one invoice audit record by the id passed in the intent and fills the detail screen with
 * its status, withdrawal, invoice and delivery fields. loadData posts the request. showContentView
 * maps the returned status to an icon, label, colour and remark, then writes the remaining fields.
 * It also keeps the record in vo so the resubmit button can hand it to
 * InvoiceCertificateSubmitActivity. Like the list screen, this screen closes itself when an
 * InvoiceSubmitEvent is posted.
 */
package com.valrabex.qinlin.user.module.managerme.ui.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.InvoiceSubmitEvent;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.NewRequestParams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审核记录详情页面
 */
@BindEventBus
public class InvoiceAuditLoggingDetailActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * These views are filled by InvoiceAuditLoggingDetailActivity_ViewBinding, so each id must
     * exist in activity_invoice_audit_logging_detail.
     */
    @BindView(R.id.tv_iald_state)
    TextView tvIaldState;
    @BindView(R.id.tv_iald_remark)
    TextView tvIaldRemark;
    @BindView(R.id.iv_iald_icon_state)
    ImageView ivIaldIconState;
    @BindView(R.id.tv_iald_withdrawal_in)
    TextView tvIaldWithdrawalIn;
    @BindView(R.id.tv_iald_cash_withdrawal_amount)
    TextView tvIaldCashWithdrawalAmount;
    @BindView(R.id.tv_iald_payee)
    TextView tvIaldPayee;
    @BindView(R.id.tv_iald_payer)
    TextView tvIaldPayer;
    @BindView(R.id.tv_iald_invoice_form)
    TextView tvIaldInvoiceForm;
    @BindView(R.id.tv_iald_invoice_title)
    TextView tvIaldInvoiceTitle;
    @BindView(R.id.tv_iald_duty_paragraph)
    TextView tvIaldDutyParagraph;
    @BindView(R.id.tv_iald_invoice_amount)
    TextView tvIaldInvoiceAmount;
    @BindView(R.id.tv_iald_invoice_time)
    TextView tvIaldInvoiceTime;
    @BindView(R.id.tv_iald_sender_email)
    TextView tvIaldSenderEmail;
    @BindView(R.id.tv_iald_sender_name)
    TextView tvIaldSenderName;
    @BindView(R.id.tv_iald_sender_type)
    TextView tvIaldSenderType;
    @BindView(R.id.tv_iald_sender_info)
    TextView tvIaldSenderInfo;
    @BindView(R.id.tv_iald_resubmit)
    TextView tvIaldResubmit;


    /**
     * The last loaded record. It stays null until showContentView has run and is passed on when
     * resubmitting.
     */
    private InvoiceAuditLoggingDetailVo vo;

    /**
     * The record id travels as an int extra under the key "id", which loadData reads back.
     */
    public static Intent getIntent(Activity context, int id) {
        return new Intent(context, InvoiceAuditLoggingDetailActivity.class)
                .putExtra("id", id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_invoice_audit_logging_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("审核记录详情");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // If the extra is missing, -1 is sent as the id.
        presenter.postData("api/member_assets/getInvoiceDetail",
                new NewRequestParams(true)
                        .put("id", intent.getIntExtra("id", -1))
                        .get(),
                InvoiceAuditLoggingDetailVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/member_assets/getInvoiceDetail")) {
            int icon;
            String state;
            int colorId;
            String remark;
            this.vo = (InvoiceAuditLoggingDetailVo) dataVo;
            // Status 1 is success and 2 is failure with the resubmit button shown; 0 and any other
            // value show the pending state.
            switch (vo.status) {
                case 1:
                    tvIaldResubmit.setVisibility(View.GONE);
                    icon = R.mipmap.voucher_succeed;
                    state = "审核成功";
                    colorId = R.color.textLesser;
                    remark = "恭喜您，发票凭证审核成功";
                    break;
                case 2:
                    tvIaldResubmit.setVisibility(View.VISIBLE);
                    icon = R.mipmap.voucher_fail;
                    state = "审核失败";
                    colorId = R.color.invoiceFail;
                    // A failed record with an empty or null remark shows a fixed default reason
                    // instead.
                    remark = TextUtils.isEmpty(this.vo.remark) ? "开票方发票抬头与提现公司不一致" : this.vo.remark;
                    break;
                case 0:
                    tvIaldResubmit.setVisibility(View.GONE);
                    // falls through: unknown states show as pending but leave the resubmit button as is
                default:
                    icon = R.mipmap.voucher_check;
                    state = "待审核";
                    colorId = R.color.textLesser;
                    remark = "发票凭证正在审核中";
                    break;
            }
            ivIaldIconState.setImageResource(icon);
            tvIaldState.setText(state);
            tvIaldRemark.setText(remark);
            // colorId is a colour resource id, so it is resolved to a colour value through
            // ContextCompat before setTextColor.
            tvIaldRemark.setTextColor(ContextCompat.getColor(mActivity, colorId));
            // When april is true, the withdrawal time gets one of two fixed suffixes chosen by
            // is_before; otherwise it is shown as received.
            if (vo.april){
                if (vo.is_before){
                    tvIaldWithdrawalIn.setText(vo.withdrawal_time+"(7日13:00前)");
                }else{
                    tvIaldWithdrawalIn.setText(vo.withdrawal_time+"(7日13:00后)");
                }
            }else{
                tvIaldWithdrawalIn.setText(vo.withdrawal_time);
            }
            tvIaldInvoiceTitle.setText(vo.company);
            // The withdrawal amount and the invoice amount both show vo.amount after a yen sign
            // and a space.
            tvIaldCashWithdrawalAmount.setText("¥ " + vo.amount);
            tvIaldPayee.setText(vo.company);
            tvIaldPayer.setText(vo.pay_company);
            // type 1 is shown as an electronic invoice and every other value as a paper invoice.
            tvIaldInvoiceForm.setText(this.vo.type == 1 ? "电子发票" : "纸质发票");
            tvIaldInvoiceTime.setText(vo.company);
            tvIaldDutyParagraph.setText(vo.uniSCID);
            tvIaldInvoiceAmount.setText("¥ " + vo.amount);
            tvIaldInvoiceTime.setText(vo.time);
            // For type 1 the two sender rows are labelled and filled as sender email and sender
            // name. For any other type they show the courier company and the tracking number.
            tvIaldSenderType.setText(this.vo.type == 1 ? "发件人邮箱" : "物流公司    ");
            tvIaldSenderInfo.setText(this.vo.type == 1 ? "发件人姓名" : "物流单号    ");
            tvIaldSenderEmail.setText(this.vo.type == 1 ? this.vo.email : this.vo.express_name);
            tvIaldSenderName.setText(this.vo.type == 1 ? this.vo.name : this.vo.express_no);
        }
    }

    @OnClick(R.id.tv_iald_resubmit)
    public void onViewClicked() {
        // Passes the loaded record so the submit screen can start from its data.
        startActivity(InvoiceCertificateSubmitActivity.getIntent(mActivity,vo));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(InvoiceSubmitEvent event) {
        finish();
    }
}
