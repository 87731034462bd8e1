/*
 * Holds one customer record as a nested InfoBean of public fields; info stays null until something
 * assigns it, and isShop defaults to false.
 */
package com.valrabex.qinlin.user.module.order.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * <pre>
 *     desc   : #游客信息
 * </pre>
 */
public class CustomerInfoVo extends BaseVo {

    public InfoBean info;

    public static class InfoBean {
        public String name;
        public String mobile;
        public String nickname;
        public String avatar;
        public boolean isShop;
        public String source;
    }
}
