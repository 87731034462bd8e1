/*
 * Models a page of products that have videos: a total count, then entries that tie a product and
 * its supplier to a video id, with flags for pinned and multi-spec products.
 */
package com.valrabex.qinlin.user.module.b2b.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class B2BOriginVo extends BaseVo {

    /**
     * id : 327
     * index : 1
     * isTop : true
     * name : fdfff发档
     * productId : 158440
     * productImageUrl : images/12/2021/03/31/1234567840d07d26eac5f2a153c712d3f45c7235be8_105783786.jpg
     * productName : 杭福连接器（商品-252个SKU-加规格）
     * productPrice : 40.00
     * supplierId : 11931
     * supplierName : 2
     * videoId : 1eef6f62e5d542e6a601fe2451af8630
     * multiSpecification : true
     */
    public int count;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        /**
         * Ids and prices are strings here, while the sample shows plain numbers, so compare them
         * as text or parse them first.
         */
        public String id;
        public int index;
        public boolean isTop;
        public String name;
        public String productId;
        public String productImageUrl;
        public String productName;
        public String productPrice;
        public String supplierId;
        public String supplierName;
        public String videoId;
        /**
         * videoImg, videoUrl, supplierPic and unit are not in the sample and stay null when a
         * response lacks them.
         */
        public String videoImg;
        public String videoUrl;
        public boolean multiSpecification;
        public String supplierPic;
        public String unit;
    }
}
