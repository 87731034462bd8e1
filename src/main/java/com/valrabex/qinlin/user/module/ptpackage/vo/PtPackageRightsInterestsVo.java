/*
 * Pairs the product a benefit belongs to with a ranked list of user entries, each tied to a user,
 * an order and a user code.
 */
package com.valrabex.qinlin.user.module.ptpackage.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class PtPackageRightsInterestsVo extends BaseVo {

    /**
     * productInfo : {"id":0,"productId":0,"name":"string","imageUrl":"string"}
     * rankList : [{"id":0,"userId":0,"orderId":0,"userCode":0,"rank":"string","rankText":"string","receive":"string","hidden":"string"}]
     */

    public ProductInfoBean productInfo;
    public List<RankListBean> rankList;

    public static class ProductInfoBean {
        /**
         * id : 0
         * productId : 0
         * name : string
         * imageUrl : string
         */

        public int id;
        public int productId;
        public String name;
        public String imageUrl;
    }

    /**
     * One ranked user entry; `rank`, `receive` and `hidden` are strings, so they are compared as
     * text, not as numbers or booleans.
     */
    public static class RankListBean {
        /**
         * id : 0
         * userId : 0
         * orderId : 0
         * userCode : 0
         * rank : string
         * rankText : string
         * receive : string
         * hidden : string
         */

        public int id;
        public int userId;
        public int orderId;
        public int userCode;
        /**
         * A string, so "10" sorts before "9" if entries are ordered by this field as text.
         */
        public String rank;
        public String rankText;
        public String receive;
        public String hidden;
    }
}
