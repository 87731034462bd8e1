/*
 * Binds contract-template rows, each with a template name, a status label and an action button.
 * The label colour and the button's text colour and background are chosen from the item's numeric
 * status.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.MerchantsSignListVo;
import com.valrabex.wrapper.utils.UIUtils;

public class MerchantsSignAdapter extends BaseQuickAdapter<MerchantsSignListVo.MerchantsSignListDetailVo, BaseRecyclerHolder> {

    public MerchantsSignAdapter() {
        super(R.layout.merchants_item_sign);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MerchantsSignListVo.MerchantsSignListDetailVo item) {
        // Concatenating with empty strings turns a null templateName into the text "null" rather
        // than passing null to setText.
        helper.setText(R.id.name, "" + item.templateName + "");
        // A null status gets the same neutral look as statuses 0 and 1, minus the button text
        // colour. It returns before the switch, which would throw when unboxing null.
        if (item.status == null) {
            helper.setText(R.id.status, "");
            helper.setTextColor(R.id.status, UIUtils.getColor(R.color.textLesser));
            helper.setText(R.id.tvBtn, "");
            helper.setBackgroundRes(R.id.tvBtn, R.drawable.merchants_shape_btn_bg);
            return;
        }
        // -1 gives a red filled button, 0 and 1 give the default filled button with white text,
        // and 2 gives a green outlined button. Any other value changes nothing, so those views
        // keep what the row last showed.
        switch (item.status) {
            case -1:
                helper.setText(R.id.status, "");
                helper.setTextColor(R.id.status, UIUtils.getColor(R.color.textQMinus));
                helper.setText(R.id.tvBtn, "");
                helper.setTextColor(R.id.tvBtn, UIUtils.getColor(R.color.white));
                helper.setBackgroundRes(R.id.tvBtn, R.drawable.merchants_shape_red_20r);
                break;
            case 0:
            case 1:
                helper.setText(R.id.status, "");
                helper.setTextColor(R.id.status, UIUtils.getColor(R.color.textLesser));
                helper.setText(R.id.tvBtn, "");
                helper.setTextColor(R.id.tvBtn, UIUtils.getColor(R.color.white));
                helper.setBackgroundRes(R.id.tvBtn, R.drawable.merchants_shape_btn_bg);
                break;
            case 2:
                helper.setText(R.id.status, "");
                helper.setTextColor(R.id.status, UIUtils.getColor(R.color.btnGreen));
                helper.setText(R.id.tvBtn, "");
                helper.setTextColor(R.id.tvBtn, UIUtils.getColor(R.color.btnGreen));
                helper.setBackgroundRes(R.id.tvBtn, R.drawable.merchants_shape_green_line_20r);
                break;
            default:
                break;
        }
    }
}
