/*
 * Lets the user ask for a refund on an order batch before it ships. loadData reads the batch
 * number from the intent and requests the refund info. Both server replies come back through
 * showContentView, which picks its branch from the request URL. The info reply fills in the total,
 * the item list and, if it has any, the reason list. A bottom dialog, built lazily on first tap,
 * shows those reasons and writes the picked one into tvRebateCause. Submit reads that text back
 * and posts it with the batch number.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.module.me.adapter.ApplyRebateAdapter;
import com.valrabex.qinlin.user.module.me.bean.ApplyRebateVo;
import com.valrabex.qinlin.user.module.me.bean.ApplyRefundVo;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyRebateActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.rv_rebate)
    RecyclerView rvRebate;
    @BindView(R.id.tv_rebate_cause)
    TextView tvRebateCause;
    @BindView(R.id.tv_rebate_amount)
    TextView tvRebateAmount;
    private BaseDialog mDialog;
    private List<String> mRebateCause;
    private String batch_no;//批次号
    private ApplyRebateAdapter mAdapter;
    /**
     * Index of the picked reason in the dialog list; -1 means nothing is picked, so no row shows
     * its check icon.
     */
    private int select = -1;

    /**
     * Puts the batch number under the "batch_no" key, which loadData reads back.
     */
    public static Intent getIntent(Activity activity, String batch_no) {
        return new Intent(activity, ApplyRebateActivity.class).putExtra("batch_no", batch_no);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("申请退款");
        mAdapter = new ApplyRebateAdapter();
        rvRebate.setLayoutManager(new LinearLayoutManager(mActivity));
        rvRebate.setAdapter(mAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        batch_no = intent.getStringExtra("batch_no");
        // Only a missing extra is rejected here; an empty string still goes on to the request.
        if (batch_no == null) {
            showToast("批次号不正确，请重试");
            finish();
            return;
        }
        getRefundOrderInfo();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_apply_rebate;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Matches on a substring of the request URL. Replies to any other URL are ignored.
        if (url.contains(ApiConfig.getRefundOrderInfo)) {
            ApplyRebateVo data = (ApplyRebateVo) dataVo;
            // For example, a refundTotalPrice of "12.50" is shown as "¥12.50".
            tvRebateAmount.setText(String.format("¥%s", data.refundTotalPrice));
            // A null or empty reason list leaves mRebateCause unchanged, so the dialog falls back
            // to its built-in reasons.
            if (data.refundReason != null && data.refundReason.size() > 0) {
                mRebateCause = data.refundReason;
            }
            if (data.list != null && data.list.size() > 0) {
                mAdapter.setNewData(data.list);
            }
        } else if (url.contains(ApiConfig.applyBeforeDeliverGoods)) {
            submitSuccess((ApplyRefundVo) dataVo);
        }
    }

    @OnClick({R.id.tv_rebate_cause, R.id.tv_rebate_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rebate_cause://退款原因
                // The dialog is built and filled only once, then reused. Reasons that arrive after
                // the first tap do not reach it.
                if (mDialog == null) {
                    mDialog = new BaseDialog(mActivity) {
                        @Override
                        public int getLayoutResId() {
                            return R.layout.dialog_rebate_cause;
                        }
                    };
                    initDialog();
                    mDialog.setAnimation(R.style.BottomDialogTheme);
                    mDialog.setGravity(Gravity.BOTTOM);
                }
                mDialog.show();
                break;
            case R.id.tv_rebate_submit://提交
                applyBeforeDeliverGoods();
                break;
        }
    }

    private void initDialog() {
        if (mDialog == null) return;
        RecyclerView rvDialogCause = mDialog.findViewById(R.id.rv_dialog_cause);
        TextView tvDialogRcCancel = mDialog.findViewById(R.id.tv_dialog_rc_cancel);
        tvDialogRcCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_rebate_cause) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_rebate_cause, item);
                ImageView imageView = helper.getView(R.id.iv_rebate_check);
                // Marks the row whose position, less any header rows, equals select. Row 0 is
                // checked when select is 0.
                imageView.setSelected(select == helper.getLayoutPosition() - getHeaderLayoutCount());
            }
        };
        // Built-in reasons, used when the server supplied none before the dialog was first built.
        if (mRebateCause == null || mRebateCause.size() == 0) {
            mRebateCause = new ArrayList<>();
            mRebateCause.add("多拍/错拍/不想要");
            mRebateCause.add("快递不发货");
            mRebateCause.add("其他问题");
        }
        adapter.setNewData(mRebateCause);
        rvDialogCause.setLayoutManager(new LinearLayoutManager(mActivity));
        rvDialogCause.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saves the pick before notifyDataSetChanged, so that convert redraws the check
                // icon on the new row.
                select = position;
                // The chosen text is what gets submitted, since applyBeforeDeliverGoods reads it
                // back from this view.
                tvRebateCause.setText((String) adapter.getItem(position));
                adapter.notifyDataSetChanged();
                mDialog.dismiss();
            }
        });
    }

    private void submitSuccess(ApplyRefundVo data) {
        // An id of 0 shows a notice, and the order list opens only when the user confirms. Any
        // other id opens the refund result screen with data.no at once.
        if (data.id == 0) {
            new AlertTipsDialog(mActivity, false).showImage()
                    .setContent("申请退款后，订单将会取消并退款，如您对订单中商品仍感兴趣，可在已取消的订单中选择商品进行购买")
                    .setConfirm("确定", R.color.textMe, new AlertTipsDialog.OnAlertClickListener() {
                        @Override
                        public void onClick() {
                            startActivity(RefactorOrderActivity.getIntent(mActivity, 0, 6));
                            EventBus.getDefault().post(new RefundChanged());
                            finish();
                        }
                    }).show();
        } else {
            startActivity(RefundResultActivity.getIntent(mActivity, data.no));
            EventBus.getDefault().post(new OrdersChanged(5));
            finish();
        }
    }

    /**
     * 获取退款订单信息
     */
    private void getRefundOrderInfo() {
        presenter.getData(ApiConfig.getRefundOrderInfo, new RequestParams()
                .put("batch_no", batch_no)
                .get(), ApplyRebateVo.class);
    }

    /**
     * 提交退款申请（发货之前的退款申请）
     */
    private void applyBeforeDeliverGoods() {
        // Trimmed, so a reason of only spaces counts as empty and blocks the submit.
        String mRefundReason = tvRebateCause.getText().toString().trim();
        if (TextUtils.isEmpty(mRefundReason)) {
            showToast("请选择退款原因");
            return;
        }
        presenter.getData(ApiConfig.applyBeforeDeliverGoods, new RequestParams()
                .put("batch_no", batch_no)
                .put("refundReason", mRefundReason)
                .put("type", "BARTER_SALES_BACK_MONEY")
                .get(), ApplyRefundVo.class);
    }
}
