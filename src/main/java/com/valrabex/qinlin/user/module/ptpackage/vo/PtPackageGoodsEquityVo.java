/*
 * Carries the tag list of a product; each tag holds a key, display text, a sort value and its
 * product id.
 */
package com.valrabex.qinlin.user.module.ptpackage.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class PtPackageGoodsEquityVo extends BaseVo {

    /**
     * productId : 0
     * quanyiProductTags : [{"tag":"string","tagText":"string","sort":0,"productId":0}]
     */

    public List<QuanyiProductTagsBean> quanyiProductTags;

    public static class QuanyiProductTagsBean {
        /**
         * tag : string
         * tagText : string
         * sort : 0
         * productId : 0
         */

        public String tag;
        public String tagText;
        /**
         * No code here sorts by this value, so any ordering is left to whoever reads the list.
         */
        public int sort;
        public int productId;
    }
}
