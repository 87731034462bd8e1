/*
 * Binds each supplier group of an order-confirmation list to a card showing the supplier name, a
 * freight label, a nested list of products, gift thumbnails and an editable remark. Each bind
 * creates a fresh inner adapter for the group's products, which reads the isSvip flag set through
 * setSvip. Remark edits are written back into the bound bean by a TextWatcher that is replaced on
 * every bind.
 */
package com.valrabex.qinlin.user.module.cart.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.utils.UIUtils;

public class RefactorConfirmOrderShopAdapter extends BaseQuickAdapter<RefactorConfirmOrderVo.ProductListBean, BaseViewHolder> {

    /**
     * Read only when inner rows bind, so a change shows on rows bound after setSvip is called.
     */
    private boolean isSvip;

    public RefactorConfirmOrderShopAdapter() {
        super(R.layout.adapter_b2c_cart);
    }

    public void setSvip(boolean svip) {
        isSvip = svip;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RefactorConfirmOrderVo.ProductListBean bean) {
        // Taps on the gift row and the customer-service view go to the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.llAbcGift).addOnClickListener(R.id.tv_abc_customer_service);
        // The freight and remark rows are always shown. A shippingCost above zero, such as 12,
        // gives a prefixed formatted price; zero or less gives the other fixed label. The gift row
        // shows only for a non-empty gift list.
        helper.setText(R.id.tv_abc_name, bean.supplierName)
                .setGone(R.id.ll_abc_freight, true)
                .setGone(R.id.ll_abc_remark, true)
                .setText(R.id.tv_abc_freight, bean.shippingCost > 0 ? "邮费" + CommonTools.setPriceAndRmb(String.valueOf(bean.shippingCost)) : "包邮")
                .setGone(R.id.llAbcGift, bean.giftProductList != null && bean.giftProductList.size() > 0);

        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        // A new inner adapter is built on each bind, over this group's product list.
        mRecyclerView.setAdapter(new BaseQuickAdapter<RefactorConfirmOrderVo.ProductBean, BaseRecyclerHolder>(R.layout.adapter_refactor_order_goods, bean.product) {
            @Override
            protected void convert(BaseRecyclerHolder holder, RefactorConfirmOrderVo.ProductBean item) {
                boolean isTagVisible;
                if (item.productTags != null && item.productTags.size() > 0) {
                    isTagVisible = true;
                } else {
                    isTagVisible = false;
                }
                holder.setImageManager(mContext, R.id.iv_arog_img, item.pic, R.drawable.ic_placeholder_1);
                // The combination icon shows only for non-SVIP users on items whose isCombine
                // equals 1.
                holder.setGone(R.id.iv_arog_combination, !isSvip && item.isCombine == 1);
                holder.setText(R.id.tv_arog_name, item.productName)
                        .setText(R.id.tv_arog_spec, item.skuName)
                        .setGone(R.id.tv_arog_spec, !TextUtils.isEmpty(item.skuName))
                        .setText(R.id.tv_arog_price, CommonTools.setPriceSizeAndRmb(item.price, 18, 13))
                        .setText(R.id.tv_arog_num, "x" + item.quantity)
                        .setGone(R.id.tvArogGiftHint, isTagVisible)
                        .setText(R.id.tvArogGiftHint, isTagVisible ? item.productTags.get(0).tagText : "");
            }
        });

        LinearLayout llAbcGiftImgs = helper.getView(R.id.llAbcGiftImgs);
        // the holder may be rebound, so drop images from a previous bind
        llAbcGiftImgs.removeAllViews();
        // A null gift list leaves the container empty after the clear above.
        if (bean.giftProductList != null) {
            for (RefactorConfirmOrderVo.GiftProductListBean giftProductListBean : bean.giftProductList) {
                llAbcGiftImgs.addView(UIUtils.addGiftGoodsImgsView(mContext, giftProductListBean.imageUrl));
            }
        }

            EditText etAbcRemark = helper.getView(R.id.et_abc_remark);
            // The watcher from the previous bind is kept as a view tag. It is removed before
            // setText so the new text is not written into the previously bound bean.
            Object oldWatcher = etAbcRemark.getTag(R.id.et_abc_remark);
            if (oldWatcher instanceof TextWatcher) {
                etAbcRemark.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // This runs before the new watcher is attached, so loading the stored remark does not
            // trigger a write-back.
            etAbcRemark.setText(bean.remark);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit is copied into the bean, so the remark survives view recycling and
                    // stays in the adapter's data.
                    bean.remark = s.toString();
                }
            };
            etAbcRemark.addTextChangedListener(watcher);
            etAbcRemark.setTag(R.id.et_abc_remark, watcher);
    }
}
