/*
 * Collects the corporate bank account details for an enterprise authentication and submits them
 * together with the earlier steps' data, all held in the EnterpriseAuthVo passed in under
 * "authVo". Each picker writes into that shared vo: the photo selector calls obtainMediaResult,
 * which uploads the image, and showContentView stores the returned URL; the bank dialog sets
 * bank_id and bankName; the address screen returns through onActivityResult. Submit checks the
 * fields in a fixed order and posts everything to enterpriseAuthV2. On success it opens the result
 * screen, posts event 1003 and finishes. Going back copies the typed text into vo and returns it
 * under "vo".
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.EventBean;
import com.valrabex.qinlin.user.module.managerme.adpter.BankAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.EnterpriseAuthVo;
import com.valrabex.qinlin.user.module.managerme.vo.NewBankOptionsVo;
import com.valrabex.qinlin.user.module.me.bean.vo.UploadImageVo;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 对公银行信息页面
 */
public class CertificationBusinessLicenseThirdActivity extends WrapperPickerActivity<MvpBasePresenter> {
    @BindView(R.id.iv_cblt_bank_card)
    ImageView ivCbltBankCard;
    @BindView(R.id.tv_cblt_account_name)
    TextView tvCbltAccountName;
    @BindView(R.id.et_cblt_bank_card_no)
    EditText etCbltBankCardNo;
    @BindView(R.id.tv_cblt_bank_name)
    TextView tvCbltBankName;
    @BindView(R.id.tv_cblt_bank_address)
    TextView tvCbltBankAddress;
    @BindView(R.id.et_cblt_sub_bank_name)
    EditText etCbltSubBankName;
    @BindView(R.id.et_cblt_bank_phone)
    EditText etCbltBankPhone;
    @BindView(R.id.et_cblt_branch_branch_no)
    EditText etCbltBranchBranchNo;

    /**
     * Re-entry guard for formatBankNumber: its own setText fires the text watcher again, and this
     * flag makes that nested call reset itself and return.
     */
    private boolean shouldStopChange;
    private InputMethodManager imm;
    private EnterpriseAuthVo vo;
    private TextView tv_banck_card_name;
    private RecyclerView mRecyclerView;
    private BankAdapter mBankAdpter;
    private DialogPlus dialogBank;

