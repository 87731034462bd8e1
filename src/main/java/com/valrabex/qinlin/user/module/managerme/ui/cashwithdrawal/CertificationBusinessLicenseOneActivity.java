/*
 * Collects the business-license step of enterprise verification into an EnterpriseAuthVo, and
 * fills the form in first when one arrives in the intent. The region comes back from
 * AddressChooseActivity, the industry from a bottom dialog filled by the industry-list request,
 * and both images from the picture picker, followed by an upload whose response showContentView
 * stores into vo. Both uploads share one result path, so selectPhone must be set before the picker
 * opens; it decides which image field the returned URL fills. The next button checks the fields in
 * order, writes each into vo, and passes vo to CertificationBusinessLicenseTwoActivity, which can
 * send an updated vo back.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.EventBean;
import com.valrabex.qinlin.user.module.managerme.adapter.IndustryAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.EnterpriseAuthVo;
import com.valrabex.qinlin.user.module.managerme.vo.IndustryVo;
import com.valrabex.qinlin.user.module.me.bean.vo.UploadImageVo;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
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
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业资质（营业执照认证）
 */
@BindEventBus
public class CertificationBusinessLicenseOneActivity extends WrapperPickerActivity<MvpBasePresenter> {
    @BindView(R.id.tv_cblo_way)
    TextView tvCbloWay;
    @BindView(R.id.et_cblo_firm_name)
    EditText etCbloFirmName;
    @BindView(R.id.tv_cblo_register_are)
    TextView tvCbloRegisterAre;
    @BindView(R.id.et_cblo_company_address)
    EditText etCbloCompanyAddress;
    @BindView(R.id.et_certification_credit_code)
    EditText etCertificationCreditCode;
    @BindView(R.id.tv_cblo_business)
    TextView tvCbloBusiness;
    @BindView(R.id.et_cblo_business_scope)
    EditText etCbloBusinessScope;
    @BindView(R.id.iv_cblo_certification_add_photo)
    ImageView ivCbloCertificationAddPhoto;
    @BindView(R.id.iv_cblo_letter_of_authorization)
    ImageView ivCbloLetterOfAuthorization;
    @BindView(R.id.all_cblo_letter_of_authorization)
    LinearLayout allCbloLetterOfAuthorization;
    @BindView(R.id.tv_cblo_next)
    TextView tvCbloNext;
    @BindView(R.id.tv_cblo_start_time)
    TextView tvCbloStartTime;
    @BindView(R.id.tv_cblo_end_time)
    TextView tvCbloEndTime;
    /**
     * Fetched in initView; the region click uses it to hide the soft keyboard before the address
     * chooser opens.
     */
    private InputMethodManager imm;
    /**
     * Verification way read from the intent, defaulting to 1. Value 1 shows the 企业法人 label and the
     * authorization-letter row; any other value shows 个体工商户 and hides that row.
     */
    private int type;
    /**
     * Form state handed to the next step. It is created empty when the intent carries none, and
     * replaced by the vo the second step returns under request code 10011.
     */
    private EnterpriseAuthVo vo;
    /**
     * Null until the first industry-list response arrives; while it is non-null, the industry row
     * reopens it instead of requesting the list again.
     */
    private WrapperDialog industryDialog;
    /**
     * Which image the next upload result fills: 1 for the business license, 2 for the
     * authorization letter. The image clicks set it before the picker opens, and showContentView
     * reads it.
     */
    private int selectPhone = 1;

