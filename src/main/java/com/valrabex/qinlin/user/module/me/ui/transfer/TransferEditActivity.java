/*
 * Runs an account-transfer application form. It loads the user's saved application, collects the
 * transferor and transferee ID photos, an OCR-filled name and number, a guarantor shop code, an
 * SMS code and up to five lists of agreement photos, then posts everything as one JSON "data"
 * field. Presenter requests return to showContentView or onError, which branch on the request url;
 * agreement photos are posted straight through OkGo instead. mBean, debtBean and the image lists
 * stay null until the userGetInfo reply reaches setData, which then asks for the user level that
 * decides which agreement sections show and are required. updateImageLabel is shared state set by
 * each tap that opens a picker, and it routes both the picked files and the upload replies.
 */
package com.valrabex.qinlin.user.module.me.ui.transfer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityTransferEditBinding;
import com.valrabex.qinlin.user.module.managerme.vo.OcridCardVo;
import com.valrabex.qinlin.user.module.me.adapter.TransferAgreeImagesAdapter;
import com.valrabex.qinlin.user.module.me.bean.AgreeImageVo;
import com.valrabex.qinlin.user.module.me.bean.TransferAgreeShareUrlVo;
import com.valrabex.qinlin.user.module.me.bean.TransferApplyBean;
import com.valrabex.qinlin.user.module.me.bean.TransferUserLevelVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.bean.vo.TransferCheckDeductionAmountVo;
import com.valrabex.qinlin.user.module.me.bean.vo.TransferCheckVo;
import com.valrabex.qinlin.user.module.me.bean.vo.TransferEditVo;
import com.valrabex.qinlin.user.module.me.bean.vo.UploadImageVo;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.utils.Base64Utils;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.qinlin.user.widget.dialog.CommonDialog;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.LogUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.wildma.idcardcamera.camera.CameraActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Extends WrapperPickerActivity, whose showPictureSelector and rectanglePictureSelector results
 * come back through obtainMediaResult; the layout comes from getViewLayout and is bound in
 * initView.
 */
public class TransferEditActivity extends WrapperPickerActivity<MvpBasePresenter> {
    /**
     * Bound to the first child of the container view in initView; every view access below goes
     * through it.
     */
    private ActivityTransferEditBinding mBinding;
    /**
     * The application sent to api/member_transfer/add. It is created in setData, filled by upload
     * and OCR replies, and completed by submit, so it is null until the userGetInfo reply arrives.
     */
    private TransferApplyBean mBean;
    /**
     * Holds the two debt agreement url lists; submit serialises it with fastjson into
     * mBean.debt_transfe_img on every submit, even when neither debt flag is set.
     */
    private TransferEditVo.DebtBean debtBean;
    /**
     * The photo-or-album chooser for the transferee ID card, built once in onInitView and shown
     * from the ivCardReceiver tap.
     */
    private CommonDialog dialog;
    /**
     * Set true when the transferee chooser is used and cleared by the first upload reply or upload
     * error, so a later upload reply cannot overwrite the transferee card; it also gates the OCR
     * request in uploadCardImage.
     */
    private boolean isCertification;
    //提交申请时，判断是否需要填写协议
    private int userLevel;

    private TransferAgreeImagesAdapter taiAdapter;//普通转让协议图片适配器
    /**
     * Each image list keeps real urls first and one trailing "0" that renders as the add cell,
     * dropped only when the list holds limitQuantity real urls; the handlers below read size 1 as
     * "no real images" on that basis.
     */
    private List<String> images; //普通转让协议图片
    /**
     * Caps each image list at 50 entries including the add cell, that is 49 real images plus the
     * cell, or 50 real images without it.
     */
    private final int limitQuantity = 50;//上传图片数量限制

    //米久转让协议图片适配器
    private TransferAgreeImagesAdapter mjAdapter;
    private List<String> mjImages;

    //极鲜云上转让协议适配器
    private TransferAgreeImagesAdapter xcAdapter;
    private List<String> xcImages;

    private List<String> handImages;//转让人手持协议图片
    private TransferAgreeImagesAdapter handAdapter;

    private List<String> withHandImages;
    private TransferAgreeImagesAdapter withHandAdapter;
    /**
     * 是否有米久/极鲜云上债务
     */
    private boolean balanceMJ = false, balanceXC = false;
    /**
     * Each tap that opens a picker sets this before the picker starts; obtainMediaResult,
     * onActivityResult, compress and the uploadImage reply read it later, so it decides where a
     * result lands.
     */
    private int updateImageLabel = 0; //  0：转让人  1：受让人  2：协议  3：米久协议  4：极鲜云上协议 5：转让人手持协议 6：受让人手持协议

