/*
 * Response model for brand sales tasks, with a count and task entries. Each entry holds signing
 * and task start and end times, a finish time limit, finished and target sell amounts as text, the
 * brand name, a state, and order references, with its numeric ids typed as double.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class BrandSalesTaskVo extends BaseVo {

    public int count;


    public List<ListBean> list;

    public static class ListBean {
        public double id;
        public double user_code;
        public String hezuo_brand_id;
        public String sign_brand_time;
        public double finish_time_limit;
        public String finish_brand_sell_amount;
        public String brand_sell_amount;
        public String brand_task_start_time;
        public String brand_task_end_time;
        public String brand_name;
        public String state;
        public double order_id;
        public String order_no;
    }
}
