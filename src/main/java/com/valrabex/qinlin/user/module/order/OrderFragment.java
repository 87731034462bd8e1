/*
 * Shows an order screen as swipeable child list pages under a tab strip, with the page set and
 * labels chosen by the "type" argument: sales (five pages), shopping (eight) or other (four).
 * initView builds the child fragments and the pager adapter, then initIndicator links the tab
 * strip to the pager and opens the tab stored in the host activity's intent. Tapping the header
 * row flips an arrow and toggles a drop-down popup of three order kinds. Choosing a kind sets the
 * header text, highlights that row, closes the popup and sends the chosen kind to every child page
 * through onActivityResult.
 */
package com.valrabex.qinlin.user.module.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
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

public class OrderFragment extends WrapperMvpFragment<MvpBasePresenter> {
    @BindView(R.id.iv_order_open)
    ImageView mIvOrderOpen;
    @BindView(R.id.mIndicators)
    MagicIndicator mMIndicator;
    @BindView(R.id.mViewPagers)
    SolveViewPager mMViewPager;
    @BindView(R.id.tv_order_type)
    TextView mTvOrderType;

    @BindView(R.id.rl_sales_order)
    RelativeLayout mRlSalesOrder;
    private FragmentContainerHelper subtitleContainerHelper;
    /**
     * Tab labels for the shopping type; its eight entries pair by index with the eight pages built
     * for that type.
     */
    private String[] titles = {"全部", "待支付", "待发货", "待收货", "待评价", "已完成", "退款/售后", "损坏包赔"};
    /**
     * Tab labels for the sales type; its five entries pair by index with the five sales pages.
     */
    private String[] titles1 = {"全部", "待支付", "待发货", "待收货", "已完成"};
    /**
     * Tab labels for the other type; its four entries pair by index with the four other-order
     * pages.
     */
    private String[] titles2 = {"全部", "未结算", "已结算", "已失效"};
    /**
     * Child pages in tab order, filled once in initView; the tab index, the pager position and the
     * label index all refer to the same slot.
     */
    private List<WrapperFragment> liset = new ArrayList<>();
    private ViewPageAdapter mSuppAdpter;
    private PopupWindow mOrderTypePop;
    /**
     * True while the arrow points up; it flips on every open and close of the popup, so each open
     * or close path must flip it exactly once.
     */
    private boolean mOpenSalesOrder;
    /**
     * Set only when the popup content is first built, so it is null until the header row has been
     * tapped once.
     */
    private TextView[] mTvtype;
    private ImageView[] mIvtype;
    public static final int TYPE_ORDER_MALL_SELL = 0x01;//1.销售订单
    public static final int TYPE_ORDER_MALL_BUY = 0x02;//2.购物订单
    public static final int TYPE_ORDER_MALL_OTHER = 0x03;
    /**
     * One of the three TYPE constants; it picks the page set in initView and the label array in
     * the tab adapter.
     */
    private int mType;
    private CommonNavigator titleNavigator;

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    /**
     * Stores the index under "type", which initView reads back; the no-argument factory sets no
     * arguments, so that fragment falls back to the shopping type.
     */
    public static OrderFragment newInstance(int index) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(Bundle bundle) {
        // A missing argument bundle or a missing "type" key both give the shopping type.
        mType = getArguments() != null ? getArguments().getInt("type", TYPE_ORDER_MALL_BUY) : TYPE_ORDER_MALL_BUY;
        if (mType == TYPE_ORDER_MALL_SELL) {
            // The sales pages pass 0, 1, 2, 3 and then 5, one for each of the five sales labels; 5
            // is also the value the shopping list uses for its "completed" tab.
            liset.add(OrderShopFragment.newInstance(0, mType));
            liset.add(OrderShopFragment.newInstance(1, mType));
            liset.add(OrderShopFragment.newInstance(2, mType));
            liset.add(OrderShopFragment.newInstance(3, mType));
            liset.add(OrderShopFragment.newInstance(5, mType));
        } else if (mType == TYPE_ORDER_MALL_BUY){
            liset.add(OrderShopFragment.newInstance(0, mType));
            liset.add(OrderShopFragment.newInstance(1, mType));
            liset.add(OrderShopFragment.newInstance(2, mType));
            liset.add(OrderShopFragment.newInstance(3, mType));
            liset.add(OrderShopFragment.newInstance(4, mType));
            liset.add(OrderShopFragment.newInstance(5, mType));
            // The last two shopping tabs use a different page class, with 1 and 2 as its first
            // argument.
            liset.add(GoodsRefundFragment.newInstance(1, mType));
            liset.add(GoodsRefundFragment.newInstance(2, mType));
        }else if (mType == TYPE_ORDER_MALL_OTHER){
            liset.add(OtherOrderFragment.newInstance(0));
            liset.add(OtherOrderFragment.newInstance(1));
            liset.add(OtherOrderFragment.newInstance(2));
            liset.add(OtherOrderFragment.newInstance(3));
        }
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mSuppAdpter = new ViewPageAdapter(getChildFragmentManager(), liset);
        mMViewPager.setAdapter(mSuppAdpter);
        // The starting tab comes from the activity intent's "tab" extra, 0 if absent; tab clicks
        // write that extra back.
        initIndicator(getActivity().getIntent().getIntExtra("tab",0));
    }


    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void showContentView(String action, BaseVo vo) {

    }

