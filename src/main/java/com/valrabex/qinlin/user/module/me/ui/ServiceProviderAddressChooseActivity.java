/*
 * Walks the user through a province, city and district choice, one tab and one list fragment per
 * level, and returns the chosen district as the activity result. Each level is fetched by posting
 * to OrderForm/GetArea with the parent id, along with the out_class_id and product_id taken from
 * the launch intent. showContentView places each reply by the area_type of its first item. Picking
 * an item in a level records it, clears any deeper choice and trims the tabs after that level,
 * then requests the next level. The tab positions must stay equal to the adapter's page positions,
 * because selection and page jumps go by index.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.bean.ServiceProviderAddressVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.google.android.material.tabs.TabLayout;
import com.linxz.addresspicker.adapter.InnerFragmentAdapter;
import com.linxz.addresspicker.utils.ViewHelper;

import java.util.List;

import me.winds.widget.utils.StatusBarUtils;

/**
 * @description: 地址选择
 */
public class ServiceProviderAddressChooseActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private FragmentManager mFragmentManager;
    private InnerFragmentAdapter adapter;

    private OnProvinceClickListener mOnProvinceClickListener;
    private OnCityClickListener mOnCityClickListener;
    private OnCountryClickListener mOnCountryClickListener;
    /**
     * These hold the current choice at each level. A new province choice nulls city and district,
     * and a new city choice nulls the district.
     */
    private ServiceProviderAddressVo.AddressVo provinceAddressVo;//记录省
    private ServiceProviderAddressVo.AddressVo cityAddressVo;//记录市
    private ServiceProviderAddressVo.AddressVo areaAddressVo;//记录区
    private String out_class_id;
    private String product_id;
    /**
     * FLAG_ACTIVITY_CLEAR_TOP together with SINGLE_TOP reuses an existing instance of this picker
     * in the task, clearing what lies above it, instead of stacking a second one.
     */
    public static Intent getIntent(Context context, String out_class_id, String product_id){
        return new Intent(context, ServiceProviderAddressChooseActivity.class)
                .putExtra("out_class_id", out_class_id)
                .putExtra("product_id", product_id)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.service_provider_activity_address_picker;
    }

    @Override
    protected int getTitleState() {
        // The base activity decides what this value means. This screen's layout has its own back
        // control, ivTitleLeft, handled by onClick.
        return -1;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The first request uses parent id 0. Its reply goes through showContentView, which routes
        // it by area_type.
        getData(0);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        out_class_id = intent.getStringExtra("out_class_id");
        product_id = intent.getStringExtra("product_id");
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(android.R.color.transparent));
        StatusBarUtils.setDarkMode(mActivity);
        StatusBarUtils.setTransparentForWindow(mActivity);
        // An existing fragment manager is kept. Otherwise one is taken from ViewHelper before the
        // pager adapter is built on it.
        if (mFragmentManager == null) {
            mFragmentManager = ViewHelper.getFragmentManager(mActivity);
        }
        adapter = new InnerFragmentAdapter(mFragmentManager);
        viewPager.setAdapter(adapter);
        setListener();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if(url.contains("OrderForm/GetArea")){
            ServiceProviderAddressVo data = (ServiceProviderAddressVo) dataVo;
            // Example: a reply whose first item has area_type 20 becomes the city tab, 30 becomes
            // the district tab, and any other value becomes the province tab. An empty list adds
            // nothing, so the picker stays on the current tab. dataVo is cast without a check.
            if(data.data.size()>0){
                int area_type = data.data.get(0).area_type;
                switch (area_type){
                    case 20:
                        setCityData(data.data);
                        break;
                    case 30:
                        setAreaData(data.data);
                        break;
                    default:
                        setProvinceData(data.data);
                        break;
                }
            }
        }
    }

    @OnClick(R.id.ivTitleLeft)
    public void onClick(){
        this.finish();
    }

    private void getData(int pid){
        // agent_level 30, agent_type 2, out_class_id and product_id are the same on every request.
        // Only pid changes, from 0 to the id of the item just picked.
        RequestParams requestParams = new RequestParams()
                .put("agent_level",30)
                .put("agent_type",2)
                .put("out_class_id",out_class_id)//出库类型id
                .put("pid",pid)//上级id
                .put("product_id",product_id);
        presenter.postData("OrderForm/GetArea",ApiConfig.HOST1,requestParams.get(),ServiceProviderAddressVo.class);
    }

    /**
     * 设置监听
     */
    private void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /**
             * ViewPager 页面选中
             * @param position 选中fragment的位置
             * */
            @Override
            public void onPageSelected(int position) {
                // This keeps the tab in step when the user swipes pages. It assumes a tab exists
                // at every page index.
                tabLayout.getTabAt(position).select();//page选中，对应的tab也会选中
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            /**
             * tab 选中
             * @param tab 选中的tab
             * */
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Together with onPageSelected, this keeps tab and page on the same index.
                // Choosing the tab that is already selected goes to onTabReselected, which does
                // nothing.
                viewPager.setCurrentItem(tab.getPosition());//tab选中，对应的page要被选中
                ViewHelper.updateTabTextView(tab, true);//更改tab样式

            }

            /**
             * tab 未选中
             * @param tab 未选中的tab
             * */
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewHelper.updateTabTextView(tab, false);//更改tab样式
            }

            /**
             * tab 重新选中
             * @param tab 重新选中的tab
             * */
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // 省条目的点击事件
        mOnProvinceClickListener = new OnProvinceClickListener() {
            @Override
            public void onClick(ServiceProviderAddressVo.AddressVo addressVo) {
                // The reply reaches showContentView and, with area_type 20, appends the city tab.
                getData(addressVo.id);
            }
        };
        // 市条目的点击事件
        mOnCityClickListener = new OnCityClickListener() {
            @Override
            public void onClick(ServiceProviderAddressVo.AddressVo addressVo) {
                getData(addressVo.id);
            }
        };
        // 县区条目的点击事件
        mOnCountryClickListener = new OnCountryClickListener() {
            @Override
            public void onClick(ServiceProviderAddressVo.AddressVo addressVo) {
                Intent intent = new Intent();
                // Example: a full_name of "A  B C" is returned as "ABC". The caller reads
                // "fullName" and "areaId" with RESULT_OK.
                intent.putExtra("fullName",addressVo.full_name.replaceAll("\\s+",""));
                intent.putExtra("areaId",addressVo.id);
                setResult(RESULT_OK,intent);
                finish();
            }
        };
    }

    /**
     * 设置省的数据
     */
    public void setProvinceData(List<ServiceProviderAddressVo.AddressVo> provinceData) {
        // The province level is the first tab added, so it sits at index 0, which the click
        // handler below relies on.
        tabLayout.addTab(tabLayout.newTab().setText("请选择"));//省级默认为"请选择"
        ServiceProviderAddressListFragment fragment = ServiceProviderAddressListFragment.newInstance();
        fragment.setAddressData(provinceData);
        fragment.setAddressListClickListener(addressVo -> {
            provinceAddressVo = addressVo;//记录下当前选中的省
            cityAddressVo = null;
            areaAddressVo = null;
            adapter.clearDataByProvince();//重新选了省，就要重置之前选择的市和区的数据
            //设置选中省的名称
            tabLayout.getTabAt(0).setText(addressVo.area_name);
            //删除从city层级开始后面的item
            while (tabLayout.getTabCount() > 1) {
                tabLayout.removeTabAt(1);
            }
            if (mOnProvinceClickListener != null) {
                mOnProvinceClickListener.onClick(addressVo);//选中了省
            }
        });
        adapter.addTab(fragment);
    }

    /**
     * 设置市的数据
     */
    public void setCityData(List<ServiceProviderAddressVo.AddressVo> cityData) {
        tabLayout.addTab(tabLayout.newTab().setText("请选择"));//市级默认为"请选择"
        ServiceProviderAddressListFragment fragment = ServiceProviderAddressListFragment.newInstance();
        fragment.setAddressData(cityData);
        fragment.setAddressListClickListener(addressVo -> {
            cityAddressVo = addressVo;
            areaAddressVo = null;
            adapter.clearDataByCity();
            //设置选中市的名称
            tabLayout.getTabAt(1).setText(addressVo.area_name);
            //删除从县级开始后面的item
            while (tabLayout.getTabCount() > 2) {
                tabLayout.removeTabAt(2);
            }
            if (mOnCityClickListener != null) {
                mOnCityClickListener.onClick(addressVo);//选中了城市
            }
        });
        adapter.addTab(fragment);
        // This jumps to page 1 on the assumption that the city fragment is the adapter's second
        // page.
        viewPager.setCurrentItem(1, true);//跳转到city
    }

    /**
     * 设置县级数据
     */
    public void setAreaData(List<ServiceProviderAddressVo.AddressVo> areaData) {
        tabLayout.addTab(tabLayout.newTab().setText("请选择"));//县级默认为"请选择"
        ServiceProviderAddressListFragment fragment = ServiceProviderAddressListFragment.newInstance();
        fragment.setAddressData(areaData);
        fragment.setAddressListClickListener(addressVo -> {
            // The district is the last level, so picking one finishes the picker at once through
            // mOnCountryClickListener.
            areaAddressVo = addressVo;
            if (mOnCountryClickListener != null) {
                mOnCountryClickListener.onClick(addressVo);//选择了县区
            }
        });
        adapter.addTab(fragment);
        viewPager.setCurrentItem(2, true);  //跳转到country
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set after super.finish() so the bottom-slide animation applies to this
        // closing.
        overridePendingTransition(R.anim.dialog_bottom_anim_enter, R.anim.dialog_bottom_anim_exit);
    }

    /**
     * 点击了省item的事件
     */
    public interface OnProvinceClickListener {
        void onClick(ServiceProviderAddressVo.AddressVo addressVo);
    }

    /**
     * 点击了市item的事件
     */
    public interface OnCityClickListener {
        void onClick(ServiceProviderAddressVo.AddressVo addressVo);
    }

    /**
     * 点击了县区item的事件
     */
    public interface OnCountryClickListener {
        void onClick(ServiceProviderAddressVo.AddressVo addressVo);
    }

    /**
     * The list fragment calls this listener for a tap. Each level's lambda then runs its own
     * follow-up through the per-level listeners above.
     */
    public interface AddressListClickListener{
        void onClick(ServiceProviderAddressVo.AddressVo addressVo);
    }
}
