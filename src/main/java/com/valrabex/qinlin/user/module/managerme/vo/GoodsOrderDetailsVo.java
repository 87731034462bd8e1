/*
 * Holds the full detail of one goods order as plain public fields grouped into nested static
 * classes: buyer, seller, freight with express and consignee, payment with its invoice, operate
 * flags, warehouse, group-buy and certificate data, per-product lines, shipping entries and a
 * totals block. There are no methods, so readers take values straight from the fields. Absent
 * numeric or boolean fields stay 0 or false, and absent object fields stay null. Several fields
 * that share a name with fields in GoodsOrderVo's list item have other types here (totalPrice is
 * int here, double there), so values cannot be assigned across the two without conversion.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class GoodsOrderDetailsVo extends BaseVo {

    public int id;
    public String no;
    public String sourceOrderNo;
    public String sourceOrderNoLink;
    public String source;
    public String sourceName;
    public String type;
    public String typeName;
    public String status;
    public String statusName;
    /**
     * barterStatusName is a separate String and is not derived from the barterStatus object.
     */
    public String barterStatusName;
    public boolean isSalesMode;
    public BuyerBean buyer;
    public SellerBean seller;
    /**
     * commission, totalQty, totalPrice, totalTaxPrice and discountAmount are int, so a fractional
     * amount cannot be held in any of them.
     */
    public int commission;
    public String referrerCode;
    public int totalQty;
    public int totalPrice;
    public int totalTaxPrice;
    public int discountAmount;
    /**
     * point is a String, not a number, so arithmetic on it needs parsing and a null check first.
     */
    public String point;
    public FreightBean freight;
    public PaymentBean payment;
    public OperateBean operate;
    public String remark;
    /**
     * totalRetailProfit and totalQ are double, unlike the int totals above.
     */
    public double totalRetailProfit;
    public double totalQ;
    public int checkTime;
    public String checkRemark;
    /**
     * verifier, creater and sales are typed Object, so their shape is not fixed here and callers
     * must check the runtime type before casting.
     */
    public Object verifier;
    public Object creater;
    public Object sales;
    /**
     * salesCustomer has its own class here, while GoodsOrderVo's list item types the same field as
     * Object.
     */
    public SalesCustomerBean salesCustomer;
    public String evaluateStatus;
    public String evaluateStatusName;
    public GroupBuyBean groupBuy;
    public IdentityCertBean identityCert;
    public int createTime;
    public WarehouseBean warehouse;
    /**
     * BarterStatusBean has no fields, so only whether barterStatus is null or non-null can be read
     * from it.
     */
    public BarterStatusBean barterStatus;
    /**
     * isPickup is an int, not a boolean like isSalesMode, so callers compare it numerically.
     */
    public int isPickup;
    /**
     * productListTotal is stored beside productList, and nothing in this class recomputes it from
     * the lines or checks the two against each other.
     */
    public ProductListTotalBean productListTotal;
    public List<ProductListBean> productList;
    public List<ProductListShippingBean> productListShipping;
    /**
     * productListShippingCount is typed boolean; the number of shipping entries comes from
     * productListShipping.size() when that list is non-null.
     */
    public boolean productListShippingCount;

    public static class BuyerBean {
        public int id;
        public String nickName;
        public String mobile;
        public String showName;
        public String buyerGradeName;
    }

    public static class SalesCustomerBean {
        public int id;
        public String nickName;
        public String mobile;
        public String showName;
    }

    public static class SellerBean {
        public int id;
        public String code;
        public String name;
    }

    public static class FreightBean {
        public ExpressBean express;
        public ConsigneeBean consignee;

        /**
         * ExpressBean pairs a time with a remark for each stage: waitSend, send, accept,
         * confirmAccept and back.
         */
        public static class ExpressBean {
            public String name;
            public String code;
            public String no;
            /**
             * price is double while originalPrice is a String, so comparing them means parsing
             * originalPrice first.
             */
            public double price;
            public String originalPrice;
            public String remark;
            public String freeInfo;
            public int waitSendTime;
            public String waitSendRemark;
            public int sendTime;
            public String sendRemark;
            public int acceptTime;
            public String acceptRemark;
            public int confirmAcceptTime;
            public String confirmAcceptRemark;
            public int backTime;
            public String backRemark;
        }

        public static class ConsigneeBean {
            public String name;
            public String phone;
            public String mobile;
            public String address;
            /**
             * regionId is int here, while the refund VOs type the same consignee field as String
             * or Object.
             */
            public int regionId;
            public String regionName;
            public String postcode;
            public String phonecode;
        }
    }

    /**
     * needAmount is double, but payAmount and unpayAmount are Strings, so amounts in this block do
     * not share one representation.
     */
    public static class PaymentBean {
        public String payAmount;
        public String payPoint;
        public double needAmount;
        public String needPoint;
        public String unpayAmount;
        public String status;
        public String statusName;
        public String type;
        public String typeName;
        public int finishTime;
        public InvoiceBean invoice;

        public static class InvoiceBean {
            public String type;
            public String typeName;
            public String way;
            public String wayName;
            public String remark;
            public String link;
            public String taxpayerNumber;
        }
    }

    /**
     * Each flag is a primitive boolean that reads false when unset, and operate itself is null
     * when unset, so check operate before reading any flag.
     */
    public static class OperateBean {
        public boolean isCanEdit;
        public boolean isCanEditAboutMoney;
        public boolean isCanCancel;
        public boolean isCanCancelApply;
        public boolean isCanCancelApplyPass;
        public boolean isCanCancelApplyReject;
        public boolean isCanPass;
        public boolean isCanReject;
        public boolean isCanPay;
        public boolean isCanPaymentSuccess;
        public boolean isCanPaymentFailed;
        public boolean isCanWaitSend;
        public boolean isCanSend;
        public boolean isCanSeeFreight;
        public boolean isCanAccept;
        public boolean isCanConfirmAccept;
        public boolean isCanFinish;
        public boolean isCanEvaluate;
        public boolean isCanBack;
        public boolean isCanBarter;
    }

    public static class GroupBuyBean {
        public int itemId;
        public String type;
        public String typeName;
        public String status;
        public String statusName;
    }

    public static class IdentityCertBean {
        public String no;
        public String name;
    }

    public static class WarehouseBean {
        public int id;
        public String code;
        public String name;
        public boolean isOversea;
    }

    public static class BarterStatusBean {
    }

    /**
     * totalActualPrice is a String while totalDiscountAmount and totalPrice are double;
     * GoodsOrderVo's totals block types totalActualPrice as double and totalDiscountAmount as int.
     */
    public static class ProductListTotalBean {
        public int totalQty;
        public int totalWeight;
        public int totalSendedQty;
        public int totalReturnedQty;
        public int totalAcceptQty;
        public String totalActualPrice;
        public double totalDiscountAmount;
        public double totalPrice;
    }

    /**
     * ProductListBean and its nested ProductBean both implement Serializable, so serializing a
     * line with a non-null product does not throw NotSerializableException; retailProfit is
     * Object, so its runtime value must also be serializable or null.
     */
    public static class ProductListBean implements Serializable {
        public int id;
        public String pic;
        public String name;
        public String barcode;
        public String spec;
        public String mainCatName;
        public String tagName;
        public double totalActualPrice;
        public double salesPrice;
        public String serialnum;
        public String status;
        public String statusName;
        public double actualPrice;
        public Object retailProfit;
        public String taxPrice;
        public String point;
        public String needPoint;
        public String promoCode;
        public String promoInfo;
        public int acceptQty;
        public int returnedQty;
        public int sendQty;
        public int itemQty;
        public boolean isGift;
        /**
         * discountAmount and totalDiscountAmount are int here but Strings in GoodsOrderVo's
         * product line.
         */
        public int discountAmount;
        public int totalDiscountAmount;
        public String supplyCode;
        public ProductBean product;

        public static class ProductBean implements Serializable {
            public int id;
            public String cateName;
            public String barcode;
            public String type;
            public String originType;
        }
    }

    /**
     * Serializable, so the productListShipping elements can be serialized as well; shop_id keeps
     * its snake-case name, unlike the other fields.
     */
    public static class ProductListShippingBean implements Serializable {
        public int shop_id;
        public String no;
        public String name;
        public String code;
    }

}