    /**
     * Builds the launch intent. initView reads type back with default 1, and vo may be null, in
     * which case initView starts a blank form.
     */
    public static Intent getIntent(Activity context, int type, EnterpriseAuthVo vo) {
        return new Intent(context, CertificationBusinessLicenseOneActivity.class)
                .putExtra("type", type)
                .putExtra("authVo", vo)
                ;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_certification_business_license_one;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        imm = (InputMethodManager) mActivity.getSystemService(INPUT_METHOD_SERVICE);
        titleView.setCenterText("企业资质");

        type = intent.getIntExtra("type", 1);
        vo = (EnterpriseAuthVo) intent.getSerializableExtra("authVo");
        // A passed vo has its text fields and image URLs copied into the views; in both branches
        // authWay is overwritten with the intent's type. Each image loads only when its URL is
        // non-null, otherwise the layout's own image stays.
        if (vo == null) {
            vo = new EnterpriseAuthVo();
            vo.authWay = type;
        } else {
            vo.authWay = type;
            etCbloFirmName.setText(vo.enterprise_name);
            tvCbloRegisterAre.setText(vo.region);
            etCbloCompanyAddress.setText(vo.company_address);
            etCertificationCreditCode.setText(vo.shop_card_code);
            tvCbloBusiness.setText(vo.industry_introduce);
            etCbloBusinessScope.setText(vo.business_scope);
            tvCbloStartTime.setText(vo.uniSCID_begin);
            tvCbloEndTime.setText(vo.uniSCID_end);
            if (vo.idShopCardFront != null) {
                ImageManager.load(mActivity, ivCbloCertificationAddPhoto, vo.idShopCardFront, R.mipmap.business_license);
            }
            if (vo.empower_imgUrl != null) {
                ImageManager.load(mActivity, ivCbloLetterOfAuthorization, vo.empower_imgUrl, R.mipmap.business_letter);
            }
        }
        tvCbloWay.setText(type == 1 ? "企业法人" : "个体工商户");
        allCbloLetterOfAuthorization.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Routes responses by URL substring. An upload result takes the first returned URL, and
        // selectPhone decides whether it becomes the license image or the authorization letter; a
        // selectPhone outside 1 and 2 drops the URL.
        if (url.contains(ApiConfig.GetIndustryTypeList)) {
            showIndustry(((IndustryVo) dataVo).industryTypeListBeans);
        } else if (url.contains("api/common/uploadImage")) {
            String baseUrl = ((UploadImageVo) dataVo).urls.get(0).url;
            switch (selectPhone) {
                case 1:
                    vo.idShopCardFront = baseUrl;
                    ImageManager.load(mActivity, ivCbloCertificationAddPhoto, baseUrl, R.mipmap.business_license);
                    break;
                case 2:
                    vo.empower_imgUrl = baseUrl;
                    ImageManager.load(mActivity, ivCbloLetterOfAuthorization, baseUrl, R.mipmap.business_letter);
                    break;
            }
        }
    }

