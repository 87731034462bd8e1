/*
 * Shows a four-column grid of advert images and turns a tap on one into navigation inside the app.
 * The advert list arrives through the fragment arguments set by newInstance, is read back in
 * initView and becomes the adapter's data. A tap passes the item's jump type, jump parameter and
 * ad name to onAdsClick, which picks a target screen, web page or event from the jump type, and
 * then records an analytics event. No data is loaded from the network here.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.Manifest;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.event.B2BToggleChanged;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.prefecture.B2BCommunityActivity;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.qinlin.user.module.exclusive_area.B2BExclusiveAreaActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponGiftPackActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.FissionCouponActivity;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class B2BFunctionFragment extends WrapperMvpFragment<NonePresenter> {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Filled in initView from the arguments. The adapter renders this same list, so item positions
     * index into it.
     */
    private List<RefactorHomeAdvertVo.ListBean> datas;

    /**
     * Create the fragment through this method. initView reads the "datas" argument back and calls
     * getArguments() without a null check.
     */
    public static B2BFunctionFragment newInstance(List<RefactorHomeAdvertVo.ListBean> datas) {
        Bundle bundle = new Bundle();
        // The cast needs a list whose runtime class implements Serializable, such as ArrayList.
        // Any other list throws ClassCastException here.
        bundle.putSerializable("datas", (Serializable) datas);
        B2BFunctionFragment fragment = new B2BFunctionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getViewLayout() {
        return R.layout.common_recycler;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This cast is unchecked. Elements of another type would only fail later, when the adapter
        // or the click handler reads them.
        datas = (List<RefactorHomeAdvertVo.ListBean>) getArguments().getSerializable("datas");
        // Each cell loads the item's img into iv_img and shows ic_placeholder_1 until the image is
        // ready.
        final BaseQuickAdapter adapter = new BaseQuickAdapter<RefactorHomeAdvertVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_image_one_self_adaption, datas) {
            @Override
            protected void convert(BaseRecyclerHolder baseRecyclerHolder, RefactorHomeAdvertVo.ListBean elasticAdsBean) {
                baseRecyclerHolder.setImageManager(mContext, R.id.iv_img, elasticAdsBean.img, R.drawable.ic_placeholder_1);
            }
        };
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell gets 12dp of space on its left, top and right and none below. Each
                // row is therefore separated only by the top gap of the row beneath it.
                outRect.set(DensityUtil.dp2px(12), DensityUtil.dp2px(12), DensityUtil.dp2px(12), 0);
            }
        });
        // Four items per row, so 9 adverts fill rows of 4, 4 and 1.
        mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 4));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // This local shadows the field of the same name and holds only the tapped item.
            RefactorHomeAdvertVo.ListBean datas = (RefactorHomeAdvertVo.ListBean) adapter.getItem(position);
            onAdsClick(datas.jump_type, datas.jump_param, datas.ad_name);
            // The analytics event is sent only after onAdsClick returns. If parseInt throws inside
            // it, the event is not recorded.
            UMengUtil.homeEvent(_mActivity, datas.id, datas.ad_name,datas.code,datas.jump_type);
        });
    }

    /**
     * sourceValue is used only by the PRODUCT case, as an extra on the goods intent.
     */
    private void onAdsClick(String jumpType, String jumpValue, String sourceValue) {
        // jumpType must be non-null, because a switch on a null String throws
        // NullPointerException. An unrecognised value matches no case, and the tap does nothing.
        switch (jumpType) {
            case "COMMUNITY":
                startActivity(B2BCommunityActivity.getIntent(_mActivity));
                break;
            case "DIRECT":
                startActivity(B2BOriginActivity.getIntent(_mActivity));
                break;
            case "ADS_SPECIAL":
                //专区
                startActivity(B2BExclusiveAreaActivity.getIntent(_mActivity, jumpValue));
                break;
            case "GROUPBUYING":
                // Camera access is requested first, and the page at ApiConfig.HOST_B opens from
                // the permission callback. The callback's granted value is not read.
                PermissionsUtil.applyAndroid(_mActivity, Manifest.permission.CAMERA, granted -> {
                    startActivity(B2BActivity.getIntent(_mActivity, ApiConfig.HOST_B));
                });
                break;
            case "CATEGORY":
                //分类
                EventBus.getDefault().post(new B2BToggleChanged(1));
                break;
            case "URL":
                // An empty URL is ignored instead of opening a blank web view.
                if (!TextUtils.isEmpty(jumpValue))
                    startActivity(X5WebViewActivity.getIntent(_mActivity, jumpValue, "",false));
                break;
            case "FOOD":
                startActivity(B2BEatingIngredientsActivity.getIntent(_mActivity));
                break;
            case "FOOD_CATEGORY":
                // From here on, a non-empty jumpValue must be a decimal integer, or parseInt
                // throws NumberFormatException (caught for COUPON_ACTIVITY, which opens nothing).
                if (TextUtils.isEmpty(jumpValue)) return;
                startActivity(B2BSearchActivity.getIntent(_mActivity, Integer.parseInt(jumpValue), "B2B", "FOOD"));
                break;
            case "DIRECT_CATEGORY":
                if (TextUtils.isEmpty(jumpValue)) return;
                startActivity(B2BSearchActivity.getIntent(_mActivity, Integer.parseInt(jumpValue), "B2B", "DIRECT"));
                break;
            case "LSSUED":
                startActivity(B2BDropShippingActivity.getIntent(_mActivity));
                break;
            case "LSSUED_CATEGORY":
                if (TextUtils.isEmpty(jumpValue)) return;
                startActivity(B2BSearchActivity.getIntent(_mActivity, Integer.parseInt(jumpValue), "B2B", "LSSUED"));
                break;
            case "PRODUCT":
                // The goods screen also receives a source tag and the ad name. Those let the
                // target screen attribute the visit to this advert.
                if (!TextUtils.isEmpty(jumpValue))
                    startActivity(B2BGoodsActivity.getIntent(_mActivity, Integer.parseInt(jumpValue), "B2B")
                            .putExtra("source", EventSourceEnum.SOURCE_HUO_DONG)
                            .putExtra("sourceValue", sourceValue));
                break;
            case "COUPONS":
                startActivity(CouponRedemptionCentreActivity.getIntent(_mActivity));
                break;
            case "LOGISTICS":
                // A logged-in user goes straight to the logistics page, opened with a fixed title.
                // Otherwise the presenter's login is called, and the page is not opened
                // afterwards.
                if (WrapperApplication.isLogin()) {
                    startActivity(B2BActivity.getIntent(_mActivity,
                            ApiConfig.HOST_B2B + "pagesGoods/views/goods/logisticsQuery?isFormApp=1",
                            "物流叫车"));
                } else {
                    presenter.login();
                }
                break;
            case "COUPON_GIFT_BAG":
                if (!TextUtils.isEmpty(jumpValue))
                    startActivity(CouponGiftPackActivity.getIntent(_mActivity, jumpValue));
                break;
            case "COUPON_ACTIVITY":
                if (!TextUtils.isEmpty(jumpValue))
                    try {
                        startActivity(FissionCouponActivity.getIntent(_mActivity, Integer.parseInt(jumpValue)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                break;
            case "GAMES":
                if (!TextUtils.isEmpty(jumpValue)) {
                    // The value is inserted as-is. For example, jumpValue "7" gives HOST_H5 +
                    // "pages/views/home/smashEggGame?id=7&isAppBack=1".
                    String url = ApiConfig.HOST_H5 + String.format("pages/views/home/smashEggGame?id=%s&isAppBack=1", jumpValue);
                    startActivity(B2BActivity.getIntent(_mActivity, url));
                }
                break;
        }
    }

    /**
     * Left empty because everything shown comes from the arguments read in initView.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * No presenter calls are made here, so there are no results to handle.
     */
    @Override
    public void showContentView(String method, BaseVo data) {

    }
}
