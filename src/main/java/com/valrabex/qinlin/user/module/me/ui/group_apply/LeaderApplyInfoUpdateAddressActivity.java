/*
 * Lets a leader edit the community address of an application and send it to the editAddressInfo
 * endpoint. initView fills the fields from the LeaderApplyInfoVo in the Intent, onActivityResult
 * writes a picked region into that same object, and save copies the typed name and house number
 * into it before posting everything as one JSON string. When the server replies, the screen
 * finishes with RESULT_OK, which the status screen uses to refetch its data after a delay.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityLeaderApplyInfoUpdateAddressBinding;
import com.valrabex.qinlin.user.module.me.bean.LeaderApplyInfoVo;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.util.Map;

public class LeaderApplyInfoUpdateAddressActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private ActivityLeaderApplyInfoUpdateAddressBinding mBinding;
    private LeaderApplyInfoVo infoVo;
    private final int RESULT_TYPE_COORDINATE = 1;
    private final int RESULT_TYPE_AREA = 3;
    private double latiSite = 0;//纬度
    private double longSite = 0;//经度

    public static Intent getIntent(Context context, LeaderApplyInfoVo infoVo) {
        Intent intent = new Intent(context, LeaderApplyInfoUpdateAddressActivity.class)
                .putExtra("data", infoVo);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("修改地址");
        infoVo = (LeaderApplyInfoVo) intent.getSerializableExtra("data");
        if (infoVo != null) {
            mBinding.etAlaiuaName.setText(infoVo.area_name);
            // The three parts are joined with no separator.
            mBinding.tvAlaiuaArea.setText(infoVo.province + infoVo.city + infoVo.area);
            mBinding.tvAlaiuaCoordinate.setText(infoVo.address);
            mBinding.etAlaiuaAddress.setText(infoVo.hourse);
        } else {
            // An empty object lets onActivityResult and save write fields without null checks.
            infoVo = new LeaderApplyInfoVo();
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_leader_apply_info_update_address;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the save reply closes the screen, and RESULT_OK tells the caller to reload.
        if (url.contains("api/user/customer/pintuan/team/editAddressInfo")) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAlaiuaArea:
                startActivityForResult(AddressChooseActivity.getIntent(mActivity, 0, true), RESULT_TYPE_AREA);
                overridePendingTransition(R.anim.dialog_bottom_anim_enter, R.anim.dialog_bottom_anim_exit);
                break;
            case R.id.tvAlaiuaCoordinate:
                // Only asks for the location permission; a refusal shows a toast and the
                // coordinate text stays as loaded.
                PermissionsUtil.applyAndroid(mActivity, Manifest.permission.ACCESS_FINE_LOCATION,
                        granted -> {
                            if (!granted)
                                showToast("您拒绝了权限，请主动打开");
                        });
                break;
            case R.id.tvAlaiuaSave:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_TYPE_AREA:
                    mBinding.tvAlaiuaArea.setText(data.getStringExtra("address"));
                    // A result without region_id stores -1.
                    infoVo.area_id = data.getIntExtra("region_id", -1);
                    // Read as province, city, area at indexes 0, 1 and 2, so the array must hold
                    // at least three entries.
                    String[] partAddresss = data.getStringArrayExtra("partAddress");
                    infoVo.province = partAddresss[0];
                    infoVo.city = partAddresss[1];
                    infoVo.area = partAddresss[2];
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void save() {
        // After initView infoVo is never null, so this guard is a fallback.
        if (infoVo == null)
            return;
        infoVo.area_name = mBinding.etAlaiuaName.getText().toString();
        // Each required field is checked right after it is read, and an empty one stops the save
        // before any request.
        if (TextUtils.isEmpty(infoVo.area_name)) {
            showToast("请输入社区名称");
            return;
        }
        infoVo.hourse = mBinding.etAlaiuaAddress.getText().toString();
        if (TextUtils.isEmpty(infoVo.hourse)) {
            showToast("请输入门牌号");
            return;
        }
        // address, lati_site and long_site are copied as loaded; nothing in this class changes
        // them.
        Map addressInfo = new ArrayMap();
        addressInfo.put("id", infoVo.id);//团长id
        addressInfo.put("address", infoVo.address);//社区地址
        addressInfo.put("area", infoVo.area);//区
        addressInfo.put("area_id", infoVo.area_id);//区域ID
        addressInfo.put("area_name", infoVo.area_name);//社区名字
        addressInfo.put("city", infoVo.city);//市
        addressInfo.put("hourse", infoVo.hourse);//门牌号
        addressInfo.put("lati_site", infoVo.lati_site);//社区纬度
        addressInfo.put("long_site", infoVo.long_site);//社区经度
        addressInfo.put("province", infoVo.province);//省
        NewRequestParams params = new NewRequestParams(false);
        // The whole map goes to the server as a single JSON string under the "data" key.
        params.put("data", JSON.toJSONString(addressInfo));
        presenter.postData("api/user/customer/pintuan/team/editAddressInfo", ApiConfig.HOST_GROUP_APPLY, params.get(), BaseVo.class);
    }
}
