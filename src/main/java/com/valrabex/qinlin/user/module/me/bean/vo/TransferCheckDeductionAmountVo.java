/*
 * One page of account entries with paging fields. ListBean implements Serializable and holds only
 * primitive fields, so each entry can be written with Java serialization.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class TransferCheckDeductionAmountVo extends BaseVo {
    /**
     * currentPage : 1
     * list : [{"accountType":2,"balance":6098.2,"id":76521,"repayAmount":0,"totalAmount":2000,"userCode":284906}]
     * pageSize : 12
     * pageTotal : 1
     * totalCount : 1
     * hasNextPage : false
     */

    public boolean hasNextPage;
    public int currentPage;
    public int pageSize;
    public int pageTotal;
    public int totalCount;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        /**
         * accountType : 2
         * balance : 6098.2
         * id : 76521
         * repayAmount : 0
         * totalAmount : 2000
         * userCode : 284906
         */

        public int accountType;
        public double balance;
        public int id;
        public double repayAmount;
        public double totalAmount;
        public int userCode;
    }
}
