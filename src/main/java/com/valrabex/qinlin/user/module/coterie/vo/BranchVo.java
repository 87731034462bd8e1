/*
 * Holds one page of user rows (headPortrait, nickName, phone, realNameStatus, svipEffectiveTime,
 * userCode) with the page number, size, page total, total count and a next-page flag.
 */
package com.valrabex.qinlin.user.module.coterie.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class BranchVo extends BaseVo {

    public int currentPage;
    public int pageSize;
    public int pageTotal;
    public boolean hasNextPage;
    public int totalCount;
    public List<ListBean> list;

    public static class ListBean {

        public String headPortrait;
        public String nickName;
        public String phone;
        public int realNameStatus;
        public String svipEffectiveTime;
        public int userCode;
    }
}
