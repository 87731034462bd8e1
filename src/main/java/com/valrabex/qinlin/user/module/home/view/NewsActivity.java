/*
 * A screen titled "消息中心" that hosts a MessagesFragment with the fragment's own title hidden, so
 * only the activity's TitleView shows a title.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class NewsActivity extends WrapperSwipeActivity<MvpBasePresenter> {

    /**
     * A plain launch intent with no extras.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, NewsActivity.class);
        return intent;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String requestUrl, BaseVo dataVo) {

    }

    @Override
    protected int getViewLayout() {
        // Reuses the cart layout, whose frame_cart view is the fragment container.
        return R.layout.activity_cart;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("消息中心");
        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_cart, MessagesFragment.newInstance(true)).commit();
        }
    }
}
