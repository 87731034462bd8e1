/*
 * Lets a logged-in member request a withdrawal of their available balance to a bank card, with
 * invoice details attached when required. initView calls initIntent to read an optional company
 * record from the intent. That record pre-fills the card and decides whether the invoice section
 * shows. initView then watches the amount field to enable the submit button. Clicks go through
 * onViewClicked to pickers, the file chooser and submit. Card and file results come back in
 * onActivityResult, and network replies arrive in showContentView, where they are told apart by
 * request URL. Fields such as mMyBankId, invoice_type, invoice_voucher and express_id are shared
 * state that submit reads when it builds the request.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.BaseWebActivity;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.databinding.ActivityCashWithdrawalBinding;
import com.valrabex.qinlin.user.module.managerme.enumerate.InvoiceType;
import com.valrabex.qinlin.user.module.managerme.ui.bankcard.MyBankCardActivity;
import com.valrabex.qinlin.user.module.managerme.vo.NewMemberBankVo;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;
import com.valrabex.qinlin.user.module.managerme.vo.UpLoadFileVo;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
import com.valrabex.qinlin.user.module.me.adapter.TransPickerAdapter;
import com.valrabex.qinlin.user.module.me.bean.VipServiceAgreementVo;
import com.valrabex.qinlin.user.module.me.bean.vo.TransListVo;
import com.valrabex.qinlin.user.module.me.ui.account.LoginActivity;
import com.valrabex.qinlin.user.module.me.ui.order.TransPickerDialog;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.utils.Base64Utils;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.GetFilePathFromUriUtil;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.utils.TimePickerUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.qinlin.user.widget.dialog.CommonDialog;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.LogUtils;
import com.valrabex.wrapper.utils.PackageUtils;
import com.valrabex.wrapper.utils.RequestParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.Serializable;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请提现页面
 */
