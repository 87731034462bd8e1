/*
 * Binds the products of one order group on the confirm-order screen. The first row carries the
 * warehouse header and the last row carries a remark box. Text typed in the remark box is reported
 * through IGoodRemark under the group index given to setiGoodRemark, not under the product's own
 * position.
 */
package com.valrabex.qinlin.user.module.cart.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.cart.vo.ConfirmOrderVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.wrapper.core.manager.ImageManager;

public class ConfirmGoodAdapter extends BaseQuickAdapter<ConfirmOrderVo.OrdersBean.ListBean.ProductListBean, BaseViewHolder> {
    /**
     * This is the warehouse label shown above the first product.
     */
    private String wareHouse;
    private IGoodRemark iGoodRemark;
    /**
     * This is the index of the parent order group, and every remark from this adapter is reported
     * under it.
     */
    private int mIndex;

    public interface IGoodRemark {
        void saveGoodRemark(int parentIndex,String  remark);
    }

    /**
     * This must be called before any remark is typed, and the index applies to all rows of this
     * adapter.
     */
    public void setiGoodRemark(IGoodRemark iGoodRemark, int parentIndex) {
        this.iGoodRemark = iGoodRemark;
        this.mIndex = parentIndex;
    }

    public ConfirmGoodAdapter(String wareHouse) {
        super(R.layout.item_confirm_order_good);
        this.wareHouse = wareHouse;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final  ConfirmOrderVo.OrdersBean.ListBean.ProductListBean item) {
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.good_img), item.pic, R.drawable.ic_placeholder_1);
        helper.setText(R.id.good_name_tv, item.name);
        helper.setText(R.id.good_info_tv, item.spec);
        helper.setText(R.id.good_price_tv, CommonTools.setPriceSize(String.format("¥%s", DoubleUtil.decimalToString(item.salesPrice)),14,11));
        helper.setText(R.id.good_num_tv, String.format("X %s", item.itemQty));
        // Position comes from indexOf, so the warehouse header and its line appear only for the
        // first product.
        helper.setGone(R.id.warehouse_tv,getData().indexOf(item)==0);
        helper.setGone(R.id.v_line,getData().indexOf(item)==0);
        if (getData().indexOf(item)==0)
        helper.setText(R.id.warehouse_tv,wareHouse);
        // The remark area shows only on the last product. With three items the header is on item 0
        // and the remark on item 2, and a single item shows both.
        helper.setGone(R.id.lay_remark, getData().indexOf(item) == getData().size() - 1);
        final EditText remarkEt=helper.getView(R.id.remark_et);
        // A recycled EditText still holds the watcher from its earlier bind, stored in its tag.
        // Removing it first stops each keystroke from calling saveGoodRemark once per past bind.
        Object oldWatcher = remarkEt.getTag(R.id.remark_et);
        if (oldWatcher instanceof TextWatcher) {
            remarkEt.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is passed on as an empty remark. iGoodRemark must be set through setiGoodRemark
                // before the user types, or this call throws NullPointerException.
                if (!TextUtils.isEmpty(s.toString())) {
                    iGoodRemark.saveGoodRemark(mIndex, remarkEt.getText().toString());
                } else {
                    iGoodRemark.saveGoodRemark(mIndex, "");
                }
            }
        };
        remarkEt.addTextChangedListener(watcher);
        // The new watcher is kept in the tag so the next bind of this view can remove it.
        remarkEt.setTag(R.id.remark_et, watcher);
    }
}
