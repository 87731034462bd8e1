/*
 * Binds credit records to item_credit rows with a title, amount, selection check icon, status
 * label and the user's avatar. convert fills the text and the check icon. setStatus then sets the
 * label's text and colour from Status and decides which of the label and the check icon are
 * visible.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.CreditListVo;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.utils.UIUtils;

/**
 * 类描述（一般写用途）:
 * 积分adapter
 */
public class CreditAdapter extends BaseQuickAdapter<CreditListVo.ItemsBean, BaseRecyclerHolder> {
    public CreditAdapter() {
        super(R.layout.item_credit);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CreditListVo.ItemsBean item) {
        // Month and Title are joined with no separator, and Amount is shown as it arrives after a
        // ¥ sign; is_select picks the checked or unchecked icon.
        helper.setText(R.id.tv_title, item.Month + item.Title)
                .setText(R.id.tv_value, "¥" + item.Amount)
                .setImageResource(R.id.iv_check, item.is_select ? R.mipmap.option_press_big : R.mipmap.pitch_no);
        setStatus(helper, item.Status);
        // A null or empty UserAvatar is replaced by a single space before loading, with the same
        // placeholder in both drawable slots.
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.iv_header), TextUtils.isEmpty(item.UserAvatar) ? " " : item.UserAvatar, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
    }

    private void setStatus(BaseRecyclerHolder helper, int status) {
        // Status values other than 1 to 5 and -1 set no text or colour here, so the label keeps
        // whatever it held before.
        switch (status) {
            case 1:
                helper.setText(R.id.tv_status, "待审核").setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.textWaiting));
                break;
            case 2:
                helper.setText(R.id.tv_status, "已发放").setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.textPass));
                break;
            case 3:
                helper.setText(R.id.tv_status, "审核失败").setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.oaoTextGoodsRed));
                break;
            case 4:
                helper.setText(R.id.tv_status, "待发放").setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.textBlue));
                break;
            case 5:
                helper.setText(R.id.tv_status, "待申请").setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.textWaiting));
                break;
            case -1:
                helper.setText(R.id.tv_status, "已拒绝申请").setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.oaoTextGoodsRed));
                break;
        }
        // Status 5 hides the label and shows the check icon, 3 shows both, and every other status
        // shows the label and hides the check icon.
        helper.setGone(R.id.tv_status, status != 5);
        helper.setGone(R.id.iv_check, status == 5 || status == 3);
    }
}
