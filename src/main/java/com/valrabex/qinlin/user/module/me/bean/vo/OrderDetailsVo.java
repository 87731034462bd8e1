/*
 * Describes one order in full: identity and source numbers, money and quantity totals, status
 * texts and times, and static nested Serializable beans for seller, warehouse, buyer, payment with
 * invoice, freight with express and consignee, product lines with their totals, shipping entries,
 * group buy, status timeline and operate flags. The class only holds data: nothing here computes a
 * total or checks that the product lines match productListTotal. Similar values use different
 * types (int, long, double, String), so each field has to be read and converted on its own terms.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsVo extends BaseVo {
    /**
     * shop_id is an order-level int; ProductListShippingBean also carries its own shop_id on each
     * shipping entry.
     */
    public int shop_id;
    public String batch_no;
    /**
     * id is a String here and in OrderListVo.ListBean but an int in RefundDetailsVo.OrderBean, so
     * an id cannot be passed between them without conversion.
     */
    public String id;
    public String code;//订单号
    public String no;//源订单号
    public String sourceOrderNo;//源订单号
    public String type;
    public String typeName;
    //累计优惠金额
    public int discountAmount;
    /**
     * This is an int, so it holds whole numbers only, while productListTotal.totalPrice and the
     * product line prices are doubles.
     */
    public int totalPrice;
    public int totalQty;
    //只跟源订单类型为桐乡空投活动有关
    public int totalTaxPrice;
    public boolean AllFictitiousLogistics;
    public double totalQ;
    public double totalRetailProfit;
    public String point;
    public String parent_relation;
    public String parent_relation_name;
    public GroupBuyBean groupBuy;
    /**
     * Timeline entries in list order; each entry holds day, statue and time as text.
     */
    public List<StatusTimeBean> status_time;

    public IdentityCertBean identityCert;
    /**
     * nowTime, finishTime and salesOrderCancelTime are longs, while createTime and checkTime are
     * ints; an int stops at 2147483647, so widen the int fields before comparing the two kinds.
     */
    public long nowTime; // 服务器当前时间
    public long finishTime; // 订单完成时间
    public String status;//订单状态
    public String statusName;//订单状态名称
    public String barterStatusName;//换货状态名称
    public String evaluateStatusName;//评价名・社
    public String checkRemark; //     驳回原因
    public int isPickup;//是否为自提订单
    public int checkTime; //  审核时间
    public String evaluateStatus;
    public  int commission;// "commission": 0,//佣金
    public int createTime;//创建时间
    public boolean isSalesMode;//订单是否为销售模式代客下单
    /**
     * A string form and the long salesOrderCancelTime are kept side by side; nothing here keeps
     * them in step, so setting one leaves the other unchanged.
     */
    public String salesOrderCancelTimeStr;//订单销售端取消的时间
    public long salesOrderCancelTime;
    //固网手机编码
    public String deviceNumber;
    //源订单号链接
    public String sourceOrderNoLink;

    //销售员
    public Object sales;
    //订单地址客户信息
    public SalesCustomerBean salesCustomer;
    //校验人
    public Object verifier;
    //创建人
    public Object creater;
    //小票码
    public String referrerCode;
    //备注
    public String remark;
    //卖家
    public SellerBean seller;
    //卖家信息-用户ID
    public static class SellerBean implements Serializable {
        /**
         * Like every nested bean in this class, SellerBean is Serializable, so a field added to
         * any of them must be serializable too, or writing it with Java serialization fails.
         */
        public int id;
        public String code;
        public String name;
    }
    //售后单来源  140:其他
    public String source;
    //售后单来源
    public String sourceName;
    //源订单商品总计
    public ProductListTotalBean productListTotal;
    //    源订单商品
    public List<ProductListBean> productList;
//    物流
    public FreightBean freight;
//    仓库
    public WarehouseBean warehouse;
