/*
 * Shows a fixed "application under review" screen for either a leader application or a shop entry,
 * chosen by the int "type" extra. Tapping the acknowledge button posts ApplyFinishEvent on the
 * default EventBus, which GroupApplyHomeActivity subscribes to, and then this screen finishes.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.eventbus.ApplyFinishEvent;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import org.greenrobot.eventbus.EventBus;

/**
 * description ：申请审核中
 */
public class ApplyInReviewActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Values for the "type" extra. GroupApplyHomeActivity passes APPLY_TYPE_SHOP for a supplier
     * waiting on audit and APPLY_TYPE_LEADER for a leader application under examination.
     */
    public final static int APPLY_TYPE_LEADER = 0;
    public final static int APPLY_TYPE_SHOP = 1;

    private int type;

    @BindView(R.id.iv_aair_type_img)
    ImageView ivAairTypeImg;

    public static Intent getIntent(Context context, int type){
        return new Intent(context,ApplyInReviewActivity.class)
                .putExtra("type",type);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        // A missing extra defaults to 0, the leader case.
        type = intent.getIntExtra("type",0);
        mTitleView.setCenterText(type==0?"团长申请":"商家入驻");
        // The title treats any non-zero type as a shop entry, but only exactly 1 swaps in the shop
        // image; otherwise the image from the layout is kept.
        if(type==1){
            ivAairTypeImg.setImageResource(R.mipmap.jpg_shop_enter1);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @OnClick(R.id.tv_aair_know)
    public void onViewClicked() {
        // Posted before finish() so that subscribers such as the entry screen close together with
        // this one.
        EventBus.getDefault().post(new ApplyFinishEvent());
        finish();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_apply_in_review;
    }

    @Override
    public void showContentView(String url, BaseVo data) {

    }
}
