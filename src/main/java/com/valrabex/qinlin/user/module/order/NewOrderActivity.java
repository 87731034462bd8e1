/*
 * Shows order lists in a two-page ViewPager, one OrderFragment per page, with header TextViews
 * acting as tabs. The "type" extra picks the starting page. Header clicks move the pager, and page
 * changes restyle the headers through setSelect. Because getIntent adds FLAG_ACTIVITY_CLEAR_TOP, a
 * new request for this activity can arrive in onNewIntent. There a valid type and tab switch the
 * page and forward the tab to that page's OrderFragment.
 */
package com.valrabex.qinlin.user.module.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.ArrayList;
import java.util.List;

public class NewOrderActivity extends WrapperMvpActivity<MvpBasePresenter> {
  /**
   * Index of the current pager page, taken from the "type" extra and updated by setSelect.
   */
  private int mType;
  private int mTab;
  List<WrapperMvpFragment> list;
  private CommonTabAdapter adapter;
  @BindView(R.id.mViewPager)
  ViewPager mViewPager;

  @BindView(R.id.tv_buy)
  TextView tv_buy;

  @BindView(R.id.tv_sell)
  TextView tv_sell;

  @BindView(R.id.tv_other)
  TextView tv_other;

  public static Intent getIntent(Context context) {
    return new Intent(context, NewOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }
  public static Intent getIntent(Context context,int type,int tab) {
    return new Intent(context, NewOrderActivity.class).putExtra("type",type).putExtra("tab",tab).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }
  @Override
  public int getViewLayout() {
    return R.layout.activity_order_new;
  }

  @Override
  protected int getTitleState() {
    return -1;
  }

  @Override
  protected void loadData(Bundle savedInstanceState, Intent intent) {

  }



  @Override
  protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
    mType =getIntent().getIntExtra("type",0);
    mTab =getIntent().getIntExtra("tab",0);
    list =initOrders();
    adapter=new CommonTabAdapter(getSupportFragmentManager(),list );
    mViewPager.setAdapter(adapter);
    // Keeping every page alive lets onNewIntent reach either fragment directly through list.
    mViewPager.setOffscreenPageLimit(list.size());
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int position) {
        setSelect(position);
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
    // When mType is 0 the pager is already on page 0, so onPageSelected does not run and the
    // headers keep their layout styles.
    mViewPager.setCurrentItem(mType, true);

  }




  @Override
  public void showContentView(String url, BaseVo dataVo) {

  }

  @OnClick({R.id.iv_back, R.id.tv_buy, R.id.tv_sell, R.id.tv_other}) public void click(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
        case R.id.tv_buy:
        // tv_buy goes to page 0 and tv_other to page 1, matching the order built in initOrders.
        mViewPager.setCurrentItem(0, true);
        break;

        case R.id.tv_other:
        mViewPager.setCurrentItem(1, true);
        break;

    }
  }

  /**
   * Index 0 highlights tv_buy and 1 highlights tv_other; tv_sell stays unselected, and other
   * indices leave all styles untouched.
   */
  private void setSelect(int type) {
    mType=type;
    switch (type) {
      case 0:
        setTitle(tv_buy, true);
        setTitle(tv_sell, false);
        setTitle(tv_other, false);
        break;
        case 1:
        setTitle(tv_buy, false);
        setTitle(tv_sell, false);
        setTitle(tv_other, true);
        break;
    }
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The one-argument getIntent carries no extras, so such an intent only brings the activity to
    // the front.
    int type=intent.getIntExtra("type",-1);
    int tab =intent.getIntExtra("tab",-1);
    if (type==-1||tab==-1) {
      return;
    }
    // The page is switched before the tab is forwarded. The cast holds because initOrders puts
    // only OrderFragment instances in list.
    if (mViewPager!=null&&adapter!=null&&type<mViewPager.getChildCount()) {
      mViewPager.setCurrentItem(type);
      ((OrderFragment)list.get(type)).setTab(tab);
    }



  }

  private void setTitle(TextView view, boolean isSelect) {
    // A selected header is 17sp, bold and textMain; an unselected one is 14sp, normal and
    // textMajor.
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP,isSelect?17:14);
    view.setTextColor(ContextCompat.getColor(mActivity,isSelect? R.color.textMain:R.color.textMajor));
    view.setTypeface(Typeface.SANS_SERIF, isSelect?Typeface.BOLD:Typeface.NORMAL);
  }

  private List<WrapperMvpFragment> initOrders() {
    List<WrapperMvpFragment> list = new ArrayList<>();

    // The list index is the page index, which is what the "type" extra and the header clicks refer
    // to.
    list.add(OrderFragment.newInstance(2));
    list.add(OrderFragment.newInstance(3));
    return list;
  }


}
