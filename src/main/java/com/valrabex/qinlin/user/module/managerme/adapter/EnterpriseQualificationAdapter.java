/*
 * Binds each enterprise qualification record: name, region, start time and a partner badge. It
 * adds a status label whose text and colour both come from the numeric status, and a type icon
 * chosen first by is_sidian and then by authWay.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.EnterpriseQualificationVo;

public class EnterpriseQualificationAdapter extends BaseQuickAdapter<EnterpriseQualificationVo.ListBean, BaseRecyclerHolder> {
    public EnterpriseQualificationAdapter() {
        super(R.layout.adapter_enterprise_qualification);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, EnterpriseQualificationVo.ListBean item) {
        // setGone shows the partner badge only when isPartner equals 1 and hides it for any other
        // value.
        helper.setText(R.id.tv_eq_name, item.companyName)
                .setText(R.id.tv_eq_address, item.region)
                .setText(R.id.tv_eq_time, item.startTime)
                .setGone(R.id.iv_eq_partner, item.isPartner == 1);

        // Red is the fallback colour. It stays for status 3 and for any value outside 1–7, which
        // shows "待完善". Statuses 1, 4 and 6 switch to colorRefactorBg, and 2, 5 and 7 switch to
        // textRefactorSuccess.
        int colorId = R.color.textRefactorRed;
        switch (item.status) {
            case 1:
                helper.setText(R.id.tv_eq_state, "认证中");
                colorId = R.color.colorRefactorBg;
                break;
            case 2:
                helper.setText(R.id.tv_eq_state, "已认证");
                colorId = R.color.textRefactorSuccess;
                break;
            case 3:
                helper.setText(R.id.tv_eq_state, "认证失败");
                break;
            case 4:
                helper.setText(R.id.tv_eq_state, "退款中");
                colorId = R.color.colorRefactorBg;
                break;
            case 5:
                helper.setText(R.id.tv_eq_state, "退款成功");
                colorId = R.color.textRefactorSuccess;
                break;
            case 6:
                helper.setText(R.id.tv_eq_state, "注销中");
                colorId = R.color.colorRefactorBg;
                break;
            case 7:
                helper.setText(R.id.tv_eq_state, "注销成功");
                colorId = R.color.textRefactorSuccess;
                break;
            default:
                helper.setText(R.id.tv_eq_state, "待完善");
                break;
        }

        // colorId holds a resource id, so it is resolved to a colour int through the context
        // before it is applied.
        helper.setTextColor(R.id.tv_eq_state, ContextCompat.getColor(mContext, colorId));
        // is_sidian is a nullable Boolean, and null is treated as false. When it is true it
        // overrides authWay. Otherwise authWay 1 and 3 get their own icons, and every other value,
        // including 0 and 2, gets qyzz_heguibao.
        if (item.is_sidian != null && item.is_sidian) {
            helper.setImageResource(R.id.iv_eq_type, R.mipmap.qyzz_sidian);
        } else {
            helper.setImageResource(R.id.iv_eq_type, item.authWay == 1 ? R.mipmap.qyzz_qiye :
                    item.authWay == 3 ? R.mipmap.qyzz_getihu : R.mipmap.qyzz_heguibao);
        }
    }
}
