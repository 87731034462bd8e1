/*
 * Shows a form for submitting an invoice voucher. It works either for a new entry passed as a list
 * bean or for editing an existing record passed as a detail object, and with neither it closes at
 * once. initView reads the extras, then initStatus fills the header and, for a record, picks
 * electronic or paper mode through changeStatus. Clicks go through onViewClicked to the date
 * picker, the courier picker or submit, which validates the form and posts to addInvoice.
 * Responses return in showContentView, which either posts an InvoiceSubmitEvent and closes, or
 * fills the open courier picker with its list.
 */
package com.valrabex.qinlin.user.module.managerme.ui.invoice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.InvoiceSubmitEvent;
import com.valrabex.qinlin.user.module.managerme.vo.InvoiceListVo;
import com.valrabex.qinlin.user.module.me.adapter.TransPickerAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.TransListVo;
import com.valrabex.qinlin.user.module.me.ui.order.TransPickerDialog;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class InvoiceCertificateSubmitActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.tv_ics_electronic)
    TextView tvIcsElectronic;
    @BindView(R.id.tv_ics_paper)
    TextView tvIcsPaper;
    @BindView(R.id.tv_ics_invoice_title)
    TextView tvIcsInvoiceTitle;
    @BindView(R.id.tv_ics_duty_paragraph)
    TextView tvIcsDutyParagraph;
    @BindView(R.id.tv_ics_invoice_amount)
    TextView tvIcsInvoiceAmount;
    @BindView(R.id.tv_ics_invoice_time)
    TextView tvIcsInvoiceTime;
    @BindView(R.id.ll_ics_electronic_invoice)
    LinearLayout llIcsElectronicInvoice;
    @BindView(R.id.ll_ics_paper_invoice)
    LinearLayout llIcsPaperInvoice;
    @BindView(R.id.tv_ics_other_info)
    TextView tvIcsOtherInfo;
    @BindView(R.id.ll_ics_sender)
    LinearLayout llIcsSender;
    @BindView(R.id.et_ics_sender_email)
    EditText etIcsSenderEmail;
    @BindView(R.id.et_ics_sender_name)
    EditText etIcsSenderName;
    @BindView(R.id.ll_ics_expressage)
    LinearLayout llIcsExpressage;
    @BindView(R.id.tv_ics_logistics_company)
    TextView tvIcsLogisticsCompany;
    @BindView(R.id.et_ics_tracking_number)
    EditText etIcsTrackingNumber;
    @BindView(R.id.tv_ics_submit)
    TextView tvIcsSubmit;
    /**
     * Set when opened for a new voucher. initStatus and submit test it before detailVo, so if both
     * extras are present the bean wins.
     */
    private InvoiceListVo.ListBean bean;
    /**
     * Set when editing an existing record, and read only when bean is null.
     */
    private InvoiceAuditLoggingDetailVo detailVo;
    /**
     * Courier picker, recreated on each open. showContentView fills its list only while it is
     * showing.
     */
    private WrapperDialog bottomDialog;
    /**
     * Adapter of the current picker, replaced each time the dialog is rebuilt.
     */
    private TransPickerAdapter transPickerAdapter;

    /**
     * The bean travels as a Serializable extra under "bean", which initView reads back.
     */
    public static Intent getIntent(Activity activity, InvoiceListVo.ListBean bean) {
        return new Intent(activity, InvoiceCertificateSubmitActivity.class)
                .putExtra("bean", bean);
    }

    /**
     * Opens the screen in edit mode, with the record stored under the "detailVo" extra.
     */
    public static Intent getIntent(Activity activity, InvoiceAuditLoggingDetailVo detailVo) {
        return new Intent(activity, InvoiceCertificateSubmitActivity.class)
                .putExtra("detailVo", detailVo);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_invoice_certificate_submit;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Both extras are read, and either may be null. initStatus decides which one drives the
        // screen.
        bean = (InvoiceListVo.ListBean) intent.getSerializableExtra("bean");
        detailVo = (InvoiceAuditLoggingDetailVo) intent.getSerializableExtra("detailVo");
        titleView.setCenterText("提交发票凭证");
        // submit reads this selected state to choose the type, so this call makes electronic the
        // starting mode.
        tvIcsElectronic.setSelected(true);
        initStatus();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String serviceUrl, BaseVo dataVo) {
        // The request URL is matched by substring to tell which call finished. A finished
        // addInvoice posts the event so other screens can react, then this screen closes.
        if (serviceUrl.contains("api/member_assets/addInvoice")){
            EventBus.getDefault().post(new InvoiceSubmitEvent());
            finish();
        }else if (serviceUrl.contains("carrier/express_company/getList")){
            // A list that arrives after the picker was dismissed is dropped.
            if (bottomDialog!=null&&bottomDialog.isShowing()){
                if (transPickerAdapter!=null){
                    transPickerAdapter.setNewData(((TransListVo)dataVo).list);
                }
            }
        }
    }

    /**
     * Wired by the generated ViewBinding, which wraps each of these five views in a debouncing
     * listener.
     */
    @OnClick({R.id.tv_ics_electronic, R.id.tv_ics_paper, R.id.tv_ics_submit, R.id.ll_ics_invoice_time, R.id.ll_ics_logistics_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ics_electronic:
                changeStatus(true);
                break;
            case R.id.tv_ics_paper:
                changeStatus(false);
                break;
            case R.id.ll_ics_invoice_time:
                selectTime();
                break;
            case R.id.ll_ics_logistics_company:
                showTransPickerDialog();
                break;
            case R.id.tv_ics_submit:
                submit();
                break;
        }
    }

    /**
     * Fills the read-only header from whichever extra is present. With neither extra the activity
     * finishes, because submit needs one of them.
     */
    private void initStatus() {
        if (bean !=null){
            tvIcsInvoiceTitle.setText(bean.company);
            tvIcsDutyParagraph.setText(bean.uniSCID);
            tvIcsInvoiceAmount.setText("¥  "+bean.amount);
        }else if (detailVo !=null){
            // Only the edit path forces the submit button visible. The bean path leaves it as the
            // layout sets it.
            tvIcsSubmit.setVisibility(View.VISIBLE);
            tvIcsInvoiceTitle.setText(detailVo.company);
            tvIcsDutyParagraph.setText(detailVo.uniSCID);
            tvIcsInvoiceAmount.setText("¥  "+detailVo.amount);
            tvIcsInvoiceTime.setText(detailVo.time);
            // type 1 restores electronic mode with the sender email and name. Any other value
            // restores paper mode with the courier name, tracking number and courier id.
            if (detailVo.type==1){
                changeStatus(true);
                etIcsSenderEmail.setText(detailVo.email);
                etIcsSenderName.setText(detailVo.name);
            }else {
                changeStatus(false);
                tvIcsLogisticsCompany.setText(detailVo.express_name);
                etIcsTrackingNumber.setText(detailVo.express_no);
                // submit reads the courier id back from this tag. Without it, an edited paper
                // record would fail the courier check.
                tvIcsLogisticsCompany.setTag(detailVo.express);
            }

        }else{
            finish();
        }
    }

    /**
     * true shows the electronic section and sender fields, and false shows the paper section and
     * mailing fields. The two toggles always get opposite selected states and backgrounds.
     */
    private void changeStatus(boolean status) {
        tvIcsElectronic.setSelected(status);
        tvIcsPaper.setSelected(!status);
        llIcsElectronicInvoice.setVisibility(status ? View.VISIBLE : View.GONE);
        llIcsPaperInvoice.setVisibility(status ? View.GONE : View.VISIBLE);
        tvIcsElectronic.setBackgroundResource(status ? R.mipmap.indent_yes : R.drawable.shape_frame_gray_4r);
        tvIcsPaper.setBackgroundResource(status ? R.drawable.shape_frame_gray_4r : R.mipmap.indent_yes);
        tvIcsOtherInfo.setText(status ? "发件人信息" : "邮寄信息");
        llIcsSender.setVisibility(status ? View.VISIBLE : View.GONE);
        llIcsExpressage.setVisibility(status ? View.GONE : View.VISIBLE);
    }

    /**
     * Stops at the first gap with a toast, checking in this order: invoice date, then email and
     * name for electronic, or courier and tracking number for paper. Nothing is sent until every
     * check passes.
     */
    private void submit() {
        String invoiceTime = tvIcsInvoiceTime.getText().toString().trim();
        if (TextUtils.isEmpty(invoiceTime)){
            showToast("请选择开票时间");
            return;
        }
        // Starts from the base parameter map built by NewRequestParams, and the fields below are
        // added to it.
        ArrayMap<String, Serializable> params = new NewRequestParams(true).get();
        params.put("time", invoiceTime);
        if (bean !=null){
            // A new voucher sends the bean's id as invoice_id and no record id.
            params.put("invoice_id",bean.id);
            // 按 is_before 选择付款公司及其信用代码
            params.put("pay_company",bean.is_before?"Example Company A":"Example Company B");
            params.put("uniSCID",bean.is_before?"00000 000EX 00000 0A1":"00000 000EX 00000 0B2");
        }else {
            // Editing resends the record id together with its stored payer name and credit code.
            params.put("id", detailVo.id);
            params.put("invoice_id", detailVo.invoice_id);
            params.put("pay_company", detailVo.pay_company);
            params.put("uniSCID", detailVo.uniSCID);
        }
        // The mode comes from the toggle's selected state, not from which section is visible.
        boolean electronicSelected = tvIcsElectronic.isSelected();
        if (electronicSelected){
            String email = etIcsSenderEmail.getText().toString().trim();
            if (TextUtils.isEmpty(email)){
                showToast("请输入发件人邮箱");
                return;
            }
            String senderName = etIcsSenderName.getText().toString().trim();
            if (TextUtils.isEmpty(senderName)){
                showToast("请输入发件人姓名");
                return;
            }
            params.put("type",1);
            params.put("email", email);
            params.put("name", senderName);
        }else {
            // The courier id is kept as an Integer tag. A missing tag counts as 0, and 0 is
            // treated as no choice, so the user is asked to pick one.
            int id = tvIcsLogisticsCompany.getTag()!=null?(int)tvIcsLogisticsCompany.getTag():0;
            if (id==0){
                showToast("请选择物流公司");
                return;
            }
            String expressNo = etIcsTrackingNumber.getText().toString().trim();
            if (TextUtils.isEmpty(expressNo)){
                showToast("请输入物流单号");
                return;
            }
            // type 2 marks paper. express carries the courier id, not its displayed name.
            params.put("type", 2);
            params.put("express", id);
            params.put("express_no", expressNo);
        }
        // The result comes back through showContentView.
        presenter.postData("api/member_assets/addInvoice", params);
    }

    /**
     * Opens a year-month-day picker limited to 1 January 2018 through today. It starts on the date
     * already in the field, or on today when the field is empty.
     */
    private void selectTime() {
        Calendar startDate = Calendar.getInstance();
        // endDate keeps the current moment as the upper bound, so future dates cannot be picked.
        // Calendar months count from 0, so 0 below is January.
        Calendar endDate = Calendar.getInstance();
        startDate.set(2018, 0, 1);
        Calendar selectedDate = Calendar.getInstance();
        String currentStr = tvIcsInvoiceTime.getText().toString().trim();
        if (TextUtils.isEmpty(currentStr)){
            selectedDate.setTime(new Date());
        }else {
            // Parsing assumes the field holds text in yyyy-MM-dd form, for example 2019-03-05.
            selectedDate.setTime(new Date(DateUtils.getLongTime("yyyy-MM-dd",currentStr)));
        }
        new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date,View v) {//选中事件回调
                tvIcsInvoiceTime.setText(DateUtils.getFormatTime(date.getTime()));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(15)//滚轮文字大小
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围時，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleBgColor(ContextCompat.getColor(mActivity,R.color.colorFore))//标题背景颜色
                .setSubmitColor(ContextCompat.getColor(mActivity,R.color.textMe))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mActivity,R.color.textLesser))//取消按钮文字颜色
                .setBgColor(ContextCompat.getColor(mActivity,R.color.colorFore))//滚轮背景颜色
                .setDate(selectedDate)// 已选时间，未选时为当前时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build()
                .show();
    }

    /**
     * Builds a fresh adapter and dialog on every open. The helper callback sets the title and
     * requests the courier list, and showContentView puts the result into this adapter.
     */
    private void showTransPickerDialog() {
        transPickerAdapter = new TransPickerAdapter();
        bottomDialog = new TransPickerDialog(mActivity)
                .setAdapter(transPickerAdapter)
                .setOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The chosen row's name is shown and its id is stored as the tag that
                        // submit reads, then the dialog closes.
                        TransListVo.ListBean item = transPickerAdapter.getItem(position);
                        tvIcsLogisticsCompany.setText(item.name);
                        tvIcsLogisticsCompany.setTag(item.id);
                        bottomDialog.dismiss();
                    }
                })
                .setHelperCallback(new WrapperDialog.HelperCallback() {
                    @Override
                    public void help(Dialog dialog, ViewHelper helper) {
                        ((TextView)dialog.findViewById(R.id.tv_title)).setText("选择物流公司");
                        // Fires a new request each time the dialog is built, so the list is
                        // fetched again on every open.
                        presenter.getData("carrier/express_company/getList",TransListVo.class);
                    }
                });
        bottomDialog.show();
    }
}
