/*
 * Screen for creating or editing one delivery address. The sign extra chooses add or edit mode,
 * and edit mode fills the form from the AddressVo passed in. Radio-group listeners keep mSex and
 * mTag in step with the user's picks. Saving validates the form, copies its values onto addressVo
 * and posts them to the add endpoint, and deleting posts the id to the del endpoint. The region
 * comes back from AddressChooseActivity through onActivityResult, and a successful reply returns
 * addressVo to the caller as the result before closing.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityAddressManageBinding;
import com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.jakewharton.rxbinding4.widget.RxRadioGroup;
import com.vellalor.baseui.BaseAlertTipsDialog;

/**
 * 新建编辑地址
 */
public class AddressManageActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    /**
     * Request code for AddressChooseActivity. SIGN_ADD and SIGN_MANAGE are the add and edit modes
     * carried in the sign extra.
     */
    public static final int SIGN_ADDRESS_SELECT = 10000;
    public static final int SIGN_ADD = 10001;
    public static final int SIGN_MANAGE = 10002;

    private ActivityAddressManageBinding mBinding;

    /**
     * Mode read from the sign extra. isChoose hides the delete action while editing, and regionId
     * is sent on save and comes from the edited address or the region picker.
     */
    private int sign;
    private boolean isChoose;
    private int regionId;
    private String mSex, mTag;
    /**
     * Address being edited, or a new one made by save. The form values are copied onto it and it
     * is handed back in the result Intent.
     */
    private AddressListVo.AddressVo addressVo;

    /**
     * Opens the screen in add mode with an empty form.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, AddressManageActivity.class).putExtra("sign", SIGN_ADD);
    }

    /**
     * Opens edit mode for vo. With isChoose true, the title bar gets no delete button.
     */
    public static Intent getIntent(Context context, AddressListVo.AddressVo vo, boolean isChoose) {
        return new Intent(context, AddressManageActivity.class).putExtra("address", vo).putExtra("sign", SIGN_MANAGE).putExtra("choose", isChoose);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The layout is already inflated into the base container, so the binding attaches to that
        // container's first child rather than inflating again.
        View root = getContainerView().getChildAt(0);
        mBinding = DataBindingUtil.bind(root);
        // A missing sign extra falls back to add mode.
        sign = intent.getIntExtra("sign", SIGN_ADD);
        isChoose = intent.getBooleanExtra("choose", false);
        titleView.setCenterText(sign == SIGN_ADD ? "添加收货地址" : "编辑收货地址");
        if (sign == SIGN_MANAGE) {    //编辑状态
            if (!isChoose) {
                titleView.setRightText("删除").setChildClickListener(R.id.title_tv_right, v -> {
                    new BaseAlertTipsDialog(mActivity).setContent("您是否要删除地址").setCancel("取消", null).setConfirm("删除", () -> delAddress())
                            .show();
                });
            }

            // Edit mode reads the address extra. Keeping its regionId means a save without a new
            // region pick resends the old region.
            addressVo = ((AddressListVo.AddressVo) intent.getSerializableExtra("address"));
            regionId = addressVo.regionId;
            mBinding.etName.setText(addressVo.name);
            mBinding.etMobile.setText(addressVo.mobile);
            mBinding.tvArea.setText(addressVo.regionName);
            mBinding.etDetails.setText(addressVo.address);
            // The switch is on only when isDefault is 1.
            mBinding.mSwitch.setChecked(addressVo.isDefault == 1);
            mSex = addressVo.sex;
            // A missing title becomes an empty tag, so setTag leaves every tag button unchecked.
            mTag = TextUtils.isEmpty(addressVo.title) ? "" : addressVo.title;
        }

        // Sex codes are "1" for man and "0" for woman. With no stored value, the form starts on
        // "1".
        if (TextUtils.isEmpty(mSex)) mSex = "1";
        setSex(mSex);
        setTag(mTag);

        // Only the two listed ids change mSex; any other checked id leaves it unchanged.
        RxRadioGroup.checkedChanges(mBinding.rgSex).subscribe(checkedId -> {
            switch (checkedId) {
                case R.id.rbMan:
                    mSex = "1";
                    break;
                case R.id.rbWomen:
                    mSex = "0";
                    break;
            }
        });

        // Maps each tag button to the title text sent with the address. setTag maps the same five
        // texts back, so the two lists must stay in step.
        RxRadioGroup.checkedChanges(mBinding.rgTag).subscribe(checkedId -> {
            switch (checkedId) {
                case R.id.rbTag1:
                    mTag = "家";
                    break;
                case R.id.rbTag2:
                    mTag = "父母家";
                    break;
                case R.id.rbTag3:
                    mTag = "公司";
                    break;
                case R.id.rbTag4:
                    mTag = "学校";
                    break;
                case R.id.rbTag5:
                    mTag = "其他";
                    break;
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Adding and editing both post to the add endpoint; sign alone picks the toast text. After
        // either success the result is returned and the screen closes.
        if (url.contains("user-center/api/v1/member/deliveryAddress/add")) { //添加/修改地址
            showToast(sign == SIGN_MANAGE ? "修改成功" : "保存成功");
            setResultBack();
        } else if (url.contains("user-center/api/v1/member/deliveryAddress/del")) {
            showToast("删除成功", R.drawable.ic_complete);
            setResultBack();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled result, such as a back press in the picker, keeps the current region.
        if (resultCode != RESULT_OK) return;
        if (requestCode == SIGN_ADDRESS_SELECT) {
            // The picker returns its display text under address and the numeric region under
            // region_id. A missing region_id becomes 0.
            mBinding.tvArea.setText(data.getStringExtra("address"));
            regionId = data.getIntExtra("region_id", 0);
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutAreaPicker:
                showAreaSelector();
                break;
            case R.id.btnAdd:
                save();
                break;
            case R.id.ivClose:
                mBinding.etMobile.setText("");
                break;
        }
    }

    /**
     * Checks name, mobile, region and details in that order and stops with a toast at the first
     * empty one. Values read before that point stay copied onto addressVo.
     */
    private void save() {
        if (addressVo == null) {
            addressVo = new AddressListVo.AddressVo();
        }

        String name = mBinding.etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入收货人姓名");
            return;
        }
        addressVo.name = name;

        String mobile = mBinding.etMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入收货人手机号码");
            return;
        }
        addressVo.mobile = mobile;

        String region = mBinding.tvArea.getText().toString();
        if (TextUtils.isEmpty(region)) {
            showToast("请选择收货地址");
            return;
        }
        addressVo.regionName = region;

        String address = mBinding.etDetails.getText().toString();
        if (TextUtils.isEmpty(address)) {
            showToast("请输入门牌号");
            return;
        }
        addressVo.address = address;
        // isDefault is sent as 1 when the switch is on and 0 otherwise.
        NewRequestParams params = new NewRequestParams(true)
                .put("name", name)
                .put("mobile", mobile)
                .put("regionId", regionId)
                .put("address", address)
                .put("isDefault", mBinding.mSwitch.isChecked() ? 1 : 0);
        params.put("sex", mSex);
        addressVo.sex = mSex;
        // Only edit mode sends the existing id with the request.
        if (sign == SIGN_MANAGE) {
            params.put("id", addressVo.id);
        }
        // An empty tag is left out of the request and leaves any earlier title on addressVo
        // unchanged.
        if (!TextUtils.isEmpty(mTag)) {
            params.put("title", mTag);
            addressVo.title = mTag;
        }
        presenter.postData("user-center/api/v1/member/deliveryAddress/add", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), BaseVo.class);
    }

    /**
     * Runs only from the delete dialog in edit mode, so addressVo here is the address passed in.
     */
    private void delAddress() {
        presenter.postData("user-center/api/v1/member/deliveryAddress/del", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new RequestParams().put("id", addressVo.id).get(), BaseVo.class);
    }

    /**
     * Checks the button matching mTag. An empty tag, or text outside the five known ones, checks
     * nothing.
     */
    private void setTag(String tag) {
        if (TextUtils.isEmpty(tag)) return;
        switch (mTag) {
            case "家":
                mBinding.rgTag.check(R.id.rbTag1);
                break;
            case "父母家":
                mBinding.rgTag.check(R.id.rbTag2);
                break;
            case "公司":
                mBinding.rgTag.check(R.id.rbTag3);
                break;
            case "学校":
                mBinding.rgTag.check(R.id.rbTag4);
                break;
            case "其他":
                mBinding.rgTag.check(R.id.rbTag5);
                break;
        }
    }

    /**
     * Stores sex in mSex and checks the matching radio button. Values other than "0" and "1" check
     * nothing.
     */
    private void setSex(String sex) {
        mSex = sex;
        switch (sex) {
            case "0":
                mBinding.rgSex.check(R.id.rbWomen);
                break;
            case "1":
                mBinding.rgSex.check(R.id.rbMan);
                break;
        }
    }

    /**
     * Puts addressVo under the address key with RESULT_OK and closes the screen. Both a successful
     * save and a successful delete end here.
     */
    private void setResultBack() {
        Intent intent = new Intent();
        intent.putExtra("address", addressVo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 选择地址
     */
    private void showAreaSelector() {
        // The result arrives in onActivityResult under SIGN_ADDRESS_SELECT. The transition uses
        // the bottom dialog enter and exit animations.
        startActivityForResult(AddressChooseActivity.getIntent(mActivity), SIGN_ADDRESS_SELECT);
        overridePendingTransition(R.anim.dialog_bottom_anim_enter, R.anim.dialog_bottom_anim_exit);
    }
}
