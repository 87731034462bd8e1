/*
 * Holds a count and a list of favorited items. ListBean shares most fields with
 * BrowsingListVo.ListBean but carries favoriteId instead of browseId.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CollectVo extends BaseVo {

    public int count;
    public List<ListBean> list;


    public static class ListBean {

        public int favoriteId;
        public int id;
        public String imageUrl;
        public boolean isCheck;
        public boolean isExposure;
        public String name;
        public double price;
        public int stock;
        public String type;
        public String upDownStatus;

    }
}
