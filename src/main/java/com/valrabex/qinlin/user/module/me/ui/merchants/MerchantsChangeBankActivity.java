/*
 * Lets a merchant replace the bank card on a qualification, given its id and the current card
 * details through the intent. Picking a card photo sends it twice from one image: to OCR, whose
 * card number fills the number field, and to image upload, whose returned url becomes the card
 * image and preview. The bank list is fetched once, the first time the bank picker dialog opens,
 * and the sub-branch area comes from a separate screen returned through onActivityResult. Submit
 * checks the fields in a fixed order, posts editBank, and the page closes once that succeeds.
 */
package com.valrabex.qinlin.user.module.me.ui.merchants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsChangeBankBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.managerme.adpter.BankAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.NewBankOptionsVo;
import com.valrabex.qinlin.user.module.me.bean.OcrDistinguishVo;
import com.valrabex.qinlin.user.module.me.bean.vo.ResultVo;
import com.valrabex.qinlin.user.module.me.bean.vo.UploadImageVo;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
import com.valrabex.qinlin.user.utils.Base64Utils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MerchantsChangeBankActivity extends WrapperPickerActivity<MvpBasePresenter> {

    private ActivityMerchantsChangeBankBinding mBinding;
    private BankAdapter mBankAdapter;
    private DialogPlus dialogPlus;
    private int mBankId;
    /**
     * mSelected is the adapter index of the chosen bank, and -1 means none yet, so no earlier item
     * needs clearing.
     */
    private int mSelected = -1, qualificationId;
    /**
     * Stays null until an upload response arrives; it is sent as bankCardImg and also decides
     * whether the photo is still missing.
     */
    private String bankPath;
    /**
     * Hold the current card details from the intent for display only; upData reads the new values
     * from the views into locals with the same names.
     */
    private String bankNo = "";
    private String bankName = "";
    private String subBankInfo = "";

    public static Intent getIntent(Context context, int qualificationId, String bankName, String bankNo, String subBankInfo) {
        return new Intent(context, MerchantsChangeBankActivity.class).putExtra("qualificationId", qualificationId)
                .putExtra("bankName", bankName).putExtra("bankNo", bankNo).putExtra("subBankInfo", subBankInfo);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_merchants_change_bank;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        qualificationId = intent.getIntExtra("qualificationId", 0);
        bankNo = intent.getStringExtra("bankNo");
        bankName = intent.getStringExtra("bankName");
        subBankInfo = intent.getStringExtra("subBankInfo");
        mBinding.tvName.setText(bankName);
        mBinding.tvNo.setText(bankNo);
        mBinding.tvSubBranchAddress.setText(subBankInfo);
        titleView.setCenterText("更改银行卡");
        initClick();
    }

    private void initClick() {
        RxView.clicks(mBinding.tvBankName).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            showBankCarDialog();
        });
        RxView.clicks(mBinding.tvSubBranchArea).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            showAreaSelector();
        });
        RxView.clicks(mBinding.ivBankBack).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            // The picked media comes back through obtainMediaResult, which starts the OCR and
            // upload requests.
            showPictureSelector(1, true, true, false, false);
        });
        RxView.clicks(mBinding.btnConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            upData();
        });
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Matched with contains on the url. The upload and OCR branches are independent, so each
        // reply updates only its own field whichever comes first.
        if (url.contains("user-center/api/v1/member/bank/findPage")) {
            NewBankOptionsVo vo = (NewBankOptionsVo) dataVo;
            mBankAdapter.setNewData(vo.list);
            return;
        }
        if (url.contains("user-center/qualification/editBank")) {
            finish();
            return;
        }
        if (url.contains("api/common/uploadImage")) {
            // Only the first returned url is used; it becomes bankPath and loads into the photo
            // view, with the card background as placeholder and error image.
            bankPath = ((UploadImageVo) dataVo).urls.get(0).url;
            ImageManager.load(mActivity, mBinding.ivBankBack, bankPath, R.mipmap.merchants_auth_bank_bg, R.mipmap.merchants_auth_bank_bg);
        }
        if (url.contains("api/supplier/merchant/supplier/ocrDistinguish")) {
            // The OCR card number replaces whatever is in the number field.
            String cardNum = ((OcrDistinguishVo) dataVo).cardNum;
            mBinding.tvBankNum.setText(cardNum);
        }
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> data) {
        // Only the first picked item is used, via its compressed path; a null or empty list does
        // nothing.
        if (data != null && data.size() > 0) {
            uploadImage(data.get(0).getCompressPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early on any result other than RESULT_OK, so data is read only from a completed
        // pick.
        if (resultCode != RESULT_OK) return;
        // 10000 is the request code that showAreaSelector passes when it opens the address
        // chooser.
        if (requestCode == 10000) {
            mBinding.tvSubBranchArea.setText(data.getStringExtra("address"));
        }
    }

    private void showAreaSelector() {
        startActivityForResult(AddressChooseActivity.getIntent(mActivity), 10000);
        overridePendingTransition(R.anim.dialog_bottom_anim_enter, R.anim.dialog_bottom_anim_exit);
    }

    /**
     * 获取银行
     */
    private void getBankName() {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("currentPage", 1);
        // Page 1 with a page size of 9999 asks for the whole bank list in one reply. This runs
        // only once, when the picker dialog is first built.
        params.put("pageSize", 9999);
        presenter.postData("user-center/api/v1/member/bank/findPage", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, NewBankOptionsVo.class);
    }

    /**
     * 图片上传
     */
    private void uploadImage(String path) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        // The image is Base64 encoded for the OCR request with type BANK_CARD, and the same file
        // is also posted as form data to the common upload endpoint.
        params.put("image", Base64Utils.Bitmap2StrByBase642(path));
        params.put("type", "BANK_CARD");
        ArrayMap<String, Serializable> finalParams = new NewRequestParams(true).putData(params, "").get();
        presenter.postData("api/supplier/merchant/supplier/ocrDistinguish", ApiConfig.HOST_GROUP_APPLY, finalParams, OcrDistinguishVo.class);
        File file = new File(path);
        ArrayMap<String, Serializable> uploadParams = new RequestParams()
                .put("type", "identity")
                .put("filedata", file)
                .get();
        presenter.postData("api/common/uploadImage", uploadParams, UploadImageVo.class);
    }

    private void showBankCarDialog() {

        // The dialog, adapter and click listener are created on the first open only; later opens
        // reuse them and keep the earlier selection.
        if (null == dialogPlus) {
            View view = UIUtils.inflate(R.layout.dialog_choose_bank);
            dialogPlus = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener((plus, view1) -> plus.dismiss())
                    .setGravity(Gravity.BOTTOM)
                    .create();
            TextView mTvBankCarDialogName = dialogPlus.getHolderView().findViewById(R.id.tv_banck_card_name);
            RecyclerView mRecyclerView = dialogPlus.getHolderView().findViewById(R.id.mRecyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mBankAdapter = new BankAdapter();
            mRecyclerView.setAdapter(mBankAdapter);
            mBankAdapter.setOnItemClickListener((adapter, view1, position) -> {

                // Clears the old item before marking the new one. For example, with bank 2 chosen
                // and bank 5 tapped, 2 is cleared, mSelected becomes 5 and 5's flag flips to true.
                // Tapping 2 again clears it and then flips it back to true.
                if (mSelected != -1) {
                    mBankAdapter.getItem(mSelected).selected = false;
                }
                mSelected = position;
                mTvBankCarDialogName.setText(mBankAdapter.getItem(mSelected).name);
                mBinding.tvBankName.setText(mBankAdapter.getItem(mSelected).name);
                mBankAdapter.getItem(mSelected).selected = !mBankAdapter.getItem(mSelected).selected;
                // Besides the selected flag, the tap stores the item's id in mBankId and shows its
                // name in both the dialog and the page.
                mBankId = mBankAdapter.getItem(mSelected).id;
                mBankAdapter.notifyDataSetChanged();
                dialogPlus.dismiss();
            });
            getBankName();
        }
        dialogPlus.show();
    }

    /**
     * 提交更改
     */
    private void upData() {
        //同步日志
        EventLogUtil.INSTANCE.postMerchantsAccount("click", "clickSubmitBtn", null, null);
        // The photo is required only while the photo view is visible; when it is hidden, a missing
        // bankPath does not block submitting.
        if (TextUtils.isEmpty(bankPath) && mBinding.ivBankBack.getVisibility() == View.VISIBLE) {
            showToast("请先上传银行卡照片");
            return;
        }
        // Checks run in this order: bank name, card number, reserved phone, branch area, branch
        // name. The first empty one shows its toast and stops the submit.
        String bankName = mBinding.tvBankName.getText().toString();
        if (TextUtils.isEmpty(bankName)) {
            showToast("请选择银行名称");
            return;
        }
        String bankNo = mBinding.tvBankNum.getText().toString();
        if (TextUtils.isEmpty(bankNo)) {
            showToast("请填写银行卡号");
            return;
        }
        String bankPhone = mBinding.etBankTel.getText().toString();
        if (TextUtils.isEmpty(bankPhone)) {
            showToast("请填写银行预留手机号");
            return;
        }
        String bankBranchArea = mBinding.tvSubBranchArea.getText().toString();
        if (TextUtils.isEmpty(bankBranchArea)) {
            showToast("请选择支行省市区");
            return;
        }
        String bankBranchName = mBinding.etSubBranchName.getText().toString();
        if (TextUtils.isEmpty(bankBranchName)) {
            showToast("请填写支行名称");
            return;
        }
        // qualificationId comes from the intent, with 0 when the extra is missing; every other
        // value is read from the views just before sending.
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("bankCardImg", bankPath);
        params.put("bankName", bankName);
        params.put("bankNo", bankNo);
        params.put("bankPhone", bankPhone);
        params.put("qualificationId", qualificationId);
        params.put("bankBranchArea", bankBranchArea);
        params.put("bankBranchName", bankBranchName);
        presenter.postData("user-center/qualification/editBank", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, ResultVo.class);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        EventLogUtil.INSTANCE.postMerchantsAccount("openPage", "openChangeBankCardPage", null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventLogUtil.INSTANCE.postMerchantsAccount("exitPage", "exitChangeBankCardPage", endLogTime, null);
    }
}
