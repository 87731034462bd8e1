/*
 * Agent-buy result with a success flag, a message and a data block of order and external ids.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class UserBuyAgentVo extends BaseVo {
    public boolean success;
    public String message;
    public DataBean data;

    /**
     * All four ids are strings.
     */
    public static class DataBean {
        public String order_id;
        public String order_no;
        public String out_override_id;
        public String out_product_id;
    }
}
