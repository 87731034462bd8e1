/*
 * Holds today and week totals plus a latelyList of rows pairing a day string with a totalMember
 * count.
 */
package com.valrabex.qinlin.user.module.coterie.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class VisitorCountVo extends BaseVo {

    public int today;
    public int week;
    public List<LatelyListBean> latelyList;

    public static class LatelyListBean {

        public String day;
        public int totalMember;
    }
}
