package com.valrabex.qinlin.user.module.b2c.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class IntroduceActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    private int mType;

    /**
     * type picks the background image. Only 1 and 2 have an image.
     */
    public static Intent getIntent(Context context, int type, String title) {
        return new Intent(context, IntroduceActivity.class).putExtra("type", type).putExtra("title", title);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // A missing "type" extra falls back to 1, so the first introduce image is shown.
        mType = intent.getIntExtra("type", 1);
        titleView.setCenterText(intent.getStringExtra("title"));

        // Any value other than 1 or 2 leaves ivBg as the layout defines it.
        switch (mType) {
            case 1:
                ivBg.setImageResource(R.mipmap.introduce_1);
                break;
            case 2:
                ivBg.setImageResource(R.mipmap.introduce_2);
                break;
        }

    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_introduce;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String requestCode, BaseVo result) {

    }
}
