/*
 * Shows one temporary-authorization shop application fetched by id and lets the user edit it after
 * a failed review. loadData posts the id to the temporaryAuthorizeInfo endpoint. showContentView
 * stores the parsed TemporaryDetailVo in vo, sets the status text, colour, icon and hint from
 * vo.status, and fills the personal fields and the store list. Only a failed review shows the
 * reviewer's reply, the reply images and the bottom edit bar. Tapping that bar copies vo into a
 * TemporaryApplyVo and opens TemporaryBaseInfoActivity. The class is marked for the event bus, so
 * the ApplySuccessEvent that TemporaryOpenShopAddressActivity posts after a successful submission
 * closes this page too.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.adapter.TemporaryDetailAdapter;
import com.valrabex.qinlin.user.module.community_shop.eventbus.ApplySuccessEvent;
import com.valrabex.qinlin.user.module.community_shop.vo.TemporaryApplyVo;
import com.valrabex.qinlin.user.module.community_shop.vo.TemporaryDetailVo;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 暂授详情
 */
@BindEventBus
public class TemporaryDetailActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * The generated TemporaryDetailActivity_ViewBinding constructor assigns these view fields and
     * its unbind sets them back to null, so they can only be used between those two calls.
     */
    @BindView(R.id.tv_detail_status)
    TextView tvDetailStatus;
    @BindView(R.id.ll_detail_review_reply)
    LinearLayout llDetailReviewReply;
    @BindView(R.id.tv_detail_review_hint)
    TextView tvDetailReviewHint;
    @BindView(R.id.tv_detail_review_reply)
    TextView tvDetailReviewReply;
    @BindView(R.id.rv_review_images)
    RecyclerView rvReviewImages;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_id_number)
    TextView tvDetailIdNumber;
    @BindView(R.id.tv_detail_mobile)
    TextView tvDetailMobile;
    @BindView(R.id.tv_detail_wechat)
    TextView tvDetailWechat;
    @BindView(R.id.tv_detail_email)
    TextView tvDetailEmail;
    @BindView(R.id.tv_detail_phone)
    TextView tvDetailPhone;
    @BindView(R.id.tv_detail_education_background)
    TextView tvDetailEducationBackground;
    @BindView(R.id.tv_detail_marital_status)
    TextView tvDetailMaritalStatus;
    @BindView(R.id.tv_detail_housing_situation)
    TextView tvDetailHousingSituation;
    @BindView(R.id.tv_detail_source_of_income)
    TextView tvDetailSourceOfIncome;
    @BindView(R.id.tv_detail_fixed_income)
    TextView tvDetailFixedIncome;
    @BindView(R.id.tv_detail_disposal_funds)
    TextView tvDetailDisposalFunds;
    @BindView(R.id.tv_detail_annual_income)
    TextView tvDetailAnnualIncome;
    @BindView(R.id.tv_detail_working_experience)
    TextView tvDetailWorkingExperience;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_detail_submit)
    TextView tvDetailSubmit;
    @BindView(R.id.ll_detail_bottom_func)
    LinearLayout llDetailBottomFunc;

    /**
     * These are matched against vo.status in showContentView. Any other value matches no case and
     * keeps the defaults set before the switch.
     */
    private final int IN_REVIEW = 10;//待审核
    private final int REVIEW_SUCCESS = 20;//审核通过
    private final int REVIEW_FAILED = 30;//审核不通过

    /**
     * The last loaded detail. It stays null until the info response arrives, which is why
     * onViewClicked returns early while it is null.
     */
    private TemporaryDetailVo vo;

    /**
     * loadData reads the id back under the same "id" key.
     */
    public static Intent getIntent(Activity activity, String id) {
        return new Intent(activity, TemporaryDetailActivity.class).putExtra("id", id);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        // The title reads "store opening application".
        mTitleView.setCenterText("开店申请");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        String id = intent.getStringExtra("id");
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        // An empty or missing "id" extra is sent as the number -1 instead of a string. The map
        // takes Serializable values, so both forms go into the request.
        map.put("id", TextUtils.isEmpty(id) ? -1 : id);
        // The response is parsed as TemporaryDetailVo and delivered to showContentView with a url
        // that contains this path.
        presenter.postData("TemporaryAuthorize/temporaryAuthorizeInfo", ApiConfig.HOST1, map, TemporaryDetailVo.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_temporary_detail;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // The handler is chosen by a substring match on the url; responses for any other path are
        // ignored here.
        if (url.contains("TemporaryAuthorize/temporaryAuthorizeInfo"))
        {
            vo = (TemporaryDetailVo) dataVo;
            // Both blocks are hidden before the switch so that a reload whose status is no longer
            // failed does not leave them visible. Only the REVIEW_FAILED case turns them back on.
            llDetailBottomFunc.setVisibility(View.GONE);
            llDetailReviewReply.setVisibility(View.GONE);
            // These are the defaults: main text colour, pending text and the approved hint. Each
            // case overrides only what it needs; for example, REVIEW_SUCCESS keeps the default
            // approved hint.
            int statusResId = R.color.textMain;
            String statusText = "待审核";
            String hint = "工作人员已处理，恭喜您审核通过。";
            switch (vo.status)
            {
                case IN_REVIEW:
                    hint = "等待工作人员处理，预计1-3个工作日";
                    // This clears any status icon that an earlier load may have set.
                    tvDetailStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                case REVIEW_SUCCESS:
                    statusResId = R.color.textRefactorSuccess;
                    statusText = "通过";
                    tvDetailStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_community_pass, 0, 0, 0);
                    break;
                case REVIEW_FAILED:
                    statusResId = R.color.textRefactorRed;
                    statusText = "不通过";
                    hint = "工作人员已处理，请根据审核意见进行修改。";
                    tvDetailStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_community_no_pass, 0, 0, 0);
                    llDetailBottomFunc.setVisibility(View.VISIBLE);
                    llDetailReviewReply.setVisibility(View.VISIBLE);
                    tvDetailReviewReply.setText("意见回复：" + vo.remark);
                    // The reviewer's images go in a 4-column grid, and tapping one opens
                    // PhotoViewActivity at that image's position in vo.img.
                    if(vo.img!=null && vo.img.size()>0){
                        SquareImagesAdapter squareImagesAdapter = new SquareImagesAdapter();
                        squareImagesAdapter.setNewData(vo.img);
                        rvReviewImages.setLayoutManager(new GridLayoutManager(mActivity,4));
                        rvReviewImages.setAdapter(squareImagesAdapter);
                        squareImagesAdapter.setOnItemClickListener((adapter, view, position) -> {
                            startActivity(PhotoViewActivity.getIntent(mActivity,(ArrayList<String>) vo.img,position));
                        });
                    }else {
                        // This detaches the adapter from an earlier load, so that old images are
                        // not shown when this reply has none.
                        if(rvReviewImages.getAdapter()!=null)rvReviewImages.setAdapter(null);
                    }
                    break;
            }
            // These writes run after the switch, so every status, matched or not, goes through the
            // same text, colour and hint update.
            tvDetailStatus.setText(statusText);
            tvDetailStatus.setTextColor(ContextCompat.getColor(mActivity, statusResId));
            tvDetailReviewHint.setText(hint);
            tvDetailName.setText(vo.real_name);
            tvDetailIdNumber.setText(vo.id_card_number_hide);
            tvDetailMobile.setText(vo.mobile_phone_hide);
            tvDetailWechat.setText(vo.wechat);
            tvDetailEmail.setText(vo.email);
            tvDetailPhone.setText(vo.phone);
            tvDetailEducationBackground.setText(vo.education);
            tvDetailMaritalStatus.setText(vo.marital_status);
            tvDetailHousingSituation.setText(vo.housing_status);
            tvDetailSourceOfIncome.setText(vo.income_stream);
            tvDetailFixedIncome.setText(vo.fixed_income);
            tvDetailDisposalFunds.setText(vo.own_funds);
            // This appends the unit "yuan per year"; for example, a yearly_income of 50000 shows
            // as "50000元/年".
            tvDetailAnnualIncome.setText(vo.yearly_income + "元/年");
            tvDetailWorkingExperience.setText(vo.working_experience);
            // A new adapter is built on each response, which replaces any list shown earlier.
            TemporaryDetailAdapter adapter = new TemporaryDetailAdapter();
            adapter.setNewData(vo.store_information);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mRecyclerView.setAdapter(adapter);
        }
    }

    @OnClick(R.id.ll_detail_bottom_func)
    public void onViewClicked() {
        // This guards against a tap that arrives before the detail has loaded.
        if (vo == null) return;
        //修改跳转填写基本信息页
        TemporaryApplyVo applyVo = new TemporaryApplyVo();
        // Only the listed fields are copied. real_name and the masked ID-card and mobile values
        // are not.
        applyVo.education = vo.education;
        applyVo.email = vo.email;
        applyVo.fixed_income = vo.fixed_income;
        applyVo.housing_status = vo.housing_status;
        applyVo.id = vo.id;
        applyVo.income_stream = vo.income_stream;
        applyVo.marital_status = vo.marital_status;
        applyVo.own_funds = vo.own_funds;
        applyVo.phone = vo.phone;
        // The store list is turned into a JSON string. TemporaryOpenShopAddressActivity parses it
        // back into StoreInformationBean items with parseArray.
        applyVo.store_information = JSON.toJSONString(vo.store_information);
        applyVo.wechat = vo.wechat;
        applyVo.working_experience = vo.working_experience;
        applyVo.yearly_income = vo.yearly_income;
        startActivity(TemporaryBaseInfoActivity.getIntent(mActivity, applyVo));
    }

    /**
     * This runs on the main thread and closes the detail page once an application has been
     * submitted successfully.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(ApplySuccessEvent event) {
        finish();
    }
}
