/*
 * Response model with a count and a list of entries, each holding name, image, link and price
 * strings plus a coupon flag and a coupon amount.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class AllianceListVo extends BaseVo {

    public int count;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * Prices and the coupon amount are strings, so any arithmetic on them needs parsing first.
         */
        public String couponAmount;
        public String imgUrl;
        public boolean isCoupon;
        public String name;
        public String price;
        public String q;
        public String url;
    }
}
