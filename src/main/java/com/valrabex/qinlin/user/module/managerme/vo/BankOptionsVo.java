/*
 * Response model for a list of bank options, each with an id, a name, an icon and a selected flag.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class BankOptionsVo extends BaseVo {

    public List<DataBean> data;

    /**
     * Overrides BaseVo's element type hook and reports DataBean as the list element class.
     */
    @Override
    public Class<?> elementType() {
        return DataBean.class;
    }

    /**
     * Stores the given list as data through an unchecked cast, so its items are expected to be
     * DataBean instances, as elementType reports.
     */
    @Override
    public void setDataList(List<?> list) {
        data = (List<DataBean>) list;
    }

    public static class DataBean {
        public int id;
        public String name;
        public String icon;
        public boolean selected;
    }
}
