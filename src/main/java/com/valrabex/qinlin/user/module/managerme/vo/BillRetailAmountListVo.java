/*
 * Carries one month's list of service-income rows. Each row has a type number and name, plus an
 * income title and value shown as text. The list is null when the reply has none.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/**
 * A month's service income by type. A row with subType above 0 opens its own detail list.
 */
public class BillRetailAmountListVo extends BaseVo {

    /**
     * May be null if the reply omits it. Callers check before reading rows.
     */
    private List<DetailListBean> detailList;

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * Serializable, so a single row can be passed to another screen in an Intent extra.
     */
    public static class DetailListBean implements Serializable {
        private String month;
        /**
         * A plain int, so it is 0 when the reply omits it. A row with 0 has no detail list of its
         * own.
         */
        private int subType;
        private String subTypeName;
        private String incomeTitle;
        /**
         * The income is text and is shown as given, with no parsing here.
         */
        private String incomeValue;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public int getSubType() {
            return subType;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public String getSubTypeName() {
            return subTypeName;
        }

        public void setSubTypeName(String subTypeName) {
            this.subTypeName = subTypeName;
        }

        public String getIncomeTitle() {
            return incomeTitle;
        }

        public void setIncomeTitle(String incomeTitle) {
            this.incomeTitle = incomeTitle;
        }

        public String getIncomeValue() {
            return incomeValue;
        }

        public void setIncomeValue(String incomeValue) {
            this.incomeValue = incomeValue;
        }
    }
}
