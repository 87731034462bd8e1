/*
 * Binds each saved delivery address into an item_address row: name, a salutation chosen from sex,
 * mobile, region followed by street address, and an optional tag, and registers the edit icon as a
 * child click target.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo;

public class AddressAdapter extends BaseQuickAdapter<AddressListVo.AddressVo, BaseRecyclerHolder> {

    public AddressAdapter() {
        super(R.layout.item_address);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, AddressListVo.AddressVo item) {
        // Only the string "0" gives 女士; any other value, null included, gives 先生, though the label
        // is then hidden below when sex is null or empty.
        String sex = "0".equals(item.sex) ? "女士" : "先生";
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_sex,sex)
                .setText(R.id.tv_mobile, item.mobile)
                .setText(R.id.tv_address, item.regionName + item.address)
                .setText(R.id.tv_tag, item.title);
        helper.setGone(R.id.tv_sex,!TextUtils.isEmpty(item.sex));
        helper.addOnClickListener(R.id.iv_edit);
        helper.setGone(R.id.tv_default_tag, item.isDefault == 1);
        helper.setGone(R.id.tv_tag, !TextUtils.isEmpty(item.title));
    }
}
