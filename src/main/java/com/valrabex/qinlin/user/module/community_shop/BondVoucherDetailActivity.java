/*
 * Detail screen for one deposit voucher, found by an int id passed in the Intent. initView reads
 * the id and sets up a three-column grid of deposit images, and loadData posts that id to the
 * server. showContentView turns the response into a status label, hint, icon and colour. A failed
 * review also reveals the reviewer's reply, its images and a bottom button. The response is kept
 * in vo and the grid adapter holds the images, and the button reads both to open
 * TemporaryBondVoucherActivity; an ApplySuccessEvent closes the screen.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.eventbus.ApplySuccessEvent;
import com.valrabex.qinlin.user.module.community_shop.vo.BondVoucherDetailVo;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class BondVoucherDetailActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.tv_detail_status)
    TextView tvDetailStatus;
    @BindView(R.id.tv_detail_review_hint)
    TextView tvDetailReviewHint;
    @BindView(R.id.tv_detail_review_reply)
    TextView tvDetailReviewReply;
    @BindView(R.id.rv_review_images)
    RecyclerView rvReviewImages;
    @BindView(R.id.ll_detail_review_reply)
    LinearLayout llDetailReviewReply;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_bvd_func)
    TextView tvBvdFunc;
    @BindView(R.id.ll_bvd_bottom_func)
    LinearLayout llBvdBottomFunc;

    /**
     * Stays 0 when the Intent carries no "id" extra, because initView passes the current value as
     * the default.
     */
    private int id;
    private BondVoucherDetailVo vo;
    private SquareImagesAdapter mAdapter;

    /**
     * Compared with vo.status in showContentView. Any other value keeps the initial "待审核" label,
     * hint and textMain colour, and leaves the status icon as it was.
     */
    private final int IN_REVIEW = 10;
    private final int REVIEW_SUCCESS = 20;
    private final int REVIEW_FAILED = 30;

    /**
     * Puts the id under the "id" key, which is the key initView reads.
     */
    public static Intent getIntent(Activity activity, int id) {
        return new Intent(activity, BondVoucherDetailActivity.class).putExtra("id", id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_bond_voucher_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        mTitleView.setCenterText("缴纳保证金凭证");
        id = intent.getIntExtra("id", id);

        mAdapter = new SquareImagesAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerView.setAdapter(mAdapter);
        // A tap opens the photo viewer over all deposit images currently in the grid, starting at
        // the tapped position.
        mAdapter.setOnItemClickListener((adapter, view, i) ->
                startActivity(PhotoViewActivity.getIntent(mActivity, (ArrayList<String>) mAdapter.getData(), i)));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("id", id);
        presenter.postData("TemporaryAuthorize/depositAuthorizeInfo", ApiConfig.HOST1, params, BondVoucherDetailVo.class);
    }

    @Override
    public void showContentView(String apiCode, BaseVo dataVo) {
        // Matched with contains rather than equals, so any api code that includes this path is
        // handled here.
        if (apiCode.contains("TemporaryAuthorize/depositAuthorizeInfo")) {
            vo = (BondVoucherDetailVo) dataVo;
            // Both failure-only sections are hidden first, so a later response whose status is not
            // failed does not keep them visible from an earlier failed one.
            llBvdBottomFunc.setVisibility(View.GONE);
            llDetailReviewReply.setVisibility(View.GONE);

            String status = "待审核";
            String reviewHint = "工作人员已处理，恭喜您审核通过。";
            int color = R.color.textMain;

            // Example: status 30 sets the label to "不通过", uses the no-pass icon and red colour,
            // and makes the bottom button and the reply section visible.
            switch (vo.status) {
                case IN_REVIEW:
                    reviewHint = "等待工作人员处理，预计1-3个工作日";
                    tvDetailStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                case REVIEW_SUCCESS:
                    status = "通过";
                    reviewHint = "工作人员已处理，恭喜您审核通过。";
                    tvDetailStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_community_pass, 0, 0, 0);
                    color = R.color.textRefactorSuccess;
                    break;
                case REVIEW_FAILED:
                    status = "不通过";
                    reviewHint = "工作人员已处理，请根据审核意见进行修改。";
                    tvDetailStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_community_no_pass, 0, 0, 0);
                    color = R.color.textRefactorRed;
                    llBvdBottomFunc.setVisibility(View.VISIBLE);

                    llDetailReviewReply.setVisibility(View.VISIBLE);
                    tvDetailReviewReply.setText("意见回复：" + vo.remark);
                    // img holds a JSON array of URL strings. A null or empty value skips parsing
                    // and takes the else branch.
                    if (!TextUtils.isEmpty(vo.img)) {
                        List<String> urls = JSONObject.parseArray(vo.img, String.class);
                        SquareImagesAdapter reviewImagesAdapter = new SquareImagesAdapter();
                        reviewImagesAdapter.setNewData(urls);
                        rvReviewImages.setLayoutManager(new GridLayoutManager(mActivity, 4));
                        rvReviewImages.setAdapter(reviewImagesAdapter);
                        // The listener captures the parsed list, so taps open the viewer over
                        // exactly the review images shown in this grid.
                        reviewImagesAdapter.setOnItemClickListener((adapter, view, i) ->
                                startActivity(PhotoViewActivity.getIntent(mActivity, (ArrayList<String>) urls, i)));
                    } else {
                        // Removes any adapter left from an earlier response, so its review images
                        // are no longer shown.
                        if (rvReviewImages.getAdapter() != null) rvReviewImages.setAdapter(null);
                    }
                    break;
            }

            tvDetailStatus.setText(status);
            tvDetailStatus.setTextColor(ContextCompat.getColor(mActivity, color));
            tvDetailReviewHint.setText(reviewHint);
            // Collection.remove drops at most one entry equal to the empty string before the list
            // goes to the grid.
            vo.deposit_img.remove("");
            mAdapter.setNewData(vo.deposit_img);
        }
    }

    @OnClick(R.id.tv_bvd_func)
    public void onViewClicked() {
        // Needs vo, which is set only once a response arrives; the button sits in the bottom bar,
        // which is shown only for a failed review. It passes the authorize id, the images now in
        // the grid and the voucher id.
        startActivity(TemporaryBondVoucherActivity.getIntent(mActivity, vo.authorize_id, mAdapter.getData(), vo.id));
    }

    /**
     * Runs on the main thread for each ApplySuccessEvent delivered to this subscriber, and closes
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(ApplySuccessEvent event) {
        finish();
    }
}
