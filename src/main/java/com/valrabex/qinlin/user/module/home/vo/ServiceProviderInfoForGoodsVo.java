/*
 * Response listing category service providers and brands, with all ids kept as strings.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class ServiceProviderInfoForGoodsVo extends BaseVo {

    public List<CategoryServiceProviderBean> categoryServiceProvider;
    public List<BrandBean> brand;

    public static class CategoryServiceProviderBean {
        /**
         * Each new entry starts unselected; the flag is held on the bean itself.
         */
        public boolean isSelect=false;
        public String productId;
        public String classId;
        public String className;
    }

    /**
     * Brand entry with its id and name as strings.
     */
    public static class BrandBean {
        public String brandId;
        public String brandName;
    }
}
