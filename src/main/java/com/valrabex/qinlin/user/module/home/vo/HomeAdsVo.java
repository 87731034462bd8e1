/*
 * Response wrapping a list of advertising slots, each with ordering, name, image, position and
 * business-code fields.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/**
 * @desc: 首页广告位
 */
public class HomeAdsVo extends BaseVo {

    public List<ListBean> list;

    /**
     * Serializable entry; sort is an int from the data, and nothing here orders by it.
     */
    public static class ListBean implements Serializable {
        public int id;
        public int sort;
        /**
         * isOpen is a String, not a boolean, so checking it needs a string comparison.
         */
        public String isOpen;
        public String name;
        public String img;
        public String position;
        public String positionText;
        public String businessCode;
        public String businessCodeText;
        public String selectionImg;
    }
}