    /**
     * The extra key "authVo" must match the key initView reads.
     */
    public static Intent getIntent(Activity activity, EnterpriseAuthVo vo) {
        return new Intent(activity, CertificationBusinessLicenseThirdActivity.class).putExtra("authVo", vo);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_certification_business_license_third;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        imm = ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE));
        vo = (EnterpriseAuthVo) intent.getSerializableExtra("authVo");
        mTitleView.setCenterText("对公银行信息");
        etCbltBankCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                formatBankNumber(s);
            }
        });
        // A stored bank card image URL is the sign that bank data was filled before, so only then
        // are the fields prefilled from vo.
        if (vo.bankCard_imgUrl != null) {
            ImageManager.load(mActivity, ivCbltBankCard, vo.bankCard_imgUrl, R.mipmap.business_yinhang);
            etCbltBankCardNo.setText(vo.accountNo);
            tvCbltBankName.setText(vo.bankName);
            tvCbltBankAddress.setText(vo.bankRegion);
            etCbltSubBankName.setText(vo.subBankName);
            etCbltBankPhone.setText(vo.bank_phone);
            // A literal "null" string from vo is shown as an empty field.
            etCbltBranchBranchNo.setText("null".equals(vo.bank_branch_id) ? "" : vo.bank_branch_id);
        }
        // authWay 1 uses the enterprise name as the account holder; every other value uses the
        // member's identity name. The branch number hint follows the same split, matching the
        // submit check that requires it only for authWay 1.
        tvCbltAccountName.setText(vo.authWay == 1 ? vo.enterprise_name : WrapperApplication.getMember().identity_name);
        etCbltBranchBranchNo.setHint(vo.authWay == 1 ? "请输入支行联行号" : "非必填");
    }

    /**
     * The response is routed by a substring of the request URL. The vo parameter shadows the
     * field, so the field is reached as this.vo.
     */
    @Override
    public void showContentView(String url, BaseVo vo) {
        if (url.contains("api/common/uploadImage")) {
            // Only the first returned URL is used, because one image is uploaded per request.
            String imgUrl = ((UploadImageVo) vo).urls.get(0).url;
            this.vo.bankCard_imgUrl = imgUrl;
            ImageManager.load(mActivity, ivCbltBankCard, imgUrl, R.mipmap.business_yinhang);
        } else if (url.contains("user-center/api/v1/member/bank/findPage")) {
            NewBankOptionsVo bankOptionsVo = (NewBankOptionsVo) vo;
            // Fills the adapter that showBankCarDialog created just before it called getBankName.
            mBankAdpter.setNewData(bankOptionsVo.list);
        } else if (url.contains("api/member_customer/enterpriseAuthV2")) {
            startActivity(CertificationResultActivity.getIntent(this, true, 2));
            EventBus.getDefault().post(new EventBean(1003));
            finish();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @OnClick({R.id.iv_cblt_bank_card, R.id.tv_cblt_bank_name, R.id.tv_cblt_bank_address, R.id.tv_cblt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cblt_bank_card:
                showPictureSelector(1, true,false,false,false);
                break;
            case R.id.tv_cblt_bank_name:
                showBankCarDialog();
                break;
            case R.id.tv_cblt_bank_address:
                InputMethodManager imm = this.imm;
                if (imm != null) {
                    imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); // 隐藏键盘
                }
                // TimerTask runs on the Timer's own thread, so the selector must be posted back to
                // the UI thread. The 500 ms delay opens it after the keyboard hide request above.
                // cancel() stops the Timer and its thread once the task has run.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        runOnUiThread(() -> showAreaSelector());
                        timer.cancel();
                    }
                }, 500);
                break;
            case R.id.tv_cblt_submit:
                // Checks run in a fixed order, and the first failure shows its toast and returns
                // without posting. Each text field is written into vo just before its own check,
                // so earlier fields are saved even when a later check fails.
                if (TextUtils.isEmpty(vo.bankCard_imgUrl)) {
                    showToast("请上传银行卡照片");
                    return;
                }
                vo.holder = tvCbltAccountName.getText().toString().trim();
                vo.accountNo = etCbltBankCardNo.getText().toString().trim();
                if (TextUtils.isEmpty(vo.accountNo)) {
                    showToast("请输入银行卡号");
                    return;
                }
                // bank_id is -1 until a bank is picked in the dialog.
                if (vo.bank_id == -1) {
                    showToast("请选择银行名称");
                    return;
                }
                // bankRegionId is set only by onActivityResult from the address screen.
                if (TextUtils.isEmpty(vo.bankRegionId)) {
                    showToast("请选择省市区");
                    return;
                }
                vo.subBankName = etCbltSubBankName.getText().toString().trim();
                if (TextUtils.isEmpty(vo.subBankName)) {
                    showToast("请输入开户支行名称");
                    return;
                }
                vo.bank_phone = etCbltBankPhone.getText().toString().trim();
                if (TextUtils.isEmpty(vo.bank_phone)) {
                    showToast("请输入银行预留手机号");
                    return;
                }
                vo.bank_branch_id = etCbltBranchBranchNo.getText().toString().trim();
                if (vo.authWay == 1 && TextUtils.isEmpty(vo.bank_branch_id)) {
                    showToast("请输入支行联行号");
                    return;
                }
                ArrayMap<String, Serializable> params = new ArrayMap<>();
                // An id of -1 marks a new record, so the id is sent only when one already exists.
                if (vo.id != -1)
                    params.put("id", vo.id);
                params.put("auth_way", vo.authWay);
                params.put("enterprise_name", vo.enterprise_name);
                params.put("regionId", vo.regionId);
                params.put("shop_card_code", vo.shop_card_code);
                params.put("idShopCardFront", vo.idShopCardFront);
                params.put("empower_imgUrl", vo.empower_imgUrl);
                params.put("bankCard_imgUrl", vo.bankCard_imgUrl);
                params.put("phone", vo.phone);
                params.put("holder", vo.holder);
                params.put("accountNo", vo.accountNo);
                params.put("bank_id", vo.bank_id);
                params.put("bankRegionId", vo.bankRegionId);
                params.put("subBankName", vo.subBankName);
                params.put("company_address", vo.company_address);
                params.put("industry_code", vo.industry_code);
                params.put("industry_introduce", vo.industry_introduce);
                params.put("business_scope", vo.business_scope);
                params.put("bank_phone", vo.bank_phone);
                params.put("bank_branch_id", vo.bank_branch_id);
                params.put("identity_name", WrapperApplication.getMember().identity_name);
                params.put("identity_number", WrapperApplication.getMember().identity_number);
                params.put("uniSCID_begin", vo.uniSCID_begin);
                params.put("uniSCID_end", vo.uniSCID_end);
                // Occupation fields are sent only for authWay 3.
                if (vo.authWay == 3) {
                    params.put("occupation_code", vo.occupation_code);
                    params.put("occupation_introduce", vo.occupation_introduce);
                }
                // The reply is handled by the enterpriseAuthV2 branch of showContentView.
                presenter.postData("api/member_customer/enterpriseAuthV2", params, BaseVo.class);
                break;
        }
    }

    /**
     * Asks for page 1 with a page size of 9999 so the whole bank list comes back in one response.
     * Unlike the other requests, it goes to the HOST_MERCHANTS_CERTIFICATION host.
     */
    private void getBankName() {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("currentPage", 1);
        params.put("pageSize", 9999);
        presenter.postData("user-center/api/v1/member/bank/findPage", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, NewBankOptionsVo.class);
    }

    /**
     * Copies the five text fields into vo without any check, so unfinished input is kept when
     * going back.
     */
    private void saveVo() {
        vo.holder = tvCbltAccountName.getText().toString().trim();
        vo.accountNo = etCbltBankCardNo.getText().toString().trim();
        vo.subBankName = etCbltSubBankName.getText().toString().trim();
        vo.bank_phone = etCbltBankPhone.getText().toString().trim();
        vo.bank_branch_id = etCbltBranchBranchNo.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10010 is the request code used by showAreaSelector. If "region_id" is absent, the id
        // becomes "0", which is not empty and passes the submit check.
        if (requestCode == 10010 && resultCode == RESULT_OK) {
            tvCbltBankAddress.setText(data.getStringExtra("address"));
            vo.bankRegion = data.getStringExtra("address");
            vo.bankRegionId = String.valueOf(data.getIntExtra("region_id", 0));
        }
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> list) {
        // Only the compressed path of the first selected item is uploaded.
        if (null != list && list.size() > 0) {
            compress(list.get(0).getCompressPath());
        }
    }

    /**
     * 银行卡
     */
    private void showBankCarDialog() {
        View holderView = UIUtils.inflate(R.layout.dialog_choose_bank);
        dialogBank = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(holderView))
                .setOnClickListener((dialog, view) -> {
                    dialog.dismiss();
                })
                .setGravity(Gravity.BOTTOM)
                .create();
        tv_banck_card_name = (TextView) dialogBank.getHolderView().findViewById(R.id.tv_banck_card_name);
        mRecyclerView = (RecyclerView) dialogBank.getHolderView().findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBankAdpter = new BankAdapter();
        mRecyclerView.setAdapter(mBankAdpter);
        getBankName();
        mBankAdpter.setOnItemClickListener((adapter, view, position) -> {
            // mSelected is the adapter position of the last pick. Its flag is cleared first, so at
            // most one item is marked.
            if (mSelected != -1) {
                mBankAdpter.getItem(mSelected).selected = false;
            }
            this.mSelected = position;
            tv_banck_card_name.setText(mBankAdpter.getItem(position).name);
            tvCbltBankName.setText(mBankAdpter.getItem(position).name);
            // After the clear above, this toggle always ends true. Picking position 2 twice clears
            // 2 to false, then toggles it back to true.
            mBankAdpter.getItem(position).selected = !mBankAdpter.getItem(position).selected;
            vo.bank_id = mBankAdpter.getItem(position).id;
            vo.bankName = mBankAdpter.getItem(position).name;
            mBankAdpter.notifyDataSetChanged();
            dialogBank.dismiss();
        });
        dialogBank.show();
    }

    /**
     * The same single space is stripped from the input and inserted between groups.
     */
    private final String space = " ";
    private int mSelected = -1;

    /**
     * Regroups the card number into blocks of four digits, with a space after indices 3, 7, 11 and
     * 15 unless that character is the last one. For example, 19 digits "6222021234567890123"
     * become "6222 0212 3456 7890 123", and 16 digits "1234567812345678" become "1234 5678 1234
     * 5678" with no trailing space. Digits after index 15 are not grouped any further.
     */
    private void formatBankNumber(Editable s) {
        if (shouldStopChange) {
            shouldStopChange = false;
            return;
        }
        // Set before setText so the synchronous nested watcher call sees true.
        shouldStopChange = true;
        String input = s.toString().trim();
        String newStr = input.replaceAll(space, ""); //去除空格
        int length = newStr.length();

        StringBuilder sBuilder = new StringBuilder();
        for (int index = 0; index < length; index++) {
            sBuilder.append(newStr.charAt(index));
            if (index == 3 || index == 7 || index == 11 || index == 15) {
                if (index != length - 1) {
                    sBuilder.append(space);
                }
            }
        }
        // The cursor is moved to the end, so an edit in the middle of the number also jumps the
        // cursor to the end.
        int selectEnd = sBuilder.length();
        etCbltBankCardNo.setText(sBuilder.toString());
        etCbltBankCardNo.setSelection(selectEnd);
    }

    private void showAreaSelector() {
        startActivityForResult(AddressChooseActivity.getIntent(mActivity, 1), 10010);
    }

    /**
     * Wraps the path in a File and uploads it with no further processing.
     */
    protected void compress(String path) {
        File fileOutput = new File(path);
        uploadImage(fileOutput);
    }

    private void uploadImage(File file) {
        // The image is sent under "filedata" with type "identity".
        ArrayMap<String, Serializable> params = new RequestParams().put("type", "identity")
                .put("filedata", file).get();
        presenter.postData("api/common/uploadImage", params, UploadImageVo.class);
    }


    /**
     * saveVo runs first so the previous screen gets the typed text even when it is incomplete.
     * Bank and region choices are already stored in vo.
     */
    @Override
    public void onBackPressedSupport() {
        saveVo();
        Intent intent = new Intent();
        intent.putExtra("vo", vo);
        setResult(RESULT_OK, intent);
        super.onBackPressedSupport();
    }
}
