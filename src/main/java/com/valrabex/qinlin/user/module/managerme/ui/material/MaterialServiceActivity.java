/*
 * Shows a task dashboard with three counters (material editing, promotion sharing, news sharing)
 * and opens the screen that works on each task. loadData calls autoRefresh on the refresh layout,
 * which reaches onRefresh and then getData. The presenter posts "user/task/getUserTask" to the
 * material host and returns a MaterialVo through showContentView, which fills the rows and stops
 * the refresh. onError also stops the refresh. A MaterialChanged event on the bus, such as the one
 * MaterialShareActivity posts after a share is completed, runs the same reload path.
 */
package com.valrabex.qinlin.user.module.managerme.ui.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.MaterialChanged;
import com.valrabex.qinlin.user.module.managerme.ui.college.CollegeNewsHotListActivity;
import com.valrabex.qinlin.user.module.managerme.vo.MaterialVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 商品素材服务
 */
@BindEventBus
@Deprecated
public class MaterialServiceActivity extends WrapperSwipeActivity<MvpBasePresenter> implements OnRefreshListener {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_unfinished)
    TextView tv_unfinished;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.tv_material_share)
    TextView tv_material_share;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_inquire)
    TextView tv_inquire;
    @BindView(R.id.btn_material)
    Button btn_material;
    @BindView(R.id.btn_material_share)
    Button btn_material_share;
    @BindView(R.id.btn_data)
    Button btn_data;
    @BindView(R.id.btn_inquire)
    Button btn_inquire;

    /**
     * The intent carries no extras because this screen reads nothing from it.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, MaterialServiceActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // With this activity as the listener, a pull gesture and autoRefresh both end in onRefresh
        // and therefore in getData.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setPrimaryColors(UIUtils.getColor(android.R.color.transparent),UIUtils.getColor(R.color.colorFore));
        // The status bar is made transparent with dark icons and its placeholder view is hidden,
        // so the layout's own header and iv_back button draw under it.
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(android.R.color.transparent));
        StatusBarUtils.setLightMode(mActivity);
        StatusBarUtils.hideStatusView(mActivity);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the task-summary URL is handled. Any other response is ignored and the refresh
        // indicator stays up, because only setData calls finishRefresh on success.
        if (url.contains("user/task/getUserTask")) {
            setData((MaterialVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo response) {
        super.onError(response);
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    protected void loadData(Bundle bundle, Intent intent) {
        // autoRefresh plays the header animation and triggers onRefresh, so the first load takes
        // the same path as a manual pull.
        mSmartRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.btn_inquire, R.id.iv_back, R.id.ll_inquire, R.id.ll_material, R.id.ll_material_share, R.id.ll_data, R.id.btn_material, R.id.btn_material_share, R.id.btn_data})
    public void onViewClicked(View view) {
        // btn_material opens MaterialActivity with 0 and ll_material opens it with 1.
        // ll_material_share opens the share history with 0 and ll_inquire opens it with 1.
        // btn_inquire opens the hot news list.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_material:
                startActivity(MaterialActivity.getIntent(mActivity, 0));
                break;
            case R.id.btn_material_share:
                startActivity(MaterialWaitShareActivity.getIntent(mActivity));
                break;
            case R.id.btn_inquire:
                startActivity(CollegeNewsHotListActivity.getIntent(mActivity));
                break;
            case R.id.ll_material:
                startActivity(MaterialActivity.getIntent(mActivity, 1));
                break;
            case R.id.ll_material_share:
                startActivity(MaterialShareHistoryActivity.getIntent(mActivity, 0));
                break;
            case R.id.ll_inquire:
                startActivity(MaterialShareHistoryActivity.getIntent(mActivity, 1));
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    private void getData() {
        // The request carries only the default params from NewRequestParams(false), and the
        // presenter parses the reply into MaterialVo.
        presenter.postData("user/task/getUserTask", ApiConfig.HOST_SUCAI, new NewRequestParams(false).get(), MaterialVo.class);
    }

    /**
     * Each row shows "(completed/count)". Its button reads "已完成" and is disabled when completed
     * equals count. For example, 3/3 gives a disabled "已完成", and 1/3 gives an enabled "去编辑".
     * Because equals is called on completed, a null completed field throws here.
     */
    private void setData(MaterialVo vo) {
        // The spinner is stopped first so it ends even if a later line fails.
        mSmartRefreshLayout.finishRefresh();
        tv_unfinished.setText("操作中心：" + vo.undone_task);
        tv_material.setText(String.format("商品素材编辑(%s/%s)", vo.edit_task.completed, vo.edit_task.count));
        btn_material.setText(vo.edit_task.completed.equals(vo.edit_task.count) ? "已完成" : "去编辑");
        btn_material.setEnabled(!vo.edit_task.completed.equals(vo.edit_task.count));
        tv_material_share.setText(String.format("商品推广分享(%s/%s)", vo.share_task.completed, vo.share_task.count));
        btn_material_share.setText(vo.share_task.completed.equals(vo.share_task.count) ? "已完成" : "去分享");
        btn_material_share.setEnabled(!vo.share_task.completed.equals(vo.share_task.count));
        tv_inquire.setText(String.format("资讯分享(%s/%s)", vo.advisory_task.completed, vo.advisory_task.count));
        btn_inquire.setText(vo.advisory_task.completed.equals(vo.advisory_task.count) ? "已完成" : "去分享");
        btn_inquire.setEnabled(!vo.advisory_task.completed.equals(vo.advisory_task.count));
    }

    /**
     * Every MaterialChanged event triggers a full reload, whatever it carries. ThreadMode.MAIN
     * delivers it on the UI thread, where the view updates must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void materialChanged(MaterialChanged changed) {
        onRefresh(mSmartRefreshLayout);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_material_service;
    }
}
