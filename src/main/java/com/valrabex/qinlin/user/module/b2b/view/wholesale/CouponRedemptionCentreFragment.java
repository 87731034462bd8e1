/*
 * Shows a paged list of coupons the user can receive, lets the user receive one, and turns a
 * received coupon's use action into a product page or a filtered search. Every request goes
 * through the presenter, and its reply comes back in showContentView or onError, which branch on
 * the request path. For the B2C business code, the ids of coupons the user already holds are
 * fetched first and kept in ids. Each list page that arrives is then checked against them to flag
 * matching coupons. Refresh and load-more share the page counter and the pageCount taken from the
 * first page. couponIndex carries the tapped position from a click to the reply or to the next
 * onResume.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.databinding.FragmentCouponRedemptionCentreBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.listener.RVLinearLayoutItemExposureListener;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2b.adapter.CouponRedemptionCentreAdapter;
import com.valrabex.qinlin.user.module.b2b.event.B2BToggleChanged;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.vo.CouponRedemptionCentreVo;
import com.valrabex.qinlin.user.module.b2b.vo.CouponVo;
import com.valrabex.qinlin.user.module.b2b.vo.UserCouponIdsVo;
import com.valrabex.qinlin.user.module.b2c.view.B2CSearchActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponDetailsActivity;
import com.valrabex.qinlin.user.oao.OAOMainActivity;
import com.valrabex.qinlin.user.oao.event.OaoPagerChangeEvent;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment is its own refresh and load-more listener, registered on the refresh layout in
 * initView.
 */
public class CouponRedemptionCentreFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshLoadMoreListener {
    private FragmentCouponRedemptionCentreBinding mBinding;
    private CouponRedemptionCentreAdapter mAdapter;
    /**
     * One-based page sent with each list request; onLoadMore raises it before requesting, and a
     * failed load-more steps it back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Total page count, recomputed only when page 1 arrives, so it is 0 until the first list
     * reply.
     */
    private int pageCount;
    /**
     * Position of the last tapped row, or null when nothing is pending. A receive tap sets it so
     * the B2C reply can mark that row, and an item tap sets it so the next onResume refetches held
     * ids.
     */
    private Integer couponIndex;
    private String businessCode;
    /**
     * Held coupon ids, replaced by each ids reply and appended by getCoupon before its request.
     */
    private List<Long> ids = new ArrayList<>();
    /**
     * Created only for B2C and otherwise left null, which is why its users check for null.
     */
    private RVLinearLayoutItemExposureListener exposureListener;

