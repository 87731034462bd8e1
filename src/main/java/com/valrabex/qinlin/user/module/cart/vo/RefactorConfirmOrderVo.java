/*
 * Order-confirmation model holding several parts: totals and switches for points and margin
 * deduction, the product list grouped per supplier with gifts and remarks, products that cannot be
 * delivered, shipping costs, and an error block split into OFFLINE and ONLINE parts. Amounts come
 * in three types, BigDecimal, String and double, so each must be converted by its own type before
 * they are combined.
 */
package com.valrabex.qinlin.user.module.cart.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.math.BigDecimal;
import java.util.List;

public class RefactorConfirmOrderVo extends BaseVo {

    /**
     * BigDecimal keeps exact decimal values; compare with compareTo, since equals also compares
     * scale, so 2.0 and 2.00 are not equal.
     */
    public BigDecimal deposit;
    public List<String> payMethod;
    public List<String> serviceType;
    /**
     * Both switches are ints rather than booleans and are read as numbers.
     */
    public int pointsSwitch;
    public int marginSwitch;
    public BigDecimal marginDeduction;
    public BigDecimal maxMarginDeduction;
    /**
     * These totals and prices are strings; parse them, for example with new BigDecimal, before
     * arithmetic. Guard against null or non-numeric text, which makes parsing throw.
     */
    public String couponPrice;
    public String moneyMethod;
    public boolean freeShipping;
    public String totalLast;
    public String payAmount;
    public String totalFirst;
    public String totalProduct;
    public String total;
    public boolean logisticsDelivery;
    /**
     * Error details: a code, a message and a cart breakdown in DataBeanXX.
     */
    public ErrorBean error;
    public List<ProductListBean> productList;
    public NoDeliveryProductBean noDeliveryProduct;
    public BigDecimal points;
    public BigDecimal pointsDeduction;
    public BigDecimal maxPointsDeduction;
    public double serviceFee = 0;
    public ShippingCostBean shippingCost;
    public boolean isShowAlertBindParent;

    public static class ErrorBean {
        public int errorCode;
        public String message;
        public DataBeanXX data;

        public static class DataBeanXX {
            /**
             * Field names are uppercase, so any name-based mapping reads the keys OFFLINE and
             * ONLINE.
             */
            public OFFLINEBean OFFLINE;
            public ONLINEBean ONLINE;

            public static class OFFLINEBean {
                public double totalPrice;
                public String cartId;
                public List<DataBeanX> data;

                /**
                 * Same fields as ONLINEBean.DataBean, kept as a separate class; totalPrice is a
                 * String here but a double on the parent bean.
                 */
                public static class DataBeanX {
                    public String imgUrl;
                    public int num;
                    public int productId;
                    public int skuId;
                    public String totalPrice;
                }
            }

            public static class ONLINEBean {
                public double totalPrice;
                public String cartId;
                /**
                 * Only the ONLINE part has limitError.
                 */
                public String limitError;
                public List<DataBean> data;

                public static class DataBean {
                    public String imgUrl;
                    public int num;
                    public int productId;
                    public int skuId;
                    public String totalPrice;
                }
            }
        }
    }

    /**
     * One supplier group: supplier details, a location given as two strings, shipping, its
     * products and gift products, and a remark.
     */
    public static class ProductListBean {


        public String supplierId;
        public String supplierName;
        public String supplierLogoUrl;
        public String latiSite;
        public String longSite;
        public String supplierAddress;
        public boolean freeShipping;
        public double shippingCost;

        public List<ProductBean> product;

        public List<GiftProductListBean> giftProductList;
        /**
         * Starts non-null, so reading it before any assignment needs no null check.
         */
        public String remark = "";
    }

    /**
     * Top-level nested class reused by ProductListBean, NoDeliveryProductBean and
     * ShippingCostBean.ListBean, so changing it affects all three.
     */
    public static class ProductBean {
        public int productId;
        public int skuId;
        public String productName;
        public String skuName;
        public int quantity;
        public String price;
        public String pic;
        public int isCombine;
        public int productClassId;
        public boolean isSample;
        public int isVip;
        public List<ProductTagsBean> productTags;
        public boolean logisticsDelivery;
        public String unit;

        public ShippingAddressBean shippingAddress;

        public static class ShippingAddressBean{

            public String username;
            public String mobile;
            public String address;

        }


        public static class ProductTagsBean {
            public String tag;
            public String tagText;
        }
    }

    /**
     * All money fields here are strings, and productClassId is a long while ProductBean's is an
     * int.
     */
    public static class GiftProductListBean {
        public long productClassId;
        public String productClassName;
        public int shippingTemplateId;
        public int productId;
        public String productName;
        public int skuId;
        public String skuName;
        public int quantity;
        public String price;
        public String totalPrice;
        public String serviceFee;
        public String pic;
        public String productCode;
        public String profit;
        public String guaranteedIncome;
        public String imageUrl;
        public String name;
    }

    public static class NoDeliveryProductBean {
        public int num;
        public List<ProductBean> product;
    }

    /**
     * total is a double while each entry's cost is a String.
     */
    public static class ShippingCostBean {
        public double total;
        public List<ListBean> list;

        public static class ListBean {
            public int num;
            public String cost;
            public List<ProductBean> product;
        }
    }

}
