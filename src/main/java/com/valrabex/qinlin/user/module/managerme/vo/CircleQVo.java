/*
 * Paged response model with a record total, current and total pages, a total as text and has_more.
 * Each entry gives group points, amounts as text, and the user's mobile and avatar.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CircleQVo extends BaseVo {

    public int record_total;
    public int current_page;
    public int page_total;
    public String q_total;
    public boolean has_more;
    public List<ListBean> list;

    public static class ListBean {

        public String group_points;
        public String amount;
        public String same_amount;
        public String shop_amount;
        public String user_mobile;
        public String user_avatar;
    }
}
