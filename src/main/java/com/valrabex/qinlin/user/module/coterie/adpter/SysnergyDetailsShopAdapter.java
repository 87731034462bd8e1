/*
 * Fills each row of item_sysnergy_details_shop from one SynergyShopVo.ListBean: it loads the
 * avatar into the image view, sets the shop name, mobile and status text, and then picks the
 * status text color from the raw status code.
 */
package com.valrabex.qinlin.user.module.coterie.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.coterie.vo.SynergyShopVo;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.utils.UIUtils;

/**
 * classs 我的协同 --商户详情
 */
public class SysnergyDetailsShopAdapter extends BaseQuickAdapter<SynergyShopVo.ListBean, BaseRecyclerHolder> {

    public SysnergyDetailsShopAdapter() {
        super(R.layout.item_sysnergy_details_shop);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, SynergyShopVo.ListBean item) {
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.iv_sys_shop_img), item.avatar);
        helper.setText(R.id.tv_sys_shop_name, item.shopName);
        // String.format with %s writes a null mobile as the text "null" instead of throwing.
        helper.setText(R.id.tv_sys_shop_moble, String.format("%s", item.mobile));
        helper.setText(R.id.tv_sysd_shop_state, item.statusStr);
        // A switch on a String throws NullPointerException when status is null, so status must be
        // set; a code other than AGREE, NORMAL or REFUSE sets no color at all.
        switch (item.status) {
            case "AGREE":
                helper.setTextColor(R.id.tv_sysd_shop_state, UIUtils.getColor(R.color.textMinor));
                break;
            case "NORMAL":
                helper.setTextColor(R.id.tv_sysd_shop_state, UIUtils.getColor(R.color.colorYellow));
                break;
            case "REFUSE":
                helper.setTextColor(R.id.tv_sysd_shop_state, UIUtils.getColor(R.color.colorPrice));
                break;

        }
    }
}
