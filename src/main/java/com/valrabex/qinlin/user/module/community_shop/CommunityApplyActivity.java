/*
 * Shows the community shop application as a list of six steps, from the opening application
 * through deposit payment and formal settlement to signing, and sends each step's buttons to the
 * screen for that step. loadData and every ApplySuccessEvent call getData, which posts the summary
 * request. showContentView receives the CommunityVo reply, keeps it in mVo and rebuilds the whole
 * step list from its four state strings. The click handler reads ids, amount and states from mVo,
 * so it relies on the latest reply, which is also what put the clicked row into the list.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.adapter.ApplyStatusAdpter;
import com.valrabex.qinlin.user.module.community_shop.eventbus.ApplySuccessEvent;
import com.valrabex.qinlin.user.module.community_shop.vo.ApplyStatusVo;
import com.valrabex.qinlin.user.module.community_shop.vo.CommunityVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Des:社区开店申请
 */
@BindEventBus
public class CommunityApplyActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Rebuilt from scratch on each summary reply and handed to the adapter, so no rows from an
     * earlier reply survive.
     */
    private List<ApplyStatusVo> mList;
    private ApplyStatusAdpter mAdapter;
    /**
     * Last summary reply; the click handler reads temporary_id, money and application_state from
     * it.
     */
    private CommunityVo mVo;

    /**
     * Takes no extras; everything shown comes from the summary request.
     */
    public static Intent getIntent(Activity activity) {
        return new Intent(activity, CommunityApplyActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_community_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("社区店申请");
        mAdapter = new ApplyStatusAdpter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // Rows react only through their child views tv_click and tv_detail, and the row's index
        // field, not its list position, picks the target screen.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ApplyStatusVo item = (ApplyStatusVo) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_click:
                    switch (item.index) {
                        case 0://开店申请
                            // Status 0 on step 0 is set only while temporary_state is empty, so
                            // the document reader opens in temporary mode; statuses 1, -1 and 2
                            // open the detail of the submitted application instead.
                            if (item.status == 0) {//可以填写
                                startActivity(CommunityDocumentActivity.getIntent(mActivity, true));
                            } else {//审核中、未通过、已通过
                                startActivity(TemporaryDetailActivity.getIntent(mActivity, mVo.temporary_id));
                            }
                            break;
                        case 1://缴纳保证金
                            // Passes the temporary shop id and deposit amount taken from the last
                            // summary reply.
                            startActivity(CommunityPayActivity.getIntent(mActivity, mVo.temporary_id, mVo.money));
                            break;
                        case 2://开店申请成功
                            startActivity(CommunityMaterialActivity.getIntent(mActivity));
                            break;
                        case 3://正式入驻
                            // Status 0 on step 3 arises when application_state is empty, "40" or
                            // "1"; for "1" the document reader is skipped and the information form
                            // opens directly, otherwise the reader opens in non-temporary mode.
                            if (item.status == 0){//可以填写
                                if ("1".equals(mVo.application_state)) {
                                    startActivity(SettledInformationPerfectActivity.getIntent(mActivity));
                                }else {
                                    startActivity(CommunityDocumentActivity.getIntent(mActivity, false));
                                }
                            }else {
                                startActivity(SettledResultActivity.getIntent(mActivity));
                            }
                            break;
                        case 4://正式入驻签约
                            startActivity(CommunitySignInActivity.getIntent(mActivity));
                            break;
                    }
                    break;
                // The detail button has no branch for steps 1 and 5, so tapping it on those rows
                // does nothing.
                case R.id.tv_detail:
                    switch (item.index) {
                        case 0://开店申请
                            startActivity(TemporaryDetailActivity.getIntent(mActivity, mVo.temporary_id));
                            break;
                        case 2://开店申请成功
                            startActivity(CommunityMaterialActivity.getIntent(mActivity));
                            break;
                        case 3://正式入驻
                            startActivity(SettledResultActivity.getIntent(mActivity));
                            break;
                        case 4://正式入驻签约
                            startActivity(SingInMaterialActivity.getIntent(mActivity));
                            break;
                    }
                    break;
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the summary reply is handled here; replies for any other URL are ignored.
        if (url.contains("CommunityShop/getApplicationSummary")) {
            //0: "开店申请",1: "缴纳保证金",2: "开店申请成功",3: "正式入驻",4: "正式入驻签约",5: "正式入驻成功"
            mVo = (CommunityVo) dataVo;
            mList = new ArrayList<>();
            // The adapter index starts at 0 and is raised as later branches match, and the last
            // setIndex call stands; e.g. temporary "20", pay "20", application "10", sign "2"
            // passes through 2, then 3, and ends at 5.
            mAdapter.setIndex(0);
            //临时门店操作
            if (TextUtils.isEmpty(mVo.temporary_state)) {
                mList.add(new ApplyStatusVo(0, 0, false, "开店申请", "申请信息提交"));
            } else if ("10".equals(mVo.temporary_state)) {
                mList.add(new ApplyStatusVo(0, 1, false, "开店申请", "申请信息待审核"));
            } else if ("30".equals(mVo.temporary_state)) {
                mList.add(new ApplyStatusVo(0, -1, false, "开店申请", "申请信息未通过"));
            } else {
                mList.add(new ApplyStatusVo(0, 2, true, "开店申请", "已完成"));
            }
            // Payment only advances once the temporary application has passed; a pay status that
            // is empty or "10" keeps the index at 1, while "30" (exempt) or any other value marks
            // it done and moves the index to 2.
            if ("20".equals(mVo.temporary_state)) {//临时店铺审核通过
                if (TextUtils.isEmpty(mVo.temporary_pay_status)) {//未开始
                    mAdapter.setIndex(1);
                    mList.add(new ApplyStatusVo(1, 0, false, "缴纳保证金", "尚未开始"));
                } else if ("10".equals(mVo.temporary_pay_status)) {//支付中
                    mAdapter.setIndex(1);
                    mList.add(new ApplyStatusVo(1, 2, false, "缴纳保证金", "支付中"));
                } else if ("30".equals(mVo.temporary_pay_status)) {//区域服务商身份无需缴纳保证金 已完成
                    mAdapter.setIndex(2);
                    mList.add(new ApplyStatusVo(1, 2, false, "缴纳保证金", "已完成（由于您是区域服务商身份无需缴纳保证金）"));
                } else {//已完成
                    mAdapter.setIndex(2);
                    mList.add(new ApplyStatusVo(1, 2, false, "缴纳保证金", "已完成"));
                }
            } else {
                mList.add(new ApplyStatusVo(1, 0, false, "缴纳保证金", "尚未开始"));
            }
            //正式门店操作
            if (TextUtils.isEmpty(mVo.application_state) || "40".equals(mVo.application_state)) {
                if ("20".equals(mVo.temporary_pay_status)) {
                    mList.add(new ApplyStatusVo(2, 0, false, "开店申请成功", "查看材料"));
                } else {
                    mList.add(new ApplyStatusVo(2, 0, false, "开店申请成功", "尚未开始"));
                }
                mList.add(new ApplyStatusVo(3, 0, false, "正式入驻", "尚未开始"));
            } else if ("1".equals(mVo.application_state)) {
                mAdapter.setIndex(3);
                mList.add(new ApplyStatusVo(2, 2, false, "开店申请成功", "已完成"));
                mList.add(new ApplyStatusVo(3, 0, false, "正式入驻", "申请信息提交"));
            } else if ("10".equals(mVo.application_state)) {
                mAdapter.setIndex(3);
                mList.add(new ApplyStatusVo(2, 2, false, "开店申请成功", "已完成"));
                mList.add(new ApplyStatusVo(3, 1, false, "正式入驻", "申请信息待审核"));
            } else if ("30".equals(mVo.application_state)) {
                mAdapter.setIndex(3);
                mList.add(new ApplyStatusVo(2, 2, false, "开店申请成功", "已完成"));
                mList.add(new ApplyStatusVo(3, -1, false, "正式入驻", "申请信息未通过"));
            } else {
                mAdapter.setIndex(4);
                mList.add(new ApplyStatusVo(2, 2, false, "开店申请成功", "已完成"));
                mList.add(new ApplyStatusVo(3, 2, true, "正式入驻", "已完成"));
            }
            //入驻签约
            if (TextUtils.isEmpty(mVo.sign_state)) {
                mList.add(new ApplyStatusVo(4, 0, false, "正式入驻签约", "尚未开始"));
                mList.add(new ApplyStatusVo(5, 0, false, "正式入驻成功", "尚未开始"));
            } else if ("0".equals(mVo.sign_state)) {
                mList.add(new ApplyStatusVo(4, 0, false, "正式入驻签约", "未签约"));
                mList.add(new ApplyStatusVo(5, 0, false, "正式入驻成功", "尚未开始"));
            } else if ("1".equals(mVo.sign_state)) {
                mList.add(new ApplyStatusVo(4, 1, false, "正式入驻签约", "申请信息待审核"));
                mList.add(new ApplyStatusVo(5, 0, false, "正式入驻成功", "尚未开始"));
            } else if ("2".equals(mVo.sign_state)) {
                mAdapter.setIndex(5);
                mList.add(new ApplyStatusVo(4, 2, true, "正式入驻签约", "已签约"));
                mList.add(new ApplyStatusVo(5, 2, true, "正式入驻成功", "已完成"));
            }

            // Hands the finished list to the adapter in one call after all rows and the index are
            // set.
            mAdapter.setNewData(mList);
        }
    }


    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Posts a fresh RequestParams with nothing added to the summary endpoint; the parsed
     * CommunityVo comes back through showContentView.
     */
    public void getData() {
        presenter.postData("CommunityShop/getApplicationSummary",ApiConfig.HOST1,new RequestParams().get(), CommunityVo.class);
    }

    /**
     * Any ApplySuccessEvent triggers a fresh summary request, so the list is rebuilt from the new
     * states.
     */
    @Subscribe
    public void eventMessage(ApplySuccessEvent event) {
        getData();
    }

}
