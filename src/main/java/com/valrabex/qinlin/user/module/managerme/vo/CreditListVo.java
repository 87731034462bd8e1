package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CreditListVo extends BaseVo {

    public boolean HasNextPage;
    public boolean HasPreviousPage;
    public int IndexFrom;
    public int PageIndex;
    public int PageSize;
    public int TotalCount;
    public int TotalPages;
    public List<ItemsBean> Items;

    public static class ItemsBean {
        /**
         * Id : 4
         * UserId : 5
         * Amount : 20000.00
         * Month : 2019-05
         * Status : 3
         * IsSelect:false
         * StatusName : 增信完成
         * UserAvatar : /zxyz/logo/shopst.png
         */

        public int Id;
        public int UserId; //用户id
        /**
         * A double here, unlike the String Amount in CreditHistoryVo, so a value like 20000.00
         * keeps no trailing zeros and needs formatting for display.
         */
        public double Amount;  //金额
        public String Month;   //担保年月份 格式 2017-01
        public int Status;     //贷款状态 0未申请 10申请中 20初审通过 30初审退回
        public String Title;   //贷款人名称
        public String StatusName;  //贷款状态名称
        public String UserAvatar;  //用户头像
        public int Category; //1银行持证人  2.非银行持证人
        /**
         * Plain boolean, so each item starts unselected.
         */
        public boolean is_select; //是否选中添加到集合
    }
}
