/*
 * Same paging shape as BranchVo, but each row carries a spreadServiceFee string instead of
 * realNameStatus and svipEffectiveTime, beside headPortrait, nickName, phone and userCode.
 */
package com.valrabex.qinlin.user.module.coterie.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class ConsumerVo extends BaseVo {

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
        public String spreadServiceFee;
        public int userCode;
    }
}
