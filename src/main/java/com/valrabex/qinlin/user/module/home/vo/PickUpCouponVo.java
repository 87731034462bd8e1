/*
 * Coupon list response whose entries implement MultiItemEntity, so a multi-type list adapter can
 * pick a layout per entry from getItemType. itemType is not filled by the data; the caller sets it
 * before the list is shown.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class PickUpCouponVo extends BaseVo {
    public List<DataBean> list;

    /**
     * Coupon entry with amount, code, time strings, state and type strings, hold and expiry flags,
     * and the adapter item type.
     */
    public static class DataBean implements MultiItemEntity {

        /**
         * 折扣券,满减券
         */
        public double amount;
        public String code;
        public String endTime;
        public int id;
        public String name;
        public String publisher;
        public String remark;
        public String startTime;
        public String state;
        public String type;
        /**
         * isCurrentCustomerHold and isOverdue are declared together; both default to false.
         */
        public boolean isCurrentCustomerHold, isOverdue;
        public String durationDay;
        public boolean hasCoupon;
        public String showVoucherExpiration;
        public String promo;

        /**
         * Stays 0 until setItemType is called, so every entry uses the layout for type 0 unless a
         * type is assigned.
         */
        public int itemType;

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
