/*
 * Holds a count and a list of item rows with id, oid and cateId as ints, plus image, name, and
 * market and sale prices as strings.
 */
package com.valrabex.qinlin.user.module.coterie.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class SynergisticOrdersInfoVo extends BaseVo {

    public int count;
    public List<ListBean> list;

    public static class ListBean {

        public int cateId;
        public int id;
        public String img;
        public String marketPrice;
        public String name;
        public int oid;
        public String salePrice;
    }
}
