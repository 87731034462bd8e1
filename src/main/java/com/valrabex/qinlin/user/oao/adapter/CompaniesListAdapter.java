/*
 * Lists companies as a single-choice list. index holds the selected row, or -1 for none. convert
 * enables the row background and texts, and shows the check icon, only on that row. Calling
 * setIndex with the selected row again clears the choice; any other index replaces it.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.javabean.CompaniesListBean;

public class CompaniesListAdapter extends BaseQuickAdapter<CompaniesListBean.RequestResultBean.ReturnDataBean, BaseRecyclerHolder> {
    private int index = -1;

    public CompaniesListAdapter() {
        super(R.layout.adapter_partnership_select);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CompaniesListBean.RequestResultBean.ReturnDataBean item) {
        TextView tvName = helper.getView(R.id.tv_adapter_ps_name);
        TextView tvAddress = helper.getView(R.id.tv_adapter_ps_address);
        // Header rows are subtracted so the position lines up with index and the data list.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (index == position) {
            helper.getView(R.id.clApsBg).setEnabled(true);
            helper.setGone(R.id.iv_adapter_ps_check, true);
            tvName.setEnabled(true);
            tvAddress.setEnabled(true);
        } else {
            helper.getView(R.id.clApsBg).setEnabled(false);
            helper.setGone(R.id.iv_adapter_ps_check, false);
            tvName.setEnabled(false);
            tvAddress.setEnabled(false);
        }
        // auth_way 1 labels the company 企业, 3 labels it 个体户, and any other value gives 合规宝; the
        // text then reads like name（企业）.
        String way = item.auth_way == 1 ? "企业":item.auth_way == 3 ? "个体户": "合规宝";
        tvName.setText(String.format("%s（%s）", item.company_name, way));
        tvAddress.setText(item.address);
    }

    public void setIndex(int index) {
        this.index = this.index == index ? -1 : index;
        notifyDataSetChanged();
    }

    public int getIndex() {
        return index;
    }
}