//    买房
    public BuyerBean buyer;


    public static class WarehouseBean  implements Serializable {
        public int id;
        public String code;
        public String name;
        public boolean isOversea; //是否为海外
    }

    public static class BuyerBean  implements Serializable {
        public String showName;
        public String mobile;
        public String nickName;
        public int id;
        public String buyerGradeName;
    }

    public static class IdentityCertBean implements Serializable {
        public String name;
        public String no;
    }

    /**
     * Has the same five fields as OrderListVo.ListBean.GroupBuyBean, but that copy is not
     * Serializable, and the two cannot be assigned to each other.
     */
    public static class GroupBuyBean implements Serializable {
        public String type;
        public int itemId;
        public String status;
        public String statusName;
        public String typeName;
    }

    /**
     * All three values are text, so ordering the timeline by time means parsing time first.
     */
    public static class StatusTimeBean implements Serializable {
        public String day;
        public String statue;
        public String time;
    }

    /**
     * totalPrice and totalDiscountAmount are doubles but totalActualPrice is a String, so adding
     * them together needs a parse; the counts and totalWeight are ints.
     */
    public static class ProductListTotalBean implements Serializable {
        public int totalQty;
        public double totalPrice;
        public double totalDiscountAmount;
        public String totalActualPrice;
        public int totalReturnedQty;
        public int totalSendedQty;
        public int totalAcceptQty;
        public int totalWeight;
    }

    //订单产品对象  售货单商品
    public List<ProductListShippingBean> productListShipping;
    //    #  售货单商品总计对象被废弃
    public boolean productListShippingCount;

    /**
     * Each entry pairs a shop_id with express details (name, code, express_code, no) plus a
     * bar_code, mobile and remark, all as plain fields.
     */
    public static class ProductListShippingBean  implements Serializable {
        public int shop_id;//门店ID
        public String name;//快递名称
        public String code;//快递code
        public String express_code;
        public String mobile;//手机
        public String bar_code;//条码
        public String remark;
        public String no;//快递单号
        public String api_token;
    }


    /**
     * The typed counterpart of the untyped salesCustomer in OrderListVo.ListBean; it has the same
     * fields as BuyerBean, without buyerGradeName.
     */
    public static class SalesCustomerBean  implements Serializable{
        public String showName;
        public String mobile;
        public String nickName;
        public int id;
    }

    //示例
//"payment": {
//        "needAmount": 152.88,
//        "needPoint": 2.38,
//        "payAmount": 152.88,
//        "finishTime": 1524645229,
//        "payPoint": 2.38,
//        "unpayAmount": 0,
//        "invoice": {
//        "type": "Normal", Normal表示不开发票，General表示开具增值普通发票，Specialized表示开具增值专用发票
//        "way": "Company",Company是公司开具，Personal是个人开具
//        "link": null,开票资料
//        "remark": "43434",需要备注信息
//        "wayName": "公司",
//        "typeName": "增值普通发票",
//        "taxpayerNumber": "4343"纳税人识别号
//        },
//        "type": "ONLINE_WEIXIN",支付方式类型
//        "typeName": "微信支付",支付方式类型名称
//        "status": "SUCCESS",支付状态
//        "statusName": "已支付"
//        },
    //支付对象
    public PaymentBean payment;

    /**
     * needAmount is a double, while needPoint, payAmount, payPoint and unpayAmount are Strings, so
     * the sample's 152.88 arrives as a number in one field and as text in another.
     */
    public static class PaymentBean  implements Serializable{
        public double needAmount;
        public String needPoint;
        public String payAmount;
        /**
         * finishTime here is an int like createTime, not a long like the order-level finishTime.
         */
        public int finishTime;
        public String payPoint;
        public String unpayAmount;
        public String type;
        public String typeName;
        public String status;
        public String statusName;
        public InvoiceBean invoice;

        /**
         * The codes in type and way pair with the display text in typeName and wayName; nothing
         * here keeps the pairs consistent.
         */
        public static class InvoiceBean  implements Serializable {
            public String type;
            public String way;
            public String link;
            public String remark;
            public String wayName;
            public String typeName;
            public String taxpayerNumber;
        }
    }
    //是否为跨境保税仓商品(跨境0,保税1)
    public String specialGoods;


