package com.valrabex.qinlin.user.module.b2c.view.order;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.module.b2b.view.B2BOrderFragment;
import com.valrabex.qinlin.user.module.b2c.view.OrderSearchActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderChildFragment;
import com.valrabex.qinlin.user.utils.MenuPopUtils;
import com.valrabex.qinlin.user.widget.StatusBarView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.utils.StatusBarUtils;

/**
 * 订单管理
 */
public class RefactorOrderFragment extends WrapperMvpFragment<MvpBasePresenter> {
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_sell)
    TextView tv_sell;
    @BindView(R.id.tv_other)
    TextView tv_other;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_menu_pop_order)
    ImageView iv_menu_pop_order;
    @BindView(R.id.common_status_bar)
    StatusBarView common_status_bar;

    private CommonTabAdapter adapter;
    List<WrapperMvpFragment> list;
    /**
     * Sets the number of tabs: one page in B2C mode, three otherwise.
     */
    private boolean isB2c;
    /**
     * The starting page index. It is read from the host activity's Intent, not from this
     * fragment's arguments.
     */
    private int type;

    public static RefactorOrderFragment newInstance() {
        return newInstance(false);
    }

    /**
     * isB2c is kept in the arguments so it is still there when the fragment is recreated.
     */
    public static RefactorOrderFragment newInstance(boolean isB2c) {
        Bundle args = new Bundle();
        args.putBoolean("isB2c", isB2c);
        RefactorOrderFragment fragment = new RefactorOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isB2c = getArguments().getBoolean("isB2c");
        // In B2C mode only page 0 exists. ViewPager clamps a larger index to the last page.
        type = getActivity().getIntent().getIntExtra("type", 0);
        iv_back.setVisibility(isB2c ? View.GONE : View.VISIBLE);
        list = initOrders();
        adapter = new CommonTabAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count, so all order pages stay alive while switching tabs. For
        // example, 3 pages give a limit of 3.
        mViewPager.setOffscreenPageLimit(list.size());
        // This is registered before setCurrentItem, so a non-zero starting page restyles the tabs
        // through onPageSelected. Starting on page 0 causes no selection change and keeps the
        // layout's own tab styling.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setCurrentItem(type, true);
        if (isB2c) {
            // In B2C mode only the buy tab stays visible. Disabled, it no longer receives clicks.
            tv_buy.setEnabled(false);
            tv_sell.setVisibility(View.GONE);
            tv_other.setVisibility(View.GONE);
            iv_menu_pop_order.setVisibility(View.VISIBLE);
            common_status_bar.setBackgroundColor(UIUtils.getColor(R.color.colorFore));
            common_status_bar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the fragment is attached, when _mActivity is
        // still null.
        if (isVisibleToUser && _mActivity != null) StatusBarUtils.setDarkMode(_mActivity);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_buy, R.id.tv_sell, R.id.tv_other, R.id.iv_back, R.id.iv_menu_pop_order, R.id.iv_search})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.finish();
                break;
            case R.id.tv_buy:
                // The indices 0, 1 and 2 must follow the page order built in initOrders. In B2C
                // mode the tabs for 1 and 2 are hidden.
                mViewPager.setCurrentItem(0, true);
                break;
            case R.id.tv_sell:
                mViewPager.setCurrentItem(1, true);
                break;
            case R.id.tv_other:
                mViewPager.setCurrentItem(2, true);
                break;
            case R.id.iv_menu_pop_order:
                MenuPopUtils.showNormalDialog(_mActivity, iv_menu_pop_order, false, null);
                break;
            case R.id.iv_search:
                startActivity(OrderSearchActivity.getIntent(_mActivity));
                break;
        }
    }

    @Override
    public void showContentView(String requestCode, BaseVo result) {

    }

    /**
     * The position-to-tab mapping mirrors the order in initOrders. Positions outside 0–2 change no
     * tab.
     */
    private void setSelect(int position) {
        switch (position) {
            case 0:
                setTitle(tv_buy, true);
                setTitle(tv_sell, false);
                setTitle(tv_other, false);
                break;
            case 1:
                setTitle(tv_buy, false);
                setTitle(tv_sell, true);
                setTitle(tv_other, false);
                break;
            case 2:
                setTitle(tv_buy, false);
                setTitle(tv_sell, false);
                setTitle(tv_other, true);
                break;
        }
    }

    private void setTitle(TextView view, boolean isSelect) {
        // A selected tab is 17sp, bold, textMain. Unselected tabs are 14sp, normal, textMajor.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelect ? 17 : 14);
        view.setTextColor(ContextCompat.getColor(_mActivity, isSelect ? R.color.textMain : R.color.textMajor));
        view.setTypeface(Typeface.SANS_SERIF, isSelect ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * The order of this list fixes the page indices used by click and setSelect. B2C mode gets
     * only the first page.
     */
    private List<WrapperMvpFragment> initOrders() {
        List<WrapperMvpFragment> list = new ArrayList<>();
        list.add(RefactorOrderChildFragment.newInstance(2));//采购
        if (!isB2c) {
            list.add(B2BOrderFragment.newInstance("B2B"));//销售
            list.add(RefactorOrderChildFragment.newInstance(3));//其他
        }
        return list;
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_refactor_order_new;
    }
}
