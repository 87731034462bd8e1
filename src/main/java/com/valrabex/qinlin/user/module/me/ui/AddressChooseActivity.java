/*
 * Drives a cascading region picker. The provinces load at start, and each tap on a province, city,
 * county or street asks the presenter for that region's children. The children go to the picker
 * tab that matches the level of the first child. showContentView tells the initial and the child
 * responses apart by endpoint tag. PickerResultCallBack stores the picker's current selection in
 * five fields. When a children request returns nothing, or toCounty is set and the children are at
 * level 4, the selection held in those fields at that moment is packed into a RESULT_OK intent and
 * the activity finishes.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.bean.NewRegionParentVo;
import com.valrabex.qinlin.user.module.presenter.CommonPresenter;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.UIUtils;
import com.linxz.addresspicker.interfaces.OnCityClickListener;
import com.linxz.addresspicker.interfaces.OnCountryClickListener;
import com.linxz.addresspicker.interfaces.OnProvinceClickListener;
import com.linxz.addresspicker.interfaces.OnRoadClickListener;
import com.linxz.addresspicker.interfaces.OnStreetClickListener;
import com.linxz.addresspicker.interfaces.PickerResultCallBack;
import com.linxz.addresspicker.model.AddressListBean;
import com.linxz.addresspicker.view.AddressPickerView;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.utils.StatusBarUtils;

/**
 * <p>
 * 地址选择
 */
public class AddressChooseActivity extends WrapperMvpActivity<CommonPresenter> {

    public static Intent getIntent(Activity activity) {
        return getIntent(activity, 0);
    }

    public static Intent getIntent(Activity activity, int type) {
        return getIntent(activity, type, false);
    }

    /**
     * type picks the tab indicator colour, and toCounty makes selection stop at the county.
     * CLEAR_TOP together with SINGLE_TOP reuses an instance already on top of the task instead of
     * stacking a second picker.
     */
    public static Intent getIntent(Activity activity, int type, boolean toCounty) {
        return new Intent(activity, AddressChooseActivity.class)
                .putExtra("type",type)
                .putExtra("toCounty", toCounty).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @BindView(R.id.pickerView)
    AddressPickerView pickerView;

    /**
     * These five fields are written only by PickerResultCallBack. A level not yet chosen stays
     * null and is skipped when the result is built.
     */
    private AddressListBean provinceBean;//省
    private AddressListBean cityBean;//市
    private AddressListBean countryBean;//区
    private AddressListBean streetBean;//街道
    private AddressListBean roadBean;//路、桥牌

    /**
     * When true, a response whose children are at level 4 ends selection at the county instead of
     * showing streets.
     */
    private boolean toCounty;

    /**
     * 0 gives the lib_colorPrimary indicator and any other value gives bgTheme. The value itself
     * is also handed to the picker.
     */
    private int mType;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_address_picker;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        toCounty = intent.getBooleanExtra("toCounty", false);
        mType=intent.getIntExtra("type",0);
        //设置沉浸式状态栏
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(android.R.color.transparent));
        StatusBarUtils.setDarkMode(mActivity);
        StatusBarUtils.setTransparentForWindow(mActivity);
        pickerView.setTabIndicatorColor(UIUtils.getColor(mType==0?R.color.lib_colorPrimary:R.color.bgTheme),mType);

        //省点击回调
        pickerView.setOnProvinceClickListener(new OnProvinceClickListener() {
            @Override
            public void onClick(AddressListBean addressListBean) {
                presenter.getRegionParent(addressListBean.getId());
            }
        });

        //市点击回调
        pickerView.setOnCityClickListener(new OnCityClickListener() {
            @Override
            public void onClick(AddressListBean addressListBean) {
                presenter.getRegionParent(addressListBean.getId());
            }
        });

        //区点击回调
        pickerView.setOnCountryClickListener(new OnCountryClickListener() {
            @Override
            public void onClick(AddressListBean addressListBean) {
                // From county taps onward, the presenter is told not to show error toasts. Nothing
                // in this class turns it back on, so the setting holds for every later request in
                // this screen.
                presenter.isShowErrorToast(false);
                presenter.getRegionParent(addressListBean.getId());
            }
        });
        //街点击回调
        pickerView.setOnStreetClickListener(new OnStreetClickListener() {
            @Override
            public void onClick(AddressListBean addressListBean) {
                presenter.isShowErrorToast(false);
                presenter.getRegionParent(addressListBean.getId());
            }
        });
        //路点击回调
        pickerView.setOnRoadClickListener(new OnRoadClickListener() {
            // Tapping a road requests nothing further.
            @Override
            public void onClick(AddressListBean addressListBean) {

            }
        });

