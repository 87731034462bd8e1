/*
 * One page of records, with the total `count`, the `pageCount` and the entries of that page.
 */
package com.valrabex.qinlin.user.module.shipbills.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class StoreQVo extends BaseVo {

    public int count;
    public int pageCount;
    public List<ListBean> list;

    public static class ListBean {

        public String orderNo;
        public String type_name;
        public String userMobile;
        /**
         * A double, unlike `profit` in the description model, which is a string.
         */
        public double amount;
        public String profit_type_name;
        public String source;
        public String remark;
        public String date;
        /**
         * A numeric time kept alongside the display string `date`, so records can be ordered
         * without parsing text.
         */
        public int dateTime;
    }
}
