/*
 * Models a page of drop-shipping entries: a total count, then for each entry a brand, description,
 * video reference, sort order and recommended products with image, price and product id.
 */
package com.valrabex.qinlin.user.module.b2b.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * @describe：一件代发
 */
public class DropShippingVo extends BaseVo {

    /**
     * count : 5
     */

    public int count;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * content : 商品描述
         * id : 18
         * isOpen : 0
         * num : 1
         * productBrandName : 花生品牌
         * recommendList : [{"imageUrl":"images/12/2020/08/12/1234567840d07d26eac5f2a153c712d3f45c7235be8_57971427.jpg_400x400.jpg","price":"1357.00","productId":153098}]
         * sort : 7
         * videoId : 1
         * videoTime : 100
         */

        public String content;
        public int id;
        /**
         * isOpen is a string code (0 in the sample), not a boolean, so compare it as text.
         */
        public String isOpen;
        public int num;
        public String productBrandName;
        public int sort;
        public String videoId;
        public String videoImg;
        /**
         * videoTime is a string (100 in the sample). videoImg is not in the sample and stays null
         * when a response lacks it.
         */
        public String videoTime;
        public List<RecommendListBean> recommendList;

        public static class RecommendListBean {
            /**
             * imageUrl : images/12/2020/08/12/1234567840d07d26eac5f2a153c712d3f45c7235be8_57971427.jpg_400x400.jpg
             * price : 1357.00
             * productId : 153098
             */

            public String imageUrl;
            public String price;
            public int productId;
        }
    }
}
