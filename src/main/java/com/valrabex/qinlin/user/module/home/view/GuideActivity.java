/*
 * Shows a swipeable guide of four full-screen images, with a button that appears only on the last
 * page. Opening the screen writes false to the show-guide preference. The button's tag, kept in
 * step by onPageSelected, decides whether a click moves to the next page or starts MainActivity
 * and closes this screen.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends WrapperMvpActivity<MvpBasePresenter> implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_guide)
    ViewPager vp_guide;
    @BindView(R.id.iv_btn)
    ImageView iv_btn;

    private List<ImageView> listImages = new ArrayList<>();
    private GuideAdapter mAdapter;

    public static Intent getIntent(Context mContext) {
        Intent mIntent = new Intent(mContext, GuideActivity.class);
        return mIntent;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent mIntent) {
        // Written as soon as the guide opens, before the user reaches the last page.
        PreferenceUtils.putPreference(mActivity, AppConfig.PREFERENCE_APP_SHOW_GUIDE, false);
        // The tag holds a Boolean meaning "on the last page"; starting it at false makes a click
        // before any page change advance instead of leaving.
        iv_btn.setTag(false);
        initViewPager();
    }


    @Override
    protected void loadData(Bundle savedInstanceState, Intent mIntent) {

    }

    @Override
    public void showContentView(String httpUrl, BaseVo baseVo) {

    }

    @OnClick(R.id.iv_btn)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_btn:
                // Example: on page 2 of 4 the tag is false, so a click scrolls to page 3; on page
                // 4 the tag is true, so MainActivity starts and this activity finishes.
                if (iv_btn.getTag() != null && (boolean) iv_btn.getTag()) {
                    startActivity(MainActivity.getIntent(mActivity));
                    finish();
                } else {
                    vp_guide.setCurrentItem(vp_guide.getCurrentItem() + 1, true);
                }
                break;
        }
    }

    /**
     * Builds the four page views once; the adapter hands out these same instances, so no image
     * view is created anywhere else.
     */
    private void initViewPager() {
        ImageView iv_01 = new ImageView(this);
        iv_01.setBackgroundResource(R.mipmap.guide_1);
        listImages.add(iv_01);
        ImageView iv_02 = new ImageView(this);
        iv_02.setBackgroundResource(R.mipmap.guide_2);
        listImages.add(iv_02);
        ImageView iv_03 = new ImageView(this);
        iv_03.setBackgroundResource(R.mipmap.guide_3);
        listImages.add(iv_03);
        ImageView iv_04 = new ImageView(this);
        iv_04.setBackgroundResource(R.mipmap.guide_4);
        listImages.add(iv_04);

        mAdapter = new GuideAdapter();
        vp_guide.setAdapter(mAdapter);
        vp_guide.setCurrentItem(0);
        vp_guide.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only the final index, the list size minus one, shows the button, e.g. index 3 when there
        // are four pages.
        if (position == listImages.size() - 1) {
            iv_btn.setVisibility(View.VISIBLE);
            iv_btn.setTag(true);
        } else {
            iv_btn.setVisibility(View.GONE);
            iv_btn.setTag(false);
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves pages straight from listImages: instantiateItem adds the stored view to the pager and
     * returns it as the key, and destroyItem removes it. isViewFromObject compares by identity
     * because the key and the view are the same object.
     */
    class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return listImages.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(listImages.get(position));
            return listImages.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

}
