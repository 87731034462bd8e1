/*
 * Shows and collects identity-card details for the second certification step, for either an
 * enterprise (authWay 1) or an individual. initView reads the EnterpriseAuthVo passed through
 * getIntent and picks which layout block to show. loadData then fetches the saved authentication
 * record, and showContentView routes each response by matching its request path: the record, the
 * occupation list, the image upload or the back-side submit. Screen values and the uploaded
 * back-image address are copied into vo. On Next they are posted and vo is handed to the third
 * step; on back press vo is returned to the caller.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.EventBean;
import com.valrabex.qinlin.user.module.managerme.adapter.IndustryAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.AuthenticationVo;
import com.valrabex.qinlin.user.module.managerme.vo.CustomerRealAuthVo;
import com.valrabex.qinlin.user.module.managerme.vo.EnterpriseAuthVo;
import com.valrabex.qinlin.user.module.managerme.vo.IndustryVo;
import com.valrabex.qinlin.user.module.me.bean.vo.UploadImageVo;
import com.valrabex.qinlin.user.utils.TimePickerUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.qinlin.user.widget.dialog.CommonDialog;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 第二步 资质（拍摄身份证）
@BindEventBus
public class CertificationBusinessLicenseTwoActivity extends WrapperPickerActivity<MvpBasePresenter> {
    @BindView(R.id.et_cblt_company_phone_number)
    EditText etCbltCompanyPhoneNumber;
    @BindView(R.id.et_cblt_person_phone_number)
    EditText etCbltPersonPhoneNumber;
    @BindView(R.id.ll_cblt_company_identity)
    LinearLayout llCbltCompanyIdentity;
    @BindView(R.id.ll_cblt_person_identity)
    LinearLayout llCbltPersonIdentity;
    @BindView(R.id.tv_cblt_company_name)
    TextView tvCbltCompanyName;
    @BindView(R.id.tv_cblt_person_name)
    TextView tvCbltPersonName;
    @BindView(R.id.tv_cblt_area)
    TextView tvCbltArea;
    @BindView(R.id.tv_cblt_id_number)
    TextView tvCbltIdNumber;
    @BindView(R.id.tv_cblt_start_time)
    TextView tvCbltStartTime;
    @BindView(R.id.tv_cblt_end_time)
    TextView tvCbltEndTime;
    @BindView(R.id.iv_cblt_front)
    ImageView ivCbltFront;
    @BindView(R.id.iv_cblt_contrary)
    ImageView ivCbltContrary;
    @BindView(R.id.tv_cblt_sex)
    TextView tvCbltSex;
    @BindView(R.id.tv_job)
    TextView tvJob;
    /**
     * Carries the values across steps and must be non-null before any click or response. initView
     * sets it from the "authVo" extra, and onActivityResult replaces it when the third step
     * returns RESULT_OK.
     */
    private EnterpriseAuthVo vo;
    /**
     * Kept in a field so the dialog's close button and item click can dismiss it; it is reassigned
     * on each occupation-list response.
     */
    private WrapperDialog industryDialog;

    /**
     * The caller must pass a non-null vo, because initView dereferences it with no null check.
     */
    public static Intent getIntent(Activity activity, EnterpriseAuthVo vo) {
        return new Intent(activity, CertificationBusinessLicenseTwoActivity.class).putExtra("authVo", vo);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_certification_business_license_two;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // authWay 1 selects the enterprise title and layout block; any other value selects the
        // personal ones.
        vo = (EnterpriseAuthVo) intent.getSerializableExtra("authVo");
        titleView.setCenterText(vo.authWay == 1 ? "企业资质" : "个人信息");
        switchIdentities(vo.authWay == 1);

        // Both phone fields get the same value, but saveVo and Next read back only the one visible
        // for the current authWay.
        etCbltCompanyPhoneNumber.setText(vo.phone);
        etCbltPersonPhoneNumber.setText(vo.phone);

        // Shows a previously chosen occupation name when vo already carries one.
        tvJob.setText(vo.occupation_introduce);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The result comes back to showContentView and is matched there by this same path string.
        presenter.postData("user-center/user/findCustomerAuth", ApiConfig.HOST_MERCHANTS_CERTIFICATION,
                new NewRequestParams(true).get(), AuthenticationVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Branches match with contains, so each tested path must not occur inside another
        // request's path.
        if (url.contains("user-center/user/findCustomerAuth")) {
            AuthenticationVo authenticationVo = (AuthenticationVo) dataVo;
            tvCbltCompanyName.setText(authenticationVo.identityName);
            tvCbltPersonName.setText(authenticationVo.identityName);
            tvCbltArea.setText(authenticationVo.idCardAddress);
            tvCbltIdNumber.setText(authenticationVo.identityNumber);
            // The length guard keeps the substring indexes below in range.
            if (authenticationVo.identityNumber != null && authenticationVo.identityNumber.length() > 2) {
                try {
                    // Takes the second-to-last character. For an 18-character number this is
                    // substring(16, 17), the 17th character; a digit 5 gives 5 % 2 = 1, so isMan
                    // is true. A non-digit there throws, and the catch leaves the sex text
                    // unchanged.
                    boolean isMan = Integer.parseInt(authenticationVo.identityNumber.substring(authenticationVo.identityNumber.length() - 2, authenticationVo.identityNumber.length() - 1)) % 2 != 0;
                    // A non-null sex from the server overrides the digit: 0 means female and any
                    // other value means male.
                    boolean boyFlag = authenticationVo.sex == null ? isMan : authenticationVo.sex != 0;
                    tvCbltSex.setText(boyFlag ? "男" : "女");
                } catch (Exception e) {
                }
            }

            // The front image is only displayed; this screen never uploads or submits it.
            ImageManager.load(mActivity, ivCbltFront,
                    authenticationVo.idCardFront, R.mipmap.icon_front_identity);


            // When the server already holds a back image, its address and validity dates are
            // reused. The three controls are disabled so those values cannot be changed here.
            if (!TextUtils.isEmpty(authenticationVo.idCardBack)) {
                ImageManager.load(mActivity, ivCbltContrary,
                        authenticationVo.idCardBack, R.mipmap.business_license);
                vo.id_card_back = authenticationVo.idCardBack;

                tvCbltStartTime.setText(authenticationVo.startTime);
                tvCbltEndTime.setText(authenticationVo.endTime);

                ivCbltContrary.setEnabled(false);
                tvCbltStartTime.setEnabled(false);
                tvCbltEndTime.setEnabled(false);
            }
        } else if (url.contains(ApiConfig.GetOccupationTypeList)) {
            IndustryVo industryVo = (IndustryVo) dataVo;
            showIndustry(industryVo.industryTypeListBeans);
        } else if (url.contains("api/common/uploadImage")) {
            UploadImageVo uploadImageVo = (UploadImageVo) dataVo;
            // Only the first returned URL is kept; it becomes the idCardBack sent on Next.
            vo.id_card_back = uploadImageVo.urls.get(0).url;
            ImageManager.load(mActivity, ivCbltContrary, vo.id_card_back, R.mipmap.icon_side_identity);
        } else if (url.contains("user-center/user/operate/customerAuthIdCardBack")) {
            startActivityForResult(CertificationBusinessLicenseThirdActivity.getIntent(mActivity, vo),
                    10011);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // A response without a url is dropped, skipping the default error handling.
        if (TextUtils.isEmpty(responseInfo.url)) return;
        // A failed back-side submit also opens the third step, with the same request code as a
        // success.
        if (responseInfo.url.contains("user-center/user/operate/customerAuthIdCardBack")) {
            startActivityForResult(CertificationBusinessLicenseThirdActivity.getIntent(mActivity, vo),
                    10011);
        } else {
            super.onError(responseInfo);
        }

    }

    @OnClick({R.id.tv_cblt_start_time, R.id.tv_cblt_end_time, R.id.tv_cblt_next, R.id.iv_cblt_contrary, R.id.tv_job})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_job:
                // 网络获取
                presenter.postData(ApiConfig.GetOccupationTypeList, ApiConfig.HOST_PAYMENT,
                        new NewRequestParams(true).get(), IndustryVo.class);
                break;
            case R.id.iv_cblt_contrary:
                // The picked media comes back through obtainMediaResult.
                showPictureSelector(1, true, true, false, false, 75);
                break;
            case R.id.tv_cblt_start_time: {
                // 时间选择器
                Calendar startStartDate = Calendar.getInstance();
                Calendar startEndDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();

                // The earliest selectable start is a fixed past day (Calendar months count from 0)
                // and the latest is today. Existing text is parsed as yyyy-MM-dd to preset the
                // picker.
                startStartDate.set(1949, 9, 1);
                startEndDate.setTime(new Date());
                String startTime = tvCbltStartTime.getText().toString().trim();
                if (!TextUtils.isEmpty(startTime)) {
                    startDate.setTime(new Date(DateUtils.getLongTime("yyyy-MM-dd", startTime)));
                }
                TimePickerUtil.selectTime(mActivity, tvCbltStartTime, startStartDate, startEndDate,
                        startDate);
                break;
            }
            case R.id.tv_cblt_end_time: {
                // Option 0 opens a date picker. Option 1 writes the fixed text "长期" instead of a
                // date, and that text is later sent as endTime as it stands.
                CommonDialog commonDialog = new CommonDialog(mActivity, new String[]{"选择时间"
                        , "长期"});
                commonDialog.setOnClickListener(i -> {
                    switch (i) {
                        case 0:
                            // 时间选择器
                            Calendar startDate = Calendar.getInstance();
                            Calendar endDate = Calendar.getInstance();
                            Calendar date = Calendar.getInstance();

                            String startTime = tvCbltStartTime.getText().toString().trim();
                            // The end date cannot be earlier than the chosen start date, or
                            // earlier than today when no start date is set. The upper bound is a
                            // fixed far-off last day.
                            startDate.setTime(new Date());
                            endDate.set(2099, 11, 31);
                            if (!TextUtils.isEmpty(startTime)) {
                                startDate.setTime(new Date(DateUtils.getLongTime("yyyy-MM-dd", startTime)));
                            }
                            String endTime = tvCbltEndTime.getText().toString().trim();
                            if (!TextUtils.isEmpty(endTime)) {
                                date.setTime(new Date(DateUtils.getLongTime("yyyy-MM-dd", endTime)));
                            }
                            TimePickerUtil.selectTime(mActivity, tvCbltEndTime, startDate, endDate, date);
                            break;
                        case 1:
                            tvCbltEndTime.setText("长期");
                            break;
                    }
                    // Runs for either option, including after the picker has been opened.
                    commonDialog.dismiss();
                });
                commonDialog.show();
                break;
            }
            case R.id.tv_cblt_next:
                // Reads only the phone field shown for the current authWay.
                if (vo.authWay == 1) {
                    vo.phone = etCbltCompanyPhoneNumber.getText().toString().trim();
                } else {
                    vo.phone = etCbltPersonPhoneNumber.getText().toString().trim();
                }
                if (TextUtils.isEmpty(vo.phone)) {
                    if (vo.authWay == 1) {
                        showToast("请输入法人手机号");
                    } else {
                        showToast("请输入手机号码");
                    }
                    return;
                }
                // Only the length is checked, so any 11 characters pass.
                if (vo.phone.length() != 11) {
                    if (vo.authWay == 1) {
                        showToast("请输入正确法人手机号");
                    } else {
                        showToast("请输入正确手机号");
                    }
                    return;
                }
                // Occupation is required only for individuals, and both the code and the name must
                // have been set through the occupation dialog.
                if (vo.authWay != 1 && (TextUtils.isEmpty(vo.occupation_code)
                        || TextUtils.isEmpty(vo.occupation_introduce))) {
                    showToast("请选择职业");
                    return;
                }

                vo.start_time = tvCbltStartTime.getText().toString().trim();
                if (TextUtils.isEmpty(vo.start_time)) {
                    showToast("请选择身份证有效期开始时间");
                    return;
                }
                vo.end_time = tvCbltEndTime.getText().toString().trim();
                if (TextUtils.isEmpty(vo.end_time)) {
                    showToast("请选择身份证有效期结束时间");
                    return;
                }
                // id_card_back comes either from the server record in showContentView or from the
                // upload response.
                if (TextUtils.isEmpty(vo.id_card_back)) {
                    showToast("请上传证件照背面照片");
                    return;
                }
                // Only the back-image address and the validity dates are posted; phone and
                // occupation stay in vo for the next step.
                NewRequestParams tParams = new NewRequestParams(true);
                tParams.put("idCardBack", vo.id_card_back);
                tParams.put("startTime", vo.start_time);
                tParams.put("endTime", vo.end_time);

                this.presenter.postData("user-center/user/operate/customerAuthIdCardBack",
                        ApiConfig.HOST_MERCHANTS_CERTIFICATION,
                        tParams.get(), CustomerRealAuthVo.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Takes back the vo edited in step three, so a later Next or back press carries those
        // edits.
        if (requestCode == 10011 && resultCode == RESULT_OK) {
            vo = (EnterpriseAuthVo) data.getSerializableExtra("vo");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> selectList) {
        // Only the first selection is used, and a null or empty list does nothing.
        if (selectList != null && selectList.size() > 0) {
            compress(selectList.get(0).getCompressPath());
        }
    }

    /**
     * Copies the visible phone and both date texts into vo without validation, so the caller
     * receives unfinished edits too.
     */
    private void saveVo() {
        if (vo.authWay == 1) {
            vo.phone = etCbltCompanyPhoneNumber.getText().toString().trim();
        } else {
            vo.phone = etCbltPersonPhoneNumber.getText().toString().trim();
        }

        vo.start_time = tvCbltStartTime.getText().toString().trim();
        vo.end_time = tvCbltEndTime.getText().toString().trim();
    }

    /**
     * Exactly one of the two blocks is visible at any time.
     */
    private void switchIdentities(boolean enterpriseFlag) {
        llCbltCompanyIdentity.setVisibility(enterpriseFlag ? View.VISIBLE : View.GONE);
        llCbltPersonIdentity.setVisibility(enterpriseFlag ? View.GONE : View.VISIBLE);
    }

    /**
     * Passes the path straight to the upload without changing the file.
     */
    protected void compress(String path) {
        File originalImgFile = new File(path);
        uploadImage(originalImgFile);
    }

    /**
     * The response reaches showContentView under api/common/uploadImage, where its first URL is
     * stored in vo.
     */
    private void uploadImage(File file) {
        RequestParams params = new RequestParams();
        params.put("type", "identity");
        params.put("filedata", file);
        presenter.postData("api/common/uploadImage", params.get(), UploadImageVo.class);
    }

    private void showIndustry(List<IndustryVo.IndustryTypeListBean> list) {
        // Opens a full-width dialog at the bottom of the screen that stays open on an outside
        // touch, listing the occupations from the response.
        industryDialog = new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attr = window.getAttributes();
                attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(attr);
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setText(R.id.tv_title, "选择职业");
                helper.setOnClickListener(R.id.iv_close, v -> {
                    industryDialog.dismiss();
                });
                IndustryAdapter adapter = new IndustryAdapter();
                RecyclerView mRecyclerView = (RecyclerView) helper.getView(R.id.mRecyclerView);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(CertificationBusinessLicenseTwoActivity.this.mActivity));
                mRecyclerView.setAdapter(adapter);
                adapter.setNewData(list);
                // Choosing an item stores cid and cname both on the job view and in vo, which
                // satisfies the occupation check on Next.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    IndustryVo.IndustryTypeListBean data = (IndustryVo.IndustryTypeListBean) adapter1.getItem(position);
                    tvJob.setText(data.cname);
                    tvJob.setTag(data.cid);
                    vo.occupation_code = data.cid;
                    vo.occupation_introduce = data.cname;
                    industryDialog.dismiss();
                });
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_area_selector;
            }
        }.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // Closes this step when an event of type 1003 arrives on the main thread.
        if (event.getType() == 1003) {
            finish();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Saves edits into vo and returns it with RESULT_OK, so the previous step keeps them even
        // though nothing was submitted.
        saveVo();
        Intent data = new Intent();
        data.putExtra("vo", vo);
        setResult(RESULT_OK, data);
        super.onBackPressedSupport();
    }
}
