/*
 * Response listing products by int id, each with a list of tag strings.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class PtProductTagsVo extends BaseVo {

    public List<ProductTagsBean> productTags;

    public static class ProductTagsBean {
        public int id;
        public List<String> tags;
    }
}
