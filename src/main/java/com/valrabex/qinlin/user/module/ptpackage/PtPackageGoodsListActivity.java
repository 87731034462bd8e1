/*
 * Shows the package product page: a background image and colour, a product list and a marquee of
 * recent users. loadData sends three separate requests, and showContentView handles each response
 * by URL substring, so they can arrive in any order. The scroll view is shown only when the
 * product list response arrives. Tapping a row opens the detail screen with the whole list, and
 * the customer-service button asks for login before opening the advisor screen.
 */
package com.valrabex.qinlin.user.module.ptpackage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.PtPackageActivityGoodsListBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.managerme.vo.KeepGoodVo;
import com.valrabex.qinlin.user.module.managerme.vo.NewShopkeeperListVo;
import com.valrabex.qinlin.user.module.ptpackage.adapter.PtPackageGoodsListAdapter;
import com.valrabex.qinlin.user.module.ptpackage.adapter.PtPackageXMarqueeViewAdapter;
import com.valrabex.qinlin.user.module.ptpackage.vo.PtPackageInfoVo;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PtPackageGoodsListActivity extends WrapperMvpActivity<MvpBasePresenter> {

    private PtPackageActivityGoodsListBinding mBinding;
    private PtPackageGoodsListAdapter mAdapter;

    public static Intent getIntent(Context context) {
        return new Intent(context, PtPackageGoodsListActivity.class);
    }

    // no title bar
    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The layout is the first child of the container view. initAdapter must run after this
        // line because it uses the binding.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        initAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The page-info request sends an empty JSON object as its data field.
        presenter.postData("api/operate/customer/operateActivity/getPtPackageInfo", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", "{}").get(), PtPackageInfoVo.class);
        getData();
        presenter.postData("api/operate/customer/operateActivity/getNewPTPackageUserList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", "{}").get(), NewShopkeeperListVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/operate/customer/operateActivity/getPtPackageInfo")) {
            // Each branch casts dataVo to the class given in the matching request.
            PtPackageInfoVo vo = (PtPackageInfoVo) dataVo;
            // An empty image URL or colour string leaves the layout's default in place.
            if (!TextUtils.isEmpty(vo.backgroundUrl)) {
                ImageManager.load(mActivity, mBinding.ivPpaglBgImg, vo.backgroundUrl);
            }
            if (!TextUtils.isEmpty(vo.backgroundColour)) {
                try {
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse,
                    // such as an unknown colour name. The exception is caught and ignored, so the
                    // default background stays.
                    mBinding.mScrollView.setBackgroundColor(Color.parseColor(vo.backgroundColour));
                } catch (IllegalArgumentException ignored) {
                }
            }
        } else if (url.contains(ApiConfig.API_PRODUCT_SVIP_LIST)) {
           KeepGoodVo vo = (KeepGoodVo) dataVo;
            // A count of 0 shows the empty view instead of data. In both cases the scroll view is
            // made visible here.
            if (vo.count == 0) {
                mAdapter.setEmptyView(getEmptyView2(mBinding.mRecyclerView, R.mipmap.empty_b2b_sign, "抱歉暂时没有商品", -1));
            } else {
                mAdapter.setNewData(vo.list);
            }
            mBinding.mScrollView.setVisibility(View.VISIBLE);

        } else if (url.contains("api/operate/customer/operateActivity/getNewPTPackageUserList")) {
            handleXmView((NewShopkeeperListVo) dataVo);
        }
    }

    /**
     * Handles taps by view id; ids other than back and customer service do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPpaglBack:
                finish();
                break;
            case R.id.ivPpaglCustomerService:
                // Repeated fast taps return here, before the event is logged.
                if (UIUtils.isFastDoubleClick()) {
                    return;
                }
                // The click is logged before the login check, so it is recorded even when the user
                // is sent to log in instead.
                EventLogUtil.INSTANCE.postCustomerServiceAccount("click", "clickptHomePageButton", null, null);
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }
                startActivity(ExclusiveAdvisorActivity.getIntent(mActivity));
                break;
        }
    }

    private void getData() {
        // Sends page 1 with pageSize 999 so the whole list comes back in one response, along with
        // the current city id, the activity code and a descending sort.
        Map<String, Serializable> map = new HashMap<>(9);
        map.put("page", 1);
        map.put("pageSize", 999);
        map.put("isVip", false);
        // WrapperApplication.location must already be set when this runs, because its id is read
        // directly.
        map.put("cityId", WrapperApplication.location.id);
        map.put("activity", "PT_PACKAGE");
        map.put("sort", "sort");
        map.put("order", "DESC");
        presenter.postData(ApiConfig.API_PRODUCT_SVIP_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), KeepGoodVo.class);
    }

    private void initAdapter() {
        mAdapter = new PtPackageGoodsListAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            KeepGoodVo.ListBean item = mAdapter.getItem(position);
            // The detail screen gets the tapped item's id and the adapter's full list.
            startActivity(PtPackageGoodsDetailActivity.getIntent(mActivity, item.id, mAdapter.getData()));
        });
    }

    private void handleXmView(NewShopkeeperListVo vo) {
        // Each time the user list arrives, a new marquee adapter replaces the previous one.
        mBinding.xmPpaglView.setAdapter(new PtPackageXMarqueeViewAdapter(mActivity, vo.data));
    }

    @Override
    protected int getViewLayout() {
        return R.layout.pt_package_activity_goods_list;
    }
}
