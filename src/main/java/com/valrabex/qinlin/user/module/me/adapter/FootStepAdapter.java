/*
 * Shows the browsing history as a list grouped by day, with a date header on the first item of
 * each day. The adapter keeps its own copy of the items: setSection replaces it and addSection
 * appends a page, and both rerun a marking pass before handing the list to the adapter. In edit
 * mode each row shows a checkbox; setAll checks or clears every row and setEdit redraws.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.BrowsingListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.UrlUtils;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class FootStepAdapter extends BaseQuickAdapter<BrowsingListVo.ListBean, BaseRecyclerHolder> {
    private boolean isEdit;
    private boolean isAll;
    private List<BrowsingListVo.ListBean> list = new ArrayList<>();

    public FootStepAdapter() {
        super(R.layout.section_foot_step);
    }

    public void setSection(List<BrowsingListVo.ListBean> list) {
        this.list.clear();
        this.list.addAll(list);
        convert(this.list);
    }

    /**
     * The marking pass runs over the whole list, not just the new page, so a page starting on the
     * same day as the previous page's last item gets no second header.
     */
    public void addSection(List<BrowsingListVo.ListBean> list) {
        this.list.addAll(list);
        convert(this.list);
    }

    // marks the first item of each day so its date header is shown
    private void convert(List<BrowsingListVo.ListBean> list) {
        // Starting from null makes the first item always a header; for days A, A, B the flags come
        // out true, false, true. Only neighbours are compared, so the list must arrive grouped by
        // day, and updatedAt must be non-null.
        String recordTime = null;
        for (int i = 0; i < list.size(); i++) {
            BrowsingListVo.ListBean item = list.get(i);
            item.isFirst = !item.updatedAt.equals(recordTime);
            recordTime = item.updatedAt;
        }
        setNewData(list);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, BrowsingListVo.ListBean item) {
        // Today's date, formatted as yyyy-MM-dd, is shown as "今天", so updatedAt must use that same
        // format to match.
        helper.setText(R.id.tv_time, CommonTools.getFormatTime("yyyy-MM-dd").equals(item.updatedAt) ? "今天" : item.updatedAt)
                .setGone(R.id.tv_time, item.isFirst);
        // The divider shows on every row except the one at position 0.
        helper.setGone(R.id.view_line, helper.getLayoutPosition() != 0);
        helper.addOnClickListener(R.id.iv_item_check)
                .addOnClickListener(R.id.iv_image)
                .addOnClickListener(R.id.ll_goods_info)
                .addOnClickListener(R.id.iv_collection);
        helper.setGone(R.id.iv_item_check, isEdit);
        helper.setImageManager(mContext, R.id.iv_image, UrlUtils.handleImageUrl(item.imageUrl), R.drawable.ic_placeholder_1);
        // The price is formatted to two decimals before sizing, so 5 becomes "¥5.00".
        helper.setText(R.id.tv_price, CommonTools.setPriceSize(String.format("¥%1$.2f", item.price), 16, 11))
                .setText(R.id.tv_name, item.name);
        helper.getView(R.id.iv_item_check).setSelected(item.isCheck);
        helper.setImageResource(R.id.iv_collection, item.isFavorite ? R.mipmap.collect_hove : R.mipmap.collect);
        // Items not marked UP, such as delisted goods, get grey name and price text.
        helper.setTextColor(R.id.tv_name, "UP".equals(item.upDownStatus)? UIUtils.getColor(R.color.baseTextTitleGray1) : UIUtils.getColor(R.color.baseTextGray3));
        helper.setTextColor(R.id.tv_price, "UP".equals(item.upDownStatus)? UIUtils.getColor(R.color.baseTextTitleGray1) : UIUtils.getColor(R.color.baseTextGray3));
        // Outside edit mode a listed item shows the favourite icon and an unlisted one shows the
        // failure label; in edit mode both are hidden.
        helper.setGone(R.id.iv_collection, "UP".equals(item.upDownStatus) && !isEdit)
                .setGone(R.id.tv_fail, !"UP".equals(item.upDownStatus) && !isEdit);
    }

    /**
     * Leaving edit mode clears every check before the redraw, so no selection survives into the
     * next edit session.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        if (!edit) {
            setAll(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Only updates the check flags; nothing redraws until notifyDataSetChanged runs, which setEdit
     * calls but a direct caller must do itself.
     */
    public void setAll(boolean all) {
        isAll = all;
        List<BrowsingListVo.ListBean> data = getData();
        for (BrowsingListVo.ListBean datum : data) {
            datum.isCheck = all;
        }
    }
}
