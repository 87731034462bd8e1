/*
 * Product-detail response covering status flags, pricing, stock and supplier data. It also holds
 * nested parts for the shipping template, bundled products, images, location and SKUs. Prices are
 * kept as strings, while counts and ids are ints. Fields typed `List<?>` leave their element type
 * open, so readers must check each element's type before using it.
 */
package com.valrabex.qinlin.user.module.ptpackage.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class PtPackageGoodsDetailVo extends BaseVo {

    public String auditStatus;
    public int buyNum;
    public int id;
    public String name;//商品名称
    public String imageUrl;

    public boolean isVip;
    public boolean isFavorite;
    public String addShoppingCart;
    public String disableStatus;
    public String upDownStatus;
    public int backedCategoryId;
    public int cityId;
    public String type;
    public int commonSupplierId;
    /**
     * A double at product level, while each SKU keeps its own weight as a string.
     */
    public double productWeight;
    public String commonSupplierName;
    public int stock;
    public String brandName;
    public String businessCode;
    public String description;
    /**
     * Stored as text, so any comparison or arithmetic needs parsing first.
     */
    public String markingPrice;//市场价
    public String price;//成本价
    public String limitedType;//1无显示,2会员价,3限时抢购,4橱窗,5单品特惠
    public String limitedName;
    public String activity;


    public ShippingTemplateBean shippingTemplate;
    public List<?> afterSaleService;
    public List<CombinationProductBean> combinationProduct;
    public int shippingTemplateId;
    public String shippingTemplateName;
    public List<?> marketingLabel;
    public List<?> spec;

    public List<String> legalRight;//权益
    public List<?> desc;
    public List<ImageBean> image;
    public LocationBean location;
    public List<SkuBean> sku;


    /**
     * Stores coordinates as the strings `latiSite` and `longSite`, unlike `LocationBean`, which
     * uses doubles.
     */
    public static class ShippingTemplateBean {
        public String address;
        public int cityId;
        public int addressId;
        public int id;
        public String latiSite;
        public String longSite;
        public String name;
        public String mobile;
        public String cityName;
        public String provinceName;
        public String areaName;
    }

    public static class LocationBean {
        public double lon;
        public double lat;
    }

    /**
     * A product bundled into this one; `combinationNum` gives its count, and its price is a string
     * like the parent's price.
     */
    public static class CombinationProductBean {

        public int combinationProductId;
        public int id;
        public String name;
        public String price;
        public String imageUrl;
        public int productId;

        public int combinationNum;
        public List<?> spec;
    }

    /**
     * A purchasable variant with its own price, stock and sales count; `profit`, `weight`,
     * `serviceFee` and `svipPrice` are strings.
     */
    public static class SkuBean {
         public int id;//id
        public int saleNum;//销售量
        public String weight;//重量
        public String profit;//收益
        public String skuName;//skuName
        public String imageUrl;
        public String price;//价格
        public int stock;
        public List<?> spec;
        public String serviceFee;
        public String svipPrice;
    }

    /**
     * Each image entry carries just one URL.
     */
    public static class ImageBean {
        /**
         * url : string
         */
        public String url;
    }
}
