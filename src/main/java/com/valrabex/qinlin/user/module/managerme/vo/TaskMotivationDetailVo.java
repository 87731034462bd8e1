/*
 * One page of task-incentive rows, plus the total row count across pages. Each row has an order
 * number, a task name, and its not-done amount, done amount and reward, all as strings. The list
 * is null when absent.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * A page of task-incentive rows (order, task, amounts not yet and already done, reward) and the
 * number of rows in all.
 */
public class TaskMotivationDetailVo extends BaseVo {

    /**
     * Counts every row, not just this page. Comparing it with the rows loaded so far tells whether
     * another page exists.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One task row. Its field names match the reply's keys, so they stay in snake_case.
     */
    public static class ListBean {
        private String order_no;
        private String name;
        /**
         * Not-done and done amounts are text, ready to display. Compute with them only after
         * parsing.
         */
        private String incomplete;
        private String complete;
        /**
         * The reward is a string and may hold a currency or decimal as sent.
         */
        private String reward;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIncomplete() {
            return incomplete;
        }

        public void setIncomplete(String incomplete) {
            this.incomplete = incomplete;
        }

        public String getComplete() {
            return complete;
        }

        public void setComplete(String complete) {
            this.complete = complete;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }
    }
}
