/*
 * Shows one payment voucher for a supplier order. The payer name, amount, time, remark and voucher
 * images come from the PayRecordBean passed in the intent, while the supplier's receiving bank
 * account is fetched from the server. getIntent packs the supplier id, bean and business code, and
 * initView reads them back and fills the voucher views. loadData then posts the supplier id, and
 * the reply is handled in showContentView, which fills the account, owner and bank fields. The two
 * copy buttons copy whatever those bank fields show at the moment of the click.
 */
package com.valrabex.qinlin.user.module.b2b.view.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.b2b.vo.B2BBankInfoVo;
import com.valrabex.qinlin.user.module.b2b.vo.B2BVoucherLookVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class B2BOrderVoucherLookActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.tv_abovl_account)
    TextView tvAbovlAccount;
    @BindView(R.id.tv_abovl_username)
    TextView tvAbovlUsername;
    @BindView(R.id.tv_abovl_bank_deposit)
    TextView tvAbovlBankDeposit;
    @BindView(R.id.et_abovl_name)
    TextView etAbovlName;
    @BindView(R.id.tv_abovl_amount)
    TextView tvAbovlAmount;
    @BindView(R.id.tv_abovl_time)
    TextView tvAbovlTime;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_abovl_remark)
    TextView tvAbovlRemark;
    private int supplierId;
    private B2BVoucherLookVo.PayRecordBean bean;
    private String businessCode;

    /**
     * Builds the launch intent. The three keys must match the ones initView reads, and initView
     * reads the bean back with getSerializableExtra.
     */
    public static Intent getIntent(Context context, int id, B2BVoucherLookVo.PayRecordBean bean, String businessCode) {
        return new Intent(context, B2BOrderVoucherLookActivity.class).putExtra("supplierId", id).putExtra("bean", bean).putExtra("businessCode",businessCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("查看凭证");
        // A missing or empty business code falls back to "B2B", and that value is sent along with
        // the bank-info request in loadData.
        businessCode = TextUtils.isEmpty(intent.getStringExtra(("businessCode"))) ? "B2B" :intent.getStringExtra("businessCode");
        // Without the extra the id is 0, and loadData still sends that 0 as the supplier id.
        supplierId = intent.getIntExtra("supplierId", 0);
        bean = (B2BVoucherLookVo.PayRecordBean) intent.getSerializableExtra("bean");
        // With no bean there is nothing to show, so the screen closes. The return skips the rest
        // of the setup, which reads fields of the bean.
        if (bean == null) {
            showToast("数据错误，请重试");
            finish();
            return;
        }
        etAbovlName.setText(bean.makeName);
        tvAbovlAmount.setText(CommonTools.setPriceAndRmb(bean.makeAmount));
        tvAbovlTime.setText(bean.makeTime);
        tvAbovlRemark.setText(bean.remark);
        // The remark view is hidden for a null or empty remark, so no blank row is left in the
        // layout.
        tvAbovlRemark.setVisibility(TextUtils.isEmpty(bean.remark) ? View.GONE : View.VISIBLE);
        BaseQuickAdapter<String, BaseRecyclerHolder> adapter = new BaseQuickAdapter<String, BaseRecyclerHolder>(R.layout.adapter_image_one_self_adaption, bean.makeUrl) {
            @Override
            protected void convert(BaseRecyclerHolder holder, String s) {
                holder.setImageManager(mContext, R.id.iv_img, s, R.drawable.ic_placeholder_1);
            }
        };
        // Four images per row. Each image is loaded into iv_img by the adapter above, with the
        // placeholder shown while it loads.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except the last gets 8dp of right spacing. For example, with 6
                // images, positions 0 to 4 get the gap and position 5 does not. Items that end a
                // row but are not the last item still get the gap.
                if (parent.getChildAdapterPosition(view) != bean.makeUrl.size() - 1) {
                    outRect.right = DensityUtil.dp2px(8);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        // The viewer gets the whole URL list plus the tapped index, so it can open on that image
        // and page through the rest.
        adapter.setOnItemClickListener((adapter1, view, position) -> startActivity(PhotoViewActivity.getIntent(mActivity, bean.makeUrl, position)));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The supplier id is sent as "id", wrapped with the business code. The reply is routed to
        // showContentView, which matches it by this same path.
        Map<String, Serializable> map = new HashMap<>();
        map.put("id", supplierId);
        presenter.postData(String.valueOf("api/supplier/customer/supplier/supplierBankInfo"), ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), B2BBankInfoVo.class);
    }

    @Override
    public void showContentView(String uri, BaseVo dataVo) {
        if (uri.contains("api/supplier/customer/supplier/supplierBankInfo")) {
            B2BBankInfoVo vo = (B2BBankInfoVo) dataVo;
            tvAbovlAccount.setText(vo.cardNo);
            tvAbovlUsername.setText(vo.bankCardOwner);
            // Bank type and branch are joined with no separator into one line of text.
            tvAbovlBankDeposit.setText(vo.bankType + vo.branchBank);
        }
    }

    @OnClick({R.id.tv_abovl_copy_account, R.id.tv_abovl_copy_username})
    public void onViewClicked(View view) {
        // Each button copies the text currently shown. Before the bank-info reply arrives, that is
        // whatever the layout holds at that moment.
        switch (view.getId()) {
            case R.id.tv_abovl_copy_account:
                SystemUtil.copy(mActivity, tvAbovlAccount.getText().toString());
                showToast("复制账号成功");
                break;
            case R.id.tv_abovl_copy_username:
                SystemUtil.copy(mActivity, tvAbovlUsername.getText().toString());
                showToast("复制户名成功");
                break;
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_order_voucher_look;
    }

}
