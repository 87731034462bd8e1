/*
 * Fills each branch-list row from a BranchVo.ListBean: the avatar with the same placeholder for
 * loading and failure, the nickname (or an anonymous marker when empty), the phone, a label and
 * the SVIP effective time.
 */
package com.valrabex.qinlin.user.module.coterie.adpter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.coterie.vo.BranchVo;

public class BranchManagermetAdapter extends BaseQuickAdapter<BranchVo.ListBean, BaseRecyclerHolder> {

    public BranchManagermetAdapter() {
        super(R.layout.item_branch_managermet);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, BranchVo.ListBean item) {
        helper.setImageManager(mContext, R.id.img_branch, item.headPortrait, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_branch_name, TextUtils.isEmpty(item.nickName) ? "(匿名)" : item.nickName);
        helper.setText(R.id.tv_branch_mobile, item.phone);
        // The label's visibility follows whether realNameStatus equals exactly 1; any other
        // status, including unset, hides it.
        helper.setGone(R.id.iv_branch_shop_label, item.realNameStatus == 1);
        helper.setText(R.id.tv_branch_shop_time, item.svipEffectiveTime);
    }

}
