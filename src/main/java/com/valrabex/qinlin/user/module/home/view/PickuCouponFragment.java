/*
 * Shows one page of claimable vouchers for an order id and lets the user claim them. The type and
 * oid are read from arguments in initView, but the list is only fetched in onLazyInitView, where
 * the type chooses the coupon or cash endpoint. Both list results and claim results arrive in
 * showContentView. A PickUpCouponVo fills the adapter, while any other BaseVo counts as a
 * successful claim, which posts CouponChanged and fetches the list again with the same oid.
 * mParams is shared by the list and claim requests, so each request clears it before adding its
 * own key.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.CouponChanged;
import com.valrabex.qinlin.user.module.home.adapter.PickupAdapter;
import com.valrabex.qinlin.user.module.home.vo.PickUpCouponVo;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;

public class PickuCouponFragment extends WrapperMvpFragment<MvpBasePresenter> {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private PickupAdapter mAdapter;
    /**
     * Request parameters reused for every call. The map is created in onLazyInitView, so the claim
     * click handler depends on that having run first.
     */
    private ArrayMap<String, Serializable> mParams;
    private int mType;//优惠券type 1 优惠券 2 现金券
    /**
     * Order id from the hosting activity, sent as "oid" on every list fetch.
     */
    private String mOid;

    /**
     * Puts type and oid into the arguments bundle. initView reads them back through getArguments()
     * with no null check, so the fragment must be created through this factory.
     */
    public static PickuCouponFragment newInstance(int type, String oid) {
        PickuCouponFragment fragment = new PickuCouponFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("oid", oid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_recycler;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mType = getArguments().getInt("type");
        mOid = getArguments().getString("oid");
        mAdapter = new PickupAdapter(mType);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first row gets a 30 px top inset and every row gets a 25 px bottom inset.
                // Rows therefore start 30 px below the list top and then sit 25 px apart, since
                // later rows add no top inset. The left inset of 25 and right inset of 20 apply to
                // all rows.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(25, 30, 20, 25);
                } else {
                    outRect.set(25, 0, 20, 25);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The details text and the details icon both open the same dialog, showing the
                // row's remark.
                if (view.getId() == R.id.tv_view_details || view.getId() == R.id.iv_details) {
                    showCouponDetails(mAdapter.getItem(position).remark);
                } else if (view.getId() == R.id.btn_pickup) {
                    // A claim sends only the row's code, so the oid left from the list fetch is
                    // cleared first. The result comes back through showContentView as a plain
                    // BaseVo.
                    mParams.clear();
                    mParams.put("code", mAdapter.getItem(position).code);
                    presenter.getData("api/promo_voucher/recevice", mParams, BaseVo.class);
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mParams = new ArrayMap<>();
        mParams.put("oid", mOid);
        // TYPE_COUPON picks the coupon endpoint. Any other type, including TYPE_CASH, falls
        // through to the cash endpoint.
        presenter.getData(mType == PickupCouponActivity.TYPE_COUPON ? "api/promo_voucher/coupon" : "api/promo_voucher/cash", mParams, PickUpCouponVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof PickUpCouponVo) {
            PickUpCouponVo pickUpCouponVo = (PickUpCouponVo) dataVo;
            mAdapter.setNewData(pickUpCouponVo.list);
            // setNewData runs before this check, so an empty result clears the old rows before the
            // empty view is attached.
            if (pickUpCouponVo.list.size() == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, "暂无记录", -1));
            }
        } else {
            // Any response that is not a list is treated as a claim result. After notifying
            // subscribers through EventBus, the list is fetched again with only the oid, so the
            // page shows the server's updated list.
            showToast("领取成功");
            EventBus.getDefault().post(new CouponChanged());
            mParams.clear();
            mParams.put("oid", mOid);
            presenter.getData(mType == PickupCouponActivity.TYPE_COUPON ? "api/promo_voucher/coupon" : "api/promo_voucher/cash", mParams, PickUpCouponVo.class);
        }
    }

    void showCouponDetails(final String details) {
        new WrapperDialog(_mActivity) {
            @Override
            public int getLayoutRes() {
                return R.layout.dialog_coupon_details;
            }

            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                // The dialog is centered at a scaled width of 585 with wrapped height. The
                // transparent window background leaves the layout's own background to define the
                // visible shape.
                window.setLayout(AutoUtils.getPercentWidthSize(585), FrameLayout.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setText(R.id.tv_content, details);
                helper.setOnClickListener(R.id.iv_dismiss, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }.show();
    }
}
