/*
 * Shows a merchant-onboarding summary screen: the signed-in member's real name and masked ID
 * number, plus company, business-licence and bank details taken from a supplier record or a
 * company record passed in the launching Intent. initView reads those extras and then calls
 * setData. setData fills the screen and a ShopEnterBean with the values that the next step edits.
 * When both records are present, the company record is applied last, so its values win on screen
 * and in the fields it sets. The screen closes when the next step returns RESULT_OK or when an
 * ApplyFinishEvent arrives.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.me.bean.ShopEnterBean;
import com.valrabex.qinlin.user.module.me.bean.SupplierInfoVo;
import com.valrabex.qinlin.user.module.me.eventbus.ApplyFinishEvent;
import com.valrabex.qinlin.user.oao.javabean.CompaniesListBean;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家入驻页面
 */
@BindEventBus
public class ShopEnterActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.tv_ase_name)
    TextView tvAseName;
    @BindView(R.id.tv_ase_card_number)
    TextView tvAseCardNumber;
    @BindView(R.id.tv_ase_auth_type)
    TextView tvAseAuthType;
    @BindView(R.id.tv_ase_shop_name)
    TextView tvAseShopName;
    @BindView(R.id.tv_ase_credit_code)
    TextView tvAseCreditCode;
    @BindView(R.id.tv_ase_industry)
    TextView tvAseIndustry;
    @BindView(R.id.tv_ase_business_scope)
    TextView tvAseBusinessScope;
    @BindView(R.id.iv_ase_business_license)
    ImageView ivAseBusinessLicense;
    @BindView(R.id.tv_ase_certificate_validity)
    TextView tvAseCertificateValidity;
    @BindView(R.id.tv_ase_bank_no)
    TextView tvAseBankNo;
    @BindView(R.id.tv_ase_bank_name)
    TextView tvAseBankName;
    @BindView(R.id.tv_ase_next)
    TextView tvAseNext;
    @BindView(R.id.ll_ase_certificate_validity)
    LinearLayout llAseCertificateValidity;

    /**
     * Company record read from the "companyInfo" extra; null when the launching Intent did not
     * carry it.
     */
    private CompaniesListBean.RequestResultBean.ReturnDataBean dataBean;
    /**
     * Supplier record read from the "infoVo" extra; null when absent. When present it prefills
     * nearly every field of shopEnterBean.
     */
    private SupplierInfoVo infoVo;
    /**
     * Submission data handed to ShopEnterFillInfoActivity. It must exist before setData runs,
     * because setData writes into it.
     */
    private ShopEnterBean shopEnterBean;

    /**
     * Each overload sets only the extras it takes, under the same keys that initView reads back,
     * so a renamed key must change in both places.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, ShopEnterActivity.class);
    }

    public static Intent getIntent(Context context, CompaniesListBean.RequestResultBean.ReturnDataBean dataBean) {
        return new Intent(context, ShopEnterActivity.class)
                .putExtra("companyInfo", dataBean);
    }

    public static Intent getIntent(Context context, SupplierInfoVo infoVo) {
        return new Intent(context, ShopEnterActivity.class)
                .putExtra("infoVo", infoVo);
    }

    public static Intent getIntent(Context context, SupplierInfoVo infoVo, CompaniesListBean.RequestResultBean.ReturnDataBean dataBean) {
        return new Intent(context, ShopEnterActivity.class)
                .putExtra("infoVo", infoVo)
                .putExtra("companyInfo", dataBean);
    }


    @Override
    protected int getViewLayout() {
        return R.layout.activity_shop_enter;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        mTitleView.setCenterText("商家入驻");
        // The company record is read as a Parcelable and the supplier record as a Serializable,
        // matching how getIntent stores them.
        dataBean = intent.getParcelableExtra("companyInfo");
        infoVo = (SupplierInfoVo) intent.getSerializableExtra("infoVo");
        // Created before setData so that the prefill has a target object.
        shopEnterBean = new ShopEnterBean();
        setData();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo baseVo) {

    }

    @OnClick({R.id.tv_ase_next, R.id.iv_ase_business_license})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ase_next:
                // Request code 1; the result comes back through onActivityResult.
                startActivityForResult(ShopEnterFillInfoActivity.getIntent(mActivity, shopEnterBean), 1);
                break;
            case R.id.iv_ase_business_license:
                // With neither record there is no licence image URL, so the tap does nothing.
                if (dataBean == null && infoVo == null) {
                    break;
                }
                // The company record's image takes priority, which matches setData, where that
                // record loads into the ImageView last.
                startActivity(PhotoViewActivity.getIntent(mActivity, dataBean == null ? infoVo.company_info.uni_credit_photo : dataBean.img_url, "营业执照", false));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code counts, so a successful next step closes this screen as well.
        if (resultCode == RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setData() {
        // Member data is shown first; a supplier record later replaces the name and ID number.
        tvAseName.setText(WrapperApplication.getMember().identity_name);
        String idNumber = WrapperApplication.getMember().identity_number;

        // Without an ID number the screen closes, and neither record is applied.
        if (TextUtils.isEmpty(idNumber)) {
            showToast("未获取到实名信息，请去我的页面查看");
            finish();
            return;
        }
        // 证件号只显示前五位和最后一位
        tvAseCardNumber.setText(idNumber.substring(0, 4) + " " + idNumber.substring(4, 5) + "*** **** **** *" + idNumber.substring(idNumber.length() - 1));
        if (infoVo != null) {
            // Maps the text code to a number: "LEGAL_PERSON" gives 1, "STOCKHOLDER" 2, "SOHO" 3,
            // and anything else 4.
            shopEnterBean.auth_way = "LEGAL_PERSON".equals(infoVo.baser_info.auth_way) ? 1
                    : "STOCKHOLDER".equals(infoVo.baser_info.auth_way) ? 2
                    : "SOHO".equals(infoVo.baser_info.auth_way) ? 3
                    : 4;
            shopEnterBean.company_id = infoVo.baser_info.bind_company_id;
            shopEnterBean.contact_person = infoVo.supplier_info.contact_person;
            shopEnterBean.contact_phone = infoVo.supplier_info.contact_phone;
            // Only the first permit photo is used.
            shopEnterBean.food_permit = infoVo.food_permit.photo_info.get(0).url;
            shopEnterBean.food_permit_no = infoVo.food_permit.card_number;
            shopEnterBean.legal_name = infoVo.company_info.legal_person;
            shopEnterBean.legal_phone = infoVo.company_info.legal_phone;
            shopEnterBean.product_front_category = infoVo.supplier_info.product_front_category;
            shopEnterBean.product_front_category_name = infoVo.supplier_info.product_front_category_name;
            shopEnterBean.registered_capital = infoVo.supplier_info.registered_capital;
            // Each area entry is copied field by field into a fresh list, so the bean gets its own
            // SupplierAreaBean objects.
            shopEnterBean.supplier_area = new ArrayList<>();
            for (SupplierInfoVo.AreaListBean item : infoVo.area_list) {
                ShopEnterBean.SupplierAreaBean temp = new ShopEnterBean.SupplierAreaBean();
                temp.region_id = item.region_id;
                temp.province_name = item.province_name;
                temp.city_name = item.city_name;
                temp.area_name = item.area_name;
                temp.street_name = item.street_name;
                shopEnterBean.supplier_area.add(temp);
            }
            shopEnterBean.supplier_name = infoVo.baser_info.name;
            shopEnterBean.supplier_warehouse = new ShopEnterBean.SupplierWarehouseBean();
            shopEnterBean.supplier_warehouse.area_name = infoVo.warehouse.area_name;
            shopEnterBean.supplier_warehouse.city_name = infoVo.warehouse.city_name;
            shopEnterBean.supplier_warehouse.province_name = infoVo.warehouse.province_name;
            shopEnterBean.supplier_warehouse.address = infoVo.warehouse.address;
            shopEnterBean.supplier_warehouse.region_id = infoVo.warehouse.region_id;
            shopEnterBean.supplier_warehouse.street_name = infoVo.warehouse.street_name;

            tvAseName.setText(infoVo.auth_info.identity_name);
            // Keeps the first five characters and the last one, for example "1234567890" becomes
            // "1234 5*** **** **** *0".
            tvAseCardNumber.setText(infoVo.auth_info.identity_number.substring(0, 4) + " " + infoVo.auth_info.identity_number.substring(4, 5) + "*** **** **** *" + infoVo.auth_info.identity_number.substring(infoVo.auth_info.identity_number.length() - 1));
            // Only code 1 shows the enterprise legal-person label; codes 2, 3 and 4 all show the
            // individual-business label.
            tvAseAuthType.setText(shopEnterBean.auth_way == 1 ? "企业法人" : "个体工商户");
            tvAseShopName.setText(shopEnterBean.supplier_name);
            tvAseCreditCode.setText(infoVo.company_info.uni_credit);
            tvAseIndustry.setText(infoVo.company_info.industry_introduce);
            tvAseBusinessScope.setText(infoVo.company_info.business_scope);
            ImageManager.load(mActivity, ivAseBusinessLicense, infoVo.company_info.uni_credit_photo);
            // Keeps only the first and last characters, for example "6222001234" becomes "6***
            // **** **** ***4".
            tvAseBankNo.setText(infoVo.company_info.company_bank_card_no.substring(0, 1) + "*** **** **** ***" + infoVo.company_info.company_bank_card_no.substring(infoVo.company_info.company_bank_card_no.length() - 1));
            tvAseBankName.setText(infoVo.company_info.company_bank_type);
            // The validity row is hidden unless both the start and end dates are non-empty;
            // otherwise it reads "start - end".
            if (TextUtils.isEmpty(infoVo.company_info.uni_credit_begin) || TextUtils.isEmpty(infoVo.company_info.uni_credit_end)) {
                llAseCertificateValidity.setVisibility(View.GONE);
            } else {
                tvAseCertificateValidity.setText(infoVo.company_info.uni_credit_begin + " - " + infoVo.company_info.uni_credit_end);
            }
        }
        // Runs after the supplier block, so these values replace what that block displayed.
        if (dataBean != null) {

            tvAseAuthType.setText(this.dataBean.auth_way == 1 ? "企业法人" : "个体工商户");
            tvAseShopName.setText(this.dataBean.company_name);
            tvAseCreditCode.setText(this.dataBean.uniSCID);
            tvAseIndustry.setText(this.dataBean.industry_introduce);
            tvAseBusinessScope.setText(this.dataBean.business_scope);
            ImageManager.load(mActivity, ivAseBusinessLicense, this.dataBean.img_url);
            tvAseBankNo.setText(this.dataBean.card_no.substring(0, 1) + "*** **** **** ***" + this.dataBean.card_no.substring(this.dataBean.card_no.length() - 1));
            tvAseBankName.setText(this.dataBean.bank_name);
            if (TextUtils.isEmpty(this.dataBean.uniSCID_start_time) || TextUtils.isEmpty(this.dataBean.uniSCID_end_time)) {
                llAseCertificateValidity.setVisibility(View.GONE);
            } else {
                tvAseCertificateValidity.setText(this.dataBean.uniSCID_start_time + " - " + this.dataBean.uniSCID_end_time);
            }

            // Only these five bean fields are replaced; the contact, area, warehouse, permit and
            // category values from a supplier record stay.
            shopEnterBean.auth_way = dataBean.auth_way;
            shopEnterBean.company_id = dataBean.id;
            shopEnterBean.legal_name = dataBean.legal_person;
            shopEnterBean.legal_phone = dataBean.legal_phone;
            shopEnterBean.supplier_name = dataBean.company_name;
        }


    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread however the event was
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApplyFinishEvent event) {
        finish();
    }

}