    @OnClick({R.id.tv_cblo_register_are, R.id.tv_cblo_business, R.id.tv_cblo_next, R.id.tv_cblo_start_time, R.id.tv_cblo_end_time, R.id.iv_cblo_certification_add_photo, R.id.iv_cblo_letter_of_authorization})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cblo_register_are://注册区域
                // The address chooser's result arrives in onActivityResult under request code
                // 10010.
                if (imm != null) imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Starting the chooser waits 500 ms after the keyboard hide request instead of
                // following it directly.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The Timer runs off the UI thread, so the activity start is posted back
                        // with runOnUiThread. The task then cancels its timer, so it runs only once
                        // and the timer thread ends.
                        runOnUiThread(() -> startActivityForResult(AddressChooseActivity.getIntent(mActivity, 1), 10010));
                        timer.cancel();
                    }
                }, 500);
                break;
            case R.id.tv_cblo_business://行业
                // The first click requests the industry list, and the dialog is built when the
                // response reaches showContentView; later clicks only reshow it.
                if (industryDialog == null) {
                    presenter.postData(ApiConfig.GetIndustryTypeList, ApiConfig.HOST_PAYMENT
                            , new NewRequestParams(true).get(), IndustryVo.class);
                } else {
                    industryDialog.show();
                }
                break;
            case R.id.tv_cblo_next://下一步
                // Checks run in a fixed order and stop at the first failure with a toast. Fields
                // read before that point are already written into vo, so a failed attempt still
                // updates them.
                vo.enterprise_name = etCbloFirmName.getText().toString().trim();
                if (TextUtils.isEmpty(vo.enterprise_name)) {
                    showToast("请输入企业名称");
                    return;
                }
                // regionId is set only from the address chooser result or the passed vo. A chooser
                // result without region_id stores "0", which fails here just like an empty id.
                if (TextUtils.isEmpty(vo.regionId) || Integer.valueOf(vo.regionId) == 0) {
                    showToast("请选择注册区域");
                    return;
                }

                vo.company_address = etCbloCompanyAddress.getText().toString().trim();
                if (TextUtils.isEmpty(vo.company_address)) {
                    showToast("请输入注册区域详细地址");
                    return;
                }

                vo.industry_introduce = tvCbloBusiness.getText().toString().trim();
                if (TextUtils.isEmpty(vo.industry_introduce)) {
                    showToast("请选择行业");
                    return;
                }
                // The tag holds the cid set by the industry dialog and is cast to String. A
                // prefilled vo leaves the tag null, so its existing industry_code is kept.
                if (tvCbloBusiness.getTag() != null) vo.industry_code = (String) tvCbloBusiness.getTag();

                vo.business_scope = etCbloBusinessScope.getText().toString().trim();
                if (TextUtils.isEmpty(vo.business_scope)) {
                    showToast("请输入营业范围");
                    return;
                }

                vo.shop_card_code = etCertificationCreditCode.getText().toString().trim();
                if (TextUtils.isEmpty(vo.shop_card_code)) {
                    showToast("请输入统一社会信用代码");
                    return;
                }
                // The length bound is 10 to 20 characters inclusive, after trimming: an
                // 18-character code passes and a 9-character one fails.
                if (vo.shop_card_code.length() < 10 || vo.shop_card_code.length() > 20) {
                    showToast("请输入正确的统一社会信用代码");
                    return;
                }

                if (TextUtils.isEmpty(vo.idShopCardFront)) {
                    showToast("请上传营业执照图片");
                    return;
                }

                vo.uniSCID_begin = tvCbloStartTime.getText().toString().trim();
                if (TextUtils.isEmpty(vo.uniSCID_begin)) {
                    showToast("请选择证件开始时间");
                    return;
                }
                vo.uniSCID_end = tvCbloEndTime.getText().toString().trim();
                if (TextUtils.isEmpty(vo.uniSCID_end)) {
                    showToast("请选择证件结束时间");
                    return;
                }

                // The authorization letter is required whenever authWay is not 3; authWay equals
                // type, as set in initView.
                if (vo.authWay != 3 && TextUtils.isEmpty(vo.empower_imgUrl)) {
                    showToast("请上传企业授权书");
                    return;
                }

                // Request code 10011 lets onActivityResult take the vo returned by the second
                // step.
                startActivityForResult(CertificationBusinessLicenseTwoActivity.getIntent(mActivity, vo), 10011);
                break;
            case R.id.tv_cblo_start_time:
                Calendar calendar = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                Calendar selectedDate = Calendar.getInstance();
                // Calendar months are zero-based, so month 9 is October and the start date can
                // range from 1949-10-01 to today. The current field text, parsed as yyyy-MM-dd,
                // becomes the preselected date when present.
                calendar.set(1949, 9, 1);
                endDate.setTime(new Date());
                String startTime = tvCbloStartTime.getText().toString().trim();
                if (!TextUtils.isEmpty(startTime)) {
                    selectedDate.setTime(new Date(DateUtils.getLongTime("yyyy-MM-dd", startTime)));
                }
                TimePickerUtil.selectTime(mActivity, tvCbloStartTime, calendar, endDate, selectedDate);
                break;
            case R.id.tv_cblo_end_time:
                // The end date offers a date picker or the fixed text 长期; the dialog is dismissed
                // after either choice.
                CommonDialog dialog = new CommonDialog(mActivity, new String[]{"选择时间", "长期"});
                dialog.setOnClickListener(position -> {
                    switch (position) {
                        case 0:
                            Calendar calendar2 = Calendar.getInstance();
                            Calendar endDate2 = Calendar.getInstance();
                            Calendar selectedDate2 = Calendar.getInstance();
                            // The end picker's lower bound is the chosen start date when one is
                            // set, otherwise today. Its upper bound is 2099-12-31, since month 11
                            // is December. The current end text, if any, is preselected.
                            String endTime = tvCbloStartTime.getText().toString().trim();
                            calendar2.setTime(new Date());
                            endDate2.set(2099, 11, 31);
                            if (!TextUtils.isEmpty(endTime)) {
                                calendar2.setTime(new Date(DateUtils.getLongTime("yyyy-MM-dd", endTime)));
                            }
                            String endTimeEnd = tvCbloEndTime.getText().toString().trim();
                            if (!TextUtils.isEmpty(endTimeEnd)) {
                                selectedDate2.setTime(new Date(DateUtils.getLongTime("yyyy-MM-dd", endTimeEnd)));
                            }
                            TimePickerUtil.selectTime(mActivity, tvCbloEndTime, calendar2, endDate2, selectedDate2);
                            break;
                        case 1:
                            tvCbloEndTime.setText("长期");
                            break;
                    }
                    dialog.dismiss();
                });
                dialog.show();
                break;
            case R.id.iv_cblo_certification_add_photo:
                // Must be set before the picker opens, because the upload result is matched to an
                // image only through selectPhone.
                selectPhone = 1;
                showPictureSelector(1, true, false, false, false);
                break;
            case R.id.iv_cblo_letter_of_authorization:
                selectPhone = 2;
                showPictureSelector(1, true, false, false, false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the address result, both the display text and vo.region take the address extra, and
        // region_id becomes regionId as a string, defaulting to "0".
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            tvCbloRegisterAre.setText(data.getStringExtra("address"));
            vo.region = data.getStringExtra("address");
            vo.regionId = String.valueOf(data.getIntExtra("region_id", 0));
        }

        if (requestCode == 10011 && resultCode == RESULT_OK) {
            // The second step's result replaces vo entirely, so later edits on this screen apply
            // to the returned object.
            vo = (EnterpriseAuthVo) data.getSerializableExtra("vo");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void obtainMediaResult(List<LocalMedia> medias) {
        // Only the first selected item's compressed path is uploaded; a null or empty list does
        // nothing.
        if (medias != null && medias.size() > 0) {
            compress(medias.get(0).getCompressPath());
        }
    }

    private void showIndustry(final List<IndustryVo.IndustryTypeListBean> list) {
        // The dialog sits at the bottom at full width and ignores outside touches, so it closes
        // only through the close icon or an item choice.
        industryDialog = new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_area_selector;
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setText(R.id.tv_title, "选择行业");
                helper.setOnClickListener(R.id.iv_close, view -> industryDialog.dismiss());

                IndustryAdapter adapter = new IndustryAdapter();
                RecyclerView mRecyclerView = (RecyclerView) helper.getView(R.id.mRecyclerView);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                mRecyclerView.setAdapter(adapter);
                adapter.setNewData(list);

                // Choosing an item puts its name in the industry row and its cid in the row's tag,
                // which the next button reads as industry_code.
                adapter.setOnItemClickListener((a, view, position) -> {
                    IndustryVo.IndustryTypeListBean bean = (IndustryVo.IndustryTypeListBean) a.getItem(position);
                    tvCbloBusiness.setText(bean.cname);
                    tvCbloBusiness.setTag(bean.cid);
                    industryDialog.dismiss();
                });
            }
        }.show();
    }

    /**
     * Wraps the path in a File and uploads it; no compression happens in this method.
     */
    protected void compress(String realPath) {
        uploadImage(new File(realPath));
    }

    /**
     * Posts the file as filedata with type identity. The response returns through showContentView,
     * matched by the same api/common/uploadImage path.
     */
    private void uploadImage(File file) {
        ArrayMap<String, Serializable> params = new RequestParams()
                .put("type", "identity")
                .put("filedata", file)
                .get();
        presenter.postData("api/common/uploadImage", params, UploadImageVo.class);
    }

    /**
     * Event type 1003 closes this screen and other types are ignored; EventBus delivers the event
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        switch (event.getType()) {
            case 1003:
                finish();
                break;
        }
    }
}
