/*
 * Holds one page of invoice audit entries; fields keep their snake-case names as written.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class InvoiceAuditLoggingVo extends BaseVo {

    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public boolean is_before;
        public boolean april;
        public String amount;
        public String time;
        /**
         * status is an int, while amount and the two times are Strings.
         */
        public int status;
        public String withdrawal_time;
        public String make_company;
        public String pay_company;
    }
}
