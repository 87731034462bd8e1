/*
 * Keeps every loaded history record in its own list and rebuilds a month-sectioned list from it on
 * each load. setSection replaces the records and addSection appends a page. Both hand the whole
 * list to the private convert, which inserts a header entry before the first record of each
 * time_group_month and passes the result to setNewData. Rows then bind as either a material card
 * or an inquiry card, and the QR code given through setQRUrl appears only on material cards.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.MaterialListVo;
import com.valrabex.qinlin.user.module.me.bean.SectionBean;

import java.util.ArrayList;
import java.util.List;

public class MaterialHistoryAdapter extends BaseSectionQuickAdapter<SectionBean<MaterialListVo.DataBean>, BaseRecyclerHolder> {


    /**
     * Address of the QR image drawn on material cards. When it is null or empty, the QR view is
     * left untouched.
     */
    private java.lang.String QRUrl;

    public MaterialHistoryAdapter() {
        // Passes the record layout, the section header layout and no initial data; rows arrive
        // through setSection or addSection.
        super(R.layout.item_material_history, R.layout.material_section_foot_step, null);
    }

    /**
     * Full record list across all loaded pages. The displayed sections are derived from it on each
     * setSection or addSection call.
     */
    private List<MaterialListVo.DataBean> list = new ArrayList<>();

    public void setSection(List<MaterialListVo.DataBean> data) {
        list.clear();
        list.addAll(data);

        convert(list);

    }

    public void addSection(List<MaterialListVo.DataBean> data) {
        list.addAll(data);
        convert(list);
    }

    /**
     * Returns the entry at an adapter position, which may be a month header rather than a record.
     */
    public SectionBean getSelection(int positon) {
        return getItem(positon);
    }


    /**
     * Headers follow first appearance, so records must already be grouped by month. For example,
     * months A, B, A yield header A, record 1, header B, record 2, record 3, which places the
     * third record under header B.
     */
    private void convert(List<MaterialListVo.DataBean> list) {
        List<String> timeList = new ArrayList<>();
        List<SectionBean<MaterialListVo.DataBean>> sectionBeanList = new ArrayList<>();
        for (MaterialListVo.DataBean bean : list) {

            String month = bean.time_group_month;
            if (timeList.contains(month)) {
                sectionBeanList.add(new SectionBean<>(bean));

            } else {
                sectionBeanList.add(new SectionBean<>(true, month));
                sectionBeanList.add(new SectionBean<>(bean));
                timeList.add(month);
            }
        }
        setNewData(sectionBeanList);
    }


    @Override
    protected void convert(BaseRecyclerHolder helper, SectionBean<MaterialListVo.DataBean> item) {
        // A record with neither content nor word becomes a material card. Anything else becomes an
        // inquiry card, whose container is registered for child clicks.
        if (TextUtils.isEmpty(item.t.content) && TextUtils.isEmpty(item.t.word)) {
            helper.setGone(R.id.ll_goods, true);
            helper.setGone(R.id.rl_inquire, false);
            helper.setText(R.id.tv_time, item.t.time_group_minute);
            helper.setImageManager(mContext, R.id.iv_material, item.t.base_image, R.drawable.ic_placeholder_1,
                    R.drawable.ic_placeholder_1);
            if (!TextUtils.isEmpty(QRUrl)) {
                helper.setImageManager(mContext, R.id.iv_qr_code, QRUrl, R.drawable.ic_placeholder_1,
                        R.drawable.ic_placeholder_1);
            }

        } else {
            helper.setGone(R.id.ll_goods, false);
            helper.setGone(R.id.rl_inquire, true);
            helper.addOnClickListener(R.id.rl_inquire);
            helper.setImageManager(mContext, R.id.iv_inquire, item.t.image, R.drawable.ic_placeholder_1,
                    R.drawable.ic_placeholder_1);
            helper.setText(R.id.tv_title, item.t.title).setText(R.id.tv_date, item.t.time_group_minute);
        }

    }


    @Override
    protected void convertHead(BaseRecyclerHolder helper, SectionBean<MaterialListVo.DataBean> item) {
        helper.setText(R.id.tv_time, item.header);
    }

    /**
     * Only stores the address. Rows already bound keep their old QR view until they are bound
     * again.
     */
    public void setQRUrl(String QRUrl) {
        this.QRUrl = QRUrl;
    }
}
