/*
 * Runs the merchant qualification form: it fills the legal person's identity from an auth lookup
 * or from a MerchantsDetailVo passed in for editing, and collects three photos (ID front, ID back,
 * bank card), bank details, branch area and an SMS code, then posts everything to baseInfo or,
 * when editing, editInfo. Every server reply comes back through showContentView, which dispatches
 * on a substring of the request path. The image taps set selectPhone, uploadImage copies it into
 * uploadSlot, and the upload reply uses uploadSlot to pick which path field and image view get the
 * returned url. The bank list dialog and the countdown timer are created lazily and kept in
 * fields, so later calls reuse them.
 */
package com.valrabex.qinlin.user.module.me.ui.merchants;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsaAuthBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.managerme.adpter.BankAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.AuthenticationVo;
import com.valrabex.qinlin.user.module.managerme.vo.NewBankOptionsVo;
import com.valrabex.qinlin.user.module.managerme.vo.VersionVo;
import com.valrabex.qinlin.user.module.me.bean.MerchantsDetailVo;
import com.valrabex.qinlin.user.module.me.bean.OcrDistinguishVo;
import com.valrabex.qinlin.user.module.me.bean.vo.ResultVo;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
import com.valrabex.qinlin.user.utils.Base64Utils;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.StringUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 商家认证
 */
public class MerchantsApplyActivity extends WrapperPickerActivity<MvpBasePresenter> {
    /**
     * Bound to the first child of the container view in initView; every view access below goes
     * through it.
     */
    private ActivityMerchantsaAuthBinding mBinding;
    /**
     * Created only inside showBankCarDialog, so the bank list reply, which is requested only from
     * there, always finds it set.
     */
    private BankAdapter mBankAdapter;
    /**
     * Adapter index of the bank chosen last; -1 means nothing has been chosen yet, so there is no
     * previous item to clear.
     */
    private int mSelected = -1;

    /**
     * Raw identity values used in the submit body; the text views show only the forms returned by
     * StringUtils.
     */
    private String upRealName;
    private String upIdCard;
    /**
     * Bank card, ID front and ID back image urls; upData refuses to submit while a required one is
     * empty, and the close buttons reset the ID ones to null.
     */
    private String bankPath;
    private String card_front_pic;
    private String idBackPath;
    /**
     * Read in upData: when empty, the bank number and bank phone typed into the form are sent in
     * their place.
     */
    private String upCardNumber;
    private String upBankPhone;
    private String corporationIdCardAddr;

    private int selectPhone = 1;// 1：反面，2：银行卡，3：正面
    private int uploadSlot = 1;// selectPhone captured when the upload is sent
    private WrapperDialog exampleDialog;
    private DialogPlus dialogPlus;
    private CountDownTimer downTimer;
    /**
     * Countdown length in milliseconds, 90 seconds, ticking once per second in codeTime.
     */
    private long time = 90 * 1000;
    /**
     * Defaults to 0 when the caller supplies no extra; it is sent as "id" and passed on to the
     * success screen.
     */
    private int qualificationId;
    private boolean isEdit;//是否是编辑修改

    /**
     * Opens the form for a new application; passing a null detail makes initView treat it as not
     * an edit.
     */
    public static Intent getIntent(Context context, int qualificationId) {
        return getIntent(context, qualificationId, null);
    }

