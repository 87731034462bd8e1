/*
 * Holds one page of products as count plus items with stock, price, sale count, combination parts
 * and SKUs. Prices, serviceFee, profit and svipPrice are Strings, while stock and counts are int.
 * ListBean and both of its nested classes implement Serializable, so an item can be serialized
 * along with its combinationProduct and sku lists.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class KeepGoodVo extends BaseVo {

    public int count;
    public List<ListBean> list;

    public static class ListBean implements Serializable{
        public int id;
        public int sort;
        public String description;
        public int stock;
        public String price;
        public String type;
        public String imageUrl;
        public String name;
        public int saleNum;
        public String shippingTemplateName;
        public List<CombinationProductBean> combinationProduct;
        public List<SkuBean> sku;

        public static class CombinationProductBean implements Serializable {
            public int combinationNum;
            public String imageUrl;
            public String name;
            public String price;
            public int combinationProductId;
            public int productId;
            /**
             * spec is List<?>, so its element type is not fixed, and serializing a
             * CombinationProductBean needs those runtime elements to be serializable.
             */
            public List<?> spec;
        }

        public static class SkuBean implements Serializable{
            public int id;
            public String serviceFee;
            public String profit;
            public String svipPrice;
            public String price;
            public int stock;
        }
    }
}
