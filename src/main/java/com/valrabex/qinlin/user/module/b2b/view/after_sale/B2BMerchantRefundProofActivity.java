/*
 * Displays a merchant's refund proof: an amount, a time and a grid of image URLs passed in through
 * the launching intent, with no network request. getIntent packs the three values, and initView
 * unpacks them and formats the amount. The images are bound to a four-column grid, and a tap opens
 * a full-screen photo viewer at the tapped position.
 */
package com.valrabex.qinlin.user.module.b2b.view.after_sale;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class B2BMerchantRefundProofActivity extends WrapperMvpActivity<NonePresenter> {

    @BindView(R.id.tv_abmrp_amount)
    TextView tvAbmrpAmount;
    @BindView(R.id.tv_abmrp_time)
    TextView tvAbmrpTime;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private String amount,time;
    private List<String> imgs;
    private BaseQuickAdapter<String, BaseRecyclerHolder> mAdapter;

    /**
     * The image list goes in as a Serializable extra, so the list passed in must itself be
     * serializable for the intent to carry it.
     */
    public static Intent getIntent(Context context,String amount,String time,List<String> imgs){
        return new Intent(context,B2BMerchantRefundProofActivity.class)
                .putExtra("amount",amount)
                .putExtra("time",time)
                .putExtra("imgs",(Serializable)imgs);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_merchant_refund_proof;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("商家退款凭证");
        amount = intent.getStringExtra("amount");
        time = intent.getStringExtra("time");
        imgs = (List<String>) intent.getSerializableExtra("imgs");
        // A missing list becomes an empty one, so the adapter, the spacing check and the click
        // handler can use imgs without null checks.
        if (imgs == null){
            imgs = new ArrayList<>();
        }
        tvAbmrpAmount.setText(CommonTools.setPriceAndRmb(amount));
        tvAbmrpTime.setText(time);
        mAdapter = new BaseQuickAdapter<String, BaseRecyclerHolder>(R.layout.adapter_image_one_self_adaption,imgs) {
            @Override
            protected void convert(BaseRecyclerHolder helper, String item) {
                helper.setImageManager(mContext,R.id.iv_img,item,R.drawable.ic_placeholder_1);
            }
        };
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity,4));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell except the last one in the whole list gets 8dp of right spacing. With
                // 6 images in 4 columns, positions 0 to 4 get the gap and position 5 does not,
                // even though position 3 ends a row.
                if (parent.getChildAdapterPosition(view) != imgs.size() - 1){
                    outRect.right = DensityUtil.dp2px(8);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The viewer gets the full list and the tapped index, so it can page through all images
        // starting at the tapped one.
        mAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(PhotoViewActivity.getIntent(mActivity,imgs,position)));
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }
}