    /**
     * The detail object travels under the "isEdit" key, and its presence alone switches the screen
     * into edit mode.
     */
    public static Intent getIntent(Context context, int qualificationId, MerchantsDetailVo detailVo) {
        return new Intent(context, MerchantsApplyActivity.class)
                .putExtra("qualificationId", qualificationId)
                .putExtra("isEdit", detailVo);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_merchantsa_auth;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView title, Intent intent) {
        title.setCenterText("商户认证");
        // Binds the layout's root view after the base class has inflated it; initClick and the
        // data fills below need mBinding set first.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        qualificationId = intent.getIntExtra("qualificationId", 0);
        MerchantsDetailVo detailVo = (MerchantsDetailVo) intent.getSerializableExtra("isEdit");
        isEdit = detailVo != null;

        // Both ID image views get the same size: the width comes from the app screen width with
        // factor 0.42, and the height from that width with factor 0.67.
        int viewWidth = (int) DoubleUtil.mul(ScreenUtils.getAppScreenWidth(), 0.42);
        int viewheight = (int) DoubleUtil.mul(viewWidth, 0.67);
        ConstraintLayout.LayoutParams frontLayoutParams = (ConstraintLayout.LayoutParams) mBinding.ivFront.getLayoutParams();
        frontLayoutParams.width = viewWidth;
        frontLayoutParams.height = viewheight;
        mBinding.ivFront.setLayoutParams(frontLayoutParams);
        ConstraintLayout.LayoutParams backLayoutParams = (ConstraintLayout.LayoutParams) mBinding.ivBack.getLayoutParams();
        backLayoutParams.width = viewWidth;
        backLayoutParams.height = viewheight;
        mBinding.ivBack.setLayoutParams(backLayoutParams);
        initClick();

        // In edit mode every field is filled from the detail object, and loadData then skips the
        // identity lookup.
        if (isEdit) {
            upRealName = detailVo.corporationDTO.corporationName;
            upIdCard = detailVo.corporationDTO.corporationIdCard;
            corporationIdCardAddr = detailVo.corporationDTO.corporationIdCardAddr;

            card_front_pic = detailVo.corporationDTO.corporationIdCardImg;
            // Prefilled images show their close buttons so the user can clear them and upload
            // again.
            ImageManager.load(mActivity, mBinding.ivFront, card_front_pic, R.mipmap.merchants_auth_id_bg);
            mBinding.ivAmaFrontClose.setVisibility(View.VISIBLE);
            idBackPath = detailVo.corporationDTO.corporationIdCardBackImg;
            ImageManager.load(mActivity, mBinding.ivBack, idBackPath, R.mipmap.merchants_auth_id_ft);
            mBinding.ivAmaBackClose.setVisibility(View.VISIBLE);

            String showRealName = StringUtils.handleRealName(upRealName);
            String showIdCard = StringUtils.formatIdCard(upIdCard);
            mBinding.tvName.setText(showRealName);
            mBinding.tvID.setText(showIdCard);
            mBinding.etTel.setText(detailVo.corporationDTO.corporationPhone);
            bankPath = detailVo.qualificationBankDTO.bankCardImg;
            ImageManager.load(mActivity, mBinding.ivBankBack, bankPath, R.mipmap.merchants_auth_bank_bg, R.mipmap.merchants_auth_bank_bg);
            mBinding.tvBankName.setText(detailVo.qualificationBankDTO.bankName);
            mBinding.tvBankNum.setText(detailVo.qualificationBankDTO.bankNo);
            mBinding.etBankTel.setText(detailVo.qualificationBankDTO.bankPhone);
            mBinding.tvSubBranchArea.setText(detailVo.qualificationBankDTO.bankBranchArea);
            mBinding.etSubBranchName.setText(detailVo.qualificationBankDTO.bankBranchName);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // A new application takes its name, ID number and ID photos from the user's existing
        // identity authentication; the reply goes to setAuthData.
        if (!isEdit) {
            presenter.postData("user-center/user/findCustomerAuth", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), AuthenticationVo.class);
        }
    }

    @Override
    public void showContentView(String reqAction, BaseVo result) {
        // Dispatch uses contains on the request path, so each branch matches any action that
        // includes that path text.
        if (reqAction.contains("user-center/user/findCustomerAuth")) {
            setAuthData((AuthenticationVo) result);
        } else if (reqAction.contains("user-center/api/v1/member/bank/findPage")) {
            NewBankOptionsVo newBankOptionsVo = (NewBankOptionsVo) result;
            mBankAdapter.setNewData(newBankOptionsVo.list);
        } else if (reqAction.contains("api/supplier/merchant/supplier/ocrDistinguish")) {
            OcrDistinguishVo ocrDistinguishVo = (OcrDistinguishVo) result;
            String cardNum = ocrDistinguishVo.cardNum;
            // Only the bank number text is filled from OCR; the bank name still has to be chosen
            // from the bank dialog.
            mBinding.tvBankNum.setText(cardNum);
        } else if (reqAction.contains("mupload")) {
            VersionVo versionVo = (VersionVo) result;
            String url = versionVo.url;
            // The slot is the selectPhone value captured when the upload was sent: 1 is the ID
            // back, 2 the bank card, 3 the ID front.
            switch (uploadSlot) {
                case 1:
                    idBackPath = url;
                    ImageManager.load(mActivity, mBinding.ivBack, url, R.mipmap.merchants_auth_id_ft, R.mipmap.merchants_auth_id_ft);
                    mBinding.ivAmaBackClose.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    bankPath = url;
                    ImageManager.load(mActivity, mBinding.ivBankBack, url, R.mipmap.merchants_auth_bank_bg, R.mipmap.merchants_auth_bank_bg);
                    break;
                case 3:
                    card_front_pic = url;
                    ImageManager.load(mActivity, mBinding.ivFront, url, R.mipmap.merchants_auth_id_bg, R.mipmap.merchants_auth_id_bg);
                    mBinding.ivAmaFrontClose.setVisibility(View.VISIBLE);
                    break;
            }
        } else if (reqAction.contains("user-center/qualification/getPhoneCode")) {
            // The countdown starts only after the server accepts the code request, not when the
            // button is tapped.
            codeTime();
        } else if (reqAction.contains("user-center/qualification/baseInfo") || reqAction.contains("user-center/qualification/editInfo")) {
            // New and edited submissions both open the same success screen with fixed arguments 1
            // and false, and this form then closes so back navigation skips it.
            startActivity(MerchantsSuccessActivity.getIntent(mActivity, 1, false, qualificationId));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves data null, so returning here keeps the branch area text
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 10000 is the request code used by showAreaSelector for the address chooser.
            case 10000:
                String addressBriefStr = data.getStringExtra("address");
                mBinding.tvSubBranchArea.setText(addressBriefStr);
                break;
            default:
                break;
        }
    }

