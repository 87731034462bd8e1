/*
 * Returns one page of account amount changes with its paging data. current_page, page_size and
 * page_total describe the page and hasmore says whether another request is worthwhile. earn_total
 * is an int, so fractional totals cannot be kept in it.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class SupplierRevenueVo extends BaseVo {

    public int current_page;
    public int page_size;
    public int page_total;
    public int earn_total;
    public boolean hasmore;

    public List<AccountAmountChangeListResponseDTOListBean> accountAmountChangeListResponseDTOList;

    /**
     * One balance change. Amounts use mixed types: CurAmount and ChgAmount are doubles, but
     * OriAmount and CurFreezenAmount are strings that need parsing. withdrawalStatus is a boxed
     * Integer and may be null.
     */
    public static class AccountAmountChangeListResponseDTOListBean {
        public String Type;
        public String BizOrderNo;
        public String CurFreezenAmount;
        public Integer withdrawalStatus;
        public String AccountSetName;
        public String OriAmount;
        public String ChangeTime;
        public double CurAmount;
        public String OrderNo;
        public String ExtendInfo;
        public double ChgAmount;
        public String TradeNo;
    }
}
