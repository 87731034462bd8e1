/*
 * Lists the coupons in a gift pack, identified by a String "id" extra, pages through them, and
 * lets the user claim one coupon or the whole pack. getData posts the page, pageSize and pack id
 * to canReceiveList. setData replaces the list on page 1 and appends later pages, and it takes
 * pageCount from the first page's total. Tapping a row's child view claims that coupon and records
 * its position in selectIndex, so the receive reply can bump its count. Tapping the row itself
 * opens CouponDetailsActivity with the coupon. The batch button claims the whole pack, reports
 * per-coupon failures and reloads from page 1.
 */
package com.valrabex.qinlin.user.module.me.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityCouponGiftPackBinding;
import com.valrabex.qinlin.user.module.b2b.adapter.CouponRedemptionCentreAdapter;
import com.valrabex.qinlin.user.module.b2b.vo.CouponRedemptionCentreVo;
import com.valrabex.qinlin.user.module.b2b.vo.CouponVo;
import com.valrabex.qinlin.user.module.me.bean.CouponGiftPackReceiveVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.Map;

import butterknife.OnClick;

/**
 * Description：优惠券券包
 */
public class CouponGiftPackActivity extends WrapperMvpActivity<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityCouponGiftPackBinding mBinding;
    private String id;
    private CouponRedemptionCentreAdapter mAdapter;
    /**
     * 1-based number of the page last requested. onError steps it back when a later page fails.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Total page count, set from the first page's total. Load-more is switched off once page
     * passes it.
     */
    private int pageCount;
    /**
     * Adapter position of the coupon whose single claim is pending; -1 until a row's child view is
     * tapped.
     */
    private int selectIndex = -1;

    public static Intent getIntent(Context context, String id) {
        return new Intent(context, CouponGiftPackActivity.class).putExtra("id", id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_coupon_gift_pack;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        id = intent.getStringExtra("id");
        titleView.setCenterText("优惠券券包");
        initAdapter();
        mAdapter.addHeaderView(addHeader());
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }


    @Override
    public void showContentView(String url, BaseVo data) {
        if (url.contains("api/coupon/customer/coupon/canReceiveList")) {
            setData((CouponRedemptionCentreVo) data);
        } else if (url.contains("api/user/customer/coupon/receive")) {
            showToast("领取成功");
            // The position is bounds-checked because the list may have been reloaded since the
            // tap. Example: selectIndex 12 with only 10 rows skips the update.
            if (selectIndex != -1 && mAdapter.getData().size() > selectIndex) {
                CouponVo item = mAdapter.getItem(selectIndex);
                item.userReceiveNum++;
                mAdapter.notifyDataSetChanged();
            }
        }else if(url.contains("api/user/customer/coupon/batchReceive")){
            CouponGiftPackReceiveVo result=(CouponGiftPackReceiveVo) data;
            StringBuffer sb = new StringBuffer();
            // Entries with status "Fail" contribute their error text, one per line.
            for(CouponGiftPackReceiveVo.ReceiveBean bean:result.receive){
                if(TextUtils.equals(bean.status,"Fail")){
                    sb.append((bean.error+"\n"));
                }
            }
            // An empty buffer means no entry failed.
            if(TextUtils.isEmpty(sb.toString())){
                showToast("批量领取成功");
            }else{
                showToast(sb.toString(),R.drawable.ic_notice);
            }
            // Page is reset before the reload so setData replaces the list instead of appending to
            // it.
            page = 1;
            getData();
        }
    }

    @OnClick({R.id.tvAcgpReceive})
    public void onViewClicked(View view) {
        // Claims the whole pack by its id; the per-coupon outcome is reported in showContentView.
        Map<String, Object> data = new ArrayMap<>();
        data.put("id", id);
        presenter.postData("api/user/customer/coupon/batchReceive", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).put("data", JSON.toJSONString(data)).get(), CouponGiftPackReceiveVo.class);
    }

    @Override
    public void onLoadMoreRequested() {
        // Page is incremented before the check. Example: with pageCount 3 and page 3 loaded, page
        // becomes 4, which exceeds the count, so load-more is switched off.
        page++;
        if (page <= pageCount) {
            getData();
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // Only a failed later page of the list is rolled back, so the next load-more retries the
        // same page. Failures on page 1 or on claims change no paging state.
        if (page > 1 && responseInfo.url.contains("api/coupon/customer/coupon/canReceiveList")) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    private void initAdapter() {
        mAdapter = new CouponRedemptionCentreAdapter();
        // Keeps the banner header visible alongside the empty view.
        mAdapter.setHeaderFooterEmpty(true, true);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, mBinding.mRecyclerView);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(CouponDetailsActivity.getIntent(mActivity, mAdapter.getItem(position)));
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectIndex = position;
            CouponVo item = mAdapter.getItem(position);
            getCoupon(item.id, item.businessCode);
        });
    }

    private void getData() {
        Map<String, Object> data = new ArrayMap<>();
        data.put("page", page);
        data.put("pageSize", pageSize);
        data.put("id", id);
        presenter.postData("api/coupon/customer/coupon/canReceiveList", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).put("data", JSON.toJSONString(data)).get(), CouponRedemptionCentreVo.class);
    }

    private void getCoupon(Long id, String businessCode) {
        Map<String, Serializable> map = new ArrayMap<>();
        map.put("id", id);
        presenter.postData("api/user/customer/coupon/receive", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(map, businessCode).get(), BaseVo.class);
    }

    private void setData(CouponRedemptionCentreVo result) {
        if (page == 1) {
            // A zero total shows the empty image and hides the batch-claim button.
            if (result.count == 0) {
                mAdapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, "", R.mipmap.icon_get_coupone_empty));
                mBinding.tvAcgpReceive.setVisibility(View.GONE);
            }
            // CommonTools derives the page count from the total and pageSize.
            pageCount = CommonTools.getTotalPage(result.count, pageSize);
            mAdapter.setNewData(result.list);
        } else {
            mAdapter.addData(result.list);
            // Marks the load as done so the adapter can request the next page.
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Builds a full-width banner with 12dp left, right and top margins. adjustViewBounds lets its
     * height follow the image.
     */
    private View addHeader() {
        AppCompatImageView imageView = new AppCompatImageView(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtil.dp2px(12);
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        layoutParams.topMargin = margin;
        imageView.setLayoutParams(layoutParams);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.mipmap.icon_coupon_gift_pack_bg);
        return imageView;
    }
}
