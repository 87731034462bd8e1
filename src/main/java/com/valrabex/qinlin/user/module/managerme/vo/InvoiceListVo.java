/*
 * Holds one page of invoice entries whose Serializable items repeat the first five fields of
 * InvoiceAuditLoggingVo's item.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class InvoiceListVo extends BaseVo {

    public int count;
    public List<ListBean> list;

    public static class ListBean implements Serializable{
        public int id;
        public boolean is_before;
        public boolean april;
        public String amount;
        public String time;

        public String company;
        /**
         * heguibao is an int, not a boolean like the is_ flags around it.
         */
        public int heguibao;
        public String address;
        public String uniSCID;
        public boolean is_post;
        public boolean is_invoice;


    }
}
