/*
 * Response model with a count and a list of goods entries. Each entry carries display fields, jump
 * fields, flags and a list of SKUs holding its own prices, fees and stock.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class ClassGoodsListVo extends BaseVo {


    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        /**
         * imageUrl and pic are separate strings; filling one does not fill the other.
         */
        public String imageUrl;
        public String name;
        public String pic;
        public String price;
        public int stock;
        public String type;
        public String unit;

        /**
         * jumpType and jumpParam are kept as a pair of strings and are not interpreted here.
         */
        public String jumpParam;
        public String jumpType;
        public boolean isSample;
        public boolean multiSpecification;
        public String warehouseAddress;

        public int backedCategoryId;

        public boolean isExposure;
        /**
         * Each SKU carries its own stock, separate from the item-level stock field.
         */
        public List<SkuBean> sku;

        /**
         * Price, fee and profit values are strings, so adding serviceFee "1.50" to price "10.00"
         * needs parsing first.
         */
        public static class SkuBean {
            public int id;
            public String price;
            public String serviceFee;
            public String technicalFee;
            public String profit;
            public int stock;
            public String svipPrice;
        }
    }
}
