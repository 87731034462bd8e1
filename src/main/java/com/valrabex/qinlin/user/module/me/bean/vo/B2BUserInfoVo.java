/*
 * Wraps a response envelope: a success flag, a message, and a DataBeanX whose profile fields use
 * snake_case names.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class B2BUserInfoVo extends BaseVo {

    public DataBeanX data;
    public String message;
    public boolean success;

    public static class DataBeanX {

        public int auth_status;
        public String header_url;
        public int id;
        /**
         * The is_* flags are strings, not booleans, so they must be compared as text.
         */
        public String is_self_support;
        public String is_shop;
        public String is_supplier;
        public int member_id;
        public String mobile_phone;
        public String name;
        public String nick_name;
        public String shop_auth_status;  //认证状态 -1 未认证 0 认证中 1 已认证 2驳回

    }
}
