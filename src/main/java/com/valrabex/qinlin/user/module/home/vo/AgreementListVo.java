/*
 * Response model holding two lists of agreement entries, one for categories and one for areas,
 * both built from the same entry type.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class AgreementListVo extends BaseVo {

    public List<CategoryAgreementBean> category_agreement;
    public List<CategoryAgreementBean> area_agreement;

    /**
     * Entry type used by both lists; haveRead is a plain boolean that stays false unless it is
     * set.
     */
    public static class CategoryAgreementBean {

        public String content;
        public String create_time;
        public int id;
        public String modi_user_name;
        public String name;
        public int type;
        public String update_time;
        public boolean haveRead;
    }
}
