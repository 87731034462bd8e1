/*
 * Lists staff entries with name and phone, plus a strip of health-proof thumbnails. The arrow icon
 * hides in show mode.
 */
package com.valrabex.qinlin.user.module.community_shop.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.community_shop.vo.FormalInfoVo;
import com.valrabex.wrapper.utils.UIUtils;

public class StaffInfoAdapter extends BaseQuickAdapter<FormalInfoVo.StaffBean, BaseRecyclerHolder> {
    /**
     * Read-only flag; changing it does not rebind rows on its own.
     */
    private boolean showMode;

    public StaffInfoAdapter() {
        super(R.layout.adapter_staff_info);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, FormalInfoVo.StaffBean item) {
        helper.setText(R.id.tv_staff_name_phone, String.format("%s  %s", item.name, item.mobile_phone));
        LinearLayout linearLayout = helper.getView(R.id.ll_prove);
        // Clearing first is needed because holders are recycled; without it, a reused row would
        // keep the previous person's thumbnails.
        linearLayout.removeAllViews();
        // `healthy_prove` must be non-null. Each image gets a view, and the whole list is passed
        // with it.
        for (String img : item.healthy_prove) {
            UIUtils.addCommunityImage(mContext, linearLayout, img, item.healthy_prove);
        }
        // Hidden in show mode, visible otherwise.
        helper.setGone(R.id.iv_right, !showMode);
    }

    public void setShowMode(boolean showMode) {
        this.showMode = showMode;
    }
}
