package com.valrabex.qinlin.user.oao.javabean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * Prices are decimal strings such as "10.00", so they need parsing before any arithmetic.
 */
public class OaoPingTuanDetailVo extends BaseVo {

    /**
     * businessCode : OS815389924984512512
     * closeTime : 17:00
     * describes : 好吃的牛肉
     * discountPrince : 10.00
     * endTime : 2020-03-19
     * explainSaleNum : 100000
     * id : 7
     * isOpen : false
     * merchantCode : 10010
     * name : 牛肉试用-老客户巩固商品
     * nowPrice : 8.00
     * oaoSupplierStatus : 0
     * openStatus : 0
     * openTime : 09:00
     * productId : 197
     * productName : 牛肉猪肉1号
     * releasePrice : 100.00
     * saleNum : 0
     * startTime : 2020-02-25
     * stock : 444
     * supplierId : 1
     * supplierName : 牛肉供货
     * userId : 1
     */

    public String businessCode;
    public String closeTime;
    public String contactPerson;
    public String contactPhone;
    public String describes;
    public String discountPrince;
    public String endTime;
    public int explainSaleNum;
    public int id;
    /**
     * A String, although the sample shows false. Compare it as text.
     */
    public String isOpen;//活动是否到期
    public int merchantCode;
    public String name;
    public String nowPrice;
    public String oaoSupplierStatus;
    public String openStatus;//不使用
    public String openTime;
    public int productId;
    public String productName;
    public String releasePrice;
    public int saleNum;
    public String startTime;
    public int stock;
    public int supplierId;
    public String supplierName;
    public int userId;
    public List<String> pic;
    public ServiceTypeBean serviceType;
    public int stepNum;
    public String stepPrice;
    public String status;
    public int skuId;
    /**
     * 商家配送时，配送距离
     */
    public double distributionScope=0;
    /**
     * 平台配送时，配送时间
     */
    public String deliveryTime = "0";//商家配送时为0

    //服务类型（设置类型）
    public static class ServiceTypeBean{
        /**
         * pickUpAtUpStore :true 可上门自取 false 不可
         * merchantDistribution : true 商家配送 false 商家不配送
         */
        public boolean pickUpAtUpStore;
        public boolean merchantDistribution;
    }

    public String lowestPrice;
    public String statusName;
}
