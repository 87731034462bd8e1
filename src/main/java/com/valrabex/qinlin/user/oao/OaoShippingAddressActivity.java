/*
 * Lets the user pick a delivery area and hands it back to the caller as a CityIdByNameVo under
 * "oao_area" with RESULT_OK, then closes. There are two routes: a city chosen in
 * CitySelectActivity is returned at once, while a tapped saved address first sends a city-id
 * lookup by its city name, and that response is what gets returned from showContentView. Saved
 * addresses load page by page through getData. The page and pageCount fields are shared by
 * showContentView, onLoadMoreRequested and onError. The list only loads while logged in, and
 * EventBus events reload it from page 1 or clear it.
 */
package com.valrabex.qinlin.user.oao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.databinding.ActivityOaoShippingAddressBinding;
import com.valrabex.qinlin.user.module.baidu.CitySelectActivity;
import com.valrabex.qinlin.user.module.baidu.vo.CityIdByNameVo;
import com.valrabex.qinlin.user.module.baidu.vo.CityVo;
import com.valrabex.qinlin.user.oao.event.OaoAddressEvent;
import com.valrabex.qinlin.user.oao.javabean.OaoAddressListVo;
import com.valrabex.qinlin.user.oao.ui.address.OaoAddressManagerActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.ResourcesUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择收货地址
 */
