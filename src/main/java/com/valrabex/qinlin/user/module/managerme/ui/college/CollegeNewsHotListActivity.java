/*
 * Shows the news-hotspot screen as a row of scrollable titled tabs over a swipeable pager, with
 * one article-list fragment per category. On open it asks the presenter for the category list.
 * showContentView turns the reply into titles and fragments, picks the start tab whose Id equals
 * the index extra, and hands them to initIndicator, which wires the title bar and the pager
 * together. Each fragment reports its active video player back through onVideoBackPressed, and the
 * back key offers the press to that player before the screen closes.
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

import com.valrabex.qinlin.user.AppConfig;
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

public class CollegeNewsHotListActivity extends WrapperMvpActivity<CollegePresenter> implements CollegeVideoListener {

    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.svpViewPager)
    SolveViewPager svpViewPager;
    /**
     * Category Id the caller asked for through the index extra, or -1 when none was given; it is
     * compared with each returned category's Id to choose the start tab.
     */
    private int index;
    /**
     * Player most recently reported as active by any fragment; all tabs share this one field, so
     * the last report wins.
     */
    private DemoQSVideoView videoView;
    private FragmentContainerHelper miContainerHelper;
    private CommonNavigator titleNavigator;
    private CommonTabAdapter mCommonTabAdapter;
    /**
     * Tab titles, one per category in reply order; null until a non-empty category list arrives,
     * and read by the navigator adapter for its count and labels.
     */
    private String[] titles;

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, CollegeNewsHotListActivity.class);
    }

    /**
     * Opens on a given category: index is matched against category Ids, not against tab positions.
     */
    public static Intent getIntent(Activity activity, int index) {
        return new Intent(activity, CollegeNewsHotListActivity.class).putExtra("index", index);
    }


    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("资讯热点");
        // -1 is the default, so the plain getIntent variant opens on the first tab unless a
        // category has Id -1.
        index = intent.getIntExtra("index", -1);
        // This sets a static field on the player class, so it holds for every player, not only
        // those on this screen.
        DemoQSVideoView.hintNetwork = true;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Only the category list is requested here; the pager and tabs are built when the reply
        // reaches showContentView.
        presenter.getBaseSubClassList("1004");
    }


    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains(ApiConfig.GetBaseSubClassList)) {
            CollegeSubClassVo vo = (CollegeSubClassVo) dataVo;
            // The reply's collegeurl is kept in a static AppConfig field.
            AppConfig.collegeurl = vo.collegeurl;
            List<WrapperMvpFragment> list = new ArrayList<>();
            // A null or empty category list builds nothing, which leaves the pager without an
            // adapter and titles null.
            if (vo.baseclasslist != null && vo.baseclasslist.size() > 0) {
                titles = new String[vo.baseclasslist.size()];
                for (int i = 0; i < vo.baseclasslist.size(); i++) {
                    CollegeSubClassVo.BaseclasslistBean bean = vo.baseclasslist.get(i);
                    titles[i] = bean.Cname;
                    list.add(CollegeNewsHotListFragment.newInstance(String.valueOf(bean.Id)).setVideoListener(this));
                    // Example: index 7 and category Ids 3, 7, 9 give position 1; with no match,
                    // position keeps its earlier value, which is 0 on first load.
                    if (index == bean.Id) {
                        position = i;
                    }
                }
                initIndicator(list);
            }
        }
    }

    /**
     * 记录当前激活的视频播放器，用于返回键处理
     *
     * @param videoView
     */
    @Override
    public void onVideoBackPressed(DemoQSVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onBackPressedSupport() {
        // The player gets the first chance at the key; if its onBackPressed returns true, it has
        // taken the press and the activity stays open.
        if (null != videoView && videoView.onBackPressed()) {
            return;
        }
        super.onBackPressedSupport();
    }


    /**
     * Start tab index, written in showContentView and read at the end of initIndicator.
     */
    private int position;

    private void initIndicator(List<WrapperMvpFragment> listWrapperFragment) {
        // Pages are the fragments in category order, so page i matches titles[i].
        mCommonTabAdapter = new CommonTabAdapter(getSupportFragmentManager(), listWrapperFragment);
        svpViewPager.setAdapter(mCommonTabAdapter);
        titleNavigator = new CommonNavigator(mActivity);
        titleNavigator.setReselectWhenLayout(false);// 关闭反复calculateHorizontalScrollX调用，提升效率
        // With adjust mode off, each title keeps its own width and the bar scrolls, instead of the
        // titles being stretched to fill the width.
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
                // AutoUtils scales the size to the screen.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(30));
                simplePagerTitleView.setPadding(AutoUtils.getPercentWidthSize(30), 0, AutoUtils.getPercentWidthSize(30), 0);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.textLesser));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.collegeMain));
                // Tapping a title only moves the pager; the page-change listener below then moves
                // the indicator, so the two stay in step.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        svpViewPager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline spans the width of the title text rather than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.collegeMain));
                return indicator;
            }

        });
        mIndicator.setNavigator(titleNavigator);
        miContainerHelper = new FragmentContainerHelper(mIndicator);

        // Only page selection is forwarded to the helper, so the underline jumps to the new tab
        // once a page is chosen rather than following the finger during a swipe.
        svpViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                miContainerHelper.handlePageSelected(position);
            }
        });
        // The navigator is told directly because setCurrentItem on the page already shown, such as
        // 0, fires no onPageSelected, so the listener above would not highlight the start tab.
        titleNavigator.onPageSelected(position);
        svpViewPager.setCurrentItem(position);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_college_news_hot_list;
    }

}
