/*
 * Holds a count and a list of favorites, each with product and seller ids, a string price and a
 * ShopBean.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class FavoriteIndexVo extends BaseVo {

    public int count;
    public List<ListBean> list;


    public static class ListBean {

        public int id;
        public String image;
        public String name;
        public String price;
        public int pid;
        public int sellerId;
        public ShopBean shop;


        /**
         * ShopBean declares no fields, so it carries nothing beyond being null or not.
         */
        public static class ShopBean {
        }
    }
}
