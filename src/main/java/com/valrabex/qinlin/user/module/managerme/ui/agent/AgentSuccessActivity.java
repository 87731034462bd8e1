/*
 * Shows a result screen whose image, status text, description and detail-button label all come
 * from the Intent extras set in getIntent. The agent id decides how the buttons act. When it is
 * above zero, the main button is hidden and the detail button does nothing. Otherwise both buttons
 * return to MainActivity and post a ToggleChanged event: 4 from the detail button and 0 from the
 * main button. loadData and showContentView are empty, so this screen shows only what the Intent
 * carries.
 */
package com.valrabex.qinlin.user.module.managerme.ui.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import org.greenrobot.eventbus.EventBus;

public class AgentSuccessActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.btn_detail)
    Button btnDetail;
    @BindView(R.id.btn_main)
    Button btnMain;
    private int mAgentId;

    /**
     * The extra keys used here must match the ones read in initView; imgId is expected to be a
     * drawable or mipmap resource id.
     */
    public static Intent getIntent(Context context, int agentId, int imgId, String status, String desc, String buttonDesc) {
        Intent intent = new Intent(context, AgentSuccessActivity.class);
        intent.putExtra("agentId", agentId);
        intent.putExtra("image", imgId);
        intent.putExtra("status", status);
        intent.putExtra("desc", desc);
        intent.putExtra("btnText", buttonDesc);
        return intent;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_agent_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("收银台");
        // If the "image" extra is absent, R.mipmap.submission_in is shown instead.
        ivStatus.setImageResource(intent.getIntExtra("image", R.mipmap.submission_in));
        tvStatus.setText(intent.getStringExtra("status"));
        tvDesc.setText(intent.getStringExtra("desc"));
        btnDetail.setText(intent.getStringExtra("btnText"));

        // A missing agentId reads as 0. For example, agentId 12 hides btnMain, while 0 or a
        // negative value shows it.
        mAgentId = intent.getIntExtra("agentId",0);
        btnMain.setVisibility(mAgentId>0?View.GONE:View.VISIBLE);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String httpMethod, BaseVo dataVo) {

    }

    @OnClick(R.id.btn_detail)
    public void onViewClicked() {
        // Only a non-positive agent id makes this button navigate; with a positive id the click is
        // ignored.
        if(mAgentId<=0) {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and finishes the
            // activities stacked above it, so this screen is not left in the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            EventBus.getDefault().post(new ToggleChanged(4));
        }
    }

    @OnClick(R.id.btn_main)
    public void onMainClicked() {
        // Here the tab event is posted before navigating, whereas onViewClicked posts it after
        // startActivity.
        EventBus.getDefault().post(new ToggleChanged(0));
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
