/*
 * Screen where a user confirms a credit withdrawal of a fixed amount. It shows the amount, the
 * payout account, the expected fee and the invoice details, then checks the form. A
 * CreditApplyBean passed in the intent holds the shared state. initIntent fills it from the
 * company extra or the member; click handlers, dialogs and upload replies add invoice type, time,
 * remark, express and image fields; the submit case sets CardId. Every network reply arrives in
 * showContentView, which picks a branch by a substring of the request URL. loadData asks for the
 * bank list only when no account came with the intent, then requests the org config that drives
 * the fee.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.BaseWebActivity;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.databinding.ActivityCashWithdrawalBinding;
import com.valrabex.qinlin.user.module.managerme.enumerate.InvoiceType;
import com.valrabex.qinlin.user.module.managerme.ui.allowance.AllowanceHistoryActivity;
import com.valrabex.qinlin.user.module.managerme.ui.bankcard.MyBankCardActivity;
import com.valrabex.qinlin.user.module.managerme.vo.NewMemberBankVo;
import com.valrabex.qinlin.user.module.managerme.vo.OrgConfig;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
import com.valrabex.qinlin.user.module.managerme.vo.bean.CreditApplyBean;
import com.valrabex.qinlin.user.module.me.adapter.TransPickerAdapter;
import com.valrabex.qinlin.user.module.me.bean.VipServiceAgreementVo;
import com.valrabex.qinlin.user.module.me.bean.vo.TransListVo;
import com.valrabex.qinlin.user.module.me.ui.order.TransPickerDialog;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.utils.TimePickerUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.qinlin.user.widget.dialog.CommonDialog;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreditCashWithdrawalActivity extends WrapperPickerActivity<MvpBasePresenter> {
    /**
     * Used as the request code when opening the bank card list, and compared with the result code
     * in onActivityResult.
     */
    private static final int REQUEST_BANK = 0x1001;
    /**
     * Id of the payout account. It comes from the company extra, from the first bank in the list
     * reply, or from the account picked in MyBankCardActivity. While it is empty, submit is
     * blocked.
     */
    private String mMyBankId;
    /**
     * Time of the last submission that passed every check. The submit case ignores taps within
     * 5000 ms of it.
     */
    private long lastClickTime;
    /**
     * Starts as electronic. It decides the invoice type code, the required express fields and the
     * example image.
     */
    private InvoiceType invoice_type = InvoiceType.ELECTRONIC_INVOICE;
    private ActivityCashWithdrawalBinding mBinding;
    /**
     * Request body shared by the whole screen. It arrives from the intent and is filled in step by
     * step before submission.
     */
    private CreditApplyBean applyBean;
    private RealAuthVo.CompanyListBean clb;
    /**
     * Withdrawal amount as text from the intent. It is shown read-only and used as the invoice
     * amount and as the fee base.
     */
    private String amount;
    /**
     * Expected fee text, computed from the org config reply and passed on to CreditFinishActivity.
     */
    private String mFees;
    /**
     * Invoice type dialog, created once and reused.
     */
    private CommonDialog dialog;
    private TransPickerAdapter transPickerAdapter;
    /**
     * The express company picker most recently built. The list reply is applied only while it is
     * showing.
     */
    private WrapperDialog bottomDialog;
    /**
     * Bank name and number taken from the company extra and shown by setBankInfo.
     */
    private String bankName;
    private String bankNo;

    /**
     * Short form without a company. Because clb stays null, initIntent takes the invoice title
     * from the member.
     */
    public static Intent getIntent(Context context, CreditApplyBean applyBean, String amount) {
        return getIntent(context, applyBean, amount, null);
    }

    public static Intent getIntent(Context context, CreditApplyBean applyBean, String amount, RealAuthVo.CompanyListBean clb) {
        return new Intent(context, CreditCashWithdrawalActivity.class)
                .putExtra("bean", applyBean)
                .putExtra("amount", amount)
                .putExtra("clb", clb);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_cash_withdrawal;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("申请提现");
        // Must run after the binding, because initIntent writes into mBinding views.
        initIntent(intent);
        mBinding.etAcwCashWithdrawalMoney.setText(amount);
        mBinding.tvAcwInvoiceAmount.setText(amount);
        // The caller fixes the amount, so the field is disabled and the withdraw-all controls are
        // hidden. tvAcwAllMoney is shown again later as the fee line.
        mBinding.etAcwCashWithdrawalMoney.setEnabled(false);
        mBinding.tvAcwAllMoney.setVisibility(View.GONE);
        mBinding.tvAcwAllCashWithdrawal.setVisibility(View.GONE);
        mBinding.tvAcwInvoiceHint.setText("支持jpg、png、jpeg格式文件，大小不超过3M");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // A Category of "2" also changes the submit flow: CardId becomes -1 when the shop status
        // is 0, and success opens the allowance history.
        if (applyBean.Category.equals("2")) {
            //检测是否是认证商家
            WrapperApplication.getRealAuthShopStatue();
        }
        // An account supplied through the company extra skips the bank list request.
        if (TextUtils.isEmpty(mMyBankId)) getBankCard();
        presenter.getData("api/common/getOrgConfig", OrgConfig.class);
    }

    @Override
    public void showContentView(String requestUrl, BaseVo dataVo) {
        // Submit reply. Category 2 opens the allowance history and other categories open the
        // finish page with the amount and fee. Then InfoChanged is posted, RESULT_OK is set and
        // the screen closes.
        if (requestUrl.contains("api/BillEarnApply/AddBillEarnApplyInfoSer")) {
            // Category must be numeric text here, or parseInt throws.
            int category = Integer.parseInt(applyBean.Category);
            if (category == 2) {
                startActivity(AllowanceHistoryActivity.getIntent(mActivity, 2));
            } else {
                startActivity(CreditFinishActivity.getIntent(mActivity, category, amount).putExtra("fees", mFees));
            }
            EventBus.getDefault().post(new InfoChanged());
            setResult(RESULT_OK);
            finish();
        } else if (requestUrl.contains("user-center/api/v1/member/findUserBankPage")) {
            NewMemberBankVo mBankVo = (NewMemberBankVo) dataVo;
            // With an empty list nothing changes and mMyBankId stays empty, so submit shows the
            // bank prompt.
            if (mBankVo.totalCount > 0) {
                NewMemberBankVo.ListBean ListBean = mBankVo.list.get(0);
                mMyBankId = ListBean.id;
                mBinding.tvAcwCashWithdrawalBankName.setText(ListBean.parentBankName);
                if (ListBean.nono.contains("@")) {
                    String substring = ListBean.nono.substring(ListBean.nono.indexOf("@") - 1);
                    mBinding.tvAcwCashWithdrawalBankNumber.setText(String.format("(%s****%s)", ListBean.nono.substring(0, 1), substring));
                } else {
                    // Other numbers show their last four characters, so "6222001234" gives
                    // "(尾号1234)". Numbers of four characters or fewer are shown whole.
                    mBinding.tvAcwCashWithdrawalBankNumber.setText(String.format("(尾号%s)", ListBean.nono.length() > 4 ? ListBean.nono.substring(ListBean.nono.length() - 4) : ListBean.nono));
                }
            }
        } else if (requestUrl.contains("api/common/getOrgConfig")) {
            OrgConfig orgConfig = (OrgConfig) dataVo;
            // A missing withdraw rate is shown as 0%. When this reply arrives, its text replaces
            // the one initIntent set for company extras.
            mBinding.tvAcwWithdraw.setText(String.format("手续费计算：企业资质免手续费，个人认证收取%s手续费", (!TextUtils.isEmpty(orgConfig.withdraw) ? orgConfig.withdraw : "0") + "%"));
            mBinding.tvAcwWithdraw.setVisibility(View.VISIBLE);
            // The fee stays 0.00 unless the shop status is non-zero and both rate and amount are
            // present. It is the amount times the rate divided by 100, so amount 1000 at rate 0.6
            // gives 1000 × 0.6 / 100 = 6.
            mFees = "0.00";
            if (WrapperApplication.getRealAuthShopStatue() != 0 && !TextUtils.isEmpty(orgConfig.withdraw) && !TextUtils.isEmpty(amount)) {
                mFees = DoubleUtil.decimalToString(DoubleUtil.div(DoubleUtil.mul(Double.parseDouble(amount), Double.parseDouble(orgConfig.withdraw)), 100.00, 2));
            }
            mBinding.tvAcwAllMoney.setText(String.format("手续费预计：%s元", mFees));
            mBinding.tvAcwAllMoney.setVisibility(View.VISIBLE);
        } else if (requestUrl.contains("mupload")) {
            VersionVo vo = (VersionVo) dataVo;
            // The uploaded image URL becomes the invoice proof, and submit checks this field
            // unless auth_way is 4.
            applyBean.InvoiceUrl = vo.url;
            ImageManager.load(mActivity, mBinding.ivAcwInvoiceFile, applyBean.InvoiceUrl);
        } else if (requestUrl.contains(ApiConfig.getArticle)) {
            //发票须知
            VipServiceAgreementVo vo = (VipServiceAgreementVo) dataVo;
            startActivity(BaseWebActivity.getIntent(mActivity, vo.description, "开票须知"));
        } else if (requestUrl.contains("carrier/express_company/getList")) {
            // A list reply that arrives after the picker has closed is dropped.
            if (bottomDialog != null && bottomDialog.isShowing()) {
                //物流公司列表
                if (transPickerAdapter != null) transPickerAdapter.setNewData(((TransListVo) dataVo).list);
            }
        }
    }

    @Override
    public void onError(ResponseInfo respInfo) {
        super.onError(respInfo);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAcwCashWithdrawal:
                //选择银行卡
                if (mBinding.ivAcwCashWithdrawalEnableIcon.isShown()) {
                    startActivityForResult(MyBankCardActivity.getIntent(mActivity, true), REQUEST_BANK);
                }
                break;
            case R.id.tvAcwBillingInstructions:
                //发票须知
                presenter.getData(ApiConfig.getArticle, new RequestParams().put("code", "invoice_agreement").get(), VipServiceAgreementVo.class);
                break;
            case R.id.tvAcwLogisticsCompany:
                //点击物流公司
                showTransPickerDialog();
                break;
            case R.id.tvAcwCommitCash:
                //申请提现
                long nowTime = System.currentTimeMillis();
                // A tap within 5000 ms of the last passing submission is ignored without any
                // message.
                if (nowTime - lastClickTime < 5000) {
                    return;
                }
                if (TextUtils.isEmpty(mMyBankId)) {
                    showToast("请选择银行卡");
                    return;
                }
                // auth_way 4 hides the invoice section in initIntent, so the invoice checks below
                // are skipped.
                boolean isHasExtComponent = clb != null && clb.auth_way == 4;
                // Category 2 with shop status 0 sends CardId -1 instead of the chosen account id.
                if (applyBean.Category.equals("2") && WrapperApplication.getRealAuthShopStatue() == 0) {
                    applyBean.CardId = "-1";
                } else {
                    applyBean.CardId = String.valueOf(mMyBankId);
                }
                if (!isHasExtComponent) {
                    if (TextUtils.isEmpty(applyBean.InvoiceUrl)) {
                        showToast("请选择发票凭证");
                        return;
                    }
                    // Paper invoices send type 2 and need both an express company from the picker
                    // and a tracking number. Electronic invoices send type 1 with the tracking
                    // number cleared.
                    if (invoice_type == InvoiceType.PAPER_INVOICE) {
                        applyBean.InvoiceType = 2;
                        applyBean.ExpressNumber = mBinding.etAcwShipmentNumber.getText().toString();
                        if (TextUtils.isEmpty(applyBean.ExpressName)) {
                            showToast("请选择物流公司");
                            return;
                        } else if (TextUtils.isEmpty(applyBean.ExpressNumber)) {
                            showToast("请输入物流单号");
                            return;
                        }
                    } else {
                        applyBean.InvoiceType = 1;
                        applyBean.ExpressNumber = null;
                    }
                    // Time and remark are read from the views, and only the time is required.
                    applyBean.InvoiceTime = mBinding.tvAcwBillingTime.getText().toString();
                    applyBean.Remark = mBinding.tvAcwRemark.getText().toString();
                    if (TextUtils.isEmpty(applyBean.InvoiceTime)) {
                        showToast("请选择开票时间");
                        return;
                    }
                }
                // Set only after every check passes, so a rejected tap does not start the
                // throttle.
                lastClickTime = nowTime;
                break;
            case R.id.tvAcwCopy:
                // Copies a fixed mailing address for paper invoices to the clipboard.
                SystemUtil.copy(mActivity, "示例收件人\n00000000000\n示例省示例市示例区示例路1号示例公司");
                showToast("复制成功");
                break;
            case R.id.tvAcwBillingTime:
                //选择开票时间
                Calendar currentCalendar = Calendar.getInstance();
                // The picker is given the billing time view, whose text submit later reads as
                // InvoiceTime.
                TimePickerUtil.supplierRevenueSelectTime(mActivity, mBinding.tvAcwBillingTime, currentCalendar);
                break;
            case R.id.ivAcwInvoiceFile:
                //点击发票凭证
                showPictureSelector(1, true, true, false, false);
                break;
            case R.id.tvAcwInvoiceType:
                //点击发票类型
                showAlbumDialog();
                break;
            case R.id.tvAcwInvoiceExample:
                //查看发票示例
                int res = invoice_type == InvoiceType.PAPER_INVOICE ? R.mipmap.img_paper_invoice : R.mipmap.img_electronic_invoice;
                startActivity(PhotoViewActivity.getIntent(mActivity, res));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code equal to REQUEST_BANK is handled. The extra mMemberBankVo holds the
        // chosen account.
        if (resultCode == REQUEST_BANK) {
            NewMemberBankVo.ListBean mMemberBankVo = (NewMemberBankVo.ListBean) data.getSerializableExtra("mMemberBankVo");
            mMyBankId = mMemberBankVo.id;
            // ALIPAY accounts get the bank_zhi icon and all others the card icon. The number is
            // masked the same way as in the bank list reply.
            mBinding.ivAcwCashWithdrawal.setImageResource(mMemberBankVo.type.equals("ALIPAY") ? R.mipmap.bank_zhi : R.mipmap.bank_card);
            mBinding.tvAcwCashWithdrawalBankName.setText(mMemberBankVo.parentBankName);
            if (mMemberBankVo.nono.contains("@")) {
                String substring = mMemberBankVo.nono.substring(mMemberBankVo.nono.indexOf("@") - 1);
                mBinding.tvAcwCashWithdrawalBankNumber.setText(String.format("(%s****%s)", mMemberBankVo.nono.substring(0, 1), substring));
            } else {
                mBinding.tvAcwCashWithdrawalBankNumber.setText(String.format("(尾号%s)", mMemberBankVo.nono.length() > 4 ? mMemberBankVo.nono.substring(mMemberBankVo.nono.length() - 4, mMemberBankVo.nono.length()) : mMemberBankVo.nono));
            }
        }
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> result) {
        // Only the first selected file is uploaded, by its compressed path. A null or empty result
        // does nothing.
        if (result != null && result.size() > 0) {
            uploadImages(result.get(0).getCompressPath());
        }
    }

    /**
     * 获取绑定银行卡
     */
    private void getBankCard() {
        NewRequestParams bankParams = new NewRequestParams(true);
        bankParams.put("type", "BANK");
        // Requests accounts of type BANK from the merchant certification host. showContentView
        // handles the reply and uses the first account.
        presenter.postData("user-center/api/v1/member/findUserBankPage", ApiConfig.HOST_MERCHANTS_CERTIFICATION, bankParams.get(), NewMemberBankVo.class);
    }

    private void initIntent(Intent intent) {
        applyBean = (CreditApplyBean) intent.getSerializableExtra("bean");
        clb = (RealAuthVo.CompanyListBean) intent.getSerializableExtra("clb");
        amount = intent.getStringExtra("amount");
        // Without a bean the screen shows an error and finishes.
        if (applyBean == null) {
            showToast("参数错误");
            finish();
            return;
        }
        // The invoice amount is set equal to the withdrawal amount.
        applyBean.InvoiceAmount = amount;
        if (clb != null) {
            mMyBankId = clb.bank_id;
            bankName = clb.bank_name;
            bankNo = clb.card_no;
            // The account is shown and locked only when id, name and number are all present. If
            // bank_id is set but name or number is empty, the account is neither shown here nor
            // fetched in loadData, yet submit still uses it.
            if (!TextUtils.isEmpty(mMyBankId) && !TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(bankNo)) {
                setBankInfo();
            }
            // auth_way 4 hides the invoice section. Other ways show the company title and tax ID
            // and copy both into the bean.
            if (clb.auth_way == 4) {
                mBinding.llAcwExtInfo.setVisibility(View.GONE);
            } else {
                mBinding.llAcwExtInfo.setVisibility(View.VISIBLE);
                mBinding.llAcwTaxID.setVisibility(View.VISIBLE);
                mBinding.tvAcwInvoiceTitle.setText(clb.company_name);
                mBinding.tvAcwTaxID.setText(clb.uniscid);
                applyBean.InvoiceTitle = clb.company_name;
                applyBean.InvoiceDutyParagraph = clb.uniscid;
                mBinding.tvAcwWithdraw.setText(R.string.service_fee_withdraw_rule);
            }
        } else {
            // Without a company, the title is the member's identity name and the tax ID row is
            // hidden.
            mBinding.llAcwExtInfo.setVisibility(View.VISIBLE);
            mBinding.llAcwTaxID.setVisibility(View.GONE);
            applyBean.InvoiceTitle = WrapperApplication.getMember().identity_name;
            mBinding.tvAcwInvoiceTitle.setText(applyBean.InvoiceTitle);
        }
    }

    /**
     * 设置银行卡
     */
    private void setBankInfo() {
        // Hiding this icon disables bank selection in onViewClicked.
        mBinding.ivAcwCashWithdrawalEnableIcon.setVisibility(View.GONE);
        mBinding.ivAcwCashWithdrawal.setImageResource(R.mipmap.bank_card);
        mBinding.tvAcwCashWithdrawalBankName.setText(bankName);
        // Shows the last four characters, so bankNo needs at least four.
        mBinding.tvAcwCashWithdrawalBankNumber.setText(String.format("(尾号%s)", bankNo.substring(bankNo.length() - 4)));
    }

    private void showAlbumDialog() {//选择发票类型
        // Built on first use and reused on later taps.
        if (dialog == null) {
            dialog = new CommonDialog(mActivity, new String[]{"电子发票", "纸质发票"});
            dialog.setOnClickListener(position -> {
                switch (position) {
                    case 0:
                        invoice_type = InvoiceType.ELECTRONIC_INVOICE;
                        mBinding.tvAcwInvoiceType.setText("电子发票");
                        mBinding.clAcwPaperAddress.setVisibility(View.GONE);
                        mBinding.llAcwMailingInformation.setVisibility(View.GONE);
                        mBinding.tvAcwInvoiceExample.setText("电子发票示例");
                        // The placeholder is set only while nothing has been uploaded, so an
                        // uploaded proof stays visible when the type changes.
                        if (TextUtils.isEmpty(applyBean.InvoiceUrl)) {
                            mBinding.ivAcwInvoiceFile.setImageResource(R.mipmap.icon_electronic_invoice_default);
                        }
                        dialog.dismiss();
                        break;
                    case 1:
                        invoice_type = InvoiceType.PAPER_INVOICE;
                        mBinding.tvAcwInvoiceType.setText("纸质发票");
                        // Paper shows the mailing address and express fields, which submit then
                        // requires.
                        mBinding.clAcwPaperAddress.setVisibility(View.VISIBLE);
                        mBinding.llAcwMailingInformation.setVisibility(View.VISIBLE);
                        mBinding.tvAcwInvoiceExample.setText("纸质发票示例");
                        if (TextUtils.isEmpty(applyBean.InvoiceUrl)) {
                            mBinding.ivAcwInvoiceFile.setImageResource(R.mipmap.icon_paper_invoice_default);
                        }
                        dialog.dismiss();
                        break;
                }
            });
        }
        dialog.show();
    }

    //物流公司列表
    private void showTransPickerDialog() {
        // A new adapter and dialog are built on each tap. The helper callback sets the title and
        // requests the company list, and showContentView puts that list into this adapter.
        transPickerAdapter = new TransPickerAdapter();
        (bottomDialog = new TransPickerDialog(mActivity)
                .setAdapter(transPickerAdapter)
                .setOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        TransListVo.ListBean item = transPickerAdapter.getItem(position);
                        // The chosen company's id and name go into the bean, and ExpressName is
                        // the field submit checks.
                        applyBean.ExpressCode = String.valueOf(item.id);
                        applyBean.ExpressName = item.name;
                        mBinding.tvAcwLogisticsCompany.setText(item.name);
                        bottomDialog.dismiss();
                    }
                })
                .setHelperCallback((dialog, helper) -> {
                    TextView tv_title = dialog.findViewById(R.id.tv_title);
                    tv_title.setText("选择物流公司");
                    presenter.getData("carrier/express_company/getList", TransListVo.class);
                })).show();
    }
}