    /**
     * The back icon finishes the host activity; the header row flips the arrow and then toggles
     * the popup, so arrow state and popup visibility change together.
     */
    @OnClick({R.id.title_iv_left, R.id.rl_sales_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left:
                _mActivity.finish();
                break;
            case R.id.rl_sales_order:
                showSelectedOrderType();
                showOrderType();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 在开关快捷订单的时候修改箭头的方向
     */
    private void showSelectedOrderType() {
        mOpenSalesOrder = !mOpenSalesOrder;
        mIvOrderOpen.setImageDrawable(UIUtils.getDrawable(mOpenSalesOrder ? R.mipmap.menu_up : R.mipmap.down_arrow));
    }

    private void initIndicator(int tab) {
        // Adjust mode is on only for the other type, so its four tabs share the width evenly,
        // while the longer lists scroll sideways.
        titleNavigator = new CommonNavigator(_mActivity);
        titleNavigator.setAdjustMode(mType==TYPE_ORDER_MALL_OTHER);
        titleNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Picks the same label array as getTitleView, so the tab count matches the number
                // of pages built for that type.
                return mType == TYPE_ORDER_MALL_SELL ? titles1.length : mType == TYPE_ORDER_MALL_BUY ? titles.length : titles2.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                MyClipPagerTitleView simplePagerTitleView = new MyClipPagerTitleView(context);
                simplePagerTitleView.setText(mType == TYPE_ORDER_MALL_SELL ? titles1[i] : mType == TYPE_ORDER_MALL_BUY ? titles[i] :titles2[i]);
                simplePagerTitleView.setSize(12, 15);
                simplePagerTitleView.setPadding(AutoUtils.getPercentWidthSize(34), 0, AutoUtils.getPercentWidthSize(34), 0);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(_mActivity, R.color.textMajor));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(_mActivity, R.color.textMain));
                // Besides switching the page, the tap stores the index in the activity intent so a
                // later initView in the same activity starts on this tab.
                simplePagerTitleView.setOnClickListener(view -> {
                    mMViewPager.setCurrentItem(i);
                    getActivity().getIntent().putExtra("tab",i);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(_mActivity, R.color.oaoTextGoodsRed));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                return indicator;
            }
        });
        mMIndicator.setNavigator(titleNavigator);
        subtitleContainerHelper = new FragmentContainerHelper(mMIndicator);
        // Swipes are passed to the helper, which moves the indicator and title highlight to the
        // new page.
        mMViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                subtitleContainerHelper.handlePageSelected(position);
            }
        });
        // The navigator is told directly because setCurrentItem on the pager's current item, for
        // example tab 0 on a fresh pager, reports no page change, and without this call the first
        // tab would stay unhighlighted.
        titleNavigator.onPageSelected(tab);
        mMViewPager.setCurrentItem(tab);
    }
    /**
     * Ignored before the views are bound (pager null) or when the position is past the last page;
     * otherwise scrolls to it with animation.
     */
    public void setTab(int position) {
        if(mMViewPager!=null&&position<liset.size()) {
            mMViewPager.setCurrentItem(position, true);
        }
    }

    /**
     * 订单类型弹窗
     */
    private void showOrderType() {
        // The popup and its row arrays are built on the first tap and reused afterwards.
        if (mOrderTypePop == null) {
            mOrderTypePop = new PopupWindow();
            mOrderTypePop.setFocusable(false);
            mOrderTypePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mOrderTypePop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mOrderTypePop.setContentView(getHelperView(null, R.layout.dialog_order_type, new OnViewHelper() {
                @Override
                public void help(ViewHelper helper) {
                    // Row slots 0, 1 and 2 here are the positions that showSelectedOrdertype
                    // highlights.
                    mTvtype = new TextView[]{(TextView) helper.getView(R.id.tv_all_order_one), (TextView) helper.getView(R.id.tv_all_order_two), (TextView) helper.getView(R.id.tv_all_order_three)};
                    mIvtype = new ImageView[]{(ImageView) helper.getView(R.id.iv_all_order_one), (ImageView) helper.getView(R.id.iv_all_order_two), (ImageView) helper.getView(R.id.iv_all_order_three)};
                    helper.setOnClickListener(R.id.tv_dismiss, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing from the dismiss control also flips the arrow so it points
                            // down again.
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


            }));
            mOrderTypePop.setBackgroundDrawable(new BitmapDrawable());
        }
        // A second tap on the header row closes an open popup instead of showing another.
        if (mOrderTypePop.isShowing()) {
            mOrderTypePop.dismiss();
        } else {
            // Below Android N the MATCH_PARENT height is kept; from N on, the height is set to the
            // space under the anchor, e.g. a 1920 px tall screen, anchor top at 300 and anchor
            // height 120 give 1920 − (300 + 120) = 1500.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mOrderTypePop.showAsDropDown(mRlSalesOrder, 0, 0);
            } else {
                int[] location = new int[2];
                mRlSalesOrder.getLocationOnScreen(location);
                int y = location[1];
                int height = _mActivity.getResources().getDisplayMetrics().heightPixels - (y + mRlSalesOrder.getHeight());
                mOrderTypePop.setHeight(height);
                mOrderTypePop.showAsDropDown(mRlSalesOrder, 0, 0);
            }
        }
    }

    /**
     * 选择订单类型
     *
     * @param postion
     */
    private void showSelectedOrdertype(int postion) {
        // Only the chosen row gets orange text and a visible check icon; the other rows go back to
        // normal text with their icons gone.
        for (int i = 0; i < mTvtype.length; i++) {
            if (i == postion) {
                mTvtype[i].setTextColor(UIUtils.getColor(R.color.color_orange));
                mIvtype[i].setVisibility(View.VISIBLE);
            } else {
                mTvtype[i].setTextColor(UIUtils.getColor(R.color.textMain));
                mIvtype[i].setVisibility(View.GONE);
            }
        }
        // Closing here and flipping the arrow keeps the arrow in step with the popup.
        mOrderTypePop.dismiss();
        showSelectedOrderType();
        // Every page gets an Intent whose "type" is 3 (TYPE_ORDER_MALL_OTHER) for row 0, and
        // otherwise the row number itself, so row 1 sends 1 and row 2 sends 2; request and result
        // codes are both 0.
        for (int i = 0; i < liset.size(); i++) {
            Intent intent = new Intent();
            if (postion == 0) {
                intent.putExtra("type", OrderFragment.TYPE_ORDER_MALL_OTHER);
            } else {
                intent.putExtra("type", postion);
            }
            liset.get(i).onActivityResult(0, 0, intent);
        }
    }
}
