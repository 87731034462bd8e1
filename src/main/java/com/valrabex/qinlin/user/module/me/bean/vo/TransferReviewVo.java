/*
 * A count and a list of Serializable ListBean rows, each with old and new names and phones, a
 * status, an id and a creation value.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class TransferReviewVo extends BaseVo {

    public int count;
    public List<ListBean> list;
    public static class ListBean implements Serializable {
        public String new_identity_name;
        public String new_phone;
        public String old_identity_name;
        public String old_phone;
        public String status;
        public String id;
        /**
         * Boxed Long, so it is null when unset rather than 0.
         */
        public Long create_time;
    }

}
