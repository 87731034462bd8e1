/*
 * Shows one kind of order list as swipeable tab pages under a title indicator, plus a popup for
 * picking an order category. The kind (sales, purchase or other) comes from the "type" argument.
 * initView builds the page fragments for that type, attaches them to the ViewPager and calls
 * initIndicator. initIndicator ties the title strip to the pager and selects the tab stored in the
 * activity intent. Tapping the sales-order row toggles the arrow icon and the popup together.
 * Choosing a popup row highlights it, closes the popup and forwards the choice to every page
 * fragment through onActivityResult.
 */
package com.valrabex.qinlin.user.module.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adpter.viewpage.ViewPageAdapter;
import com.valrabex.qinlin.user.widget.MyClipPagerTitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.listener.OnViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperFragment;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RefactorOrderChildFragment extends WrapperMvpFragment<MvpBasePresenter> {
    /**
     * Values of the "type" argument. When the argument is missing, initView defaults to
     * TYPE_ORDER_MALL_BUY.
     */
    public static final int TYPE_ORDER_MALL_SELL = 1;//销售订单
    public static final int TYPE_ORDER_MALL_BUY = 2;//购物订单
    public static final int TYPE_ORDER_MALL_OTHER = 3;//其他订单
    @BindView(R.id.iv_order_open)
    ImageView mIvOrderOpen;
    @BindView(R.id.rl_sales_order)
    RelativeLayout mRlSalesOrder;
    @BindView(R.id.tv_order_type)
    TextView mTvOrderType;
    @BindView(R.id.mIndicators)
    MagicIndicator mMIndicator;
    @BindView(R.id.mViewPagers)
    SolveViewPager mMViewPager;
    private ViewPageAdapter mSuppAdpter;
    /**
     * True while the popup arrow points up. showSelectedOrderType flips it, and every open and
     * close path calls that method once.
     */
    private boolean mOpenSalesOrder;//销售订单
    private CommonNavigator titleNavigator;
    /**
     * Each title array matches, one to one, the pages initView builds: titles1 for sales, titles
     * for purchase and titles2 for other. getCount and getTitleView pick the same array, so a new
     * page needs a matching title.
     */
    private String[] titles = new String[]{"全部", "待支付", "待发货", "待收货", "交易成功"};
    private String[] titles1 = new String[]{"全部", "待支付", "待发货", "待收货","已完成"};
    private String[] titles2 = new String[]{"全部", "未结算", "已结算", "已失效"};
    /**
     * Page fragments in tab order. The ViewPager adapter and the bounds check in setTab both use
     * this list.
     */
    private List<WrapperFragment> liset = new ArrayList<>();
    private int mType;
    /**
     * Filled when the popup content is built. showSelectedOrdertype indexes both arrays in
     * parallel by popup row.
     */
    private TextView[] mTvtype;
    private ImageView[] mIvtype;
    private PopupWindow mOrderTypePop;

    public RefactorOrderChildFragment() {

    }

    public static RefactorOrderChildFragment newInstance() {
        return new RefactorOrderChildFragment();
    }

    public static RefactorOrderChildFragment newInstance(int type) {
        RefactorOrderChildFragment fragment = new RefactorOrderChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mType = getArguments() != null ? getArguments().getInt("type", TYPE_ORDER_MALL_BUY) : TYPE_ORDER_MALL_BUY;
        if (mType == TYPE_ORDER_MALL_SELL) {
            // Sales pages get status codes 0, 1, 2, 3 and 5, one per title; code 4 is not used.
            liset.add(RefactorOrderShopFragment.newInstance(0, mType));
            liset.add(RefactorOrderShopFragment.newInstance(1, mType));
            liset.add(RefactorOrderShopFragment.newInstance(2, mType));
            liset.add(RefactorOrderShopFragment.newInstance(3, mType));
            liset.add(RefactorOrderShopFragment.newInstance(5, mType));
        } else if (mType == TYPE_ORDER_MALL_BUY) {
            // Purchase pages use the same five codes as sales, differing only in the type passed
            // along.
            liset.add(RefactorOrderShopFragment.newInstance(0, mType));
            liset.add(RefactorOrderShopFragment.newInstance(1, mType));
            liset.add(RefactorOrderShopFragment.newInstance(2, mType));
            liset.add(RefactorOrderShopFragment.newInstance(3, mType));
            liset.add(RefactorOrderShopFragment.newInstance(5, mType));
        } else if (mType == TYPE_ORDER_MALL_OTHER) {
            // The other-order type has four pages with codes 0 to 3, matching the four entries of
            // titles2.
            liset.add(RefactorOtherOrderFragment.newInstance(0));
            liset.add(RefactorOtherOrderFragment.newInstance(1));
            liset.add(RefactorOtherOrderFragment.newInstance(2));
            liset.add(RefactorOtherOrderFragment.newInstance(3));
        }
        // The child fragment manager is used so that this fragment owns the pages.
        mSuppAdpter = new ViewPageAdapter(getChildFragmentManager(), liset);
        mMViewPager.setAdapter(mSuppAdpter);
        // The starting tab comes from the activity's intent, which the title click handler
        // updates. So the last tapped tab is restored when this view is rebuilt.
        int tab = getActivity().getIntent().getIntExtra("tab", 0);
        initIndicator(tab);
    }

    @OnClick({R.id.title_iv_left, R.id.rl_sales_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left:
                _mActivity.finish();
                break;
            case R.id.rl_sales_order://选择订单类型
                showSelectedOrderType();
                // The arrow flips first and then the popup toggles. Both run on every tap, so they
                // stay in step.
                showOrderType();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    private void showSelectedOrderType() {
        mOpenSalesOrder = !mOpenSalesOrder;
        Drawable arrow = UIUtils.getDrawable(mOpenSalesOrder ? R.mipmap.menu_up : R.mipmap.down_arrow);
        mIvOrderOpen.setImageDrawable(arrow);
    }


    private void initIndicator(int tab) {
        titleNavigator = new CommonNavigator(_mActivity);
        // Adjust mode spreads the titles across the full width. It is on only for the four-tab
        // other-order set.
        titleNavigator.setAdjustMode(mType == TYPE_ORDER_MALL_OTHER);
        titleNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mType == TYPE_ORDER_MALL_SELL ? titles1.length : mType == TYPE_ORDER_MALL_BUY ? titles.length : titles2.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyClipPagerTitleView clipPagerTitleView = new MyClipPagerTitleView(context);
                clipPagerTitleView.setText(mType == TYPE_ORDER_MALL_SELL ? titles1[index] : mType == TYPE_ORDER_MALL_BUY ? titles[index] : titles2[index]);
                clipPagerTitleView.setSize(12, 15);
                clipPagerTitleView.setPadding(AutoUtils.getPercentWidthSize(34), 0, AutoUtils.getPercentWidthSize(34), 0);
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(_mActivity, R.color.textMajor));
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(_mActivity, R.color.textMain));
                // Tapping a title moves the pager and records the index in the activity intent. A
                // swipe moves the indicator through the page listener but does not update the
                // intent.
                clipPagerTitleView.setOnClickListener(v -> {
                    mMViewPager.setCurrentItem(index);
                    getActivity().getIntent().putExtra("tab", index);
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(_mActivity, R.color.baseBrand1));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                return indicator;
            }
        });
        mMIndicator.setNavigator(titleNavigator);
        subtitleContainerHelper = new FragmentContainerHelper(mMIndicator);

        // Keeps the indicator in step whether the page changes by swipe or by setCurrentItem.
        mMViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                subtitleContainerHelper.handlePageSelected(position);
            }
        });
        // Both calls are needed at start. The navigator is told directly, and setCurrentItem moves
        // the pager, whose listener also updates the helper when tab is not 0.
        titleNavigator.onPageSelected(tab);
        mMViewPager.setCurrentItem(tab);

    }

    /**
     * Assigned in initIndicator and used only by the page listener registered there.
     */
    private FragmentContainerHelper subtitleContainerHelper;

    public void setTab(int tab) {
        // Ignored until initView has bound the pager, and when tab is past the last page.
        if (mMViewPager != null && tab < liset.size()) {
            mMViewPager.setCurrentItem(tab,true);
        }
    }

    private void showOrderType() {
        // The popup and its content are built once and reused; later taps only show or dismiss it.
        if (mOrderTypePop == null) {
            mOrderTypePop = new PopupWindow();
            mOrderTypePop.setFocusable(false);
            mOrderTypePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mOrderTypePop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // The help callback fills mTvtype and mIvtype and wires the rows. Each row sets the
            // header label and passes its row index to showSelectedOrdertype.
            View view = getHelperView(null, R.layout.dialog_order_type, new OnViewHelper() {
                @Override
                public void help(ViewHelper helper) {
                    mTvtype = new TextView[]{helper.getView(R.id.tv_all_order_one), helper.getView(R.id.tv_all_order_two), helper.getView(R.id.tv_all_order_three)};
                    mIvtype = new ImageView[]{helper.getView(R.id.iv_all_order_one), helper.getView(R.id.iv_all_order_two), helper.getView(R.id.iv_all_order_three)};
                    helper.setOnClickListener(R.id.tv_dismiss, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing with the dismiss button also flips the arrow back.
                            mOrderTypePop.dismiss();
                            showSelectedOrderType();
                        }
                    });
                    helper.setOnClickListener(R.id.rl_all_order_one, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mTvOrderType.setText("全部订单");
                            showSelectedOrdertype(0);
                        }
                    });
                    helper.setOnClickListener(R.id.rl_all_order_two, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mTvOrderType.setText("销售订单");
                            showSelectedOrdertype(1);
                        }
                    });
                    helper.setOnClickListener(R.id.rl_all_order_three, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mTvOrderType.setText("购物订单");
                            showSelectedOrdertype(2);
                        }
                    });
                }
            });
            mOrderTypePop.setContentView(view);
            mOrderTypePop.setBackgroundDrawable(new BitmapDrawable());
        }
        if (mOrderTypePop.isShowing()) {
            mOrderTypePop.dismiss();
        } else {

            // Below Android 7.0, the window is shown as a drop-down at its full match-parent
            // height.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                //7.0以下
                mOrderTypePop.showAsDropDown(mRlSalesOrder, 0, 0);
            } else {
                //7.0以上
                int[] location = new int[2];
                mRlSalesOrder.getLocationOnScreen(location);
                int y = location[1];
                DisplayMetrics outMetrics = _mActivity.getResources().getDisplayMetrics();
                // On 7.0 and later, the height is set to the space below the anchor row. For
                // example, a row with top at y 300 and height 120 on a 1920-pixel screen gives
                // 1920 - 420 = 1500.
                final int pophight = outMetrics.heightPixels - (y + mRlSalesOrder.getHeight());
                mOrderTypePop.setHeight(pophight);
                mOrderTypePop.showAsDropDown(mRlSalesOrder, 0, 0);
            }


        }
    }


    private void showSelectedOrdertype(int postion) {
        // Only the chosen row turns orange and shows its icon; every other row is reset.
        for (int i = 0; i < mTvtype.length; i++) {
            if (i == postion) {
                mTvtype[i].setTextColor(UIUtils.getColor(R.color.color_orange));
                mIvtype[i].setVisibility(View.VISIBLE);
            } else {
                mTvtype[i].setTextColor(UIUtils.getColor(R.color.textMain));
                mIvtype[i].setVisibility(View.GONE);
            }
        }
        mOrderTypePop.dismiss();
        // The popup has just closed, so the arrow is flipped back to match.
        showSelectedOrderType();
        // Every page gets an intent whose "type" extra encodes the choice: row 0 sends 3, and rows
        // 1 and 2 send their own index. It arrives through onActivityResult with request and
        // result codes 0, so a page sees the choice only there.
        for (int j = 0; j < liset.size(); j++) {
            Intent intent = new Intent();
            if (postion == 0) {
                intent.putExtra("type", 3);
            } else {
                intent.putExtra("type", postion);
            }
            liset.get(j).onActivityResult(0, 0, intent);
        }
    }
}