@BindEventBus
public class OaoShippingAddressActivity extends WrapperMvpActivity<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    private ActivityOaoShippingAddressBinding mBinding;
    private BaseQuickAdapter<OaoAddressListVo.ListBean, BaseRecyclerHolder> mAdapter;
    /**
     * City name handed to the city picker when non-empty; otherwise the city label's current text
     * is used.
     */
    private String currCity;
    /**
     * Request codes told apart in onActivityResult; only CITY_SELECT is handled here, other
     * results go straight to super.
     */
    private final int CITY_SELECT = 999;
    private final int ADDRESS_SELECT = 998;

    /**
     * Page numbers start at 1; pageCount is set only from the first page's response, using its
     * total count and pageSize.
     */
    private int page = 1;
    private int pageSize = 10;
    private int pageCount;

    public static Intent getIntent(Context context,String location){
        // The location string becomes the initial city label text.
        return new Intent(context, OaoShippingAddressActivity.class).putExtra("location",location);
    }

    /**
     * 1：获取各控件信息，做一些初始化的工作，比如说适配器，监听器
     */
    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds to the first child of the container view, so the layout from getViewLayout must be
        // a data-binding layout at that position.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("选择收货地址").setRightText("地址管理").setChildClickListener(R.id.title_tv_right, v ->{
            // Address management needs a session, so a logged-out user is sent to login instead.
            if(!WrapperApplication.isLogin()){
                presenter.login();
                return;
            }
            startActivityForResult(OaoAddressManagerActivity.getIntent(mActivity),ADDRESS_SELECT);
        });

        String location = intent.getStringExtra("location");
        mBinding.tvAosaCity.setText(location);
        initAddressAdapter();
    }

    /**
     * UI初始化
     * 调入数据，做UI绘制
     *
     * @param intent
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // While logged out the list stays empty; the LoginChanged handler loads page 1 after
        // login.
        if(!WrapperApplication.isLogin()){
            return;
        }
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are routed by a substring match on the request URL.
        if(url.contains("api/user/customer/userDeliveryAddress/list")){
            OaoAddressListVo addressListVo = (OaoAddressListVo) dataVo;
            // The first page replaces the adapter data and shows the hint text only when the total
            // count is above zero.
            if(page==1){
                mBinding.tvAosaTxt.setVisibility(addressListVo.count>0?View.VISIBLE:View.GONE);
                pageCount = CommonTools.getTotalPage(addressListVo.count,pageSize);
                mAdapter.setNewData(addressListVo.list);
            }else{
                // Later pages are appended and the load-more footer is released.
                mAdapter.addData(addressListVo.list);
                mAdapter.loadMoreComplete();
            }
        }else if(url.contains("api/open/region/getCityIdByName")){
            //根据地址名称，获取地址ID
            CityIdByNameVo cityIdByNameVo = (CityIdByNameVo) dataVo;
            setResult(cityIdByNameVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed later page is asked for again by the next load-more.
        if (page > 1 && !TextUtils.isEmpty(responseInfo.url) && responseInfo.url.contains("api/user/customer/userDeliveryAddress/list")) {
            // Rolling page back makes the next load-more request the same page again; a failed
            // first page leaves page unchanged.
            page--;
            mAdapter.loadMoreFail();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAosaCity:
                startActivityForResult(CitySelectActivity.getIntent(mActivity, TextUtils.isEmpty(currCity) ? mBinding.tvAosaCity.getText().toString() : currCity), CITY_SELECT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are dropped entirely, including the call to super.
        if (resultCode != RESULT_OK)
            return;
        // The picked CityVo already carries an id, so no lookup request is needed before returning
        // it.
        if (requestCode == CITY_SELECT && data != null) {
            //城市选择
            CityVo cityVo = (CityVo) data.getSerializableExtra("city_vo");
            mBinding.tvAosaCity.setText(cityVo.name);

            //选择后直接返回
            CityIdByNameVo vo = new CityIdByNameVo();
            vo.id = cityVo.id;
            vo.name = cityVo.name;
            setResult(vo);
        }
        // Reached only for RESULT_OK, so other request codes are forwarded to super only on
        // success.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoadMoreRequested() {
        // Page is advanced before the check: with pageCount 3, the request after page 3 makes page
        // 4, 3 >= 4 fails, and load-more is switched off instead of sending a request.
        page ++;
        if(pageCount>=page){
            getData();
        }else{
            mAdapter.setEnableLoadMore(false);
        }
    }

    private void getData(){
        // Paging values go in the oaoData payload, unlike the city lookup, which JSON-encodes its
        // map into a "data" parameter.
        Map<String,Serializable> oaoMap = new ArrayMap<>();
        //page，pageSize：分页参数
        oaoMap.put("page",page);
        oaoMap.put("pageSize",pageSize);
        presenter.postData("api/user/customer/userDeliveryAddress/list", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).oaoData(oaoMap).get(), OaoAddressListVo.class);
    }

    /**
     * 根据城市名称，获取城市Id
     * @param cityName
     */
    private void getCityIdByName(String cityName){
        Map<String, String> map = new ArrayMap<>();
        map.put("cityName", cityName);
        presenter.postData("api/open/region/getCityIdByName", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(), CityIdByNameVo.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_oao_shipping_address;
    }

    //初始化地址适配器
    private void initAddressAdapter(){
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Each row joins province, city, area, region name and street address; a recognised tag
        // adds its icon through an image span, sex 0 shows 女士 and any other value 先生.
        mAdapter = new BaseQuickAdapter<OaoAddressListVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_select_address) {
            @Override
            protected void convert(BaseRecyclerHolder helper, OaoAddressListVo.ListBean item) {
                TextView addressView = helper.getView(R.id.tv_asa_address);
                if(getTagRes(item.tags) == -1){
                    addressView.setText(item.province + item.city +item.area+item.regionName+item.address);
                }else{
                    addressView.setText(ResourcesUtil.getImageSpan(mContext,getTagRes(item.tags),item.province + item.city +item.area+item.regionName+item.address));
                }
                helper.setText(R.id.tv_asa_name_sex_mobile,String.format("%s  %s  %s",item.name,item.sex == 0?"女士":"先生",item.mobile));
            }
        };
        mAdapter.setOnLoadMoreListener(this,mBinding.mRecyclerView);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // Only the address's city name is used: the lookup response, not the row itself, is
        // returned to the caller.
        mAdapter.setOnItemClickListener((adapter,view,position)->{
            OaoAddressListVo.ListBean item = mAdapter.getItem(position);
            //选择后直接返回
            getCityIdByName(item.city);
        });
    }

    /**
     * Maps the five known tag labels to icons; an empty or unknown tag gives -1, which convert
     * treats as no icon.
     */
    private int getTagRes(String tag){
        if(TextUtils.isEmpty(tag)){
            return -1;
        }
        switch (tag){
            case "家":
                return R.mipmap.ad_tag_select_1;
            case "父母家":
                return R.mipmap.ad_tag_select_2;
            case "公司":
                return R.mipmap.ad_tag_select_3;
            case "学校":
                return R.mipmap.ad_tag_select_4;
            case "其他":
                return R.mipmap.ad_tag_select_5;
        }
        return -1;
    }

    /**
     * Passes the area back to the caller and closes this screen.
     */
    private void setResult(CityIdByNameVo bean){
        Intent intent = new Intent();
        intent.putExtra("oao_area",bean);
        setResult(RESULT_OK,intent);
        onBackPressedSupport();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoAddressEvent event){
        // Resetting to page 1 makes showContentView replace the list rather than append to it.
        page = 1;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginChanged changed) {
        // On login the list reloads from page 1; on logout the list and the hint are cleared.
        if(changed.login){
            page = 1;
            getData();
        }else{
            mBinding.tvAosaTxt.setVisibility(View.GONE);
            mAdapter.setNewData(null);
        }
    }
}
