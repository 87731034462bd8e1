/*
 * A plain data holder read and filled through its getters and setters; it has no logic. Amounts
 * and titles are held as strings, so any arithmetic must parse them first.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * The rows behind one income type of a month: per row the service fee (amount) and the income it
 * earned, with both totals.
 */
public class BillDetailDataListVo extends BaseVo {

    /**
     * Totals are text, for the whole list rather than per row.
     */
    private String totalAmount;
    private String totalIncome;
    /**
     * Null when the reply has no list, so readers must check before looping.
     */
    private List<DetailBean> detailList;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public List<DetailBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * One row: its title, its service fee (amount) and the income it earned.
     */
    public static class DetailBean {
        private String dataTitle;
        /**
         * Kept as a string, like the other money values here. It is shown as given, not computed.
         */
        private String amount;
        private String income;

        public String getDataTitle() {
            return dataTitle;
        }

        public void setDataTitle(String dataTitle) {
            this.dataTitle = dataTitle;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }
    }
}
