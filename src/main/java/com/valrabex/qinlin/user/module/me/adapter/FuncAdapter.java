/*
 * Binds the function-entry rows, each with an icon and a name. The remark column shows the
 * real-name text for index 1 and the compliance text for index 3. The setters only store text and
 * do not redraw, so callers must refresh the list for a change to show.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.FuncVo;

public class FuncAdapter extends BaseQuickAdapter<FuncVo, BaseRecyclerHolder> {
    private String realAuthName;
    private String realAuthShopName;
    private String complianceAuthName;

    public FuncAdapter() {
        super(R.layout.adapter_func);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, FuncVo item) {
        // The remark is cleared first so a recycled row never keeps another entry's remark.
        helper.setImageResource(R.id.iv_func, item.icon)
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_remark, "");
        if (item.index == 1) {
            helper.setText(R.id.tv_remark, realAuthName);
        } else if (item.index == 3) {
            helper.setText(R.id.tv_remark, complianceAuthName);
        }
    }

    public void setRealAuthName(String realAuthName) {
        this.realAuthName = realAuthName;
    }

    public void setRealShopAuthName(String realAuthShopName) {
        this.realAuthShopName = realAuthShopName;
    }

    public void setComplianceAuthName(String complianceAuthName) {
        this.complianceAuthName = complianceAuthName;
    }

}
