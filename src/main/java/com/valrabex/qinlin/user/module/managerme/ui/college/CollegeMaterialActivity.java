/*
 * Shows the material-circle screen. It fetches the subclass list for "1001" and builds one
 * CollegeMaterialFragment per subclass inside a ViewPager with a scrollable tab strip. It opens on
 * the tab whose Id equals the optional "index" extra. Child fragments report their video player
 * through CollegeVideoListener. The activity keeps the most recent one so a back press goes to
 * that player first.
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
import com.valrabex.qinlin.user.module.managerme.presenter.CollegeVideoListener;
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

import org.song.videoplayer.DemoQSVideoView;

public class CollegeMaterialActivity extends WrapperMvpActivity<CollegePresenter> implements CollegeVideoListener {
    /**
     * index is the requested subclass Id from the intent. position is the tab found for it in
     * showContentView and stays 0 when nothing matches.
     */
    private int index, position;

    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.svpViewPager)
    SolveViewPager svpViewPager;
    private FragmentContainerHelper miContainerHelper;
    private CommonNavigator titleNavigator;
    private CommonTabAdapter mCommonTabAdapter;
    private String[] titles;
    private DemoQSVideoView videoView;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_college_material;
    }

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, CollegeMaterialActivity.class);
    }

    public static Intent getIntent(Activity activity, int index) {
        return new Intent(activity, CollegeMaterialActivity.class).putExtra("index", index);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("素材圈");
        // When the extra is absent, -1 is used. That matches no real subclass, so the first tab
        // opens.
        index = intent.getIntExtra("index", -1);
        // This sets a static flag on the player class, so it affects every DemoQSVideoView in the
        // process, not just this screen.
        DemoQSVideoView.hintNetwork = true;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.getBaseSubClassList("1001");
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains(ApiConfig.GetBaseSubClassList)) {
            CollegeSubClassVo vo = (CollegeSubClassVo) dataVo;
            // A null or empty subclass list builds no tabs and sets no pager adapter.
            if (vo.baseclasslist != null && vo.baseclasslist.size() > 0) {
                // titles is sized to the list, so titles[i], fragment i and the navigator's count
                // stay aligned.
                titles = new String[vo.baseclasslist.size()];
                List<WrapperMvpFragment> list = new ArrayList<>();
                for (int i = 0; i < vo.baseclasslist.size(); i++) {
                    CollegeSubClassVo.BaseclasslistBean bean = vo.baseclasslist.get(i);
                    titles[i] = bean.Cname;
                    list.add(CollegeMaterialFragment.newInstance(bean.Id).setVideoListener(this));
                    // Example: with index 7 and subclass Ids [3, 7, 9], position becomes 1. If
                    // several Ids match, the last match wins.
                    if (index == bean.Id) {
                        position = i;
                    }
                }
                initIndicator(list);
            }
        }
    }

    @Override
    public void onVideoBackPressed(DemoQSVideoView dqvVideoView) {
        this.videoView = dqvVideoView;
    }

    @Override
    public void onBackPressedSupport() {
        // The player gets the first chance at the back press; if it returns true the activity
        // stays open.
        if (null != videoView && videoView.onBackPressed()) return;
        super.onBackPressedSupport();
    }

    private void initIndicator(List<WrapperMvpFragment> listWrapperFragment) {
        mCommonTabAdapter = new CommonTabAdapter(getSupportFragmentManager(), listWrapperFragment);
        svpViewPager.setAdapter(mCommonTabAdapter);

        titleNavigator = new CommonNavigator(mActivity);
        titleNavigator.setReselectWhenLayout(false);
        // With adjust mode off, tabs keep their own width and the strip scrolls instead of
        // stretching the tabs to fill the screen.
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
                // Text size and side padding are scaled from 30 design units by AutoUtils'
                // screen-percentage conversion.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(30));
                simplePagerTitleView.setPadding(AutoUtils.getPercentWidthSize(30), 0, AutoUtils.getPercentWidthSize(30), 0);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.textLesser));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.collegeMain));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        svpViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.collegeMain));
                return indicator;
            }
        });
        mIndicator.setNavigator(titleNavigator);
        // The helper drives the indicator's selection and animation from the pager's
        // onPageSelected callback below.
        miContainerHelper = new FragmentContainerHelper(mIndicator);

        svpViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                miContainerHelper.handlePageSelected(i);
            }
        });
        // The navigator and the pager are both moved to position, so the highlighted tab matches
        // the page shown on first display.
        titleNavigator.onPageSelected(position);
        svpViewPager.setCurrentItem(position);
    }
}
