/*
 * Shows one account-transfer review record and lets the reviewer reject or pass it. initView reads
 * the record id and the list item from the intent built by getIntent, and loadData then posts the
 * info request. showContentView routes each response by its request path: info responses fill the
 * screen, while reject or pass responses set RESULT_OK and request the info again so the screen
 * shows the server's new state. setData mixes names and phones from the intent's list item with
 * details from the fetched record, and shows the remark and review sections only while the status
 * is UNCHECK.
 */
package com.valrabex.qinlin.user.module.me.ui.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityTransferReviewBinding;
import com.valrabex.qinlin.user.module.me.adapter.TransferReviewAgreementAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.TransferReviewDetailVo;
import com.valrabex.qinlin.user.module.me.bean.vo.TransferReviewVo;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.util.ArrayList;

/**
 * 账号转让审核详情
 */
public class TransferReviewDetailActivity extends WrapperMvpActivity<MvpBasePresenter> {
    ActivityTransferReviewBinding bind;
    private String mId;
    private TransferReviewVo.ListBean bean;

    /**
     * The extra keys "id" and "TransferReviewVo" must match the keys initView reads; the list item
     * is read back with getSerializableExtra.
     */
    public static Intent getIntent(Context context, String id, TransferReviewVo.ListBean bean) {
        return new Intent(context, TransferReviewDetailActivity.class).putExtra("id", id).putExtra("TransferReviewVo", bean);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("账号转让审核");
        // The binding attaches to the container's first child instead of inflating a new view, and
        // every later view access in this class goes through bind.
        bind = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mId = intent.getStringExtra("id");
        bean = (TransferReviewVo.ListBean) intent.getSerializableExtra("TransferReviewVo");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String requestCode, BaseVo dataVo) {
        // Responses are told apart by a substring match on the request path, so each path passed
        // to postData must contain one of these strings to be handled.
        if (requestCode.contains("api/member_transfer/guarandtoGetInfo")) {
            setData((TransferReviewDetailVo) dataVo);
        } else if (requestCode.contains("api/member_transfer/guarandtoReject") ||
                requestCode.contains("api/member_transfer/guarandtoPass")) {
            // RESULT_OK lets the opening screen know a decision was sent; the reload then redraws
            // the status, replies and section visibility from the server.
            setResult(RESULT_OK);
            getData();// 操作后刷新当前数据
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_transfer_review;
    }

    /**
     * Only tvFail and tvSuccess send a request; any other view id does nothing. Both read the
     * remark from etReason.
     */
    public void click(View view) {
        ArrayMap<String, String> params = new ArrayMap<>();
        String remark = bind.etReason.getText().toString();
        switch (view.getId()) {
            case R.id.tvFail:
                // A rejection needs a reason, so an empty remark stops here with a toast and no
                // request.
                if (TextUtils.isEmpty(remark)) {
                    showToast("请在备注中输入审核失败原因");
                    return;
                }
                params.clear();
                params.put("id", mId);
                params.put("guarantor_reply", remark);
                // The body carries the params serialized as one JSON string under the key "data",
                // for example {"id":"12","guarantor_reply":"text"}.
                presenter.postData("api/member_transfer/guarandtoReject", new NewRequestParams().put("data", JSON.toJSONString(params)).get(), BaseVo.class);

                break;
            case R.id.tvSuccess:
                params.clear();
                params.put("id", mId);
                // A pass sends the remark only when one was typed, so an empty box yields a
                // payload of just {"id":...}.
                if (!TextUtils.isEmpty(remark))
                    params.put("guarantor_reply", remark);
                presenter.postData("api/member_transfer/guarandtoPass", new NewRequestParams().put("data", JSON.toJSONString(params)).get(), BaseVo.class);
                break;
        }
    }

    /**
     * Fetches the detail for mId, and showContentView hands the result to setData.
     */
    private void getData() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("id", mId);
        presenter.postData("api/member_transfer/guarandtoGetInfo", new NewRequestParams().put("data", JSON.toJSONString(params)).get(), TransferReviewDetailVo.class);
    }