    /**
     * The business code travels in the arguments, which the fragment keeps when it is recreated,
     * so initView can always read it back.
     */
    public static CouponRedemptionCentreFragment newInstance(String businessCode) {
        Bundle bundle = new Bundle();
        bundle.putString("businessCode", businessCode);
        CouponRedemptionCentreFragment fragment = new CouponRedemptionCentreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_coupon_redemption_centre;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // B2C loads held ids first; the ids reply starts the refresh, so the first list page is
        // marked against them.
        if ("B2C".equals(businessCode)) {
            getIds();
        } else {
            mBinding.mRefreshLayout.autoRefresh();
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(getView());
        mBinding.setVariable(5, new OnClickHandler());
        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Must be read before setAdapter, which checks businessCode to decide whether to attach
        // exposure tracking.
        businessCode = getArguments().getString("businessCode");
        setAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the details screen refetches held ids, and that reply refreshes the
        // list from page 1.
        if (couponIndex != null) {
            getIds();
            // Cleared so a later resume does not fetch again.
            couponIndex = null;
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/coupon/customer/coupon/canReceiveList")) {
            CouponRedemptionCentreVo vo = (CouponRedemptionCentreVo) dataVo;
            // mark coupons the user already holds
            if (ids.size() > 0) {
                for (Long id : ids) {
                    if (vo.list != null && vo.list.size() > 0) {
                        for (CouponVo couponVo : vo.list) {
                            if (id.equals(couponVo.id)) {
                                couponVo.isHaveCoupon = true;
                            }

                        }
                    }
                }
            }
            setData(vo);
        } else if (url.contains("api/user/customer/coupon/receive")) {
            // For non-B2C codes, the user is asked whether to use the coupon now, and the list
            // reloads at once without waiting for the answer.
            if (!"B2C".equals(businessCode)) {
                new AlertTipsDialog(_mActivity, false)
                        .setContent("领取优惠券成功，是否立即使用")
                        .setCancel("取消", null)
                        .setConfirm("立即使用", R.color.b2bTextMajor, () -> {
                            // The dialog can outlive the fragment, and a detached fragment has no
                            // activity to start from.
                            if (!isAdded()) {
                                return;
                            }
                            // Each business code goes to its own main screen and posts a tab event
                            // with index 0; the hosting activity then closes.
                            if (TextUtils.equals("B2B", businessCode)) {
                                startActivity(B2BMainActivity.getIntent(_mActivity));
                                EventBus.getDefault().post(new B2BToggleChanged(0));
                            } else if (TextUtils.equals("OAO", businessCode)) {
                                startActivity(OAOMainActivity.getIntent(_mActivity));
                                EventBus.getDefault().post(new OaoPagerChangeEvent(0));
                            } else {
                                startActivity(MainActivity.getIntent(_mActivity));
                                EventBus.getDefault().post(new ToggleChanged(0));
                            }
                            _mActivity.finish();
                        }, true)
                        .show();
                mBinding.mRefreshLayout.autoRefresh();
            } else {
                // For B2C, the tapped row is flagged as held in place instead of reloading, and
                // the pending position is cleared.
                if (couponIndex != null) {
                    CouponVo couponVo = mAdapter.getItem(couponIndex);
                    couponVo.isHaveCoupon = true;
                    mAdapter.notifyItemChanged(couponIndex);
                    couponIndex = null;
                }
            }
        } else if (url.endsWith("api/user/customer/coupon/getUserCouponIds")) {
            UserCouponIdsVo vo = (UserCouponIdsVo) dataVo;
            // The held set is replaced before the refresh starts, so the first page is marked
            // against the fresh ids.
            ids.clear();
            ids.addAll(vo.getIds());
            mBinding.mRefreshLayout.autoRefresh();
        }

    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A reply without a url cannot be matched to a request.
        if (TextUtils.isEmpty(responseInfo.url)) {
            return;
        }
        if (responseInfo.url.contains("api/coupon/customer/coupon/canReceiveList")) {
            // A failed load-more undoes onLoadMore's increment so a retry asks for the same page,
            // and finishLoadMore(false) reports the failure to the layout; a failed first page
            // just ends the refresh.
            if (page > 1) {
                page--;
                mBinding.mRefreshLayout.finishLoadMore(false);
            } else {
                mBinding.mRefreshLayout.finishRefresh();
            }
        } else if (responseInfo.url.endsWith("api/user/customer/coupon/receive")) {
            // drop the id added in getCoupon
            ids.remove(ids.size() - 1);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, which setData reads as "replace" rather than
        // "append".
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised first and compared after: with pageCount 3 and page 3, page becomes
        // 4, no request is sent, and the layout shows no more data. page stays past pageCount
        // until the next refresh resets it.
        page++;
        if (page <= pageCount) {
            getData();
        } else {
            mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void getData() {
        Map<String, Serializable> map = new ArrayMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        presenter.postData("api/coupon/customer/coupon/canReceiveList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), CouponRedemptionCentreVo.class);
    }

    private void getIds() {
        // Sends the current page and pageSize as a JSON string under "data"; the reply replaces
        // the whole held-id list.
        Map map = new ArrayMap();
        map.put("page", page);
        map.put("pageSize", pageSize);
        presenter.postData("api/user/customer/coupon/getUserCouponIds", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", GsonUtils.toJson(map)).get(), UserCouponIdsVo.class);
    }


    private void getCoupon(Long id) {
        // The id is appended before the request, so the held list already counts the coupon; the
        // receive branch of onError removes the last entry again.
        ids.add(id);
        Map<String, Serializable> map = new ArrayMap<>();
        map.put("id", id);
        presenter.postData("api/user/customer/coupon/receive", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), BaseVo.class);
    }

    private void setData(CouponRedemptionCentreVo vo) {
        // Page 1 replaces the adapter's list, and later pages append to it.
        if (page == 1) {
            if (vo.count == 0) {
                mAdapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, "", R.mipmap.icon_get_coupone_empty));
            }
            // Based only on the first page's count; later pages reuse this value.
            pageCount = CommonTools.getTotalPage(vo.count, pageSize);
            mBinding.mRefreshLayout.finishRefresh();
            // The new list goes in 200 ms after the refresh ends, and exposure tracking is reset
            // just before it.
            mBinding.mRefreshLayout.postDelayed(() -> {
                if (exposureListener != null) {
                    exposureListener.resetAll();
                }
                mAdapter.setNewData(vo.list);
            }, 200);
        } else {
            mBinding.mRefreshLayout.finishLoadMore();
            mAdapter.addData(vo.list);
        }
    }

    private void setAdapter() {
        mAdapter = new CouponRedemptionCentreAdapter();
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The use button's current text picks the action, so the adapter's label for that button
        // drives this branch.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CouponVo vo = mAdapter.getItem(position);
            if (view.getId() == R.id.tv_immediate_use) {
                if (view instanceof TextView) {
                    String text = ((TextView) view).getText().toString();
                    if ("立即领取".equals(text)) {
                        // Remembers the row so the B2C receive reply can flag it.
                        couponIndex = position;
                        getCoupon(vo.id);
                    } else if ("立即使用".equals(text)) {

                        // Each rule type of SPECIFY adds its ids as an include filter, and any
                        // other type adds the same ids as an exclusion.
                        ArrayMap<String, ArrayList<String>> filters = new ArrayMap<>();
                        if (vo.applyRules != null) {
                            try {
                                if (!StringUtils.isEmpty(vo.applyRules.getProductData())) {
                                    // This local array shadows the held-id field, which this
                                    // handler leaves unchanged.
                                    String[] ids = vo.applyRules.getProductData().split(",");
                                    // A single specified product id opens that product directly. A
                                    // non-numeric id throws, the catch below swallows it, and the
                                    // search opens with whatever filters were already collected.
                                    if (ids.length == 1 && "SPECIFY".equals(vo.applyRules.getProductType())) {
                                        startActivity(RefactorGoodsDetailActivity.getIntent(_mActivity, Integer.valueOf(ids[0])));
                                        return;
                                    }
                                    if ("SPECIFY".equals(vo.applyRules.getProductType())) {
                                        filters.put("ids", CollectionUtils.newArrayList(ids));
                                    } else {
                                        filters.put("notIds", CollectionUtils.newArrayList(ids));
                                    }

                                }
                                if (!StringUtils.isEmpty(vo.applyRules.getSupplierData())) {
                                    String[] ids = vo.applyRules.getSupplierData().split(",");
                                    // Supplier ids become commonSupplierIds under SPECIFY,
                                    // otherwise notCommonSupplierIds.
                                    if ("SPECIFY".equals(vo.applyRules.getSupplierType())) {
                                        filters.put("commonSupplierIds", CollectionUtils.newArrayList(ids));
                                    } else {
                                        filters.put("notCommonSupplierIds", CollectionUtils.newArrayList(ids));
                                    }
                                }
                                if (!StringUtils.isEmpty(vo.applyRules.getClassData())) {
                                    String[] ids = vo.applyRules.getClassData().split(",");
                                    // Category ids become backedCategoryIds under SPECIFY,
                                    // otherwise notBackedCategoryIds.
                                    if ("SPECIFY".equals(vo.applyRules.getClassType())) {
                                        filters.put("backedCategoryIds", CollectionUtils.newArrayList(ids));
                                    } else {
                                        filters.put("notBackedCategoryIds", CollectionUtils.newArrayList(ids));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Each collected filter becomes one string-list extra; with no rules the
                        // bundle is empty and the search opens with only the coupon.
                        Bundle bundle = new Bundle();
                        for (String key : filters.keySet()) {
                            bundle.putStringArrayList(key, filters.get(key));
                        }
                        startActivity(B2CSearchActivity.getIntent(_mActivity, bundle, vo));
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(CouponDetailsActivity.getIntent(_mActivity, mAdapter.getItem(position)));
            // Setting the index here makes the next onResume, after the details screen closes,
            // refetch held ids.
            couponIndex = position;
        });

        if ("B2C".equals(businessCode)) {
            exposureListener = new RVLinearLayoutItemExposureListener(mBinding.mRecyclerView, new RVLinearLayoutItemExposureListener.IOnExposureListener() {
                @Override
                public void onExposure(Integer positionIn) {

                }

                @Override
                public boolean onUpload(List<Integer> positionIns) {
                    // Each coupon is reported to UMeng at most once, guarded by its isExposure
                    // flag. A lookup that throws at runtime is caught, and that position is
                    // skipped.
                    if (CollectionUtils.isNotEmpty(positionIns)){
                        for (Integer positionIn: positionIns) {
                            if (mAdapter != null && CollectionUtils.isNotEmpty( mAdapter.getData())){
                                try{
                                    CouponVo vo = mAdapter.getItem(positionIn);
                                    if(!vo.isExposure) {
                                        UMengUtil.exposureEvent(_mActivity, "优惠券", vo.name, String.valueOf(vo.id), EventSourceEnum.SOURCE_COUPON.getSource());
                                        mAdapter.getItem(positionIn).isExposure = true;
                                    }
                                }catch (RuntimeException e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Returns true whatever was or wasn't reported.
                    return true;
                }
            });
        }

    }

    /**
     * Holds click targets that the layout reaches through the binding variable set in initView.
     */
    public class OnClickHandler {
        public void myCoupon() {
            // Logged-out users are sent to login instead of to their coupon list.
            if (!WrapperApplication.isLogin()) {
                presenter.login();
            } else {
                startActivity(CouponActivity.getIntent(_mActivity, 0));
            }
        }

    }
}
