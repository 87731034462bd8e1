/*
 * Binds one merchant entry to a list row: enterprise name and registration number, a service end
 * date built from a millisecond timestamp, and a status label whose background and text colour
 * follow authStatus. Every path through convert writes each view it touches, so a recycled row
 * does not keep the previous merchant's text.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.MerchantsListVo;
import com.valrabex.wrapper.utils.UIUtils;

public class MerchantsListAdapter extends BaseQuickAdapter<MerchantsListVo.MerchantsListDetailVo, BaseRecyclerHolder> {

    public MerchantsListAdapter() {
        super(R.layout.merchants_item_list);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MerchantsListVo.MerchantsListDetailVo item) {
        // Name and code are cleared together when the enterprise object or its name is missing, so
        // a registration number never appears without a name.
        if (item.qualificationEnterpriseDTO == null || TextUtils.isEmpty(item.qualificationEnterpriseDTO.enterpriseName)) {
            helper.setText(R.id.tvName, "");
            helper.setText(R.id.tvCode, "");
        } else {
            helper.setText(R.id.tvName, item.qualificationEnterpriseDTO.enterpriseName);
            helper.setText(R.id.tvCode, item.qualificationEnterpriseDTO.enterpriseRegisterNo);
        }
        String serviceEndTime = item.serviceEndTime;
        // serviceEndTime holds epoch milliseconds as text; Long.parseLong throws on anything
        // non-numeric, and the catch then blanks the date instead of failing the bind. For
        // example, "86400000" is one day after the epoch and prints as 1970-01-02 in a UTC time
        // zone.
        try {
            String detail =
                    TextUtils.isEmpty(serviceEndTime) ? "" : TimeUtils.millis2String(Long.parseLong(serviceEndTime), "yyyy-MM-dd");
            helper.setText(R.id.tvTime, detail);
        } catch (Exception e) {
            helper.setText(R.id.tvTime, "");
        }
        // A null status clears the background (resource 0) and uses the main text colour, then
        // returns before the switch, where unboxing the null Integer would throw.
        if (item.authStatus == null) {
            helper.setBackgroundRes(R.id.tvStatusName, 0).setTextColor(R.id.tvStatusName, UIUtils.getColor(R.color.textMain));
            return;
        }
        String name = "";
        // Starting values: minor text colour on the plain status background, which statuses 6 and
        // 8 keep unchanged.
        int style = R.color.textMinor;
        int statusBg = R.drawable.merchants_shape_btn_status_bg;
        // Statuses 5 and 7 turn red, 2 turns green, and 3 or any value not listed turns blue.
        switch (item.authStatus) {
            case 7:
            case 5:
                statusBg = R.drawable.merchants_shape_btn_status_red_bg;
                style = R.color.red;
                break;
            case 2:
                statusBg = R.drawable.merchants_shape_btn_status_green_bg;
                style = R.color.btnGreen;
                break;
            case 3:
                statusBg = R.drawable.merchants_shape_btn_status_blue_bg;
                style = R.color.coBrandedCardHint;
                break;
            case 6:
            case 8:
                break;
            default:
                statusBg = R.drawable.merchants_shape_btn_status_blue_bg;
                style = R.color.coBrandedCardHint;
                break;
        }
        helper.setBackgroundRes(R.id.tvStatusName, statusBg);
        helper.setText(R.id.tvStatusName, name).setTextColor(R.id.tvStatusName, UIUtils.getColor(style));
    }
}
