/*
 * Holds one after-sale request. It carries codes and status, refund amounts and deductions,
 * uploaded evidence from the requester, the merchant and the platform, and the merchant's details.
 * Nested beans hold bank details, shipment records, the return address and the products.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class AfterSaleResultVo extends BaseVo {


    public String id;
    public String businessCode;
    public String no;
    public String createdAt;
    /**
     * PENDING-未处理
     * PROCESSING-处理中
     * PASSED-已完成
     */
    public String status;
    /**
     * Display text paired with the status code; the same code-and-name pairing repeats for type,
     * reason and isArbitrate.
     */
    public String statusName;

    public String sourceOrderNo;
    /**
     * CONNECTOR-对接商城
     */
    public String type;
    public String typeName;
    /**
     * NORMAL-普通项目
     * TEAM-团队项目
     */
    public String transactionMode;

    public String remark;
    public String reason;
    public String reasonName;
    /**
     * Money figures here are Strings, while the two deductions below are BigDecimal, so any
     * arithmetic across them needs a conversion first.
     */
    public String refundAmount;
    /**
     * MANY-是
     * ONE-否
     */
    public String returnGoods;

    public List<ProductsBean> products;

    public BigDecimal pointsDeduction;
    public BigDecimal marginDeduction;

    /**
     * 是否申请仲裁，1是，0否
     */
    public int isArbitrate;
    public String isArbitrateName;


    /**
     * 申请售后说明图片和视频
     */
    public String uploadImage;
    /**
     * 审批商家说明图片和视频
     */
    public List<String> supplierImage;
    /**
     * 总平台说明图片和视频
     */
    public List<String> imgs;

    public String supplierLogo;
    public String supplierName;
    public String supplierPhone;
    public int supplierId;
    public String supplierRemark;

    public int teamId;
    public String orderId;
    public int userId;
    /**
     * 申请退款金额--货款部分
     */
    public String applyAmount;
    public String orderAmount;

    public String mobile;
    public String refundAt;

    public String adminAuditRemark;
    public String auditRemark;
    public String payMode;


    /**
     * A nested object missing from the response leaves its field null, so check it before reading
     * its members.
     */
    public UserBankinfoBean userBankinfo;
    public ShippingsBean shippings;
    /**
     * Declares the same fields as ShippingsBean but is a separate type, so a change to one does
     * not reach the other.
     */
    public ShippingSupplierBean shippingSupplier;
    public ReturnAddressBean returnAddress;


    /**
     * The nested beans implement Serializable, so each can be stored with Java serialization on
     * its own, for example put in a Bundle.
     */
    public static class UserBankinfoBean implements Serializable{



        public String bankName;
        public String bankNo;
        public String bankNoSecret;
        public String bankUsername;
    }

    public static class ShippingsBean implements Serializable{


        public String expressToken;
        public String id;
        public String mobile;
        public String remark;
        public String shippingAddress;
        public String shippingCompanyCode;
        public String shippingCompanyName;
        public String shippingCompanyNo;
        public String shippingType;
        public String username;
    }

    public static class ShippingSupplierBean implements Serializable{


        public String expressToken;
        public String id;
        public String mobile;
        public String remark;
        public String shippingAddress;
        public String shippingCompanyCode;
        public String shippingCompanyName;
        public String shippingCompanyNo;
        public String shippingType;
        public String username;
    }

    public static class ReturnAddressBean implements Serializable{



        public String address;
        public String mobile;
        public String username;
    }

    public static class ProductsBean implements Serializable{



        public String price;
        public String productId;
        public String productName;
        public String productType;
        /**
         * quantity and skuId are ints, while price and productId are Strings.
         */
        public int quantity;
        public int skuId;
        public String skuName;
        public String imageUrl;
    }


}
