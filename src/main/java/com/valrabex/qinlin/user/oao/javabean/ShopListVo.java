/*
 * Lists shops as a count plus ListBean entries. Each entry has an open status and its name, a shop
 * name, logo URL, address, label strings, an order value, a range string and a numeric rangeKm,
 * plus nested product and service-type lists. Products keep their prices as strings and carry sku
 * and supplier ids.
 */
package com.valrabex.qinlin.user.oao.javabean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class ShopListVo extends BaseVo {

    public Integer count;
    public List<ListBean> list;

    public ShopListVo() {
    }

    public static class ListBean {
        public String openStatus;
        public String name;
        public String logUrl;
        public String address;
        public List<String> lable;
        public Integer id;
        public int order;
        public String range;
        public String openStatusName;
        public List<ProductListBean> productList;
        public List<ServiceTypeBean> serviceType;
        /**
         * Starts at 0 on each new entry, while the product-level cartNum is a boxed Integer that
         * stays null until set.
         */
        public int cartNum = 0;
        public double rangeKm;//距离公里数


        public static class ServiceTypeBean {

            public String value;
            public String key;

        }

        public static class ProductListBean {

            public Integer id;
            public Integer skuId;
            public Integer commonSupplierId;
            public Integer cartNum;
            public String name;
            public String price;
            public String markingPrice;
            public String serviceFee;
            public String imageUrl;
        }
    }
}
