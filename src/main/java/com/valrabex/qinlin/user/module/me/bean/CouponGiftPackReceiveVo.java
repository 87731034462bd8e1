/*
 * Holds the result for each coupon after a gift pack is claimed.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class CouponGiftPackReceiveVo extends BaseVo {

    public List<ReceiveBean> receive;

    /**
     * One entry per coupon, carrying its status and any error text.
     */
    public static class ReceiveBean implements Serializable {
        public String couponId;
        public String error;
        public String status;
    }
}
