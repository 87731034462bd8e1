/*
 * Second step of the temporary shop application: it edits the list of preset shop addresses and
 * submits the whole application. Its state lives in the static TemporaryBaseInfoActivity.applyVo,
 * which must be set before this activity starts because initView reads it directly. initView loads
 * the list from applyVo.store_information. Every add, edit or delete result from
 * TemporaryShopPresupposeAddressActivity writes the list back there as JSON, and submit posts all
 * of applyVo's fields. After a successful submission it posts ApplySuccessEvent, opens the success
 * page with the returned id and finishes.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.CloseEvent;
import com.valrabex.qinlin.user.module.community_shop.adapter.TemporaryOpenShopAddressAdapter;
import com.valrabex.qinlin.user.module.community_shop.eventbus.ApplySuccessEvent;
import com.valrabex.qinlin.user.module.community_shop.vo.StoreInformationBean;
import com.valrabex.qinlin.user.module.community_shop.vo.TemporaryApplySuccessVo;
import com.valrabex.qinlin.user.utils.MapUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 预设店铺地址信息填写页
 */
public class TemporaryOpenShopAddressActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * The adapter's data is the working address list; each change is copied back into applyVo in
     * onActivityResult.
     */
    private TemporaryOpenShopAddressAdapter mAdapter;
    /**
     * onActivityResult ignores results that carry any other request code.
     */
    private final int SHOP_PRESUPPOSE_ADDRESS = 1000;//设置预设店铺地址result编码
    /**
     * This is set when an item is tapped and reset to -1 after a delete. Adding through the plus
     * button leaves it unchanged.
     */
    private int cancelIndex = -1;//点击后标记的index，用于编辑或删除

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, TemporaryOpenShopAddressActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        mTitleView.setRightText("上一步，完善个人资料");
        mAdapter = new TemporaryOpenShopAddressAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        // The third argument is true only when the list holds more than one address.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转预设店铺地址编辑
            cancelIndex = position;
            startActivityForResult(TemporaryShopPresupposeAddressActivity.getIntent(mActivity, mAdapter.getItem(position), mAdapter.getItemCount() > 1), SHOP_PRESUPPOSE_ADDRESS);
        });
        //接收基本信息页面是否有地址数据
        if (!TextUtils.isEmpty(TemporaryBaseInfoActivity.applyVo.store_information)) {
            // The string is JSON, written either by TemporaryDetailActivity or by this page's own
            // save in onActivityResult.
            List<StoreInformationBean> list = JSONObject.parseArray(TemporaryBaseInfoActivity.applyVo.store_information, StoreInformationBean.class);
            mAdapter.setNewData(list);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_temporary_open_shop_address;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("TemporaryAuthorize/submitTemporaryAuthorize")) {
            // The event is posted before finishing, so the subscribed TemporaryDetailActivity
            // closes as well.
            EventBus.getDefault().post(new ApplySuccessEvent());
            TemporaryApplySuccessVo vo = (TemporaryApplySuccessVo) dataVo;
            // The success page receives the id that the submit response returns.
            startActivity(TemporaryApplySuccessActivity.getIntent(mActivity, vo.id));
            finish();
        }
    }

    @OnClick({R.id.iv_tosa_add_shop, R.id.tv_tosa_submit, R.id.title_tv_right, R.id.title_iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tosa_add_shop:
                //设置预设店铺地址
                startActivityForResult(TemporaryShopPresupposeAddressActivity.getIntent(mActivity), SHOP_PRESUPPOSE_ADDRESS);
                break;
            case R.id.tv_tosa_submit:
                //提交
                submit();
                break;
            case R.id.title_tv_right:
                //跳转上一步
                finish();
                break;
            case R.id.title_iv_left:
                // The "返回" (back) action sits in the cancel slot: it posts CloseEvent and
                // finishes. The confirm slot, labelled "取消" (cancel), has no action.
                new AlertTipsDialog(mActivity, false).setContent("您还未提交信息，确定要返回？")
                        .setCancel("返回", () -> {
                            EventBus.getDefault().post(new CloseEvent());
                            finish();
                        })
                        .setConfirm("取消", R.color.communityTextMain, null, true).show();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // At least one preset address is needed before the confirmation dialog is shown.
        if (mAdapter.getItemCount() == 0) {
            showToast("请添加预设店铺");
            return;
        }
        new AlertTipsDialog(mActivity, false)
                .setContent("您是否确认当前表单信息完整且具备真实、有效性？")
                .setCancel("我再想想", R.color.communityMoreLesser, null)
                .setConfirm("确认提交", R.color.communityTextMain, () -> presenter.postData("TemporaryAuthorize/submitTemporaryAuthorize", ApiConfig.HOST1, MapUtil.objectToMap(TemporaryBaseInfoActivity.applyVo), TemporaryApplySuccessVo.class), true)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so the list and applyVo stay unchanged.
        if (resultCode == RESULT_OK && requestCode == SHOP_PRESUPPOSE_ADDRESS) {
            //接收预设店铺地址的处理
            if (data == null) {//删除地址：data为null
                // This removes the item at the index saved on the last tap; for example, if item 2
                // was tapped and deleted, then cancelIndex is 2 and becomes -1 afterwards.
                mAdapter.remove(cancelIndex);
                cancelIndex = -1;
            } else {
                StoreInformationBean bean = (StoreInformationBean) data.getSerializableExtra("data");
                // The bean is added when the list is empty or not flagged isEdit. Otherwise it
                // replaces the item at cancelIndex; for example, after tapping item 1 and saving,
                // setData(1, bean) runs.
                if (mAdapter.getItemCount() == 0 || !bean.isEdit) {
                    //新增地址
                    mAdapter.addData(bean);
                } else {
                    //编辑地址
                    mAdapter.setData(cancelIndex, bean);
                }
            }
            //数据保存到基本信息页面
            TemporaryBaseInfoActivity.applyVo.store_information = JSON.toJSONString(mAdapter.getData());
        }
        // super is called for every result, including the ones this page ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
