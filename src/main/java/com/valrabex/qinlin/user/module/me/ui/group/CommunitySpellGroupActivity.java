/*
 * Hosts a two-page swipeable screen of SpellGroupFragment instances built with 0 and 1, and styles
 * two header labels and two marker views to match the page on show. initView builds the pager and
 * applies the first page's styling directly. After that, every page change reaches setSelect
 * through the pager listener, whether it comes from a swipe or from a header tap in onViewClicked.
 * mTab is the shared state: it records the index last styled, so a repeated selection does
 * nothing.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.component.SolveViewPager;

/**
 * 社区拼团
 *
 */
public class CommunitySpellGroupActivity extends WrapperMvpActivity {

    @BindView(R.id.mViewPager)
    SolveViewPager mViewPager;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.tv_history)
    TextView tv_history;
    @BindView(R.id.group_view)
    View group_view;
    @BindView(R.id.history_view)
    View history_view;

    CommonTabAdapter adapter;
    String[] titles = {"社区拼团", "历史拼团"};
    private int mTab;

    /**
     * Builds a launch intent with no extras, so an activity started this way reads no 'tab' value
     * and mTab starts at -1.
     */
    public static Intent getIntent(Activity activity) {
        return new Intent(activity, CommunitySpellGroupActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_community_spell_group;
    }

    /**
     * List order fixes the page indices: position 0 holds the fragment created with 0 and position
     * 1 the one created with 1, matching the cases in onViewClicked and setSelect.
     */
    private List<WrapperMvpFragment> initSpellGroup() {
        List<WrapperMvpFragment> fragments = new ArrayList<>();
        fragments.add(SpellGroupFragment.newInstance(0));
        fragments.add(SpellGroupFragment.newInstance(1));
        return fragments;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Reads the 'tab' extra with -1 as the default. Any value other than 0 lets the
        // setSelect(0) call below apply the first page's styling, while 0 makes it return early.
        mTab = getIntent().getIntExtra("tab", -1);
        List<WrapperMvpFragment> fragments = initSpellGroup();
        adapter = new CommonTabAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count (2) keeps both fragments retained while the user
        // switches pages.
        mViewPager.setOffscreenPageLimit(fragments.size());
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
        // ViewPager does not report its initial page through onPageSelected, so page 0's header
        // styling is applied here.
        setSelect(0);
    }

    /**
     * Header taps only move the pager with a smooth scroll; the styling arrives through
     * onPageSelected, so taps and swipes share one path.
     */
    @OnClick({R.id.iv_csg_back, R.id.tv_group, R.id.tv_history, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_csg_back:
                finish();
                break;
            case R.id.tv_group:
                mViewPager.setCurrentItem(0, true);
                break;
            case R.id.tv_history:
                mViewPager.setCurrentItem(1, true);
                break;
            case R.id.iv_right:
                startActivity(SpellGroupOrderActivity.getIntent(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    /**
     * The active label becomes 17dp in textMain with its marker visible, and the other drops to
     * 14dp in textLesser with its marker gone. Returns at once when poi equals mTab; any index
     * other than 0 or 1 still updates mTab but changes no view.
     */
    private void setSelect(int poi) {
        if (mTab == poi) {
            return;
        }
        mTab = poi;
        switch (poi) {
            case 0: {
                tv_group.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                tv_group.setTextColor(ContextCompat.getColor(this, R.color.textMain));
                tv_history.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_history.setTextColor(ContextCompat.getColor(this, R.color.textLesser));
                group_view.setVisibility(View.VISIBLE);
                history_view.setVisibility(View.GONE);
            }
            break;
            case 1: {
                tv_group.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_group.setTextColor(ContextCompat.getColor(this, R.color.textLesser));
                tv_history.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                tv_history.setTextColor(ContextCompat.getColor(this, R.color.textMain));
                group_view.setVisibility(View.GONE);
                history_view.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    @Override
    protected int getTitleState() {
        return -1;
    }
}