    /**
     * Builds a plain explicit intent with no extras; all state is loaded later by loadData.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, TransferEditActivity.class);
    }

    /**
     * Counts down the resend button, where each message's what is the seconds left. A positive
     * value disables the button, shows the seconds and posts what-1 one second later; 0 or less
     * re-enables it. Example: sendEmptyMessage(89) shows 89s, then 88s, and so on, restoring the
     * label after 89 seconds.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what <= 0) {
                mBinding.tvSend.setEnabled(true);
                mBinding.tvSend.setText("获取验证码");
                mBinding.tvSend.setTextColor(UIUtils.getColor(R.color.textTheme));
                // Drops any queued countdown message, so a leftover tick cannot disable the button
                // again.
                handler.removeCallbacksAndMessages(null);
            } else {
                mBinding.tvSend.setEnabled(false);
                mBinding.tvSend.setText(String.format("重新发送%1$ds", msg.what));
                mBinding.tvSend.setTextColor(UIUtils.getColor(R.color.textLesser));
                // The prefix decrement changes the value before posting, so the next message
                // carries one second less.
                handler.sendEmptyMessageDelayed(--msg.what, 1000);
            }
        }
    };

    @Override
    protected int getViewLayout() {
        return R.layout.activity_transfer_edit;
    }

    @Override
    protected void onDestroy() {
        // Without this, queued countdown messages would keep touching mBinding after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The base class has already inflated the layout into the container, so the binding
        // attaches to that existing child instead of inflating a new view.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("账号转让");
        // The adapters are created here, before loadData's replies arrive, because setData and the
        // level reply call setNewData on them.
        onInitView();
        initHandAgreementAdapter();
        initWithHandAdapter();
        initAgreementAdapter();
        initMjAgreementAdapter();
        initXcAgreementAdapter();

        // Making the scroll view focusable and taking focus on touch pulls focus out of the edit
        // texts when blank space is touched; returning false still lets the touch scroll.
        mBinding.scrollView.setFocusable(true);
        mBinding.scrollView.setFocusableInTouchMode(true);
        mBinding.scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
    }

    /**
     * Only triggers getData; every result arrives later through showContentView.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    /**
     * Single reply handler for presenter requests. It picks a branch by a substring or suffix of
     * the url, except for the guarantor check, which is matched by reply type so that both
     * findDiscountParent and checkDiscountParent replies land there. The instanceof test runs
     * before the upload checks.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/member_transfer/userGetInfo")) {
            setData((TransferEditVo) dataVo);
        } else if (dataVo instanceof TransferCheckVo) {
            TransferCheckVo vo = (TransferCheckVo) dataVo;
            // An empty userId means no guarantor qualifies; the shop code and name are cleared, so
            // submit later stops at the empty shop code check.
            if (TextUtils.isEmpty(vo.userId)) {
                showToast("担保人需是本商圈补贴比例58%以上,并超过申请人补贴比例的店铺掌柜");
                mBinding.etShopCode.setText("");
                mBinding.tvShopName.setText("");
            } else {
                mBinding.etShopCode.setText(vo.userId);
                mBinding.tvShopName.setText(vo.name);
            }

        } else if (url.contains("api/common/uploadImage")) {
            UploadImageVo vo = (UploadImageVo) dataVo;
            // Only labels 0 and 1 reach this branch; agreement labels go through
            // uploadAgreeImages, whose reply never comes here.
            switch (updateImageLabel) {
                case 0://手持转让个人信息页面
                    // Shows the first returned url and stores the upload id, not the url, on the
                    // application.
                    ImageManager.load(mActivity, mBinding.ivCardAssignor, vo.urls.get(0).url, R.mipmap.hold_id_card_f);
                    mBean.hand_held_idcard = String.valueOf(vo.id);
                    break;
                case 1:
                    // Applies only the first reply after the chooser set the flag; clearing the
                    // flag makes any later uploadImage reply with label 1 change nothing.
                    if (isCertification) {
                        isCertification = false;
                        ImageManager.load(mActivity, mBinding.ivCardReceiver, vo.urls.get(0).url, R.mipmap.id_card_f);
                        mBean.new_id_card_front = String.valueOf(vo.id);
                    }
                    break;
                default:
            }
        } else if (url.contains("api/common/ocrIdcard")) {
            OcridCardVo vo = (OcridCardVo) dataVo;
            // On code 0 the recognised name and number fill both the fields and mBean, and the
            // address goes only to mBean; any other code resets the card picture so the user picks
            // again.
            if (vo.code == 0) {
                mBinding.etNameReceiver.setText(vo.words_result.get姓名().getWords());
                mBinding.etCardIdReceiver.setText(vo.words_result.get公民身份号码().getWords());
                mBean.new_identity_name = vo.words_result.get姓名().getWords();
                mBean.new_identity_number = vo.words_result.get公民身份号码().getWords();
                mBean.new_id_card_address = vo.words_result.get住址().getWords();
            } else {
                mBinding.ivCardReceiver.setImageResource(R.mipmap.id_card_f);
                showToast("请上传有效的身份证图片");
            }
        } else if (url.contains("api/common/sendMobileCode")) {
            showToast("验证码发送成功");
            // Starts the 89-second resend countdown only after the server has accepted the code
            // request.
            handler.sendEmptyMessage(89);
        } else if (url.contains("api/member_transfer/add")) {
            // A successful application replaces this screen with the result screen, so Back does
            // not return to the filled form.
            startActivity(TransferResultActivity.getIntent(mActivity));
            finish();
        } else if (url.contains("api/member_transfer/createTransferAgreementPDF")) {
            TransferAgreeShareUrlVo vo = (TransferAgreeShareUrlVo) dataVo;
            // Shares the PDF link titled with the reply's name, or "转让协议" when the name is empty;
            // share ignores a null url.
            share(vo.url, TextUtils.isEmpty(vo.name) ? "转让协议" : vo.name);
        } else if (url.contains("http://img.t.example/mupload")) {
            //协议图片上传
            LogUtils.e(JSON.toJSONString(dataVo));
        } else if (url.endsWith("creditaccount/api/v1/creditAllocationAccount/getDeductionAmountList")) {//是否有米久/极鲜云上有债务
            // Account type 3 with a positive balance turns on the mjImages section, and types 1
            // and 2 turn on the xcImages section. Example: entries {type 2, balance 10} and {type
            // 3, balance 0} show only the xc section.
            TransferCheckDeductionAmountVo vo = (TransferCheckDeductionAmountVo) dataVo;
            for (TransferCheckDeductionAmountVo.ListBean bean : vo.list) {
                if (bean.accountType == 3 && bean.balance > 0) {
                    balanceMJ = true;
                }
                if ((bean.accountType == 1 || bean.accountType == 2) && bean.balance > 0) {
                    balanceXC = true;
                }
            }
            // Both the row and the grid of each debt list follow that list's flag.
            mBinding.llAgreementMj.setVisibility(balanceMJ ? View.VISIBLE : View.GONE);
            mBinding.llAgreementXc.setVisibility(balanceXC ? View.VISIBLE : View.GONE);
            mBinding.rvAgreementImagesMj.setVisibility(balanceMJ ? View.VISIBLE : View.GONE);
            mBinding.rvAgreementImagesXc.setVisibility(balanceXC ? View.VISIBLE : View.GONE);
            // The shared agreement title is only shown here, never hidden, because the level reply
            // may also need it.
            if (balanceMJ || balanceXC) {
                mBinding.llAgreementTitle.setVisibility(View.VISIBLE);
            }
        } else if (url.endsWith("groupbuy/service/v1/outPut/getUserAgentPlayLevel")) {
            // This reply always comes after setData, since setData sends the request, so the image
            // lists handed to the adapters already exist.
            userLevel = ((TransferUserLevelVo) dataVo).level;
            if (userLevel > 0) {
                mBinding.llAgreementTitle.setVisibility(View.VISIBLE);
                mBinding.llAgreementWithHand.setVisibility(View.VISIBLE);
                mBinding.llAgreement.setVisibility(View.VISIBLE);
                mBinding.rvAgreementImages.setVisibility(View.VISIBLE);
                mBinding.rvAgreementWithHand.setVisibility(View.VISIBLE);
                mBinding.rvAgreementWithHandReceiver.setVisibility(View.VISIBLE);
                // In the edit case setData does not pass images to taiAdapter, so this is where
                // the plain agreement list is first shown.
                taiAdapter.setNewData(images);
                handAdapter.setNewData(handImages);
                withHandAdapter.setNewData(withHandImages);
                // A size of 1 is the lone add cell, so there are no agreement urls to keep on the
                // application.
                if (images.size() == 1) {
                    mBean.agreement_img = null;
                    mBean.agreement_over_img = null;
                }
            } else {
                // Users at level 0 or below send no plain agreement images.
                mBean.agreement_img = null;
                mBean.agreement_over_img = null;
            }
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if (!TextUtils.isEmpty(responseInfo.getUrl())) {
            if (responseInfo.getUrl().contains("api/common/uploadImage")) {
                // Clearing the flag lets the next chooser run start fresh; no card id is stored
                // for a failed upload.
                isCertification = false;
            } else if (responseInfo.getUrl().contains("api/common/ocrIdcard")) {
                showToast("请上传有效的身份证图片");
                // Clears both the shown values and the copies in mBean, so submit cannot send
                // values from an earlier successful scan.
                mBinding.ivCardReceiver.setImageResource(R.mipmap.id_card_f);
                mBinding.etNameReceiver.setText("");
                mBinding.etCardIdReceiver.setText("");
                mBean.new_identity_name = "";
                mBean.new_identity_number = "";
                mBean.new_id_card_address = "";
            }
        }
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> list) {

        // A null or empty result does nothing. Each picked item is uploaded separately: labels 0
        // and 1 go through compress to uploadCardImage, and every other label goes straight to
        // uploadAgreeImages, both using the compressed path.
        if (list != null && list.size() > 0) {
            for (LocalMedia localMedia : list) {
                if (updateImageLabel == 1) {
                    compress(localMedia.getCompressPath());
                } else if (updateImageLabel == 0) {
                    compress(localMedia.getCompressPath());
                } else {
                    uploadAgreeImages(localMedia.getCompressPath());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the transferee chooser sets label 1 before starting CameraActivity; the image path
        // comes back in the "image_path" extra when resultCode is 18.
        if (updateImageLabel == 1) {
            //获取身份证图片路径
            if (resultCode == 18) { //获取图片路径并上传
                String path = data.getStringExtra("image_path");
                compress(path);
            }
        }
    }

    /**
     * Click handler for the layout's buttons; it only dispatches, and each request's outcome is
     * handled in showContentView.
     */
    public void onViewClicked(View view) {
        RequestParams requestParams = null;
        switch (view.getId()) {
            case R.id.ivCardAssignor:
                // Label 0 makes the upload reply land on the transferor's hand-held card.
                updateImageLabel = 0;
                showPictureSelector(1, true, true, false, false);
                break;
            case R.id.ivCardReceiver:
                // The chooser sets label 1 and the certification flag itself, so they change only
                // once the user picks an option.
                dialog.show();
                break;
            case R.id.tvApply:
                submit();
                break;
            case R.id.tvAteHandExample://示例图
            case R.id.tvAteHandExample2:
                startActivity(PhotoViewActivity.getIntent(mActivity, null, "示例图片", R.mipmap.icon_hand_example_img, false, false,
                        false, null, null));
                break;
            case R.id.tvSend:
                // The number is only checked for emptiness and an exact length of 11 characters
                // before the code request.
                String mobile = mBinding.etPhone.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入受让人手机号");
                    return;
                }
                if (mobile.length() != 11) {
                    showToast("请输入正确受让人手机号");
                    return;
                }
                acquireCode(mobile);
                break;
            case R.id.tvDownloadAgreement:
                // The three download buttons differ only in the type value sent; the PDF link
                // comes back to showContentView and is shared.
                requestParams = new RequestParams();
                requestParams.put("type", "agreement");
                presenter.postData("api/member_transfer/createTransferAgreementPDF", requestParams.get(),
                        TransferAgreeShareUrlVo.class);
                break;
            case R.id.tvDownloadAgreementMj:
                requestParams = new RequestParams();
                requestParams.put("type", "xiaodai_mijiu");
                presenter.postData("api/member_transfer/createTransferAgreementPDF", requestParams.get(),
                        TransferAgreeShareUrlVo.class);
                break;
            case R.id.tvDownloadAgreementXc:
                requestParams = new RequestParams();
                requestParams.put("type", "xiaodai_xianchuang");
                presenter.postData("api/member_transfer/createTransferAgreementPDF", requestParams.get(),
                        TransferAgreeShareUrlVo.class);
                break;
            default:
        }
    }

    private void onInitView() {
        //加下划线
        mBinding.tvAteHandExample.getPaint().setFlags(mBinding.tvAteHandExample.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvAteHandExample2.getPaint().setFlags(mBinding.tvAteHandExample2.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Shows the member's own name and a masked ID number that keeps only the first and last
        // characters visible.
        MemberVo member = WrapperApplication.getMember();
        mBinding.etName.setText(member.identity_name);
        // A 15-character number becomes 1 character, 13 stars and 1 character, keeping its length;
        // any other length gets 16 stars, so an 18-character number also keeps length 18.
        if (member.identity_number.length() == 15) {
            mBinding.etCardId.setText(member.identity_number.substring(0, 1) + "*************" + member.identity_number.substring(14, 15));
        } else {
            mBinding.etCardId.setText(member.identity_number.substring(0, 1) + "****************" + member.identity_number.substring(member.identity_number.length() - 1));
        }
        dialog = new CommonDialog(mActivity, new String[]{"拍照", "相册"});
        // Both options first set label 1 and the certification flag, so the later picker, camera
        // and upload replies are treated as the transferee card.
        dialog.setOnClickListener(position -> {
            updateImageLabel = 1;
            isCertification = true;
            switch (position) {
                case 0:
                    // The camera opens only after the permission is granted; on refusal a toast
                    // shows and the chooser stays open.
                    PermissionsUtil.applyAndroid(mActivity, Manifest.permission.CAMERA, result -> {
                        if (!result) {
                            showToast("相机权限被拒绝，请手动打开");
                            return;
                        } else {
                            CameraActivity.toCameraActivity(mActivity, 1);
                            dialog.dismiss();
                        }
                    });
                    break;
                case 1:
                    // Album picks come back through obtainMediaResult; the camera result comes
                    // back through onActivityResult.
                    rectanglePictureSelector(1, true, false, true, true, false);
                    dialog.dismiss();
                    break;
                default:
            }
        });
        // Only the keyboard's search action triggers the guarantor check; other actions return
        // false so the default handling runs.
        mBinding.etShopCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = getWindow().peekDecorView();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                String shopCode = mBinding.etShopCode.getText().toString().trim();
                // Codes of 6 or 7 characters are sent to the server for checking; any other length
                // is ignored without a message.
                if (shopCode.length() > 0 && (shopCode.length() == 6 || shopCode.length() == 7)) {
                    checkReferrerCode(shopCode);
                }
                return true;
            }
            return false;
        });
        mBinding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the reason's length over 100, for example "12/100"; an empty text shows
                // "0/100".
                if (TextUtils.isEmpty(s)) {
                    mBinding.tvEtCount.setText(String.format("%d/100", 0));
                } else {
                    mBinding.tvEtCount.setText(String.format("%d/100", s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 手持转让协议
     */
    private void initHandAgreementAdapter() {
        handAdapter = new TransferAgreeImagesAdapter();
        handAdapter.setDefaultImg(R.mipmap.hold_id_card_f);
        mBinding.rvAgreementWithHand.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mBinding.rvAgreementWithHand.setAdapter(handAdapter);
        // One child-click handler covers three cases: the delete icon removes the entry, tapping a
        // real image opens the viewer, and tapping the "0" add cell opens the picker for this
        // list. The other four adapters use the same logic on their own lists.
        handAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //点击协议图片
            if (view.getId() == R.id.iv_agree_delete) { //删除
                handImages.remove(position);
                // Restores the add cell only when the list was full without one. Removing one of
                // 50 real urls leaves 49 with a url at index 48, so "0" is appended; a list that
                // still has its cell at index 48 is left alone.
                if (handImages.size() == limitQuantity - 1 && !"0".equals(handImages.get(limitQuantity - 2))) {
                    handImages.add("0");
                }
                handAdapter.setNewData(handImages);
            } else { //非删除，非添加，查看大图
                if (!"0".equals(handImages.get(position))) {
                    ArrayList<String> list = new ArrayList<>();
                    // The placeholder, when present, is last, so dropping it leaves only real urls
                    // at the same positions.
                    list.addAll("0".equals(handImages.get(handImages.size() - 1)) ? handImages.subList(0, handImages.size() - 1) : handImages);
                    // position still fits the trimmed list, because it points at a real image that
                    // sits before the trailing cell.
                    startActivity(PhotoViewActivity.getIntent(mActivity, list, position));
                } else { //添加
                    // Label 5 makes obtainMediaResult send the picks to uploadAgreeImages, and the
                    // upload reply then adds them to handImages.
                    updateImageLabel = 5;
                    int remainQuantity;
                    // The picker limit is the room left: 1 + (50 - size), where size counts the
                    // cell. Example: the cell alone (size 1) allows 50 picks, 10 urls plus the
                    // cell allow 40, and 49 urls plus the cell allow 1.
                    if (handImages.size() == limitQuantity && "0".equals(handImages.get(limitQuantity - 1))) {
                        remainQuantity = 1;
                    } else {
                        remainQuantity = 1 + (limitQuantity - handImages.size());
                    }
                    showPictureSelector(remainQuantity, false, false, false, false);
                }
            }
        });
    }

    /**
     * Same add, delete and view behaviour as the transferor hand list, applied to withHandImages
     * with label 6.
     */
    private void initWithHandAdapter() {
        withHandAdapter = new TransferAgreeImagesAdapter();
        withHandAdapter.setDefaultImg(R.mipmap.hold_id_card_f);
        mBinding.rvAgreementWithHandReceiver.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mBinding.rvAgreementWithHandReceiver.setAdapter(withHandAdapter);
        withHandAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //点击协议图片
            if (view.getId() == R.id.iv_agree_delete) { //删除
                withHandImages.remove(position);
                if (withHandImages.size() == limitQuantity - 1 && !"0".equals(withHandImages.get(limitQuantity - 2))) {
                    withHandImages.add("0");
                }
                withHandAdapter.setNewData(withHandImages);
            } else { //非删除，非添加，查看大图
                if (!"0".equals(withHandImages.get(position))) {
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll("0".equals(withHandImages.get(withHandImages.size() - 1)) ? withHandImages.subList(0, withHandImages.size() - 1) : withHandImages);
                    startActivity(PhotoViewActivity.getIntent(mActivity, list, position));
                } else { //添加
                    updateImageLabel = 6;
                    int remainQuantity;
                    if (withHandImages.size() == limitQuantity && "0".equals(withHandImages.get(limitQuantity - 1))) {
                        remainQuantity = 1;
                    } else {
                        remainQuantity = 1 + (limitQuantity - withHandImages.size());
                    }
                    showPictureSelector(remainQuantity, false, false, false, false);
                }
            }
        });
    }


    /**
     * 普通转让协议
     */
    private void initAgreementAdapter() {
        // Three-column grid; no default image is set here, unlike the two hand lists.
        taiAdapter = new TransferAgreeImagesAdapter();
        mBinding.rvAgreementImages.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mBinding.rvAgreementImages.setAdapter(taiAdapter);
        taiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //点击协议图片
            if (view.getId() == R.id.iv_agree_delete) { //删除
                images.remove(position);
                if (images.size() == limitQuantity - 1 && !images.get(limitQuantity - 2).equals("0")) {
                    images.add("0");
                }
                taiAdapter.setNewData(images);
            } else { //非删除，非添加，查看大图
                if (!"0".equals(images.get(position))) {
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll("0".equals(images.get(images.size() - 1)) ? images.subList(0, images.size() - 1) : images);
                    startActivity(PhotoViewActivity.getIntent(mActivity, list, position));
                } else { //添加
                    // Label 2 is the only value compress treats as an agreement upload, so this
                    // list also works through the compress path.
                    updateImageLabel = 2;
                    int remainQuantity;
                    if (images.size() == limitQuantity && "0".equals(images.get(limitQuantity - 1))) {
                        remainQuantity = 1;
                    } else {
                        remainQuantity = 1 + (limitQuantity - images.size());
                    }
                    showPictureSelector(remainQuantity, false, false, false, false);
                }
            }
        });
    }

    /**
     * 米久转让协议图片
     */
    private void initMjAgreementAdapter() {
        // Same behaviour on mjImages with label 3; the section is visible only after the deduction
        // reply sets balanceMJ.
        mjAdapter = new TransferAgreeImagesAdapter();
        mBinding.rvAgreementImagesMj.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mBinding.rvAgreementImagesMj.setAdapter(mjAdapter);
        mjAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //点击协议图片
            if (view.getId() == R.id.iv_agree_delete) { //删除
                mjImages.remove(position);
                if (mjImages.size() == limitQuantity - 1 && !mjImages.get(limitQuantity - 2).equals("0")) {
                    mjImages.add("0");
                }
                mjAdapter.setNewData(mjImages);
            } else { //非删除，非添加，查看大图
                if (!"0".equals(mjImages.get(position))) {
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll("0".equals(mjImages.get(mjImages.size() - 1)) ? mjImages.subList(0, mjImages.size() - 1) : mjImages);
                    startActivity(PhotoViewActivity.getIntent(mActivity, list, position));
                } else { //添加
                    updateImageLabel = 3;
                    int remainQuantity;
                    if (mjImages.size() == limitQuantity && "0".equals(mjImages.get(limitQuantity - 1))) {
                        remainQuantity = 1;
                    } else {
                        remainQuantity = 1 + (limitQuantity - mjImages.size());
                    }
                    showPictureSelector(remainQuantity, false, false, false, false);
                }
            }
        });
    }

    /**
     * 极鲜云上转让协议图片
     */
    private void initXcAgreementAdapter() {
        // Same behaviour on xcImages with label 4; the section is shown only when balanceXC is
        // set.
        xcAdapter = new TransferAgreeImagesAdapter();
        mBinding.rvAgreementImagesXc.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mBinding.rvAgreementImagesXc.setAdapter(xcAdapter);
        xcAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //点击协议图片
            if (view.getId() == R.id.iv_agree_delete) { //删除
                xcImages.remove(position);
                if (xcImages.size() == limitQuantity - 1 && !xcImages.get(limitQuantity - 2).equals("0")) {
                    xcImages.add("0");
                }
                xcAdapter.setNewData(xcImages);
            } else { //非删除，非添加，查看大图
                if (!"0".equals(xcImages.get(position))) {
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll("0".equals(xcImages.get(xcImages.size() - 1)) ? xcImages.subList(0, xcImages.size() - 1) : xcImages);
                    startActivity(PhotoViewActivity.getIntent(mActivity, list, position));
                } else { //添加
                    updateImageLabel = 4;
                    int remainQuantity;
                    if (xcImages.size() == limitQuantity && "0".equals(xcImages.get(limitQuantity - 1))) {
                        remainQuantity = 1;
                    } else {
                        remainQuantity = 1 + (limitQuantity - xcImages.size());
                    }
                    showPictureSelector(remainQuantity, false, false, false, false);
                }
            }
        });
    }

    /**
     * Sends three independent requests whose replies may arrive in any order: the saved
     * application, the current guarantor and the debt balances. The user level is not asked for
     * here; setData asks for it after building the lists it needs.
     */
    private void getData() {
        RequestParams requestParams = new NewRequestParams();
        presenter.postData("api/member_transfer/userGetInfo", requestParams.get(), TransferEditVo.class);
        // findDiscountParent is sent with no params; its reply goes through the same
        // TransferCheckVo branch that fills the guarantor fields.
        presenter.postData("user-center/user/findDiscountParent", ApiConfig.HOST_MERCHANTS_CERTIFICATION, null, TransferCheckVo.class);
        requestParams = new NewRequestParams();
        requestParams.put("userCode", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        //判断米久、极鲜云上有无债务
        presenter.postData("creditaccount/api/v1/creditAllocationAccount/getDeductionAmountList", ApiConfig.HOST_MERCHANTS_CERTIFICATION, requestParams.get(), TransferCheckDeductionAmountVo.class);
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast. Only after every
     * check passes are the text fields copied into mBean and the request sent, with a confirmation
     * dialog first when any agreement was required.
     */
    private void submit() {
        if (TextUtils.isEmpty(mBean.hand_held_idcard)) {
            showToast("请上传转让人手持身份证人像面照片");
            return;
        }
        if (TextUtils.isEmpty(mBean.new_id_card_front)) {
            showToast("请上传受让人身份证照片");
            return;
        }

        // The fields are re-read from the edit texts, so a user's edit made after OCR wins over
        // the recognised value.
        mBean.new_identity_name = mBinding.etNameReceiver.getText().toString().trim();
        if (TextUtils.isEmpty(mBean.new_identity_name)) {
            showToast("请填写受让人姓名");
            return;
        }
        mBean.new_identity_number = mBinding.etCardIdReceiver.getText().toString().trim();
        if (TextUtils.isEmpty(mBean.new_identity_number)) {
            showToast("请填写受让人身份证号");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etReason.getText().toString())) {
            showToast("请填写申请原因");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etShopCode.getText().toString())) {
            showToast("请填写担保人店铺编码");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
            showToast("请填写受让人手机号");
            return;
        }
        // Same 11-character rule as the code request.
        if (mBinding.etPhone.getText().toString().length() != 11) {
            showToast("请填写受让人正确手机号");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etCode.getText().toString())) {
            showToast("请填写手机验证码");
            return;
        }

        if (userLevel > 0) {
            // Size 1 means only the add cell is left, so no photo has been uploaded for that list.
            if (handImages.size() == 1) {
                showToast("请上传转让人手持转让协议照片");
                return;
            }
            if (withHandImages.size() == 1) {
                showToast("请上传受让人手持转让协议照片");
                return;
            }
            if (images.size() == 1) {
                showToast("请上传转让协议照片");
                return;
            }
            // Joins the real urls with "||-" and skips the add cell; because the cell is always
            // last, no stray separator appears. Example: ["a","b","0"] gives "a||-b". setData
            // splits on the same separator when editing.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < handImages.size(); i++) {
                if ("0".equals(handImages.get(i))) continue;
                if (i > 0) {
                    sb.append("||-");
                }
                sb.append(handImages.get(i));
            }
            mBean.hand_agreement_img = sb.toString();
            // Resets the builder so each list's string starts empty.
            sb.setLength(0);
            for (int j = 0; j < withHandImages.size(); j++) {
                if ("0".equals(withHandImages.get(j))) continue;
                if (j > 0) {
                    sb.append("||-");
                }
                sb.append(withHandImages.get(j));
            }
            mBean.receiver_hand_agreement_img = sb.toString();
            sb.setLength(0);
            for (int i = 0; i < images.size(); i++) {
                if ("0".equals(images.get(i))) continue;
                if (i > 0) {
                    sb.append("||-");
                }
                sb.append(images.get(i));
            }
            mBean.agreement_img = sb.toString();
            // The plain agreement list is sent under both fields with the same value.
            mBean.agreement_over_img = sb.toString();
        }
        if (balanceMJ) {
            if (mjImages.size() == 1) {
                showToast("请上传米九债务转让协议");
                return;
            }
            // Copies the urls without the trailing add cell; the over list is then pointed at the
            // same list, so both fields serialise the same urls.
            debtBean.mijiu_img = new ArrayList<>();
            debtBean.mijiu_over_img = new ArrayList<>();
            if (mjImages.get(mjImages.size() - 1).equals("0")) {
                debtBean.mijiu_img.addAll(mjImages.subList(0, mjImages.size() - 1));
            } else {
                debtBean.mijiu_img.addAll(mjImages);
            }
            debtBean.mijiu_over_img = debtBean.mijiu_img;
        }
        if (balanceXC) {
            if (xcImages.size() == 1) {
                showToast("请上传极鲜债务转让协议");
                return;
            }
            debtBean.xianchuang_img = new ArrayList<>();
            debtBean.xianchuang_over_img = new ArrayList<>();
            if (xcImages.get(xcImages.size() - 1).equals("0")) {
                debtBean.xianchuang_img.addAll(xcImages.subList(0, xcImages.size() - 1));
            } else {
                debtBean.xianchuang_img.addAll(xcImages);
            }
            debtBean.xianchuang_over_img = debtBean.xianchuang_img;
        }
        // Serialised even when both debt flags are false, in which case it carries whatever
        // setData loaded or an empty DebtBean.
        mBean.debt_transfe_img = JSON.toJSONString(debtBean);

        mBean.cause = mBinding.etReason.getText().toString();
        mBean.referrer_code = mBinding.etShopCode.getText().toString();
        mBean.mobile = mBinding.etPhone.getText().toString();
        mBean.code = mBinding.etCode.getText().toString();
        // When any agreement was required, the request is sent only after the user confirms;
        // otherwise it goes out at once. Both paths send the same payload, mBean as a JSON string
        // under "data".
        if (userLevel > 0 || balanceMJ || balanceXC) {
            new AlertTipsDialog(mActivity).showImage().setContent("内容协议一经提交，代表您接受以上协议所有内容")
                    .setCancel("取消", R.color.textLesser, null)
                    .setConfirm("确定提交", R.color.textMain, () -> {
                        RequestParams requestParams = new NewRequestParams();
                        requestParams.put("data", JSON.toJSONString(mBean));
                        presenter.postData("api/member_transfer/add", requestParams.get(), BaseVo.class);
                    }, true).show();
        } else {
            RequestParams requestParams = new NewRequestParams();
            requestParams.put("data", JSON.toJSONString(mBean));
            presenter.postData("api/member_transfer/add", requestParams.get(), BaseVo.class);
        }
    }

    /**
     * 上传身份证图片
     */
    private void uploadCardImage(String path) {
        // Decoding first checks that the file is a readable image; a path that does not decode
        // sends nothing.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            ArrayMap<String, Serializable> params = new ArrayMap<>();
            params.put("type", "identity");
            params.put("filedata", new File(path));
            // The file is uploaded for both card labels; for the transferee card the bitmap is
            // also sent as Base64 for OCR, whose reply fills the name and number fields.
            presenter.postData("api/common/uploadImage", params, UploadImageVo.class);
            if (isCertification && updateImageLabel == 1) {
                params.clear();
                params.put("img", Base64Utils.Bitmap2StrByBase64(bitmap));
                presenter.postData("api/common/ocrIdcard", params, OcridCardVo.class);
            }
        }
    }

    private void acquireCode(String mobile) {
        // Called only after onViewClicked has checked that the mobile has 11 characters; a
        // successful reply starts the countdown in showContentView.
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("mobile", mobile);
        params.put("t", "checkMobile");
        // The time is sent in seconds. valrabex_sign is computed over the params already put, so it
        // must be added last.
        params.put("time", CommonTools.getCurrentTime() / 1000L);
        params.put("valrabex_sign", CommonTools.processEncipher("api/common/sendMobileCode", params));
        presenter.postData("api/common/sendMobileCode", params, BaseVo.class);
    }

    private void checkReferrerCode(String referrerCode) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        // The shop code is sent as userId; the reply goes to the TransferCheckVo branch, which
        // either fills the shop name or clears both fields.
        params.put("userId", referrerCode);
        presenter.postData("user-center/user/checkDiscountParent", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, TransferCheckVo.class);
    }

    //判断有无权限填写协议
    private void getUserLevel() {
        // Called only at the end of setData, so its reply always finds the image lists built.
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("userCode", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        presenter.postData("groupbuy/service/v1/outPut/getUserAgentPlayLevel", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params,
                TransferUserLevelVo.class);
    }

    /**
     * 上传转让协议图片
     */
    private void uploadAgreeImages(String path) {
        // Same decode check as uploadCardImage; the loading view shown next is closed in onFinish
        // whether the upload succeeds or fails.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            showLoadingView();
            ArrayMap<String, Serializable> params = new ArrayMap<>();
            // The image is sent as Base64 inside a JSON object {"image": ...} and posted with OkGo
            // directly, so its reply bypasses showContentView.
            String base64 = Base64Utils.bitmapToString(path);
            params.put("image", base64);
            final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(mediaType, JSON.toJSONString(params));
            final int label = updateImageLabel;
            // Tagging with this groups the request under the activity for OkGo's tag-based
            // cancellation.
            PostRequest<AgreeImageVo> request = OkGo.<AgreeImageVo>post(ApiConfig.HOST_AGREE + "mupload").tag(this);
            request.upRequestBody(requestBody).execute(new JsonCallback<AgreeImageVo>() {
                @Override
                public void onSuccess(Response<AgreeImageVo> response) {
                    AgreeImageVo vo = response.body();
                    // Only a body with returnCode 0 adds the url; failures leave the list
                    // unchanged, and labels outside 2 to 6 are ignored.
                    if (vo != null && vo.returnCode == 0) {
                        switch (label) {
                            case 2:
                                // The label is taken when the upload starts, so tapping another
                                // list's add cell mid-upload does not move this image to that
                                // list. The new url goes in before the
                                // trailing "0" placeholder. If that makes 51 entries, index 50 is
                                // the placeholder and is dropped. Example: 49 images + "0" = 50,
                                // insert gives 51, remove(50) leaves 50 real images and no add
                                // cell.
                                images.add(images.size() - 1, vo.data.url);
                                if (images.size() > limitQuantity) {
                                    images.remove(limitQuantity);
                                }
                                taiAdapter.setNewData(images);
                                break;
                            case 3:
                                mjImages.add(mjImages.size() - 1, vo.data.url);
                                if (mjImages.size() > limitQuantity) {
                                    mjImages.remove(limitQuantity);
                                }
                                mjAdapter.setNewData(mjImages);
                                break;
                            case 4:
                                xcImages.add(xcImages.size() - 1, vo.data.url);
                                if (xcImages.size() > limitQuantity) {
                                    xcImages.remove(limitQuantity);
                                }
                                xcAdapter.setNewData(xcImages);
                                break;
                            case 5:
                                handImages.add(handImages.size() - 1, vo.data.url);
                                if (handImages.size() > limitQuantity) {
                                    handImages.remove(limitQuantity);
                                }
                                handAdapter.setNewData(handImages);
                                break;
                            case 6:
                                withHandImages.add(withHandImages.size() - 1, vo.data.url);
                                if (withHandImages.size() > limitQuantity) {
                                    withHandImages.remove(limitQuantity);
                                }
                                withHandAdapter.setNewData(withHandImages);
                                break;
                        }

                    }
                }

                @Override
                public void onError(Response<AgreeImageVo> response) {
                    super.onError(response);
                    // Upload errors are only logged; the list and its add cell stay as they were.
                    LogUtils.e(JSON.toJSONString(response));
                }

                @Override
                public void onFinish() {
                    // Runs after both success and error, closing the loading view opened before
                    // the request.
                    onStopLoading();
                    super.onFinish();
                }
            });
        }
    }

    /**
     * An empty status means there is no saved application: a fresh "add" request is built with
     * lists that hold only the add cell. Otherwise the saved values go into a "mod" request and
     * the form, and each url list is rebuilt with the add cell unless it already holds 50 urls.
     */
    private void setData(TransferEditVo vo) {
        if (TextUtils.isEmpty(vo.status)) {
            mBean = new TransferApplyBean();
            mBean.operat = "add";
            // The type is "P2P" when the real-name shop status is non-zero and "E2P" when it is 0.
            mBean.type = WrapperApplication.getRealAuthShopStatue() != 0 ?
                    "P2P" : "E2P";
            debtBean = new TransferEditVo.DebtBean();

            images = new ArrayList<>();//普通转让协议图片
            mjImages = new ArrayList<>();//米久转让协议图片
            xcImages = new ArrayList<>();//极鲜云上转让协议图片
            handImages = new ArrayList<>();
            withHandImages = new ArrayList<>();

            // Each list starts with only the add cell, which the size-1 checks in submit read as
            // "nothing uploaded".
            images.add("0");
            mjImages.add("0");
            xcImages.add("0");
            handImages.add("0");
            withHandImages.add("0");
            taiAdapter.setNewData(images);
            mjAdapter.setNewData(mjImages);
            xcAdapter.setNewData(xcImages);
            handAdapter.setNewData(handImages);
            withHandAdapter.setNewData(withHandImages);
        } else {
            mBean = new TransferApplyBean();
            mBean.operat = "mod";
            mBean.type = WrapperApplication.getRealAuthShopStatue() != 0 ?
                    "P2P" : "E2P";
            mBean.cause = vo.cause;
            mBean.hand_held_idcard = vo.hand_held_idcard;
            mBean.mobile = vo.new_phone;
            mBean.new_id_card_address = vo.new_id_card_address;
            mBean.new_id_card_front = vo.new_id_card_front;
            mBean.new_identity_name = vo.new_identity_name;
            mBean.new_identity_number = vo.new_identity_number;
            mBean.power_of_attorney = vo.power_of_attorney;
            mBean.referrer_code = vo.guarantor_member_id;
            //普通转让协议
            images = new ArrayList<>();
            // vo.agreement_img is used as a list, so an empty saved list leaves only the add cell.
            images.addAll(vo.agreement_img);
            // The cell is added only below the cap: 49 saved urls become 50 entries with the cell,
            // while 50 saved urls stay 50 with none.
            if (vo.agreement_img.size() < limitQuantity) {
                images.add("0");
            }

            //上传的身份证图片
            ImageManager.load(mActivity, mBinding.ivCardAssignor, vo.hand_held_idcard_img, R.mipmap.hold_id_card_f);
            ImageManager.load(mActivity, mBinding.ivCardReceiver, vo.new_id_card_front_img, R.mipmap.id_card_f);
            mBinding.etNameReceiver.setText(vo.new_identity_name);
            mBinding.etCardIdReceiver.setText(vo.new_identity_number);
            mBinding.etReason.setText(vo.cause);
            mBinding.etShopCode.setText(vo.guarantor_member_id);
            mBinding.tvShopName.setText(vo.guarantor_name);
            mBinding.etPhone.setText(vo.new_phone);

            //转让人手持转让协议
            if (!TextUtils.isEmpty(vo.hand_agreement_img)) {
                handImages = new ArrayList<>();
                // Saved hand urls are joined by "||-", the same separator submit writes; the pipes
                // are escaped because split takes a regex. Example: "a||-b" gives ["a","b"], and
                // the cell makes three entries.
                String[] urls = vo.hand_agreement_img.split("\\|\\|-");
                handImages.addAll(Arrays.asList(urls));
                if (handImages.size() < limitQuantity) {
                    handImages.add("0");
                }
                handAdapter.setNewData(handImages);
            } else {
                // Without saved urls the list holds only the cell; the level reply then hands it
                // to the adapter.
                handImages = new ArrayList<>();
                handImages.add("0");
            }
            //受让人手持转让协议
            if (!TextUtils.isEmpty(vo.receiver_hand_agreement_img)) {
                withHandImages = new ArrayList<>();
                String[] urls = vo.receiver_hand_agreement_img.split("\\|\\|-");
                withHandImages.addAll(Arrays.asList(urls));
                if (withHandImages.size() < limitQuantity) {
                    withHandImages.add("0");
                }
                withHandAdapter.setNewData(withHandImages);
            } else {
                withHandImages = new ArrayList<>();
                withHandImages.add("0");
            }

            mjImages = new ArrayList<>();//米久转让协议图片
            xcImages = new ArrayList<>();//极鲜云上转让协议图片
            // When there are no saved debt agreements, given as an empty string or "[]", both debt
            // lists start with only the cell.
            if (TextUtils.isEmpty(vo.debt_transfe_img) || "[]".equals(vo.debt_transfe_img)) {
                debtBean = new TransferEditVo.DebtBean();
                mjImages.add("0");
                xcImages.add("0");
            } else {
                // The saved JSON is parsed with Gson and kept on mBean until submit overwrites it;
                // the lists are filled from the over lists, not the img lists.
                debtBean = new Gson().fromJson(vo.debt_transfe_img, TransferEditVo.DebtBean.class);
                mBean.debt_transfe_img = vo.debt_transfe_img;
                if (debtBean.mijiu_over_img != null) {
                    mjImages.addAll(debtBean.mijiu_over_img);
                }
                if (debtBean.xianchuang_over_img != null) {
                    xcImages.addAll(debtBean.xianchuang_over_img);
                }


                if (mjImages.size() < limitQuantity) {
                    mjImages.add("0");
                }
                if (xcImages.size() < limitQuantity) {
                    xcImages.add("0");
                }
            }

            mjAdapter.setNewData(mjImages);
            xcAdapter.setNewData(xcImages);
        }
        // Requested only after the lists above exist, because the reply passes them to the
        // adapters.
        getUserLevel();
    }

    /**
     * 上传至图片接口
     */
    private void compress(String path) {
        // Only label 2 goes to the agreement upload; every other label, including 0 and 1, goes to
        // the card upload. The hand and debt lists reach uploadAgreeImages directly from
        // obtainMediaResult.
        if (updateImageLabel == 2) {
            uploadAgreeImages(path);
        } else {
            uploadCardImage(path);
        }
    }

    /**
     * 分享
     */
    private void share(String url, String title) {
        // A null url means nothing is shared and no toast is shown.
        if (url == null) {
            return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(title);//描述
        web.setThumb(new UMImage(mActivity, R.mipmap.icon_pdf));
        // Shares the link as a web card with the PDF icon to SHARE_MEDIA.WEIXIN; only success and
        // failure show a toast, while start and cancel do nothing.
        new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToast("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        showToast("分享失败，请稍后再试。");
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }
}
