/*
 * Shows the negotiation history of an after-sale order as a list of entries with author, time,
 * text and an optional picture grid, and lets the user add a message. loadData calls getData,
 * which posts the order id and businessCode to the history endpoint; showContentView then puts the
 * returned list into mAdapter. The leave-message button opens AfterSaleAddMessageActivity for a
 * result, and a RESULT_OK result calls getData again so the new message appears. For the "OAO"
 * business code the button is restyled and shown or hidden by isShow.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.AfterSaleNegotiationHistoryVo;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.rclayout.RCImageView;

public class AfterSaleNegotiationHistoryActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.flAasnhLeaveMessage)
    FrameLayout flAasnhLeaveMessage;
    @BindView(R.id.tv_aasnh_leave_message)
    TextView tvAasnhLeaveMessage;
    private String id;
    private String businessCode;
    private BaseQuickAdapter<AfterSaleNegotiationHistoryVo.ListBean, BaseRecyclerHolder> mAdapter;
    /**
     * Read from the intent with true as default, so the two-argument getIntent, which sets no such
     * extra, keeps the message entry visible.
     */
    private boolean isShow;
    /**
     * @param id           售后单号
     * @param businessCode 业务类型
     */
    public static Intent getIntent(Context context, String id, String businessCode) {
        return new Intent(context, AfterSaleNegotiationHistoryActivity.class)
                .putExtra("id", id)
                .putExtra("businessCode", businessCode);
    }
    /**
     * @param id           售后单号
     * @param businessCode 业务类型
     * @param isShow 是否显示留言
     */
    public static Intent getIntent(Context context, String id, String businessCode,boolean isShow) {
        return new Intent(context, AfterSaleNegotiationHistoryActivity.class)
                .putExtra("id", id)
                .putExtra("businessCode", businessCode)
                .putExtra("isShow",isShow);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_after_sale_negotiation_history;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("协商历史");
        id = intent.getStringExtra("id");
        businessCode = intent.getStringExtra("businessCode");
        isShow = intent.getBooleanExtra("isShow",true);
        // For any other business code neither the style nor the visibility is touched here, so
        // isShow has no effect and the layout's own state remains.
        if (TextUtils.equals(businessCode,"OAO")){
            tvAasnhLeaveMessage.setTextColor(UIUtils.getColor(R.color.colorFore));
            tvAasnhLeaveMessage.setBackgroundResource(R.drawable.shape_oao_button);
            flAasnhLeaveMessage.setVisibility(isShow?View.VISIBLE:View.GONE);
        }
        mAdapter = new BaseQuickAdapter<AfterSaleNegotiationHistoryVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_negotiation_history) {
            @Override
            protected void convert(BaseRecyclerHolder helper, AfterSaleNegotiationHistoryVo.ListBean item) {
                helper.setImageManager(mContext, R.id.iv_anh_head, item.createdImg, R.mipmap.icon_negotiation_history_head);
                helper.setText(R.id.tv_anh_name, item.createdName)
                        .setText(R.id.tv_anh_time, item.createdAt)
                        .setText(R.id.tv_anh_content, item.content);

                // Holders are recycled, so the nested grid's visibility, layout manager and
                // adapter are set again on every bind instead of being kept from an earlier entry;
                // a new four-column layout manager and adapter replace whatever the holder had.
                RecyclerView rvAnhImgs = helper.getView(R.id.rv_anh_imgs);
                if (item.imgs.size() > 0) {
                    rvAnhImgs.setVisibility(View.VISIBLE);
                    // recycled holders keep their decoration, add it only once
                    if (rvAnhImgs.getItemDecorationCount() == 0) {
                        rvAnhImgs.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                // Leaves a 9 dp gap below each picture in the grid.
                                outRect.bottom = DensityUtil.dp2px(9);
                            }
                        });
                    }
                    rvAnhImgs.setLayoutManager(new GridLayoutManager(mActivity, 4));
                    BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_image_one, item.imgs) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            // Inside this convert, item is the image url string, shadowing the
                            // outer history entry.
                            RCImageView iv = helper.getView(R.id.iv_img);
                            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                            // Every picture is forced to 66 by 66 dp whatever size the item layout
                            // declares.
                            layoutParams.height = DensityUtil.dp2px(66);
                            layoutParams.width = DensityUtil.dp2px(66);
                            ImageManager.load(mContext,iv,item,R.drawable.ic_placeholder_1);
                        }
                    };
                    rvAnhImgs.setAdapter(adapter);
                    // Hands the viewer the whole url list of this entry together with the tapped
                    // index.
                    adapter.setOnItemClickListener((adapter1, view, position) -> startActivity(PhotoViewActivity.getIntent(mActivity, adapter.getData(), position)));
                } else {
                    // Hidden for entries without pictures so a recycled holder does not keep
                    // showing the previous entry's grid.
                    rvAnhImgs.setVisibility(View.GONE);
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a gap above every history entry, scaled by AutoUtils from 24.
                outRect.top = AutoUtils.getPercentHeightSize(24);
            }
        });
    }


    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Other urls are ignored; setNewData replaces the whole list, so a reload after a new
        // message shows fresh data rather than appending duplicates.
        if (url.contains("api/order/customer/afterBarterOrder/history")) {
            AfterSaleNegotiationHistoryVo vo = (AfterSaleNegotiationHistoryVo) dataVo;
            mAdapter.setNewData(vo.list);
        }
    }
    @OnClick(R.id.tv_aasnh_leave_message)
    public void onClick() {
        startActivityForResult(AfterSaleAddMessageActivity.getIntent(mActivity,id,businessCode),999);
    }

    private void getData() {
        // Reads id and businessCode, which initView assigns, so this must run after initView.
        Map<String, Serializable> params = new HashMap<>();
        params.put("id", id);
        presenter.postData("api/order/customer/afterBarterOrder/history", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(),
                AfterSaleNegotiationHistoryVo.class);
    }

    private View initImg(String url, boolean isLastOne) {
        RCImageView IvQuCertificate = new RCImageView(mActivity);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(132), AutoUtils.getPercentWidthSize(132));
        if (!isLastOne) {
            layoutParam.rightMargin = AutoUtils.getPercentWidthSize(24);
        }
        IvQuCertificate.setLayoutParams(layoutParam);
        IvQuCertificate.setScaleType(ImageView.ScaleType.FIT_XY);
        IvQuCertificate.setRadius(AutoUtils.getPercentWidthSize(8));
        ImageManager.load(mActivity, IvQuCertificate, url);
        IvQuCertificate.setOnClickListener(v -> {
            startActivity(PhotoViewActivity.getIntent(mActivity, url));
        });
        return IvQuCertificate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not request code 999, so any child returning RESULT_OK
        // triggers a reload; AfterSaleAddMessageActivity returns it after a successful post.
        if (resultCode==RESULT_OK){
           getData();
        }
    }
}