    private void initClick() {
        // Each click stream uses throttleFirst over one second, so repeated taps inside that
        // window are dropped; this keeps duplicate dialogs and duplicate requests from starting.
        RxView.clicks(mBinding.tvAmaAuthExample).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            showExampleDialog();
        });
        RxView.clicks(mBinding.tvBankName).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            showBankCarDialog();
        });

        RxView.clicks(mBinding.tvSubBranchArea).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            showAreaSelector();
        });

        // selectPhone must be set before the picker opens, because the upload captures it to
        // decide which slot receives the image.
        RxView.clicks(mBinding.ivFront).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            selectPhone = 3;
            showPictureSelector(1, true, true, false, false);
        });
        RxView.clicks(mBinding.ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            selectPhone = 1;
            showPictureSelector(1, true, true, false, false);
        });
        RxView.clicks(mBinding.ivBankBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            selectPhone = 2;
            showPictureSelector(1, true, true, false, false);
        });
        // The phone is checked for being empty and then for format before any code request is
        // sent.
        RxView.clicks(mBinding.btnGetCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(integer -> {
            String tel = mBinding.etTel.getText().toString();
            if (TextUtils.isEmpty(tel)) {
                showToast("请填写本人身份证办理的手机号");
                return;
            }
            if (!StringUtils.isChinaPhoneLegal(tel)) {
                showToast("请输入正确的手机号码");
                return;
            }
            getCode(tel);
        });

        RxView.clicks(mBinding.tvGo).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            upData();
        });

        RxView.clicks(mBinding.ivAmaFrontClose).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // INVISIBLE rather than GONE keeps the layout space, and nulling the path makes upData
            // demand a new upload.
            mBinding.ivAmaFrontClose.setVisibility(View.INVISIBLE);
            card_front_pic = null;
            mBinding.ivFront.setImageResource(R.mipmap.merchants_auth_id_bg);
        });
        RxView.clicks(mBinding.ivAmaBackClose).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            mBinding.ivAmaBackClose.setVisibility(View.INVISIBLE);
            idBackPath = null;
            mBinding.ivBack.setImageResource(R.mipmap.merchants_auth_id_ft);
        });
    }


    /**
     * Fills identity from the auth lookup; a null reply leaves every field empty, and upData then
     * stops with the missing-ID-info message.
     */
    private void setAuthData(AuthenticationVo authInfoVo) {
        if (authInfoVo == null) {
            return;
        }
        upRealName = authInfoVo.identityName;
        upIdCard = authInfoVo.identityNumber;
        corporationIdCardAddr = authInfoVo.idCardAddress;

        String showRealName = StringUtils.handleRealName(upRealName);
        String showIdCard = StringUtils.formatIdCard(upIdCard);
        mBinding.tvName.setText(showRealName);
        mBinding.tvID.setText(showIdCard);

        card_front_pic = authInfoVo.idCardFront;
        // The front image and its close button are always applied, while the back image is applied
        // only when the reply carries a non-empty value.
        ImageManager.load(mActivity, mBinding.ivFront, card_front_pic, R.mipmap.merchants_auth_id_bg, R.mipmap.merchants_auth_id_bg);
        mBinding.ivAmaFrontClose.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(authInfoVo.idCardBack)) {
            idBackPath = authInfoVo.idCardBack;
            ImageManager.load(mActivity, mBinding.ivBack, idBackPath, R.mipmap.merchants_auth_id_ft, R.mipmap.merchants_auth_id_ft);
            mBinding.ivAmaBackClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> result) {
        // Only the first picked item is used, through its compressed path; a null or empty result
        // does nothing.
        if (null != result && result.size() > 0) {
            uploadImage(result.get(0).getCompressPath());
        }
    }

    private void uploadImage(String result) {
        // Fixes the target slot now, so the upload reply applies to this pick even if selectPhone
        // changes before the reply arrives.
        uploadSlot = selectPhone;
        if (selectPhone == 2) {
            // 银行卡照片先做 OCR 识别卡号
            ArrayMap<String, Serializable> map = new ArrayMap<>();
            // The bank card photo goes out twice: once as Base64 for the OCR request on another
            // host, which fills the card number, and once through the normal image upload, which
            // stores bankPath.
            String imageBase64 = Base64Utils.Bitmap2StrByBase642(result);
            map.put("image", imageBase64);
            map.put("type", "BANK_CARD");
            ArrayMap<String, Serializable> params = new NewRequestParams(true).putData(map, "").get();
            presenter.postData("api/supplier/merchant/supplier/ocrDistinguish", ApiConfig.HOST_GROUP_APPLY, params, OcrDistinguishVo.class);
        }
        uploadImages(result);
    }

    private void upData() {
        // The bank card photo is required only while its image view is visible; if the view is
        // hidden, an empty bankPath does not block submission.
        if (TextUtils.isEmpty(bankPath) && mBinding.ivBankBack.getVisibility() == View.VISIBLE) {
            showToast("请先上传银行卡照片");
            return;
        }
        if (TextUtils.isEmpty(card_front_pic)) {
            showToast("请先上传身份证人像面照片");
            return;
        }
        if (TextUtils.isEmpty(idBackPath)) {
            showToast("请先上传身份证国徽面照片");
            return;
        }
        String bankName = mBinding.tvBankName.getText().toString();
        if (TextUtils.isEmpty(bankName)) {
            showToast("请选择银行名称");
            return;
        }
        String bankNum = mBinding.tvBankNum.getText().toString();
        if (TextUtils.isEmpty(bankNum)) {
            showToast("请填写银行卡号");
            return;
        }
        String bankPhone = mBinding.etBankTel.getText().toString();
        if (TextUtils.isEmpty(bankPhone)) {
            showToast("请填写银行预留手机号");
            return;
        }
        // These read the display texts only to confirm that identity data was loaded; the body
        // sends upIdCard and upRealName instead.
        String certificationID = mBinding.tvID.getText().toString();
        String realName = mBinding.tvName.getText().toString();
        String phoneStr = mBinding.etTel.getText().toString();
        if (TextUtils.isEmpty(phoneStr)) {
            showToast("请填写本人身份证办理的手机号");
            return;
        }

        // phoneStr has already been checked above, so in practice this fails only when the name or
        // ID text is empty.
        if (TextUtils.isEmpty(certificationID) || TextUtils.isEmpty(realName) || TextUtils.isEmpty(phoneStr)) {
            showToast("未获取到身份证信息,请尝试重新进入");
            return;
        }
        String coder = mBinding.etCode.getText().toString();
        if (TextUtils.isEmpty(coder)) {
            showToast("请填写短信验证码");
            return;
        }

        String areaStr = mBinding.tvSubBranchArea.getText().toString();
        if (TextUtils.isEmpty(areaStr)) {
            showToast("请选择支行省市区");
            return;
        }
        String subBranchName = mBinding.etSubBranchName.getText().toString();
        if (TextUtils.isEmpty(subBranchName)) {
            showToast("请填写支行名称");
            return;
        }
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("bankCardImg", bankPath);
        map.put("bankName", bankName);
        // For example, with upCardNumber empty and "6222..." typed into the field, the typed
        // number is sent as bankNo.
        map.put("bankNo", TextUtils.isEmpty(upCardNumber) ? bankNum : upCardNumber);
        map.put("bankPhone", TextUtils.isEmpty(upBankPhone) ? bankPhone : upBankPhone);
        map.put("corporationIdCard", upIdCard);
        map.put("corporationIdCardBackImg", idBackPath);
        map.put("corporationIdCardAddr", corporationIdCardAddr);
        map.put("corporationIdCardImg", card_front_pic);
        map.put("corporationName", upRealName);
        map.put("corporationPhone", phoneStr);
        map.put("id", qualificationId);
        map.put("phoneCode", coder);
        map.put("bankBranchArea", areaStr);
        map.put("bankBranchName", subBranchName);
        // The payload is the same either way; only the endpoint differs between edit and create.
        if (isEdit) {
            presenter.postData("user-center/qualification/editInfo", ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, ResultVo.class);
        } else {
            presenter.postData("user-center/qualification/baseInfo", ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, ResultVo.class);
        }
    }

    private void showExampleDialog() {
        // Built on first use and kept, so later taps show the same dialog again.
        if (exampleDialog == null) {
            exampleDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window dialogWindow = dialog.getWindow();
                    WindowManager.LayoutParams p = dialogWindow.getAttributes();
                    // Fixed 295dp width, content height, centred on screen.
                    p.width = SizeUtils.dp2px(295);
                    p.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialogWindow.setGravity(Gravity.CENTER);
                    dialogWindow.setAttributes(p);
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setOnClickListener(R.id.tvDmeConfirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_merchants_example;
                }
            };
        }
        exampleDialog.show();
    }

    private void showBankCarDialog() {
        // The dialog, adapter and bank list request are set up only once; later opens reuse the
        // loaded list without fetching it again.
        if (dialogPlus == null) {
            dialogPlus = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(R.layout.dialog_choose_bank))
                    .setOnClickListener((dialog, view) -> {
                        dialog.dismiss();
                    })
                    .setGravity(Gravity.BOTTOM)
                    .create();
            TextView bankCardName = (TextView) dialogPlus.getHolderView().findViewById(R.id.tv_banck_card_name);
            RecyclerView recyclerView = (RecyclerView) dialogPlus.getHolderView().findViewById(R.id.mRecyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mBankAdapter = new BankAdapter();
            mBankAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Clears the previous choice before marking the new one. Tapping the already
                // chosen item at index 2 sets it false here, and the toggle below then sets it
                // true again, so it stays selected.
                if (mSelected != -1) {
                    NewBankOptionsVo.ListBean item = mBankAdapter.getItem(mSelected);
                    item.selected = false;
                }
                mSelected = position;

                // The chosen name goes both to the dialog header and to the form's bank name field
                // that upData reads.
                bankCardName.setText(mBankAdapter.getItem(position).name);
                mBinding.tvBankName.setText(mBankAdapter.getItem(position).name);
                mBankAdapter.getItem(position).selected = !mBankAdapter.getItem(position).selected;
                mBankAdapter.notifyDataSetChanged();
                dialogPlus.dismiss();
            });
            recyclerView.setAdapter(mBankAdapter);
            getBankName();
        }
        dialogPlus.show();
    }

    private void getBankName() {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("currentPage", 1);
        // A page size of 9999 asks for the whole bank list in one page, so this dialog has no
        // paging.
        map.put("pageSize", 9999);
        presenter.postData("user-center/api/v1/member/bank/findPage", ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, NewBankOptionsVo.class);

    }

    private void getCode(String phoneStr) {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("phone", phoneStr);
        presenter.postData("user-center/qualification/getPhoneCode", ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, ResultVo.class);

    }

    private void codeTime() {

        // While a countdown is running, further code replies do not start a second timer; onFinish
        // clears the field so the next reply can start one.
        if (downTimer != null) {
            return;
        }
        mBinding.btnGetCode.setEnabled(false);
        downTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long mill) {
                // Integer division truncates, so 89,600 ms remaining shows 89.
                long s = mill / 1000;
                mBinding.btnGetCode.setText(s + "S后重新获取");
            }

            @Override
            public void onFinish() {
                mBinding.btnGetCode.setText("点击获取验证码");
                mBinding.btnGetCode.setEnabled(true);
                downTimer = null;
            }
        };
        downTimer.start();


    }

    private void showAreaSelector() {
        // The result comes back in onActivityResult under request code 10000 as the "address"
        // extra.
        startActivityForResult(AddressChooseActivity.getIntent(mActivity), 10000);
        overridePendingTransition(R.anim.dialog_bottom_anim_enter, R.anim.dialog_bottom_anim_exit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks from writing to the button after the screen is gone.
        if (downTimer != null) {
            downTimer.cancel();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs an open event on every resume, so returning from the picker or the address chooser
        // logs it again.
        EventLogUtil.INSTANCE.postMerchantsAccount("openPage", "openSubmittalsPage", null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs the matching exit event on every pause, passing the base class's endLogTime.
        EventLogUtil.INSTANCE.postMerchantsAccount("exitPage", "exitSubmittalsPage", endLogTime, null);
    }
}
