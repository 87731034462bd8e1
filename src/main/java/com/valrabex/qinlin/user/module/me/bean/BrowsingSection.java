/*
 * Wraps browsing-history entries for a sectioned list; each row is either a text header or an item
 * carrying a ListBean.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.valrabex.qinlin.user.module.me.bean.vo.BrowsingListVo;

public class BrowsingSection extends SectionEntity<BrowsingListVo.ListBean> {
    public BrowsingSection(boolean isHeader, String header) {
        super(isHeader, header);

    }

    public BrowsingSection(BrowsingListVo.ListBean listBean) {
        super(listBean);
    }

    /**
     * Returns the wrapped bean; header rows carry none.
     */
    public BrowsingListVo.ListBean getData() {
        return t;
    }
    public boolean isHeader() {
        return isHeader;
    }
}
