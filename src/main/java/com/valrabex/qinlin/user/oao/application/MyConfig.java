/*
 * Holds the server base address and the relative paths of the merchant, system, shop, home and pay
 * endpoints as public static strings, each with a short Chinese note. Only
 * getWithdrawApplicationing is final. Every other field, the base address included, can be
 * reassigned by any class, and later reads see the new value. Nothing here joins a base and a path
 * into a full URL.
 */
package com.valrabex.qinlin.user.oao.application;

/**
 * API接口地址、静态常量集
 */
public class MyConfig {
    /**
     * Base address with no trailing slash; every path below begins with one, so base plus path
     * gives a single separator.
     */
    public static String OAO_API_ONLINE = "http://api.example";//O2O营销版

    /**
     * Declared final, unlike the rest, so this path can't be changed at runtime.
     */
    public static final String getWithdrawApplicationing = "/merchant/withdrawal/getWithdrawApplicationing";//是否有提现中结算列表
    public static String checkApplying = "/merchant/manage/getApplicationing";//查询首页状态
    public static String storeLabelList = "/system/storeLabelList";//门店标签列表
    public static String userAgreement = "/system/userAgreement";//用户协议
    public static String isShopAudit = "/merchant/isShopAudit";//开店申请是否审核
    public static String getAptitudeInfo = "/merchant/getAptitudeInfo";//获得店铺资质
    public static String getComplianceList = "/merchant/getComplianceList";//合作企业资质列表
    /**
     * storeList, getStoreList, storeInfo and shopsInfo are four distinct paths under different
     * prefixes despite similar notes, so choose by path, not by note.
     */
    public static String storeList = "/merchant/manage/storeList";//门店列表
    public static String storeInfo = "/merchant/manage/storeInfo";//门店信息
    public static String storeEdit = "/merchant/manage/storeEdit";//门店更改信息
    public static String shopsInfo = "/merchant/shops/info";//门店信息
    public static String shopInfoSubmit = "/merchant/shopInfoSubmit";//门店提交
    public static String editShopInfo = "/merchant/editShopInfo";//门店编辑
    public static String classList = "/merchant/classList";//商品分类列表
    public static String classAdd = "/merchant/classAdd";//商品分类添加
    public static String classEdit = "/merchant/classEdit";//商品分类编辑
    public static String getGoodsClass = "/merchant/getGoodsClass";//编辑商品分类数据
    public static String productList = "/merchant/productList";//商品列表
    public static String productDetails = "/merchant/productDetails";//商品详情
    public static String productEdit = "/merchant/productEdit";//商品编辑
    public static String productDel = "/merchant/productDel";//删除商品
    public static String productSoldout = "/merchant/productSoldout";//商品下架
    public static String productChangeStore = "/merchant/productChangeStore";//商品改变门店
    /**
     * settings lives under /system while the related isSet lives under /merchant.
     */
    public static String settings = "/system/settings";//常用商品设置
    public static String isSet = "/merchant/isSet";//常用商品是否设置
    public static String sellProductClassList = "/merchant/sellProductClassList";//商家下商品
    public static String sort = "/merchant/productClass/sort";//商品排序
    public static String clearingWallet = "/merchant/wallet";//商家结算钱包
    public static String clearingOrders = "/merchant/settle/orders";//商家移动中结算列表
    public static String waitSignalOrder = "/merchant/settle/waitSignalOrder";//商家待结算订单详情
    public static String clearingWithdrawal = "/merchant/apply/withdrawal";//商家结算账户申请
    public static String clearingRecord = "/merchant/withdrawal/record";//商家移动结算申请记录列表
    public static String search = "/shop/search";//搜索商品
    public static String refund = "/pay/refund";//申请退款
    public static String test = "/test";//测试接口
    public static String orderDetails = "/home/orderDetails";//订单详情
    public static String refundOrder = "/merchant/refundOrder/list";//退款审核列表
    public static String getStoreList = "/shop/getStoreList";//门店列表
    public static String cancelOrder = "/shop/cancelOrder";//取消订单
    public static String getOrderPayInfo = "/home/getOrderPayInfo";//支付信息
    public static String orderList = "/home/orderList";//用户订单列表
    public static String taskFood = "/merchant/order/taskFood";//接单
    public static String mangerOrderList = "/merchant/orderList";//商家订单列表
}
