/*
 * Holds one page of invites; the item's id is a String here, while InviteInfoVo.InfoBean uses an
 * int, and createTime sits beside createTimeStr.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class InviteVo extends BaseVo {

    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String orgName;
        public String status;
        public int createTime;
        public String createTimeStr;
        public String count;
    }
}
