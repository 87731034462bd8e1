/*
 * Shows one community shop's details, fetched by the id passed in the launching intent. getIntent
 * stores the id under "id", and initView reads it back into mId. loadData posts getShopInfo with
 * that id, and showContentView hands the FormalInfoVo to setData, which keeps it in mVo and fills
 * the banner, text fields and wall images. Tapping the phone label opens a dial dialog with the
 * stored shop phone.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.adapter.PicUploadAdapter;
import com.valrabex.qinlin.user.module.community_shop.adapter.ShopBannerAdapter;
import com.valrabex.qinlin.user.module.community_shop.adapter.StaffInfoAdapter;
import com.valrabex.qinlin.user.module.community_shop.vo.FormalInfoVo;
import com.valrabex.qinlin.user.utils.DialogUtils;
import com.valrabex.qinlin.user.widget.NumIndicator;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;

import java.util.List;

public class CommunityShopDetailActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_tip_walls)
    LinearLayout llTipWalls;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Read from the "id" extra; if the intent lacks it, the value is null and is sent as the
     * request's id as is.
     */
    private String mId;
    private StaffInfoAdapter mAdapter;
    private PicUploadAdapter failAdapter;


    /**
     * Stays null until the first getShopInfo response, which is why the phone click checks it.
     */
    private FormalInfoVo mVo;


    public static Intent getIntent(Context activity,String id) {
        return new Intent(activity, CommunityShopDetailActivity.class).putExtra("id",id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("门店详情");
        mId = intent.getStringExtra("id");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("CommunityShop/getShopInfo")) {
            setData((FormalInfoVo) dataVo);
        }
    }

    @OnClick(R.id.tv_phone)
    public void onViewClicked() {
        // shop info may not have arrived yet
        if (mVo != null) {
            // The dial dialog uses the phone from the last response, not the label text.
            DialogUtils.showDialNumberDialog(mActivity, mVo.shop_phone);
        }
    }

    private void getData() {
        presenter.postData("CommunityShop/getShopInfo", ApiConfig.HOST1,
                new RequestParams().put("id", mId).get(), FormalInfoVo.class);
    }


    private void setBanner(final List<String> list) {
        // A null or empty photo list leaves the banner without an adapter, so nothing is shown
        // there.
        if (list == null || list.size() == 0) {
            return;
        }
        // indicator on the right
        mBanner.setAdapter(new ShopBannerAdapter(mActivity, list))
                .setIndicator(new NumIndicator(mActivity))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
    }


    private void setData(FormalInfoVo vo) {
        // Stored before the views are filled so the phone click can use it as soon as data is on
        // screen.
        mVo = vo;
        setBanner(vo.shop_photo);
        tvShopName.setText(vo.shop_name);
        // Region and address are joined with no separator; a null part is printed as "null" by
        // string concatenation.
        tvAddress.setText(vo.region_name + vo.address);
        // For example, a surface_area of "80" shows as "店铺面积：80㎡".
        tvArea.setText(String.format("店铺面积：%s㎡", vo.surface_area));
        tvPhone.setText(String.format("电话：%s", vo.shop_phone));
        // The wall container is cleared first so a repeated response does not add the same images
        // twice.
        llTipWalls.removeAllViews();
        // shop_photo_info and its wall list are read without a null check, so the response must
        // carry them; each image is added together with the full wall list.
        for (String wallUrl : vo.shop_photo_info.wall) {
            UIUtils.addCommunityImage(mActivity, llTipWalls, wallUrl, vo.shop_photo_info.wall);
        }
    }
}