//    物流信息
    public static class FreightBean  implements Serializable{
        /**
         * Each part is null until assigned, so reading express.no needs a check on express first.
         */
        public ExpressBean express;
        public ConsigneeBean consignee;
        /**
         * Stage times are ints, and each stage has a matching remark string; price is a double
         * while originalPrice is a String.
         */
        public static class ExpressBean  implements Serializable {
            public int waitSendTime;// 待发货时间
            public int sendTime;// 已发货时间
            public int acceptTime;// 待收货时间
            public int confirmAcceptTime;// 待收货时间
            public String backRemark;
            public int backTime;
            public String acceptRemark;//    待收货内容
            public String code;
            public String name; // 物流
            public String no;
            public String waitSendRemark;//    待发货内容
            public String sendRemark;//    已发货内容
            public String confirmAcceptRemark;//    待收货内容
            public String remark;
            public String freeInfo;
            public String originalPrice;
            public double price;
        }
        /**
         * regionId is an int here, while RefundDetailsVo.ConsigneeBeanX keeps regionId as a
         * String.
         */
        public static class ConsigneeBean  implements Serializable {
            public String name ;// 收货人
            public String phone ;// 电话
            public String phonecode ;// 国家代码
            public String mobile ;// 手机
            public int regionId ;// 地区Id
            public String regionName ;// 地区
            public String address ;// 地址
            public String postcode ;// 邮编
            public String title ;// 头衔
            public String sex ;// 性别
        }
    }

    public String name;

    //    订单操作
    public OperateBean operate;

    /**
     * Every flag is a primitive boolean that is false until assigned, so code that treats false as
     * not allowed denies any action whose flag was never set. This set has isCanBack,
     * isCanApplyRefund and isCanAfterSale, which OrderListVo.ListBean.OperateBean lacks.
     */
    public static class OperateBean implements Serializable {
        public boolean isCanEditAboutMoney;// 允许退货且未退款
        public boolean isCanWaitSend;
        public boolean isCanSend;// 允许发货且未发货
        public boolean isCanAccept;// 允许接收货物
        public boolean isCanConfirmAccept;// 待确认收货
        public boolean isCanFinish;// 允许点击完成订单
        public boolean isCanEvaluate;// 待评价
        public boolean isCanCancel;// 允许订单取消
        public boolean isCanEdit;// 允许订单编辑
        public boolean isCanPass;// 允许审核订单通过
        public boolean isCanReject;// 允许审核订单拒绝
        public boolean isCanPay;// 允行支付
        public boolean isCanPaymentSuccess;//  允许操作收款成功
        public boolean isCanPaymentFailed;// 允许操作收款失败
        public boolean isCanBarter;// 允许换货
        public boolean isCanBack;      //        允许退货
        public boolean isCanApplyRefund;// 允许拒收
        public boolean isCanCancelApplyPass;// 允许取消接受拒收或换货
        public boolean isCanSeeFreight;// 允许查看物流信息
        public boolean isCanCancelApply;// 允许取消拒收或换货
        public boolean isCanCancelApplyReject;//    允许拒绝取消申请
        public boolean isCanAfterSale;// 允许售后操作
    }



//    订单内容
    public static class ProductListBean implements Serializable {
        //优惠信息
        public  String promoInfo;
        /**
         * Money fields mix doubles (actualPrice, totalActualPrice, salesPrice) with int discounts
         * and with String needPoint, point, taxPrice and retailProfit, so each field needs its own
         * conversion.
         */
        public int id;
        public double actualPrice;// 实际售价总和
        public int discountAmount;// 优惠金额总和
        public String pic;// 商品图片
        public String name;
        public int acceptQty;// 商品收货数量
        public double totalActualPrice;// 商品实际售价
        public int totalDiscountAmount;// 商品总计优惠
        public double salesPrice;
        public int sendQty;// 已发送商品总数量
        public int itemQty;// 商品基础数量 ； 兑换或签单商品该值代表小计数量
        public String needPoint;// 商品所需积分(兑换商品)
        public int returnedQty;// 商品已返还数量
        public String point;// 赠送积分
        public String spec;// 商品规格
        /**
         * isBandAgent and isBandTask are int flags, while isGift below is a boolean.
         */
        public int isBandAgent;// 是否参加活动
        public int isBandTask;// 是否参加任务活动
        public String serialnum;// 商品编码
        public int stockQty;// 商品库存
        public String barcode;// 商品条码
        public boolean isGift;// 是否参加赠品活动
        public ProductBean product;
        public String specialGoods;
        public String taxPrice;//税额
        public String retailProfit;//店员锁定的零售利润
        public String promoCode;
        /**
         * Holds the receipt state as text, so compare it with "0" or "1" using equals, not ==.
         */
        public String status;//收货状态；0未收货  1已收货',
        public String statusName;//收货状态；未收货 已收货',
        public String supplyCode;
        public String productType; //;(call100_重卡，call100_轻卡 ，call100_吊车))
        public String mainCatName;
        public String tagName;
        public int num;

//    产品
        public static class ProductBean implements Serializable{
            /**
             * ProductBean has the same six fields as RefundDetailsVo's ProductBean but is declared
             * separately, so the two are not interchangeable.
             */
            public int oid;//入库单ID
            public int id;// 商品id
            public String type;
            public String originType;
            public String cateName;//分类名称
            public String barcode;//商品条码
        }
    }


}
