/*
 * Response model wrapping a list of entries that each hold an icon, an image, a name, a note, a
 * link and a brand flag.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class AllianceVo extends BaseVo {

    public List<ListBean> list;

    /**
     * Serializable, so a single entry can be passed as a Serializable extra; supplierId is a long
     * here.
     */
    public static class ListBean implements Serializable {
        public String icon;
        public int id;
        public String image;
        public boolean isBrand;
        public String name;
        public String note;
        public String url;
        public long supplierId;
    }
}