    private void setData(TransferReviewDetailVo detailVo) {
        // Only pending records (UNCHECK) show the remark input and review buttons; any other
        // status hides them, so no decision can be made.
        if ("UNCHECK".equals(detailVo.status)) {
            bind.llRemark.setVisibility(View.VISIBLE);
            bind.llReview.setVisibility(View.VISIBLE);
        } else {
            bind.llRemark.setVisibility(View.GONE);
            bind.llReview.setVisibility(View.GONE);
        }
        setStatus(detailVo.status);
        // These four values come from the list item passed in the intent, not from the fetched
        // record, so a reload does not change them.
        bind.tvName.setText(bean.old_identity_name);
        bind.tvTel.setText(bean.old_phone);
        bind.tvNameReceive2.setText(bean.new_identity_name);
        bind.tvTelReceive.setText(bean.new_phone);

        bind.tvOwnerCode.setText(detailVo.relation_code);
        bind.tvOwnerName.setText(detailVo.old_identity_name);
        bind.tvNameReceive.setText(detailVo.new_identity_name);
        bind.tvReason.setText(detailVo.cause);

        bind.tvShopCode.setText(detailVo.guarantor_member_id);
        bind.tvShopName.setText(detailVo.guarantor_name);
        bind.tvMobile.setText(detailVo.new_phone);

        bind.tvRemarkGuarantor.setText(detailVo.guarantor_reply);
        bind.tvRemarkAdmin.setText(detailVo.admin_reply);
        // The guarantor and admin reply blocks are hidden when their reply is null or empty.
        bind.llGuarantor.setVisibility(TextUtils.isEmpty(detailVo.guarantor_reply) ? View.GONE : View.VISIBLE);
        bind.llAdmin.setVisibility(TextUtils.isEmpty(detailVo.admin_reply) ? View.GONE : View.VISIBLE);

        // The image grid is set up only for a non-null, non-empty list; otherwise
        // llAgreementImages keeps its current visibility. Each reload builds a fresh adapter.
        if (detailVo.agreement_img != null && detailVo.agreement_img.size() > 0) {
            bind.llAgreementImages.setVisibility(View.VISIBLE);
            TransferReviewAgreementAdapter adapter = new TransferReviewAgreementAdapter();
            bind.mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
            bind.mRecyclerView.setAdapter(adapter);
            adapter.setNewData(detailVo.agreement_img);
            // Tapping an item's child view opens the photo viewer on the full image list, starting
            // at the tapped position.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                startActivity(PhotoViewActivity.getIntent(mActivity, (ArrayList) detailVo.agreement_img, position));
            });
        }
    }

    /**
     * Maps the status code to a label and colours on tvStatus. UNPAY sets no text colour, so the
     * view keeps its current one, and CANCEL and CLOSE share the same label.
     */
    private void setStatus(String status) {
        switch (status) {
            case "UNPAY":
                bind.tvStatus.setText("待支付");
                bind.tvStatus.setBackgroundResource(R.color.baseOrange10);
                break;
            case "UNCHECK":
                bind.tvStatus.setText("等待担保人审核");
                bind.tvStatus.setBackgroundResource(R.color.baseOrange10);
                bind.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.baseOrange));
                break;
            case "GUARANTOR_REJECT":
                bind.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.baseRed));
                bind.tvStatus.setText("担保人审核失败");
                bind.tvStatus.setBackgroundResource(R.color.baseRed10);
                break;
            case "ADMIN_UNCHECK":
                bind.tvStatus.setText("等待管理员审核");
                bind.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.baseBlue));
                bind.tvStatus.setBackgroundResource(R.color.baseBlue10);
                break;
            case "ADMIN_REJECT":
                bind.tvStatus.setText("管理员审核失败");
                bind.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.baseRed));
                bind.tvStatus.setBackgroundResource(R.color.baseRed10);
                break;
            case "CANCEL":
            case "CLOSE":
                bind.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.baseOrange));
                bind.tvStatus.setText("已取消");
                bind.tvStatus.setBackgroundResource(R.color.baseOrange10);
                break;
            case "FINISH":
                bind.tvStatus.setText("已完成");
                bind.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.baseGreen));
                bind.tvStatus.setBackgroundResource(R.color.baseGreen10);
                break;
            case "REFUNDED":
                bind.tvStatus.setText("退款成功");
                bind.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.baseGreen));
                bind.tvStatus.setBackgroundResource(R.color.baseGreen10);
                break;
            case "REFUND":
                bind.tvStatus.setText("退款中");
                bind.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.baseBlue));
                bind.tvStatus.setBackgroundResource(R.color.baseBlue10);
                break;
            // An unknown code is shown as the raw status string in red.
            default:
                bind.tvStatus.setText(status);
                bind.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.baseRed));
                bind.tvStatus.setBackgroundResource(R.color.baseRed10);
                break;
        }
    }
}
