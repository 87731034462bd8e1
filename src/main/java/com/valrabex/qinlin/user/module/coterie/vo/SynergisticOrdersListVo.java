/*
 * Holds a count and a list of rows, each with a grouping string, creation time as two strings, and
 * agentNum, shopNum and count integers.
 */
package com.valrabex.qinlin.user.module.coterie.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class SynergisticOrdersListVo extends BaseVo {

    public int count;
    public List<ListBean> list;

    public static class ListBean {

        public int agentNum;
        public int count;
        public String createTime;
        public String createTimeStr;
        public String grouping;
        public int shopNum;
    }
}