public class CashWithdrawalActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private ActivityCashWithdrawalBinding mBinding;
    /**
     * Starts as electronic and is switched only by showAlbumDialog; it decides which file types an
     * upload accepts and which invoice fields submit sends.
     */
    private InvoiceType invoice_type = InvoiceType.ELECTRONIC_INVOICE;
    /**
     * URL of the uploaded invoice voucher, set by the upload callback or the "mupload" reply;
     * empty or null means none, and switching to paper can set it to null.
     */
    private String invoice_voucher = "";
    private CommonDialog dialog;
    private TransPickerAdapter transPickerAdapter;
    /**
     * Zero means no logistics company has been picked; submit rejects a paper invoice while it is
     * zero.
     */
    private int express_id;
    /**
     * Id of the selected card, or null when none is selected; submit refuses to send without it.
     */
    private String mMyBankId;
    private String bankName;
    private String bankNo;
    private double UserEditNumber;
    /**
     * Available balance as a string; the text watcher uses it as the upper limit and the "all"
     * button copies it into the amount field.
     */
    private String mAmount;
    /**
     * Set only after a request is actually sent, so a tap that fails validation does not start the
     * 5-second block.
     */
    private long lastClickTime;
    private WrapperDialog bottomDialog;
    /**
     * Optional company record from the intent; when present with auth_way 4, the invoice section
     * is hidden and submit skips the invoice checks.
     */
    private RealAuthVo.CompanyListBean clb;

    /**
     * Carries no company record, so initIntent takes the personal path that uses the member's
     * identity name as the invoice title.
     */
    public static Intent getIntent(Context mContext) {
        return new Intent(mContext, CashWithdrawalActivity.class);
    }

    /**
     * Puts the record under "clb", the same key initIntent reads back with getSerializableExtra.
     */
    public static Intent getIntent(Context mContext, RealAuthVo.CompanyListBean clb) {
        return new Intent(mContext, CashWithdrawalActivity.class)
                .putExtra("clb", clb);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_cash_withdrawal;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        // The binding must exist before initIntent runs, because initIntent writes to the bound
        // views.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mTitleView.setCenterText("申请提现");
        mTitleView.setRightText("提现记录").setChildClickListener(R.id.title_tv_right, v -> {
            startActivity(RecordCashWithdrawalActivity.getIntent(mActivity));
        });
        initIntent(intent);
        if (!WrapperApplication.isLogin()) {
            showToast("页面出错，请重新登陆");
            startActivity(LoginActivity.getIntent(mActivity, true));
            finish();
        } else {
            mBinding.tvAcwAllCashWithdrawal.setVisibility(View.VISIBLE);
            // The watcher is added only after this line, because its checks compare the typed
            // amount with mAmount.
            mAmount = WrapperApplication.getMember().assentResponseDTO.availableAmount;
            mBinding.tvAcwAllMoney.setText(String.format("可提现金额：%s 元", DoubleUtil.decimalToString(mAmount)));
            mBinding.etAcwCashWithdrawalMoney.addTextChangedListener(textWatcher);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Each branch casts dataVo to the type requested for that URL. A successful withdrawal
        // opens the records page, posts InfoChanged for any subscriber, and closes this screen.
        if (url.contains("api/member_assets/withdrawAddV3")) {
            startActivity(RecordCashWithdrawalActivity.getIntent(mActivity));
            EventBus.getDefault().post(new InfoChanged());
            this.finish();
        } else if (url.contains("carrier/express_company/getList")) {
            // Drops the list if the picker has since been closed or was never opened; the adapter
            // is replaced each time the dialog is shown.
            if (bottomDialog == null || !bottomDialog.isShowing() || transPickerAdapter == null) {
                return;
            }
            transPickerAdapter.setNewData(((TransListVo) dataVo).list);
        } else if (url.contains("mupload")) {
            // The uploaded URL becomes the voucher and is shown as an image.
            invoice_voucher = ((VersionVo) dataVo).url;
            ImageManager.load(mActivity, mBinding.ivAcwInvoiceFile, invoice_voucher);
        } else if (url.contains(ApiConfig.getArticle)) {
            // Reply to the "invoice_agreement" request made from onViewClicked; its description is
            // shown in a web page.
            VipServiceAgreementVo vo = (VipServiceAgreementVo) dataVo;
            startActivity(BaseWebActivity.getIntent(mActivity, vo.description, "开票须知"));
        }
    }


    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Copies the raw typed text into the invoice amount label before any trimming below.
            mBinding.tvAcwInvoiceAmount.setText(s);
            mBinding.tvAcwAllMoney.setVisibility(s.length() > 0 ? View.INVISIBLE : View.VISIBLE);
            // 最多保留两位小数
            if (s.toString().indexOf(".") != -1) {
                // Example: for "12.345" the length is 6 and the dot is at index 2, and 6 − 2 = 4 >
                // 3, so the text from index 5 is deleted to give "12.34". Deleting starts this
                // callback again on the trimmed text, which is why this pass returns.
                if (s.toString().length() - s.toString().indexOf(".") > 3) {
                    s.delete(s.toString().indexOf(".") + 3, s.toString().length());
                    return;
                }
            }
            // A lone "." is cleared; setText runs the watcher again with empty text, which
            // disables the button.
            if (s.toString().equals(".")) {
                mBinding.etAcwCashWithdrawalMoney.setText("");
                return;
            }
            // A lone "0" returns early, leaving UserEditNumber and the button as they were for the
            // previous text.
            if (s.toString().equals("0")) {
                return;
            }
            if (s.length() != 0) {
                try {
                    // Commas are removed before parsing; text that still cannot be parsed counts
                    // as 0.
                    UserEditNumber = Double.valueOf(s.toString().replace(",", ""));
                } catch (NumberFormatException e) {
                    UserEditNumber = 0;
                }
            } else {
                UserEditNumber = 0;
            }
            // The button is enabled only for a nonzero amount no greater than the balance.
            // Example: with a balance of "500.00", "500" enables it and "500.01" disables it.
            if (UserEditNumber <= Double.valueOf(mAmount) && UserEditNumber != 0) {
                mBinding.tvAcwCommitCash.setEnabled(true);
            } else {
                mBinding.tvAcwCommitCash.setEnabled(false);
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The three checks below are separate ifs, not else-ifs, so each result is tested against
        // all of them.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(JSON.toJSONString(data));
        // 4114 is the request code used when the file chooser is opened from onViewClicked.
        if (requestCode == 4114) {
            try {
                String dataString = data.getDataString();
                // Turns the returned content URI into a file path; any failure here, including
                // missing data, falls into the catch below.
                File file = new File(GetFilePathFromUriUtil.getFileAbsolutePath(mActivity, Uri.parse(dataString)));
                // The limit is 3 × 1024 × 1024 = 3,145,728 bytes.
                if (Base64Utils.getFileSize(file) > 3 * 1024 * 1024) {
                    showToast("文件大小超过3M，请重新选择");
                    return;
                }
                String name = file.getName();
                // The extension check is case-sensitive, so a name ending in ".JPG" is not treated
                // as an image.
                boolean isJpg = name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg");
                boolean canNotPdf = !name.endsWith(".pdf") && !isJpg;
                // An electronic invoice accepts a PDF or an image; a paper invoice accepts images
                // only.
                if (invoice_type == InvoiceType.ELECTRONIC_INVOICE && canNotPdf) {
                    showToast("不支持的格式，请选择jpg、png、jpeg、pdf的文件格式上传");
                    return;
                }
                if (invoice_type == InvoiceType.PAPER_INVOICE && !isJpg) {
                    showToast("不支持的格式，请选择jpg、png、jpeg的文件格式上传");
                    return;
                }
                // Uploads to HOST_AGREE + "uploadfile" with its own callback. On returnCode 0 with
                // at least one URL, the first URL becomes the voucher; a PDF shows a fixed icon
                // instead of being loaded as an image.
                OkGoUtil.postFileRequest(ApiConfig.HOST_AGREE + "uploadfile", CashWithdrawalActivity.this, file, new JsonCallback<UpLoadFileVo>() {
                    @Override
                    public void onSuccess(Response<UpLoadFileVo> response) {
                        UpLoadFileVo vo = response.body();
                        if (vo.returnCode == 0 && vo.data.url.size() > 0) {
                            invoice_voucher = vo.data.url.get(0);
                            if (invoice_voucher.endsWith(".pdf")) {
                                mBinding.ivAcwInvoiceFile.setImageResource(R.mipmap.icon_pdf_uploaded);
                            } else {
                                ImageManager.load(mActivity, mBinding.ivAcwInvoiceFile, invoice_voucher);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // With null data the exception is only printed and no toast is shown; a toast
                // appears only when a file was returned but could not be read.
                if (data != null) {
                    showToast("文件读取失败，请重新选择");
                }
            }
        }
        // A 4097 result carries the chosen card as a Serializable under "mMemberBankVo". Only the
        // last four digits are shown: "6222021234" gives "(尾号1234)", and numbers of four digits or
        // fewer are shown whole.
        if (resultCode == 4097) {
            Serializable mMemberBankVo = data.getSerializableExtra("mMemberBankVo");
            if (mMemberBankVo instanceof NewMemberBankVo.ListBean) {
                NewMemberBankVo.ListBean bean = (NewMemberBankVo.ListBean) mMemberBankVo;
                mMyBankId = bean.id;
                mBinding.ivAcwCashWithdrawal.setImageResource(R.mipmap.bank_card);
                mBinding.tvAcwCashWithdrawalBankName.setText(bean.parentBankName);
                mBinding.tvAcwCashWithdrawalBankNumber.setText(String.format("(尾号%s)", bean.nono.length() > 4 ? bean.nono.substring(bean.nono.length() - 4) : bean.nono));
            }
        }
        // A 4098 result whose "delId" matches the current card clears the selection, so submit
        // asks for a card again.
        if (resultCode == 4098 && TextUtils.equals(mMyBankId, data.getStringExtra("delId"))) {
            mMyBankId = null;
            mBinding.ivAcwCashWithdrawal.setImageResource(R.mipmap.bank_card_add);
            mBinding.tvAcwCashWithdrawalBankName.setText("");
            mBinding.tvAcwCashWithdrawalBankNumber.setText("");
        }
    }

    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id.
        switch (view.getId()) {

            case R.id.tvAcwAllCashWithdrawal:
                // Setting the text runs the watcher, which enables the button when the balance is
                // nonzero.
                mBinding.etAcwCashWithdrawalMoney.setText(mAmount);
                break;
            case R.id.llAcwCashWithdrawal:
                // The card list opens only while the enable icon shows; initIntent hides that icon
                // when the company record supplies a card, which keeps that card fixed.
                if (!mBinding.ivAcwCashWithdrawalEnableIcon.isShown()) {
                    return;
                }
                startActivityForResult(MyBankCardActivity.getIntent(mActivity, true), 4097);
                break;
            case R.id.tvAcwBillingInstructions:
                presenter.getData(ApiConfig.getArticle, new RequestParams().put("code", "invoice_agreement").get(), VipServiceAgreementVo.class);
                break;
            case R.id.tvAcwInvoiceType:
                showAlbumDialog();
                break;
            case R.id.ivAcwInvoiceFile:
                // Read-storage permission is requested first. The chooser allows images and PDFs
                // through EXTRA_MIME_TYPES, and its result is handled under 4114.
                PermissionsUtil.applyAndroid(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE, success -> {
                    if (!success) {
                        showToast("您拒绝了权限，请主动打开");
                        return;
                    }
                    try {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*|application/pdf");
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
                        startActivityForResult(intent, 4114);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
                break;
            case R.id.tvAcwInvoiceExample:
                // Shows the sample image that matches the current invoice type.
                int resId = invoice_type == InvoiceType.PAPER_INVOICE ? R.mipmap.img_paper_invoice : R.mipmap.img_electronic_invoice;
                startActivity(PhotoViewActivity.getIntent(mActivity, resId));
                break;
            case R.id.tvAcwBillingTime:
                Calendar instance = Calendar.getInstance();
                // The picker writes the chosen time into tvAcwBillingTime, which submit reads as
                // the billing time.
                TimePickerUtil.supplierRevenueSelectTime(mActivity, mBinding.tvAcwBillingTime, instance);
                break;
            case R.id.tvAcwLogisticsCompany:
                showTransPickerDialog();
                break;
            case R.id.tvAcwCommitCash:
                submit();
                break;
            case R.id.tvAcwCopy:
                // Copies a fixed three-line contact and mailing block to the clipboard.
                SystemUtil.copy(mActivity, "王女士\n" +
                        "13800000000\n" +
                        "示例省示例市示例区示例街道示例大厦1号楼4楼示例公司");
                showToast("复制成功");
                break;
            default:
                break;
        }
    }

    private void initIntent(Intent intent) {
        // Null when the screen was opened without a company record.
        clb = (RealAuthVo.CompanyListBean) intent.getSerializableExtra("clb");
        if (clb != null) {
            // String.valueOf never gives an empty string, so a card id is set whenever clb is
            // present; it is cleared again if the name or number check below fails.
            mMyBankId = String.valueOf(clb.id);
            bankName = clb.bank_name;
            bankNo = clb.card_no;
            if (!TextUtils.isEmpty(mMyBankId) && !TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(bankNo)) {
                mBinding.ivAcwCashWithdrawalEnableIcon.setVisibility(View.GONE);
                mBinding.ivAcwCashWithdrawal.setImageResource(R.mipmap.bank_card);
                mBinding.tvAcwCashWithdrawalBankName.setText(bankName);
                // Shows only the last four characters of the card number.
                mBinding.tvAcwCashWithdrawalBankNumber.setText(String.format("(尾号%s)", bankNo.substring(bankNo.length() - 4)));
            } else {
                mMyBankId = null;
            }
            // Auth_way 4 hides the whole invoice section, matching the check in submit that skips
            // the invoice fields for that value.
            if (clb.auth_way == 4) {
                mBinding.llAcwExtInfo.setVisibility(View.GONE);
            } else {
                mBinding.llAcwExtInfo.setVisibility(View.VISIBLE);
                mBinding.llAcwTaxID.setVisibility(View.VISIBLE);
                mBinding.tvAcwInvoiceTitle.setText(clb.company_name);
                mBinding.tvAcwTaxID.setText(clb.uniscid);
                mBinding.tvAcwWithdraw.setText(R.string.service_fee_withdraw_rule);
            }
        } else {
            // Without a company record, the invoice title is the member's identity name and the
            // tax ID row is hidden.
            mBinding.llAcwExtInfo.setVisibility(View.VISIBLE);
            mBinding.llAcwTaxID.setVisibility(View.GONE);
            mBinding.tvAcwInvoiceTitle.setText(WrapperApplication.getMember().identity_name);
        }
    }

    /**
     * Checks run in order: the 5-second throttle, the card, the amount and minimum, and then the
     * invoice fields. The first failure shows a toast and stops without sending anything.
     */
    private void submit() {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignores taps within 5000 ms of the last sent request.
        if (currentTimeMillis - lastClickTime < 5000) {
            return;
        }
        if (TextUtils.isEmpty(mMyBankId)) {
            showToast("请选择银行卡");
            return;
        }
        String money = mBinding.etAcwCashWithdrawalMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            showToast("请输入提现金额");
            return;
        }
        // Example: "99.99" parses to 99.99, which is below 100 and is rejected; "1,000" parses to
        // 1000 once the comma is removed.
        double v = Double.parseDouble(money.replace(",", ""));
        if (v < 100) {
            showToast("最少提现100");
            return;
        }

        // The amount is sent as typed, commas included.
        RequestParams params = new RequestParams()
                .put("client", "Android")
                .put("amount", money)
                .put("version_code", PackageUtils.getVersionCode())
                .put(mBinding.ivAcwCashWithdrawalEnableIcon.isShown() ? "bank_account_id" : "compliance_id", mMyBankId);
        // Invoice data is required unless a company record with auth_way 4 is present.
        if (clb == null || clb.auth_way != 4) {
            if (TextUtils.isEmpty(invoice_voucher)) {
                showToast("请选择发票凭证");
                return;
            }
            String time = mBinding.tvAcwBillingTime.getText().toString();
            if (TextUtils.isEmpty(time)) {
                showToast("请选择开票时间");
                return;
            }
            if (invoice_type == InvoiceType.PAPER_INVOICE) {
                if (express_id == 0) {
                    showToast("请选择物流公司");
                    return;
                }
                String shipmentNumber = mBinding.etAcwShipmentNumber.getText().toString();
                if (TextUtils.isEmpty(shipmentNumber)) {
                    showToast("请输入物流单号");
                    return;
                }
                // Type 2 is a paper invoice; it adds the logistics company id and tracking number
                // to the voucher, time and remark.
                params.put("type", 2)
                        .put("invoice_voucher", invoice_voucher)
                        .put("time", time)
                        .put("express_id", express_id)
                        .put("express_no", shipmentNumber)
                        .put("remark", mBinding.tvAcwRemark.getText().toString());
            } else {
                // Type 1 is an electronic invoice; it sends only the voucher, time and remark.
                params.put("type", 1)
                        .put("invoice_voucher", invoice_voucher)
                        .put("time", time)
                        .put("remark", mBinding.tvAcwRemark.getText().toString());
            }
        }
        // On success, showContentView handles the reply under this URL.
        presenter.getData("api/member_assets/withdrawAddV3", params.get(), BaseVo.class);
        // Recorded only here, after validation has passed and the request has been sent.
        lastClickTime = currentTimeMillis;
    }

    /**
     * A new adapter and dialog are built on every call. The helper callback sets the title and
     * requests the list, and showContentView fills it only while this dialog is showing.
     */
    private void showTransPickerDialog() {
        transPickerAdapter = new TransPickerAdapter();
        bottomDialog = new TransPickerDialog(mActivity)
                .setAdapter(transPickerAdapter)
                .setOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        TransListVo.ListBean item = transPickerAdapter.getItem(position);
                        // The chosen id lets a paper-invoice submit pass its logistics check.
                        express_id = item.id;
                        mBinding.tvAcwLogisticsCompany.setText(item.name);
                        bottomDialog.dismiss();
                    }
                }).setHelperCallback((dialog, helper) -> {
                    ((TextView) dialog.findViewById(R.id.tv_title)).setText("选择物流公司");
                    presenter.getData("carrier/express_company/getList", TransListVo.class);
                });
        bottomDialog.show();
    }

    private void showAlbumDialog() {
        // The type dialog is built once and reused; position 0 selects electronic and position 1
        // selects paper.
        if (dialog == null) {
            dialog = new CommonDialog(mActivity, new String[]{"电子发票", "纸质发票"});
            dialog.setOnClickListener(position -> {
                if (position == 0) {
                    invoice_type = InvoiceType.ELECTRONIC_INVOICE;
                    mBinding.tvAcwInvoiceType.setText("电子发票");
                    mBinding.clAcwPaperAddress.setVisibility(View.GONE);
                    mBinding.llAcwMailingInformation.setVisibility(View.GONE);
                    mBinding.tvAcwInvoiceExample.setText("电子发票示例");
                    mBinding.tvAcwInvoiceHint.setText("支持jpg、png、jpeg、pdf格式文件，大小不超过3M");
                    // Switching to electronic keeps any existing voucher, image or PDF, and shows
                    // the placeholder only when there is none.
                    if (TextUtils.isEmpty(invoice_voucher)) {
                        mBinding.ivAcwInvoiceFile.setImageResource(R.mipmap.icon_electronic_invoice_default);
                    }
                    dialog.dismiss();

                } else if (position == 1) {
                    invoice_type = InvoiceType.PAPER_INVOICE;
                    mBinding.tvAcwInvoiceType.setText("纸质发票");
                    mBinding.clAcwPaperAddress.setVisibility(View.VISIBLE);
                    mBinding.llAcwMailingInformation.setVisibility(View.VISIBLE);
                    mBinding.tvAcwInvoiceExample.setText("纸质发票示例");
                    mBinding.tvAcwInvoiceHint.setText("支持jpg、png、jpeg格式文件，大小不超过3M");
                    // 纸质发票不支持pdf凭证
                    if (TextUtils.isEmpty(invoice_voucher) || invoice_voucher.endsWith(".pdf")) {
                        // Clearing a PDF voucher here makes submit's empty check ask for an image
                        // when the paper type is used.
                        invoice_voucher = null;
                        mBinding.ivAcwInvoiceFile.setImageResource(R.mipmap.icon_paper_invoice_default);
                    }
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }
}
