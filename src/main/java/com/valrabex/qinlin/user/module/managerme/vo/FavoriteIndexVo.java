/*
 * Holds a list of favorited products together with a count. Each product has ids, a name, price
 * text, an image path, a seller id and a shop object.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class FavoriteIndexVo extends BaseVo {

    public List<ListBean> list;

    public int count;

    public static class ListBean {

        /**
         * id : 200964
         * pid : 1358228573
         * name : 【正品耐用合标套装】20MM合标玻尿酸安瓶滴滴钻（深资伽美）（10盒*8支/箱）
         * price : 252.0000
         * image : /Files/Product/201811/ad7a3f14997b4cc595fac98686f20ace/e3c4751ac3d2481db887c8ec0b23a7d6.jpg
         * sellerId : 67826
         * shop : {}
         */

        public int id;
        public int pid;
        public String name;
        /**
         * price is a String, so "252.0000" keeps all four decimals until a caller parses it.
         */
        public String price;
        public String image;
        public int sellerId;
        public ShopBean shop;

        /**
         * ShopBean declares no fields, so nothing from the shop object is kept.
         */
        public static class ShopBean {
        }
    }
}
