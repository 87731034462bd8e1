/*
 * Builds the knowledge-base screen, a tabbed pager whose first tab is a recommended list and whose
 * other tabs each list the articles of one subclass loaded from the server. loadData asks the
 * presenter for the subclass list. showContentView fills titles and a fragment list in the same
 * order and notes which tab matches the category id from the intent. initIndicator then wires the
 * pager, the MagicIndicator navigator and a FragmentContainerHelper together and selects that tab.
 * The title bar's right icon opens the search screen.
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

public class CollegeRepositoryActivity extends WrapperMvpActivity<CollegePresenter> {
    @BindView(R.id.crIndicator)
    MagicIndicator crIndicator;
    @BindView(R.id.crViewPager)
    SolveViewPager crViewPager;
    private CommonNavigator titleNavigator;
    private FragmentContainerHelper miContainerHelper;
    /**
     * Tab selected at start; stays 0, the leading recommended tab, when no subclass Id equals
     * index.
     */
    private int position;
    /**
     * titles[i] labels pager page i; the navigator adapter reads it by position, so it is filled
     * before initIndicator runs.
     */
    private String titles[];
    private CommonTabAdapter mCommonTabAdapter;
    private int index;//默认选中的分类ID

    public static Intent getIntent(Activity context) {
        return new Intent(context, CollegeRepositoryActivity.class);
    }

    /**
     * cid is compared with each subclass Id in showContentView to choose the starting tab.
     */
    public static Intent getIntent(Activity context, int cid) {
        return new Intent(context, CollegeRepositoryActivity.class).putExtra("index", cid);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        // -1 when no extra was given, so no subclass matches and position stays 0.
        index = intent.getIntExtra("index", -1);
        mTitleView.setCenterText("知识库");
        mTitleView.setRightImage(R.mipmap.search);
        mTitleView.setChildClickListener(R.id.title_iv_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CollegeRepositorySearchActivity.getIntent(mActivity));
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The same code string is also passed to the leading tab's fragment below.
        presenter.getBaseSubClassList("1006");
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains(ApiConfig.GetBaseSubClassList)) {
            CollegeSubClassVo vo = (CollegeSubClassVo) dataVo;
            // With no subclasses the method returns before any tab is built, so the pager gets no
            // adapter.
            if (vo.baseclasslist == null || vo.baseclasslist.size() <= 0) return;
            // One extra slot holds the fixed leading tab, so subclass k is stored at index k + 1.
            titles = new String[vo.baseclasslist.size() + 1];
            titles[0] = "猜你想问";
            List<WrapperMvpFragment> listWrapperFragment = new ArrayList<>();
            // Only the leading tab is created with isRecommend true; every subclass tab gets
            // false.
            listWrapperFragment.add(CollegeRepositoryFragment.newInstance("1006", true));

            // Example: three subclasses give titles of length 4; i runs 1 to 3 reading
            // baseclasslist entries 0 to 2, and if the second entry's Id equals index, position
            // becomes 2.
            for (int i = 1; i < vo.baseclasslist.size() + 1; i++) {
                CollegeSubClassVo.BaseclasslistBean baseclasslistBean = vo.baseclasslist.get(i - 1);
                titles[i] = baseclasslistBean.Cname;
                listWrapperFragment.add(CollegeRepositoryFragment.newInstance(baseclasslistBean.Id + "", false));

                // Every match overwrites position, so if two subclasses shared an Id the later one
                // would be chosen.
                if (index == baseclasslistBean.Id) {
                    position = i;
                }
            }

            initIndicator(listWrapperFragment);
        }
    }

    private void initIndicator(List<WrapperMvpFragment> listWrapperFragment) {
        mCommonTabAdapter = new CommonTabAdapter(getSupportFragmentManager(), listWrapperFragment);
        crViewPager.setAdapter(mCommonTabAdapter);
        titleNavigator = new CommonNavigator(mActivity);
        // Adjust mode off keeps each title at its own padded width instead of splitting the strip
        // evenly.
        titleNavigator.setReselectWhenLayout(false);
        titleNavigator.setAdjustMode(false);
        titleNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                // AutoUtils returns a size scaled to the screen in pixels, which is why the unit
                // given is COMPLEX_UNIT_PX.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(30));
                simplePagerTitleView.setPadding(AutoUtils.getPercentWidthSize(30), 0, AutoUtils.getPercentWidthSize(30), 0);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.textLesser));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.collegeMain));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here index is the tab position from the final parameter, which shadows
                        // the field of the same name.
                        crViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(ContextCompat.getColor(mActivity, R.color.collegeMain));
                return linePagerIndicator;
            }
        });
        crIndicator.setNavigator(titleNavigator);
        // The helper passes page selections on to the indicator so the highlighted title follows
        // swipes.
        miContainerHelper = new FragmentContainerHelper(crIndicator);
        crViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the selected page is forwarded, not scroll progress between pages.
                miContainerHelper.handlePageSelected(position);
            }

        });

        // The navigator is told directly because setCurrentItem on the page already shown, such as
        // 0, does not trigger onPageSelected.
        titleNavigator.onPageSelected(position);
        crViewPager.setCurrentItem(position);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_college_repository;
    }
}
