/*
 * Shows a result screen after a community-shop step succeeds. The "type" extra (1, 2 or 3) picks
 * the image, the hint text and which buttons are visible, and the buttons are routed by that same
 * type and the "id" extra. getIntent builds the launching Intent, initView reads both extras once,
 * and onViewClicked relies on the stored values. No network data is loaded: showContentView and
 * loadData are empty.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

/**
 * 申请提交成功
 */
public class TemporaryApplySuccessActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.iv_tas_jpg)
    ImageView ivTasJpg;
    @BindView(R.id.tv_tas_hint)
    TextView tvTasHint;
    @BindView(R.id.tv_tas_back)
    TextView tv_tas_back;
    @BindView(R.id.tv_tas_look_detail)
    TextView tv_tas_look_detail;
    @BindView(R.id.tv_tas_next)
    TextView tv_tas_next;

    /**
     * Set to -1 when the launching Intent carries no "id"; with that value the detail button does
     * nothing.
     */
    private int id;

    private int type;

    /**
     * Because these are final ints with constant initializers, Java accepts them as case labels in
     * the switches below.
     */
    private final int one = 1;//社区店开店申请提交成功

    private final int two = 2;//支付成功

    private final int three = 3;//正式申请提交成功

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_temporary_apply_success;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("提交成功");
        id = intent.getIntExtra("id", -1);
        // A missing "type" extra counts as 1. Any value other than 1 to 3 matches no case, so the
        // layout keeps its default image, text and buttons.
        type = intent.getIntExtra("type",1);
        switch (type){
            case one:
                ivTasJpg.setImageResource(R.mipmap.jpg_temporary_success);
                tvTasHint.setText("社区店开店申请提交成功");
                break;
            case two:
                // Only type 2 changes the buttons: the detail and back buttons are hidden and next
                // is shown instead.
                tv_tas_look_detail.setVisibility(View.GONE);
                tv_tas_back.setVisibility(View.GONE);
                tv_tas_next.setVisibility(View.VISIBLE);
                ivTasJpg.setImageResource(R.mipmap.jpg_bond_voucher_success);
                tvTasHint.setText("支付成功");
                break;
            case three:
                ivTasJpg.setImageResource(R.mipmap.icon_formal_info_success);
                tvTasHint.setText("社区店正式入驻申请提交成功");
                break;
        }
    }

    public static Intent getIntent(Activity activity, int id) {
        // The two-argument form always passes type 1.
        return getIntent(activity, id, 1);
    }

    public static Intent getIntent(Activity activity, int id, int type) {
        return new Intent(activity, TemporaryApplySuccessActivity.class).putExtra("id", id).putExtra("type",type);
    }

    @OnClick({R.id.tv_tas_back, R.id.tv_tas_look_detail, R.id.tv_tas_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tas_look_detail:
                // Returning here skips the fall-through below, so the screen stays open when there
                // is no id.
                if (id == -1) return;
                // This case has no break after the inner switch, so control falls into the
                // tv_tas_back case and calls finish. For example, with type 3 it opens
                // SettledResultActivity and then closes this screen.
                switch (type){
                    case one:
                        startActivity(TemporaryDetailActivity.getIntent(mActivity, String.valueOf(id)));
                        break;
                    case two:
                        startActivity(BondVoucherDetailActivity.getIntent(mActivity,id));
                        break;
                    case three:
                        startActivity(SettledResultActivity.getIntent(mActivity));
                        break;
                }
            case R.id.tv_tas_back:
                finish();
                break;
            case R.id.tv_tas_next:
                // Opens CommunityMaterialActivity and closes this screen, so going back does not
                // return to it.
                startActivity(CommunityMaterialActivity.getIntent(mActivity));
                finish();
                break;
        }
    }

}
