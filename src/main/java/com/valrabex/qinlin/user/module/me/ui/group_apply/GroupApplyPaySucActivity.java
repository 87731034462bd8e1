/*
 * Shows the deposit-paid step of a leader application or shop entry and moves the user on to
 * signing. The title, image and button text are chosen by the "type" extra. The "id" extra, which
 * GroupApplyHomeActivity fills with the application or supplier id, is forwarded to the signing
 * screen. The screen closes itself when ApplyPaySignSucEvent is posted, which marks the end of the
 * flow.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.eventbus.ApplyPaySignSucEvent;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：团长申请/商家入驻支付成功页面
 */
public class GroupApplyPaySucActivity extends WrapperMvpActivity<MvpBasePresenter> {

    public final static int PAY_TYPE_LEADER = 0;
    public final static int PAY_TYPE_SHOP = 1;

    private int type;

    /**
     * Defaults to -1 when the extra is missing, and is passed on unchanged.
     */
    private int id;

    @BindView(R.id.iv_agaps_img)
    ImageView ivAgapsImg;
    @BindView(R.id.tv_agaps_next)
    TextView tvAgapsNext;


    public static Intent getIntent(Context context, int type,int id){
        return new Intent(context,GroupApplyPaySucActivity.class)
                .putExtra("type",type)
                .putExtra("id",id);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        type = intent.getIntExtra("type",0);
        id = intent.getIntExtra("id",-1);
        // Any type other than PAY_TYPE_SHOP, including an unknown value, gets the leader title,
        // image and button text.
        mTitleView.setCenterText(type==PAY_TYPE_SHOP?"商家入驻":"团长申请");
        ivAgapsImg.setImageResource(type==PAY_TYPE_SHOP?R.mipmap.jpg_shop_enter2:R.mipmap.jpg_leader_apply2);
        tvAgapsNext.setText(type==PAY_TYPE_SHOP?"立即签约":"继续签约");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @OnClick(R.id.tv_agaps_next)
    public void onViewClicked() {
        // Only exactly PAY_TYPE_LEADER opens the leader agreement screen, with the id and a true
        // flag. Every other type, shop included, opens the group agreement screen with the type
        // and id.
        if(type==PAY_TYPE_LEADER){
            startActivity(LeaderApplySignAgreementActivity.getIntent(mActivity,id,true));
        }else {
            startActivity(GroupApplySignAgreementActivity.getIntent(mActivity, type, id));
        }
    }

    //订阅申请或者签约(视为结束申请流程)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApplyPaySignSucEvent event) {
        finish();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_group_apply_pay_suc;
    }

    @Override
    public void showContentView(String url, BaseVo data) {

    }
}
