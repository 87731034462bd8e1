/*
 * Fetches the sub-categories under one fixed parent category and shows each one as a tab, whose
 * page is a CollegeRecommendedCourseFragment built from that sub-category's Id. initView reads an
 * optional preselected category id from the intent, and loadData asks the presenter for the
 * sub-class list. showContentView builds the titles and fragments when that response arrives.
 * initIndicator then links a MagicIndicator navigator to the SolveViewPager, so tapping a title
 * moves the pager and a settled page moves the indicator, and finally opens the tab whose Id
 * matched the requested category.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegePresenter;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeSubClassVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Describe:推荐课程
 */
public class CollegeRecommendedCourseActivity extends WrapperMvpActivity<CollegePresenter> {
    /**
     * Tab strip. It gets its navigator only in initIndicator, which runs after a non-empty
     * sub-class list has loaded.
     */
    @BindView(R.id.crcIndicator)
    MagicIndicator crcIndicator;
    @BindView(R.id.crcViewPager)
    SolveViewPager crcViewPager;

    /**
     * Tab labels, one per sub-category in response order. The navigator adapter's getCount and
     * getTitleView read this array, so it must be filled before that adapter is set.
     */
    private String[] titles;
    private CommonNavigator titleNavigator;
    /**
     * Passes pager selections on to crcIndicator so the line indicator moves to the current tab.
     */
    private FragmentContainerHelper miContainerHelper;
    private CommonTabAdapter mCommonTabAdapter;

    /**
     * Category id the caller asked for, or -1 when the screen was started through the no-argument
     * getIntent. It is compared with each sub-category Id to pick the starting tab.
     */
    private int index;
    /**
     * Index of the tab to open first. It stays 0 when no sub-category Id equals index, so the
     * first tab opens. For example, index 7 with Ids [3, 7, 9] gives position 1.
     */
    private int position;

    /**
     * Starts the screen with no preselected category, so index becomes -1 and the first tab is
     * shown.
     */
    public static Intent getIntent(Activity activity) {
        return new Intent(activity, CollegeRecommendedCourseActivity.class);
    }

    /**
     * Stores categoryId under the "index" extra, which initView reads back. Once the list loads,
     * the tab whose Id equals it is selected.
     */
    public static Intent getIntent(Activity activity, int categoryId) {
        return new Intent(activity, CollegeRecommendedCourseActivity.class).putExtra("index", categoryId);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_college_recommended_course;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("培训课程");

        // Falls back to -1 when the extra is absent.
        index = intent.getIntExtra("index", -1);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The result arrives later, in showContentView, and not as this call's return value.
        presenter.getBaseSubClassList("1002");//推荐课程父类ID
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are matched by a substring of the request URL, and any other response is
        // ignored.
        if (url.contains(ApiConfig.GetBaseSubClassList)) {//子类列表
            CollegeSubClassVo subClassVo = (CollegeSubClassVo) dataVo;
            // A null or empty list builds nothing, so the pager gets no adapter and the indicator
            // gets no navigator.
            if (subClassVo.baseclasslist != null && subClassVo.baseclasslist.size() > 0) {
                titles = new String[subClassVo.baseclasslist.size()];
                List<WrapperMvpFragment> listWrapperFragment = new ArrayList<>();
                for (int i = 0; i < subClassVo.baseclasslist.size(); i++) {
                    CollegeSubClassVo.BaseclasslistBean mBaseclasslistBean = subClassVo.baseclasslist.get(i);
                    titles[i] = mBaseclasslistBean.Cname;
                    // Each page gets its sub-category Id as a string, so it loads only that
                    // sub-category's courses.
                    listWrapperFragment.add(CollegeRecommendedCourseFragment.newInstance(String.valueOf(mBaseclasslistBean.Id)));
                    // If two entries share the requested Id, the later one wins, because the loop
                    // keeps overwriting position.
                    if (index == mBaseclasslistBean.Id) {
                        position = i;
                    }
                }
                initIndicator(listWrapperFragment);
            }
        }
    }

    private void initIndicator(List<WrapperMvpFragment> listWrapperFragment) {
        // Fragments are added in the same order as titles, so tab i and page i always refer to the
        // same sub-category.
        mCommonTabAdapter = new CommonTabAdapter(getSupportFragmentManager(), listWrapperFragment);
        crcViewPager.setAdapter(mCommonTabAdapter);
        titleNavigator = new CommonNavigator(mActivity);
        titleNavigator.setReselectWhenLayout(false);
        // With adjust mode off, each title keeps its own width and the strip can scroll, instead
        // of the width being split evenly.
        titleNavigator.setAdjustMode(false);
        titleNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[i]);
                // The scaled size from AutoUtils is applied in pixels, unchanged.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(30));
                simplePagerTitleView.setPadding(AutoUtils.getPercentWidthSize(30), 0, AutoUtils.getPercentWidthSize(30), 0);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.textLesser));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.collegeMain));
                // i is final, so each listener captures its own tab index and moves the pager to
                // that page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        crcViewPager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title's content width, not the full
                // tab width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(ContextCompat.getColor(mActivity, R.color.collegeMain));
                return linePagerIndicator;
            }
        });
        crcIndicator.setNavigator(titleNavigator);
        miContainerHelper = new FragmentContainerHelper(crcIndicator);
        // Only selection events are forwarded, not scroll offsets, so the indicator moves when a
        // page settles rather than following the drag.
        crcViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                miContainerHelper.handlePageSelected(position);
            }
        });
        // Marks the starting tab in the title strip, then shows the matching page. position is
        // still 0 unless a sub-category matched index.
        titleNavigator.onPageSelected(position);
        crcViewPager.setCurrentItem(position);
    }
}
