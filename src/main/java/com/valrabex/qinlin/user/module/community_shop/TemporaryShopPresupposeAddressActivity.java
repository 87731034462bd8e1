/*
 * Lets the user enter or edit one shop address entry (area, detailed address, a budget range and
 * floor area) and returns it to the caller as a StoreInformationBean. When a bean arrives under
 * "edit", its values prefill the form and that same object is updated on save; otherwise save
 * creates a new bean. The area comes from AddressChooseActivity and is read back in
 * onActivityResult. save validates the fields in order and finishes with RESULT_OK and the bean
 * under "data"; the optional delete action finishes with RESULT_OK and no data.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.module.community_shop.vo.StoreInformationBean;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class TemporaryShopPresupposeAddressActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.tv_tspa_select_area)
    TextView tvTspaSelectArea;
    @BindView(R.id.et_tspa_detail_address)
    EditText etTspaDetailAddress;
    @BindView(R.id.et_tspa_start_amount)
    EditText etTspaStartAmount;
    @BindView(R.id.et_tspa_end_amount)
    EditText etTspaEndAmount;
    @BindView(R.id.et_tspa_acreage)
    EditText etTspaAcreage;

    private StoreInformationBean bean;

    /**
     * Request code for the area picker; onActivityResult reads the result only when this code and
     * RESULT_OK both match.
     */
    public final int SIGN_ADDRESS_SELECT = 10000;

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, TemporaryShopPresupposeAddressActivity.class);
    }

    /**
     * isCancel is stored under "cancel" and matters only when bean is non-null, because initView
     * shows the delete action only in that case.
     */
    public static Intent getIntent(Activity activity, StoreInformationBean bean, boolean isCancel) {
        return new Intent(activity, TemporaryShopPresupposeAddressActivity.class).putExtra("edit", bean).putExtra("cancel", isCancel);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_temporary_shop_presuppose_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        setIntercepted(true);
        titleView.setCenterText("");
        // A missing "edit" extra leaves bean null, which both save and onBackPressedSupport treat
        // as a new entry.
        bean = (StoreInformationBean) intent.getSerializableExtra("edit");
        if (bean != null) {
            if (intent.getBooleanExtra("cancel", false)) {
                titleView.setRightText("删除");
                // Confirming delete sets RESULT_OK without an intent, so the caller tells a delete
                // from a save by the absent "data" extra.
                titleView.setChildClickListener(R.id.title_tv_right, v -> new AlertTipsDialog(mActivity, false).setContent("您确定删除此地址")
                        .setCancel("取消", R.color.communityColorMaskLayer, null)
                        .setConfirm("删除", R.color.communityTextMain, () -> {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }, true).show());
            }
            // These prefilled values are also the baseline that onBackPressedSupport compares the
            // form against.
            tvTspaSelectArea.setText(bean.agent);
            etTspaDetailAddress.setText(bean.address);
            etTspaStartAmount.setText(bean.budget_gte);
            etTspaEndAmount.setText(bean.budget_lte);
            etTspaAcreage.setText(bean.area);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @OnClick({R.id.tv_tspa_select_area, R.id.tv_tspa_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tspa_select_area:
                startActivityForResult(AddressChooseActivity.getIntent(mActivity), SIGN_ADDRESS_SELECT);
                overridePendingTransition(R.anim.dialog_bottom_anim_enter, R.anim.dialog_bottom_anim_exit);
                break;
            case R.id.tv_tspa_save:
                save();
                break;
        }
    }

    /**
     * Checks run in field order and stop at the first failure with a toast. Each value is written
     * into bean as soon as its check passes, so a save that stops at a later check leaves earlier
     * fields already updated. A bean created here also becomes what onBackPressedSupport compares
     * against.
     */
    private void save() {
        if (bean == null) {
            bean = new StoreInformationBean();
        }
        String address = tvTspaSelectArea.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showToast("请选择所在区域");
            return;
        }
        bean.agent = address;
        String detailAddress = etTspaDetailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(detailAddress)) {
            showToast("请填写详细地址");
            return;
        }
        bean.address = detailAddress;
        String startAmount = etTspaStartAmount.getText().toString().trim();
        String endAmount = etTspaEndAmount.getText().toString().trim();
        if (TextUtils.isEmpty(startAmount) || TextUtils.isEmpty(endAmount)) {
            showToast("请填写投入预算金额");
            return;
        }

        // The two amounts are compared as numbers before any normalization, so "050" versus "200"
        // is 50 versus 200. A start of 500 with an end of 200 is rejected; equal values pass.
        if (Long.valueOf(startAmount) > Long.valueOf(endAmount)) {
            showToast("初始预算不能大于结束预算");
            return;
        }
        // Leading zeros are stripped by parsing and re-formatting, so "0050" becomes "50" and "0"
        // stays "0". The field is rewritten so the screen shows the saved value.
        if (startAmount.startsWith("0")) {
            startAmount = String.valueOf(Long.valueOf(startAmount));
            etTspaStartAmount.setText(startAmount);
        }

        if (endAmount.startsWith("0")) {
            endAmount = String.valueOf(Long.valueOf(endAmount));
            etTspaEndAmount.setText(endAmount);
        }

        bean.budget_gte = startAmount;
        bean.budget_lte = endAmount;

        String acreage = etTspaAcreage.getText().toString().trim();
        // An area that parses to zero, such as "0" or "000", counts as missing. A value like "007"
        // then becomes "7" below.
        if (TextUtils.isEmpty(acreage) || Long.valueOf(acreage) == 0) {
            showToast("请填写店铺面积");
            return;
        }
        if (acreage.startsWith("0")) {
            acreage = String.valueOf(Long.valueOf(acreage));
            etTspaAcreage.setText(acreage);
        }
        bean.area = acreage;

        // A fresh result intent carries the bean, new or updated, under "data".
        Intent intent = new Intent();
        intent.putExtra("data", bean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showContentView(String url, BaseVo vo) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick fails the RESULT_OK check and leaves the area text unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == SIGN_ADDRESS_SELECT) {
            tvTspaSelectArea.setText(data.getStringExtra("address"));
        }
    }

    @Override
    public void onBackPressedSupport() {
        // With no bean passed, back always asks for confirmation. Otherwise the raw, untrimmed
        // text is compared, so extra spaces or leading zeros count as changes. The area text is
        // compared too.
        if (bean == null
                || !tvTspaSelectArea.getText().toString().equals(bean.agent)
                || !etTspaDetailAddress.getText().toString().equals(bean.address)
                || !etTspaStartAmount.getText().toString().equals(bean.budget_gte)
                || !etTspaEndAmount.getText().toString().equals(bean.budget_lte)
                || !etTspaAcreage.getText().toString().equals(bean.area)) {
            new AlertTipsDialog(mActivity, false).setContent("当前添加的开店信息未保存，是否确认返回？")
                    .setCancel("返回", R.color.communityMoreLesser, () -> finish())
                    .setConfirm("继续添加", R.color.communityTextMain, null, true).show();
        } else {
            super.onBackPressedSupport();
        }
    }
}
