/*
 * Holds a list of industry types as cid and cname pairs; the list is filled through setDataList
 * and described by elementType, both overriding BaseVo methods.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class IndustryVo extends BaseVo {
    public List<IndustryTypeListBean> industryTypeListBeans;

    @Override
    public void setDataList(List<?> dataSet) {
        // The cast is unchecked, so a list of other elements is accepted here and only fails with
        // ClassCastException when an element is read.
        this.industryTypeListBeans = (List<IndustryTypeListBean>) dataSet;
    }

    @Override
    public Class<IndustryTypeListBean> elementType() {
        return IndustryTypeListBean.class;
    }

    public static class IndustryTypeListBean {
        public String cid;
        public String cname;
    }
}
