/*
 * Shows each income record with a labelled order id, a labelled account phone, the creation time
 * and the income amount.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.MissionComeVo;

public class MissionComeAdapter extends BaseQuickAdapter<MissionComeVo.ComelistBean, BaseRecyclerHolder> {
    public MissionComeAdapter() {
        super(R.layout.item_mission_my_come);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MissionComeVo.ComelistBean item) {
        helper.setText(R.id.tv_no, "订单编号：" + item.OrderId)
                .setText(R.id.tv_account, "用户账号：" + item.CellPhone)
                .setText(R.id.tv_time, item.CreateTime)
                .setText(R.id.tv_come, item.AcInCome);

    }
}
