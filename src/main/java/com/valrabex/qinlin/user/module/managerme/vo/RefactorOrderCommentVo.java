/*
 * Carries an order's review data: a business code, anonymity and system type as strings, a coupon
 * amount, the confirm-page jump flag and one ProductEvaluateListBean per reviewed product with
 * score, text and image URLs.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/**
 * 订单待评价
 */
public class RefactorOrderCommentVo extends BaseVo {


    /**
     * productEvaluateList : [{"productId":3037,"productSkuId":11176,"name":"海南黑皮冬瓜80-100g（6个装）","skuName":"85°28°","url":[],"content":"啊室一","score":5,"orderId":1003146}]
     * businessCode : MALL_ORDER_EVALUATE_CALLBACK
     * isAnonymous : 0
     * systemType : 6
     */

    public String evaluateGiveCouponAmount;
    public String businessCode;
    /**
     * Kept as a string, so the sample's 0 must be compared as text.
     */
    public String isAnonymous;
    public String systemType;
    public List<ProductEvaluateListBean> productEvaluateList;
    public int jumpWxProgramsConfirmAccept;  //0，1 是否跳转微信小程序确认收货页面

    public static class ProductEvaluateListBean implements Serializable {
        /**
         * productId : 3037
         * productSkuId : 11176
         * name : 海南黑皮冬瓜80-100g（6个装）
         * skuName : 85°28°
         * url : []
         * content : 啊室一
         * score : 5
         * orderId : 1003146
         */

        public int productId;
        public int productSkuId;
        public String name;
        public String skuName;
        public String content;
        public int score;
        public int orderId;
        public String imageUrl; //商品图片

        /**
         * Image URLs for the review; the sample sends an empty array, so an empty list means no
         * images.
         */
        public List<String> url;
    }
}
