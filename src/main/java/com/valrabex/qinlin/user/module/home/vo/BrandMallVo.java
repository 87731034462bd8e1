/*
 * Response model wrapping a list of brand entries, each with ids, images, a brand name and an open
 * flag.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class BrandMallVo extends BaseVo {

    public List<ListBean> list;

    /**
     * Serializable entry; sort is an int taken from the data, and nothing in this class orders the
     * list by it.
     */
    public static class ListBean implements Serializable {

        public int id;
        public int sort;
        public int supplierId;
        public String bannerUrl;
        public String brandName;
        public String imageUrl;
        public boolean isOpen;
    }
}
