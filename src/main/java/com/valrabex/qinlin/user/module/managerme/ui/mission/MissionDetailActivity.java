/*
 * Shows one task's details and lets the user claim it. initView reads the task id and a mine flag
 * from the launch intent built by getIntent, picks the title and header block, and sets up the
 * product list. loadData then sends a detail request and an income request, and showContentView
 * routes each response by action path to the matching setData overload. Tapping the claim button
 * posts a pull request. A successful reply disables the button and posts a MissionPullEvent so a
 * listening task list can reload.
 */
package com.valrabex.qinlin.user.module.managerme.ui.mission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.MissionPullEvent;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.managerme.adapter.MissionGoodsAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.MissionDetailVo;
import com.valrabex.qinlin.user.module.managerme.vo.MissionPullVo;
import com.valrabex.qinlin.user.module.managerme.vo.MissionUserVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 任务详情
 * {@link MissionListFragment}
 */
public class MissionDetailActivity extends WrapperSwipeActivity<MvpBasePresenter> {

    @BindView(R.id.iv_mission)
    ImageView iv_mission;
    @BindView(R.id.ll_my_mission)
    LinearLayout ll_my_mission;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_estimate)
    TextView tv_estimate;
    @BindView(R.id.tv_real)
    TextView tv_real;
    @BindView(R.id.tv_pull)
    TextView tv_pull;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Set once in initView from the intent; when it is null or empty, getData sends nothing and
     * the screen stays blank.
     */
    private String taskId;
    private boolean isMine;
    private MissionGoodsAdapter mAdapter;

    /**
     * The extra keys "task_id" and "is_mine" must match the ones read back in initView.
     */
    public static Intent getIntent (Context context, String taskId, boolean isMine) {
        return new Intent(context, MissionDetailActivity.class)
                .putExtra("task_id", taskId)
                .putExtra("is_mine", isMine);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_mission_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        taskId = intent.getStringExtra("task_id");
        // Defaults to false when the extra is absent, giving the plain task-detail layout.
        isMine = intent.getBooleanExtra("is_mine", false);

        // Only one of ll_my_mission or iv_mission is made visible here; neither branch hides the
        // other view.
        if (isMine) {
            titleView.setCenterText("品牌达人计划");
            ll_my_mission.setVisibility(View.VISIBLE);
        } else {
            titleView.setCenterText("任务详情");
            iv_mission.setVisibility(View.VISIBLE);
        }

        mAdapter = new MissionGoodsAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is turned off so the list scrolls together with the surrounding page.
        mRecyclerView.setNestedScrollingEnabled(false);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MissionDetailVo.AssociationProductDtoBean data = (MissionDetailVo.AssociationProductDtoBean) adapter.getData().get(position);
                // SystemType 1 opens the B2B main screen without product data, and 3 opens the
                // product page; any other value does nothing. For case 3, ProductId must be a
                // numeric string, because Integer.valueOf throws otherwise.
                switch (data.SystemType){
                    case 1:
                        startActivity(B2BMainActivity.getIntent(mActivity));
                        break;
                    case 3:
                        startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, Integer.valueOf(data.ProductId))
                        .putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource())
                        .putExtra("sourceValue", "品牌达人计划"));
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String action, BaseVo data) {
        // Responses are matched by substring against the same three paths used in getData and
        // pullMyTask.
        if (action.contains("api/TaskInfo/GetTaskDetail")) {
            setData((MissionDetailVo)data);
        }else if (action.contains("api/UserInfo/GetUserCome")){
            setData((MissionUserVo)data);
        }else if (action.contains("api/TaskInfo/PullMyTask")){
            MissionPullVo vo = (MissionPullVo)data;
            showToast(vo.PullMsg);
            // The server message is toasted either way, but the button switches to the claimed
            // state only when PullType is true.
            if (vo.PullType) {
                tv_pull.setTextColor(UIUtils.getColor(R.color.colorFore));
                tv_pull.setText("已领取");
                tv_pull.setBackgroundColor(UIUtils.getColor(R.color.textCCCCCC));
                tv_pull.setEnabled(false);

                // The true flag marks the event as coming from the detail screen, so
                // MissionListFragment reloads page 1 whatever its list type.
                EventBus.getDefault().post(new MissionPullEvent(true));
            }
        }
    }

    @OnClick({R.id.ll_real, R.id.tv_pull})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_real:
                startActivity(IncomeDetailActivity.getIntent(mActivity, taskId));
                break;
            case R.id.tv_pull:
                pullMyTask(taskId);
                break;
        }
    }

    /**
    * 获取任务详情和用户任务
    * */
    private void getData() {
        if (TextUtils.isEmpty(taskId)) return;

        Map<Object, Object> params = new ArrayMap<>();
        params.put("taskid", taskId);
        // Both requests send the same taskid body and update separate views, so their responses
        // may arrive in either order.
        presenter.postData("api/TaskInfo/GetTaskDetail", ApiConfig.HOST_TASK, new NewRequestParams(true).put("data", JSON.toJSONString(params)).get(), MissionDetailVo.class);
        presenter.postData("api/UserInfo/GetUserCome", ApiConfig.HOST_TASK, new NewRequestParams(true).put("data", JSON.toJSONString(params)).get(), MissionUserVo.class);
    }

    /**
     * 领取任务接口
     * */
    private void pullMyTask(String taskId) {
        Map<Object, Object> params = new ArrayMap<>();
        params.put("taskid", taskId);
        presenter.postData("api/TaskInfo/PullMyTask", ApiConfig.HOST_TASK, new NewRequestParams(true).put("data", JSON.toJSONString(params)).get(), MissionPullVo.class);
    }

    /**
     * The estimated and actual income strings are shown exactly as received.
     */
    private void setData(MissionUserVo vo){
        if (vo == null) return;

        tv_estimate.setText(vo.esincome);
        tv_real.setText(vo.acincome);
    }

    private void setData(MissionDetailVo vo){
        if (vo == null) return;

        // Dashes become slashes, so a value shaped like YYYY-MM-DD hh:mm:ss becomes YYYY/MM/DD
        // hh:mm:ss.
        String start = vo.StartTime.replace("-", "/");
        String end = vo.EndTime.replace("-", "/");

        ImageManager.load(mActivity, iv_mission, vo.TaskImg, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);

        tv_title.setText(vo.TaskName);
        tv_desc.setText(vo.Remark);
        // Each bound is cut to its first 16 characters, so the 19-character form above loses its
        // ":ss" and becomes YYYY/MM/DD hh:mm. Shorter values are kept whole, and the two bounds
        // are joined with "-".
        tv_time.setText((start.length() > 16 ? start.substring(0, 16) : start) + "-" + (end.length() > 16 ? end.substring(0, 16) : end));

        mAdapter.setNewData(vo.associationProductDto);
        // The button is shown only once details arrive. An isPull of 0 gives an enabled claim
        // button and 1 a disabled claimed one; other values leave the button as the layout defines
        // it.
        tv_pull.setVisibility(View.VISIBLE);
        if (vo.isPull == 0) {
            tv_pull.setTextColor(UIUtils.getColor(R.color.textTheme));
            tv_pull.setText("领取任务");
            tv_pull.setBackgroundResource(R.drawable.selector_bg_btn2);
            tv_pull.setEnabled(true);
        }else if (vo.isPull == 1 ){
            tv_pull.setTextColor(UIUtils.getColor(R.color.colorFore));
            tv_pull.setText("已领取");
            tv_pull.setBackgroundColor(UIUtils.getColor(R.color.textCCCCCC));
            tv_pull.setEnabled(false);
        }
    }
}
