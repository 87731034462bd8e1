/*
 * Shows browsing-history rows in a RecyclerView, with a date label whose visibility is driven by
 * an isFirst flag. handleNewData and handleAddData set that flag on the first row of each run of
 * equal dates before passing the list to setNewData or addData, and convert reads it when binding.
 */
package com.valrabex.qinlin.user.qy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.BrowsingListVo;
import com.valrabex.qinlin.user.utils.CommonTools;

import java.util.ArrayList;
import java.util.List;

public class QyBrowsingHistoryAdapter extends BaseQuickAdapter<BrowsingListVo.ListBean, BaseRecyclerHolder> {
    public QyBrowsingHistoryAdapter() {
        super(R.layout.adapter_browsing_history);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, BrowsingListVo.ListBean item) {
        String format = CommonTools.getFormatTime("yyyy-MM-dd");
        // A row whose updatedAt exactly equals the string CommonTools formats with the yyyy-MM-dd
        // pattern shows 今天 (today) in place of the date.
        helper.setText(R.id.tvAbhDate, format.equals(item.updatedAt) ? "今天" : item.updatedAt)
                .setGone(R.id.tvAbhDate, item.isFirst)
                .setText(R.id.tvAbhName, item.name)
                .setText(R.id.tvAbhPrice, "¥ " + item.price);

        helper.setImageManager(mContext, R.id.ivAbhImg, item.imageUrl, R.drawable.ic_placeholder_1);
    }

    public void handleNewData(BrowsingListVo vo) {
        // 标记每个日期分组的第一条记录
        List<BrowsingListVo.ListBean> data = new ArrayList<>();
        // Groups only consecutive equal dates, comparing each bean with the first bean of the
        // current group; dates A, A, B, A give isFirst true, false, true, true. updatedAt must be
        // non-null on every bean after the first.
        for (BrowsingListVo.ListBean bean : vo.list) {
            bean.isFirst= data.size() == 0;
            if(bean.isFirst) {
                data=new ArrayList<>(){{
                    add(bean);
                }};
            }else {
                if(bean.updatedAt.equals(data.get(0).updatedAt))
                    data.add(bean);
                else {
                    bean.isFirst = true;
                    data=new ArrayList<>(){{
                        add(bean);
                    }};
                }
            }
        }
        // The flagged beans are the same objects held in vo.list, so the marking carries into the
        // adapter data.
        setNewData(vo.list);
    }

    private void handleAddData(BrowsingListVo vo) {
        List<BrowsingListVo.ListBean> data = new ArrayList<>();
        for (BrowsingListVo.ListBean bean : vo.list) {
            bean.isFirst= data.size() == 0;
            if(bean.isFirst) {
                data=new ArrayList<>(){{
                    add(bean);
                }};
            }else {
                if(bean.updatedAt.equals(data.get(0).updatedAt))
                    data.add(bean);
                else {
                    bean.isFirst = true;
                    data=new ArrayList<>(){{
                        add(bean);
                    }};
                }
            }
        }
        // Grouping restarts with each page, so a page's first row is marked isFirst even if its
        // date matches the last row already shown.
        addData(vo.list);
    }
}
