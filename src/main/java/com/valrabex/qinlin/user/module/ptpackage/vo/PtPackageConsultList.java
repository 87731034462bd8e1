/*
 * Response model for the consult list: a total `count` plus the entries of the current result.
 */
package com.valrabex.qinlin.user.module.ptpackage.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class PtPackageConsultList extends BaseVo {

    public Integer count;
    public List<ListDTO> list;

    /**
     * `Serializable`, so a single entry can be stored in an `Intent` or `Bundle` extra.
     */
    public static class ListDTO implements Serializable{
        public Integer id;
        public String moduleType;
        public String moduleTypeName;
        public String name;
        public String fileType;
        public String fileTypeName;
        public String fileUrl;
        public String fileSuffix;
        /**
         * Boxed, so a missing value stays null instead of becoming 0.
         */
        public Integer pv;
        public String createdAt;
        public String imgUrl;
    }
}
