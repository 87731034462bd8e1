/*
 * Goods detail response that gathers prices, stock and sales counts, flags, and nested seller,
 * shop, share, attribute, spec, VIP-variant, evaluation and supplier data. Price types are mixed:
 * marketPrice and taxPrice are doubles, while salePrice and vipSalePrice are strings. Every nested
 * type implements Serializable, so each part can be passed on its own. Spec data links selectable
 * dimensions (specToSpec) with per-combination rows (specToProduct).
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class GoodDetailVo extends BaseVo {
    public String subsidy;
    /**
     * Image strings for the goods; the list stays null if the data leaves it out.
     */
    public List<String> img;
    public String description;
    public String vipSalePrice;//福利卡价
    public double marketPrice;//市场价
    public String salePrice;//销售价
    public List<SupplierBean> supplier;
    public int oid;
    public String q;
    public String profit;
    public int sellerId;
    public int id;
    public int skpId;
    public int point;//福利卡点数
    public boolean isVipPrice;
    public boolean is_share_super_shop;
    public boolean isSell;
    public boolean isVipGoods;
    public boolean isFavorite;
    public String unit;
    public String specNames;
    public String sellingPoint;
    /**
     * totalStockQty and stockQty are separate ints, and nothing here keeps them consistent.
     */
    public int totalStockQty;
    public int stockQty;
    public int saleQty;
    public String name;
    public int couponCount;
    public String originType;
    public String warehouseName;
    public SellerBean seller;
    public AttrBean attr;
    public ShopBean shop;
    public ShareBean share;
    public SpecBean spec;
    public String specialGoods;
    public String shareQrcode;
    /**
     * Uses its own nested SpecBean type, separate from GoodDetailVo.SpecBean even though the inner
     * shapes match, so a value of one type cannot be assigned to the other.
     */
    public List<VipProductListBean> vip_product_list;
    public String activity_type_name;
    public String activity_name;
    public String countryFlag;
    public String countryName;
    /**
     * taxRate is a string while taxPrice is a double, so combining them needs parsing, e.g. "0.1"
     * times 100.0.
     */
    public String taxRate;
    public double taxPrice;
    public int evaluateCount;
    public boolean can_point_exchange;
    public List<EvaluateBean> evaluate;
    /**
     * Declared as List<?>, so elements have no compile-time type and must be checked or cast
     * before use.
     */
    public List<?> attrVals;

    /**
     * One VIP variant with quantity, a string price, image, name, its own id and a pid, spec data
     * and stock.
     */
    public static class VipProductListBean implements Serializable {
        public int qty;
        public String salePrice;
        public String img;
        public String name;
        public int id;
        public int pid;
        public SpecBean spec;
        public int stockQty;

        public static class SpecBean implements Serializable {
            public List<SpecToSpecBean> specToSpec;

            public static class SpecToSpecBean implements Serializable {
                public int spec_id;
                public String name;
                public List<ValueBean> value;

                public static class ValueBean implements Serializable {
                    public String name;
                    public int value;
                    /**
                     * on is an int and onclic is a boolean, held side by side; nothing here keeps
                     * them in step.
                     */
                    public int on;
                    public boolean onclic;
                }

            }
        }
    }

    /**
     * Shop summary; code is an int, and canGetProfit is a flag from the data.
     */
    public static class ShopBean implements Serializable {

        public int id;
        public int code;
        public int customerId;
        public boolean canGetProfit;
        public String shopName;
        public String shopAvatar;
    }

    /**
     * Share texts, a share link and an image, all as strings.
     */
    public static class ShareBean implements Serializable {
        public String describe;
        public String title;
        public String shareUrl;
        public String img;
    }

    /**
     * Holds the selectable dimensions in specToSpec and the per-combination rows in specToProduct,
     * each row identified by a string key.
     */
    public static class SpecBean implements Serializable {
        public List<SpecToSpecBean> specToSpec;
        public List<SpecToProductBean> specToProduct;

        /**
         * marketPrice and salePrice are doubles here while vipSalePrice is a string, and the
         * top-level salePrice is also a string, so comparing a row with the top level needs
         * parsing.
         */
        public static class SpecToProductBean implements Serializable {
            public int stockQty;
            public double marketPrice;
            public double salePrice;
            public String vipSalePrice;
            public String key;
            public int id;
            public int oid;
            public boolean isVipPrice;
            public String img;
            public String activity_type_name;
            public String activity_name;
            public boolean can_point_exchange;
            public int point;
        }

        /**
         * Same field layout as the VIP variant's SpecToSpecBean, but a distinct class.
         */
        public static class SpecToSpecBean implements Serializable {
            public int spec_id;
            public String name;
            public List<ValueBean> value;

            public static class ValueBean implements Serializable {
                public String name;
                public int value;
                public int on;
                public boolean onclic;
            }
        }
    }

    /**
     * Attribute block in which weight and expirePeriod are ints and all other fields are strings.
     */
    public static class AttrBean implements Serializable {
        public String supplierNotes;
        public int weight;
        public String barcode;
        public String manufacturing;
        public String supplierName;
		public int expirePeriod;
        public String cateName;
        public String brandName;
		public String countryName;
    }

    public static class SellerBean implements Serializable {
        public String name;
        public int id;
    }

    /**
     * One evaluation with text, an int score, author info, a creation time string and picture
     * strings.
     */
    public static class EvaluateBean implements Serializable {
        public String content;
        public int score;
        public String name;
        public String avatar;
        public String createTime;
        public List<String> pics;
    }

    /**
     * Supplier summary with notes, name, id and avatar.
     */
    public static class SupplierBean implements Serializable {
        public String notes;
        public String name;
        public int id;
        public String avatar;
    }
}
