/*
 * Shows a titled screen that stacks image resources vertically, taking the title and a list of
 * resource ids from the intent built by getIntent. ComplianceDetailsActivity_ViewBinding fills
 * ll_cd_imgs, which receives one full-width image per id in list order. No request is made, so
 * loadData and showContentView do nothing.
 */
package com.valrabex.qinlin.user.module.me.ui.compliance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.ArrayList;

/**
 * des:合规保详情
 */
public class ComplianceDetailsActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.ll_cd_imgs)
    LinearLayout ll_cd_imgs;

    public static Intent getIntent(Activity activity, String title, ArrayList<Integer> list) {
        return new Intent(activity, ComplianceDetailsActivity.class)
                .putExtra("title", title)
                .putExtra("imgs", list);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_compliance_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        String title = intent.getStringExtra("title");
        titleView.setCenterText(title);

        // Read back as a Serializable with an unchecked cast; a missing or empty list adds
        // nothing.
        ArrayList<Integer> list = (ArrayList<Integer>) intent.getSerializableExtra("imgs");
        if (list != null && list.size() > 0) {
            for (Integer imgId : list) {
                ll_cd_imgs.addView(setView(imgId));
            }
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String apiNo, BaseVo dataVo) {

    }

    /**
     * Adjusting view bounds together with wrap-content height lets each image keep its aspect
     * ratio at full width.
     */
    private View setView(int imgId) {
        ImageView imageView = new ImageView(mActivity);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        imageView.setImageResource(imgId);
        return imageView;
    }
}
