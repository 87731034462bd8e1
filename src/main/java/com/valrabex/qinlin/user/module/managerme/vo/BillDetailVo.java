/*
 * Holds monthly income items behind private fields with getters and setters. The list getter
 * returns the entries in reverse of their stored order and leaves the stored list as it is. Each
 * item keeps a month label and several income figures as boxed Doubles, so a missing figure stays
 * null instead of reading as zero.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillDetailVo extends BaseVo {

    private List<IncomeItem> incomeList;

    // Returns a reversed copy of the income list
    public List<IncomeItem> getIncomeList() {
        // Returns null when the stored list is null; copying leaves the stored
        // list's order untouched.
        if (incomeList == null) {
            return null;
        }
        // The copy is shallow: the reversed list is new but holds the same IncomeItem objects, so
        // editing an item through it edits the stored item too. Example: stored [Jan, Feb, Mar]
        // comes back as [Mar, Feb, Jan], while the field still reads [Jan, Feb, Mar].
        ArrayList<IncomeItem> reversed = new ArrayList<>(incomeList);
        Collections.reverse(reversed);
        return reversed;
    }

    /**
     * Keeps the caller's list reference as it is, so later edits to that list show up in the next
     * getIncomeList call.
     */
    public void setIncomeList(List<IncomeItem> incomeList) {
        this.incomeList = incomeList;
    }

    public static class IncomeItem  implements Serializable {
        private String month;
        private Double totalIncome;
        private Double cooperativeIncome;
        private Double materialIncome;
        private Double promotionIncome;
        private Double dataIncome;
        private Double marketIncome;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public Double getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(Double totalIncome) {
            this.totalIncome = totalIncome;
        }

        public Double getCooperativeIncome() {
            return cooperativeIncome;
        }

        public void setCooperativeIncome(Double cooperativeIncome) {
            this.cooperativeIncome = cooperativeIncome;
        }

        public Double getMaterialIncome() {
            return materialIncome;
        }

        public void setMaterialIncome(Double materialIncome) {
            this.materialIncome = materialIncome;
        }

        public Double getPromotionIncome() {
            return promotionIncome;
        }

        public void setPromotionIncome(Double promotionIncome) {
            this.promotionIncome = promotionIncome;
        }

        public Double getDataIncome() {
            return dataIncome;
        }

        public void setDataIncome(Double dataIncome) {
            this.dataIncome = dataIncome;
        }

        public Double getMarketIncome() {
            return marketIncome;
        }

        public void setMarketIncome(Double marketIncome) {
            this.marketIncome = marketIncome;
        }
    }
}
