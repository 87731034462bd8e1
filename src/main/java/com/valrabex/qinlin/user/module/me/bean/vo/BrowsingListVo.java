/*
 * Holds a count and a list of browsed items, each with product fields and per-item boolean flags
 * that default to false.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class BrowsingListVo extends BaseVo {

    public int count;
    public List<ListBean> list;


    public static class ListBean {

        public int browseId;
        public int id;
        public String imageUrl;
        public boolean isCheck;
        public boolean isExposure;
        public boolean isFavorite;
        public boolean isFirst;
        public String name;
        /**
         * price is a double, so decimal amounts may not be exact, while updatedAt is kept as text.
         */
        public double price;
        public int stock;
        public String type;
        public String upDownStatus;
        public String updatedAt;


    }
}
