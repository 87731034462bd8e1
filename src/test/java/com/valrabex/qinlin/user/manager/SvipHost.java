package com.valrabex.qinlin.user.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrabex.qinlin.user.module.managerme.NewVipMeFragment;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.qinlin.user.widget.TitleView;

/** Until MainActivity's tabs open: holds the SVIP tab's fragment as MainActivity's pager does. */
public class SvipHost extends WrapperMvpActivity<MvpBasePresenter> {

    NewVipMeFragment fragment;

    @Override
    protected int getViewLayout() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        getContainerView().setId(View.generateViewId());
        fragment = NewVipMeFragment.newInstance();
        fragment.setUserVisibleHint(false);
        getSupportFragmentManager().beginTransaction().add(getContainerView().getId(), fragment).commitNow();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (!fragment.getUserVisibleHint()) fragment.setUserVisibleHint(true);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
    }
}
