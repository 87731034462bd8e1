/*
 * Lists company entries for the user to pick one. index holds the selected data position, and
 * convert highlights the matching row. setIndex toggles the selection and redraws every row, and
 * complianceId turns the selection into the chosen entry's id.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;

/*
 * @describe :商户认证城市商选择
 */

public class PartnershipSelectAdapter extends BaseQuickAdapter<RealAuthVo.CompanyListBean, BaseRecyclerHolder> {

    /**
     * Starts at 0, so the first entry is selected before any tap; -1 means nothing is selected.
     */
    private int index = 0;

    public PartnershipSelectAdapter() {
        super(R.layout.adapter_partnership_select);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, RealAuthVo.CompanyListBean item) {
        TextView tvAdapterPsName = helper.getView(R.id.tv_adapter_ps_name);
        TextView tvAdapterPsAddress = helper.getView(R.id.tv_adapter_ps_address);

        // Subtracting header rows maps the holder to a data index; with one header, a row at
        // layout position 3 compares as 2.
        int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (index == layoutPosition) {
            helper.getView(R.id.clApsBg).setSelected(true);
            helper.setGone(R.id.iv_adapter_ps_check, true);
            tvAdapterPsName.setEnabled(true);
            tvAdapterPsAddress.setEnabled(true);

        } else {
            helper.getView(R.id.clApsBg).setSelected(false);
            helper.setGone(R.id.iv_adapter_ps_check, false);
            tvAdapterPsName.setEnabled(false);
            tvAdapterPsAddress.setEnabled(false);
        }

        Boolean is_sidian = item.is_sidian;
        // A null is_sidian counts as false; auth_way 1 and 3 pick their own labels, and any other
        // value falls to the last label.
        tvAdapterPsName.setText(String.format("%s-%s", is_sidian != null && is_sidian ? "商户认证" :
                (item.auth_way == 1 ? "企业" : item.auth_way == 3 ? "个体户" : "合规宝"), item.company_name));
        tvAdapterPsAddress.setText(TextUtils.isEmpty(item.address) ? "浙江省绍兴市柯桥区" : item.address);
    }

    /**
     * 城市商详选择
     */
    public void setIndex(int index) {
        //再次点击已选项则取消选择
        this.index = this.index == index ? -1 : index;
        notifyDataSetChanged();
    }

    public int getIndex() {
        return index;
    }

    /**
     * 合规认证唯一id
     */
    public int complianceId() {
        return index != -1 ? getItem(index).id : -1;
    }
}