        // Closing finishes without setResult, so the caller receives RESULT_CANCELED and no
        // address.
        pickerView.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pickerView.setPickerResultCallBack(new PickerResultCallBack() {
            //选完保存相关的数据，城市、社区等
            @Override
            public void onResult(AddressListBean provinceBean, AddressListBean cityBean, AddressListBean countryBean, AddressListBean streetBean, AddressListBean roadBean) {
                AddressChooseActivity.this.provinceBean = provinceBean;
                AddressChooseActivity.this.cityBean = cityBean;
                AddressChooseActivity.this.countryBean = countryBean;
                AddressChooseActivity.this.streetBean = streetBean;
                AddressChooseActivity.this.roadBean = roadBean;
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The response to this call arrives under the region/init/1 tag and fills the province
        // tab.
        presenter.getRegionInit();
    }

    @Override
    public void showContentView(String tag, BaseVo datas) {
        if (tag.contains("user-center/api/v1/common/region/init/1")) {
            NewRegionParentVo data = (NewRegionParentVo) datas;
            List<AddressListBean> infoBeans = new ArrayList<>();
            // Each region becomes an AddressListBean with its id, name and level. The level is
            // what later routes child lists to a tab.
            for (NewRegionParentVo.RegionParentBean regionParentBean : data.data) {
                infoBeans.add(new AddressListBean(regionParentBean.id, regionParentBean.name, regionParentBean.level));
            }
            pickerView.setProvinceData(infoBeans);
        } else if (tag.contains("user-center/api/v1/common/region/parent")) {
            NewRegionParentVo data = (NewRegionParentVo) datas;

            // A missing or empty child list means the tapped region has no deeper level, so the
            // current selection is final.
            if (data == null || (data.data == null || data.data.size() == 0)) {
                StringBuilder addressAll = new StringBuilder();
                // Each non-null level overwrites regionId, so it ends as the id of the deepest
                // level chosen. For example, with province id 11, city 1101, county 110105 and no
                // street or road, regionId is 110105. Then partAddressIds is [11, 1101, 110105, 0,
                // 0], partAddress has null in its last two slots, and address is the three names
                // joined with no separator.
                int regionId = 0;
                String[] partAdrress = new String[5];
                int[] partAdrressIds = new int[5];
                if (provinceBean != null) {
                    addressAll.append(provinceBean.getName());
                    regionId = provinceBean.getId();
                    partAdrress[0] = provinceBean.getName();
                    partAdrressIds[0] = provinceBean.getId();
                }
                if (cityBean != null) {
                    addressAll.append(cityBean.getName());
                    regionId = cityBean.getId();
                    partAdrress[1] = cityBean.getName();
                    partAdrressIds[1] = cityBean.getId();
                }
                if (countryBean != null) {
                    addressAll.append(countryBean.getName());
                    regionId = countryBean.getId();
                    partAdrress[2] = countryBean.getName();
                    partAdrressIds[2] = countryBean.getId();
                }
                if (streetBean != null) {
                    addressAll.append(streetBean.getName());
                    regionId = streetBean.getId();
                    partAdrress[3] = streetBean.getName();
                    partAdrressIds[3] = streetBean.getId();
                }
                if (roadBean != null) {
                    addressAll.append(roadBean.getName());
                    regionId = roadBean.getId();
                    partAdrress[4] = roadBean.getName();
                    partAdrressIds[4] = roadBean.getId();
                }
                // The caller reads the result under "address", "partAddress", "partAddressIds" and
                // "region_id".
                Intent intent = new Intent();
                intent.putExtra("address", addressAll.toString());
                intent.putExtra("partAddress", partAdrress);
                intent.putExtra("partAddressIds", partAdrressIds);
                intent.putExtra("region_id", regionId);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                List<AddressListBean> infoBeans = new ArrayList<>();
                for (NewRegionParentVo.RegionParentBean regionParentBean : data.data) {
                    infoBeans.add(new AddressListBean(regionParentBean.id, regionParentBean.name, regionParentBean.level));
                }
                // The whole list goes to the tab named by the first child's level, so every child
                // in one response is treated as that level. Level 1 is province, 2 city, 3 county,
                // 4 street and 5 road.
                switch (data.data.get(0).level) {
                    case 1:
                        pickerView.setProvinceData(infoBeans);
                        break;
                    case 2:
                        pickerView.setCityData(infoBeans);
                        break;
                    case 3:
                        pickerView.setCountryData(infoBeans);
                        break;
                    case 4:
                        // Level-4 children mean a county was just tapped. With toCounty set, the
                        // result is returned at once with a three-slot partAddress, no
                        // partAddressIds, and regionId as the county id when the county is set.
                        if (toCounty) {
                            StringBuilder addressAll = new StringBuilder();
                            int regionId = 0;
                            String[] partAdrress = new String[3];
                            if (provinceBean != null) {
                                addressAll.append(provinceBean.getName());
                                regionId = provinceBean.getId();
                                partAdrress[0] = provinceBean.getName();
                            }
                            if (cityBean != null) {
                                addressAll.append(cityBean.getName());
                                regionId = cityBean.getId();
                                partAdrress[1] = cityBean.getName();
                            }
                            if (countryBean != null) {
                                addressAll.append(countryBean.getName());
                                regionId = countryBean.getId();
                                partAdrress[2] = countryBean.getName();
                            }
                            Intent intent = new Intent();
                            intent.putExtra("address", addressAll.toString());
                            intent.putExtra("partAddress", partAdrress);
                            intent.putExtra("region_id", regionId);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            pickerView.setStreetData(infoBeans);
                        }
                        break;
                    case 5:
                        pickerView.setRoadData(infoBeans);
                        break;
                    // Levels outside 1 to 5 are ignored, and the picker stays as it was.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Every finish, whether from close, a completed selection or the back path through finish,
     * plays the bottom-sheet enter and exit animations.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.dialog_bottom_anim_enter, R.anim.dialog_bottom_anim_exit);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }
}
