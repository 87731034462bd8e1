/*
 * Comment response with counts per rating bucket, a good-rate value and the list of comment
 * entries.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CommentVo extends BaseVo {
    public int count;
    public int status;

    /**
     * goodQty, normalQty, lowQty and allQty arrive as separate ints, and this class does not check
     * that they add up.
     */
    public int goodQty;
    public int normalQty;
    public int lowQty;

    public int allQty;
    public int isImgQty;
    /**
     * goodRate is a double, unlike the int counts beside it.
     */
    public double goodRate;
    public List<ListBean> list;

    /**
     * One comment with its text, a list of picture strings, user info, a reply, two flags and an
     * int score.
     */
    public static class ListBean {
        public String content;
        public List<String> pic;
        public String createdAt;
        public String userName;
        public String userPic;
        public String reply;
        public boolean isOpen;
        public boolean isVip;
        public int score;
    }
}
