/*
 * Holds one invite's info together with a product list and a category list. The outer class and
 * each nested class implement Serializable, so serializing an instance does not fail on these
 * element types.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class InviteInfoVo extends BaseVo implements Serializable {

    public InfoBean info;
    public List<ListBean> list;
    public List<CateListBean> cateList;

    public static class InfoBean implements Serializable {
        /**
         * count is a String here and in InviteVo's item, not a number.
         */
        public String count;
        public int id;
        public String orgName;
        public String status;
        public int createTime;
        public String createTimeStr;
    }

    public static class ListBean implements Serializable {
        public int id;
        public String name;
        public int oid;
        public int cateId;
        public String img;
        public String salePrice;
        public String marketPrice;
        /**
         * isAgree is an int while isSelect is a boolean, so the two are tested differently.
         */
        public int isAgree;
        public boolean isSelect;
    }

    public static class CateListBean implements Serializable {
        public int id;
        public String name;
        /**
         * childIds is a single String, not a list, and no format for splitting it is fixed here.
         */
        public String childIds;
    }
}
