/*
 * Creates a new delivery address or edits an existing one, depending on whether an "edit" ListBean
 * extra arrives in the intent. initView sets up the screen for the chosen mode. The province,
 * city, area and region come from AddressChooseActivity through onActivityResult and are kept in
 * partStr and partAddressIds. saveData checks the inputs and posts to the add or edit endpoint,
 * and the title's delete action posts to the delete endpoint. Any response reaches
 * showContentView, which posts OaoAddressEvent so the address list reloads, then closes the
 * screen.
 */
package com.valrabex.qinlin.user.oao.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityOaoAddAddressBinding;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
import com.valrabex.qinlin.user.oao.event.OaoAddressEvent;
import com.valrabex.qinlin.user.oao.javabean.OaoAddressListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * des:添加到家地址
 */
public class OaoAddAddressActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Builds an intent with no "edit" extra, so initView finds bean null and opens the screen in
     * add mode.
     */
    public static Intent getIntent(Context activity) {
        return new Intent(activity, OaoAddAddressActivity.class);
    }

    /**
     * Puts the address under "edit", the key initView reads to switch into edit mode and prefill
     * the form.
     */
    public static Intent getIntent(Context activity, OaoAddressListVo.ListBean serializable) {
        return new Intent(activity, OaoAddAddressActivity.class)
                .putExtra("edit", serializable);
    }

    private ActivityOaoAddAddressBinding mBinding;

    /**
     * Set only in initView, from whether bean is non-null; it picks the title, the save label, the
     * delete action and the endpoint saveData posts to.
     */
    private boolean isEdit;
    private OaoAddressListVo.ListBean bean;
    /**
     * Request code for AddressChooseActivity; onActivityResult only reads results that carry this
     * code.
     */
    private final int BAIDU_POSITIONING = 888;
    /**
     * Region names from the chooser: saveData reads index 0 as province, 1 as city, 2 as area and
     * 3 as region; it stays null until a choice comes back.
     */
    private String[] partStr;
    /**
     * Region ids at the same indexes as partStr, so partAddressIds[i] belongs with partStr[i].
     */
    private int[] partAddressIds;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_oao_add_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent data) {
        // The layout is inflated inside the container view, so the binding is attached to the
        // container's first child.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        bean = (OaoAddressListVo.ListBean) data.getSerializableExtra("edit");
        isEdit = bean != null;
        titleView.setCenterText(isEdit ? "编辑收货地址" : "新增收货地址");
        if (isEdit) {
            titleView.setRightText("删除");
            // In edit mode the right title text opens a confirmation dialog; only its confirm
            // button posts the delete request for bean.id, and the response arrives in
            // showContentView like add and edit.
            titleView.setChildClickListener(R.id.title_tv_right, view -> new AlertTipsDialog(mActivity)
                    .setContent("删除地址后将无法恢复，确认删除地址？")
                    .setCancel("取消", null)
                    .setConfirm("删除", R.color.oaoTextSubordinate, () -> {
                        Map<String, Serializable> params = new ArrayMap<>();
                        params.put("id", bean.id);
                        presenter.postData("api/user/customer/userDeliveryAddress/delete", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(params).get(), BaseVo.class);
                    }, true)
                    .show());
        }
        // Each field gets a watcher that shows its clear icon only while the field holds text.
        setClose(mBinding.etAoaaAddress);
        setClose(mBinding.etAoaaName);
        setClose(mBinding.etAoaaMobile);

        // Male is the default for a new address; in edit mode setSex(bean.sex) below replaces it.
        setSex(1);
        if (isEdit) {
            mBinding.flAoaaEmptyAddress.setVisibility(View.GONE);
            mBinding.clAoaaBaiduAddress.setVisibility(View.VISIBLE);
            // Fills the region row from the saved bean; partStr stays null, so saveData reuses
            // these bean values unless a new region is chosen.
            mBinding.tvAoaaBaiduArea.setText(bean.province + bean.city + bean.area);
            mBinding.etAoaaAddress.setText(bean.address);
            mBinding.etAoaaName.setText(bean.name);
            mBinding.etAoaaMobile.setText(bean.mobile);
            mBinding.tvAoaaSave.setText("保存收货地址");
            // A sex value other than 0 or 1 leaves both options unselected, and saveData then
            // sends 0.
            setSex(bean.sex);
            setTag(bean.tags);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent data) {

    }

    /**
     * Only add, edit or delete requests are posted here, so each success is handled the same way:
     * notify listeners and close.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        EventBus.getDefault().post(new OaoAddressEvent());
        finish();
    }

    /**
     * Routes taps by view id: clear icons empty their field, sex and tag views update the
     * selection, the region views open the chooser, and save runs saveData.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAoaaNameClose:
                mBinding.etAoaaName.setText("");
                break;
            case R.id.ivAoaaMobileClose:
                mBinding.etAoaaMobile.setText("");
                break;
            case R.id.ivAoaaAddressClose:
                mBinding.etAoaaAddress.setText("");
                break;
            //添加性别
            case R.id.tvWoman:
                setSex(0);
                break;
            case R.id.tvMan:
                setSex(1);
                break;
            //添加标签
            case R.id.iv_tag_1:
                setTag("家");
                break;
            case R.id.iv_tag_2:
                setTag("父母家");
                break;
            case R.id.iv_tag_3:
                setTag("公司");
                break;
            case R.id.iv_tag_4:
                setTag("学校");
                break;
            case R.id.iv_tag_5:
                setTag("其他");
                break;
            case R.id.flAoaaEmptyAddress:
            case R.id.tvAoaaUpdateAddress:
                showAreaSelector();
                break;
            case R.id.tvAoaaSave:
                saveData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled chooser returns without a result, so any region already chosen or loaded is
        // kept.
        if (resultCode != RESULT_OK) return;
        if (requestCode == BAIDU_POSITIONING) {
            if (data != null) {
                // saveData reads these arrays, while the text shown on screen comes from the
                // separate "address" extra.
                partStr = data.getStringArrayExtra("partAddress");
                partAddressIds = data.getIntArrayExtra("partAddressIds");
                mBinding.flAoaaEmptyAddress.setVisibility(View.GONE);
                mBinding.clAoaaBaiduAddress.setVisibility(View.VISIBLE);
                mBinding.tvAoaaBaiduArea.setText(data.getStringExtra("address"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setClose(EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One watcher type serves all three fields, so the field's id decides which clear
                // icon to toggle.
                switch (et.getId()) {
                    case R.id.etAoaaName:
                        mBinding.ivAoaaNameClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                        break;
                    case R.id.etAoaaAddress:
                        mBinding.ivAoaaAddressClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                        break;
                    case R.id.etAoaaMobile:
                        mBinding.ivAoaaMobileClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showAreaSelector() {
        startActivityForResult(AddressChooseActivity.getIntent(mActivity), BAIDU_POSITIONING);
        // The chooser opens with the bottom-sheet enter and exit animations.
        overridePendingTransition(R.anim.dialog_bottom_anim_enter, R.anim.dialog_bottom_anim_exit);
    }


    /**
     * Checks run in order (region, detail address, contact name, phone), and the first failure
     * shows a toast and stops. The region check passes in add mode only after a chooser result,
     * and in edit mode always, since bean is set.
     */
    private void saveData() {
        if (bean == null && partStr == null) {
            showToast("请选择收货地址");
            return;
        }
        String address = mBinding.etAoaaAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showToast("请填写详细地址");
            return;
        }
        String name = mBinding.etAoaaName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写联系人");
            return;
        }
        String mobile = mBinding.etAoaaMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请填写联系电话");
            return;
        }

        // Only a selected male option gives 1; a selected female option or no selection gives 0.
        boolean sex = mBinding.tvMan.isSelected() ? true : false;
        String tag = getTag();
        Map<String, Serializable> params = new ArrayMap<>();
        params.put("address", address);
        params.put("mobile", mobile);
        params.put("name", name);
        params.put("sex", sex ? 1 : 0);
        // With no tag selected, getTag returns null and "tags" is left out of the request.
        if(!TextUtils.isEmpty(tag)){
            params.put("tags", tag);
        }
        // Edit mode keeps each saved region field unless a new region was chosen. For example, an
        // edit with no chooser result sends bean.province and bean.provinceId unchanged.
        if (isEdit) {
            params.put("id", bean.id);
            params.put("area", partStr == null ? bean.area : partStr[2]);
            params.put("areaId", partStr == null ? bean.areaId : partAddressIds[2]);
            params.put("city", partStr == null ? bean.city : partStr[1]);
            params.put("cityId", partStr == null ? bean.cityId : partAddressIds[1]);
            params.put("province", partStr == null ? bean.province : partStr[0]);
            params.put("provinceId", partStr == null ? bean.provinceId : partAddressIds[0]);
            params.put("regionName", partStr == null ? bean.regionName : partStr[3]);
            params.put("regionId", partAddressIds == null ? bean.regionId : partAddressIds[3]);
        } else {
            // Add mode reaches here only with partStr set, because bean is null and the first
            // check in saveData returned otherwise.
            params.put("area", partStr[2]);
            params.put("areaId", partAddressIds[2]);
            params.put("city", partStr[1]);
            params.put("cityId", partAddressIds[1]);
            params.put("province", partStr[0]);
            params.put("provinceId", partAddressIds[0]);
            params.put("regionName", partStr[3]);
            params.put("regionId", partAddressIds[3]);
        }
        presenter.postData(isEdit ? "api/user/customer/userDeliveryAddress/edit" : "api/user/customer/userDeliveryAddress/add", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(params).get(), BaseVo.class);
    }

    /**
     * 0 selects female and 1 selects male; the two are exclusive, so getting sex back only needs
     * tvMan.isSelected().
     */
    private void setSex(int sex) {
        mBinding.tvWoman.setSelected(sex == 0);
        mBinding.tvMan.setSelected(sex == 1);
    }

    /**
     * Selects the tag icon whose label equals tag and clears the rest; null or an unknown label
     * clears all five.
     */
    private void setTag(String tag) {
        mBinding.ivTag1.setSelected(TextUtils.equals(tag, "家"));
        mBinding.ivTag2.setSelected(TextUtils.equals(tag, "父母家"));
        mBinding.ivTag3.setSelected(TextUtils.equals(tag, "公司"));
        mBinding.ivTag4.setSelected(TextUtils.equals(tag, "学校"));
        mBinding.ivTag5.setSelected(TextUtils.equals(tag, "其他"));
    }

    /**
     * Reads the selection back as a label, checking the icons in order, so the first selected one
     * wins; it returns null when none is selected.
     */
    private String getTag() {
        if (mBinding.ivTag1.isSelected()) {
            return "家";
        } else if (mBinding.ivTag2.isSelected()) {
            return "父母家";
        } else if (mBinding.ivTag3.isSelected()) {
            return "公司";
        } else if (mBinding.ivTag4.isSelected()) {
            return "学校";
        } else if (mBinding.ivTag5.isSelected()) {
            return "其他";
        }else{
            return null;
        }
    }
}
