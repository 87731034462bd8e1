/*
 * Response model for a product list with a count. Each entry carries ids, a name, market and sale
 * prices as text, an image, a category id, a status and a selectted flag.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class AgentProductVo extends BaseVo {

    public int count;

    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public int oid;
        public String name;
        public String marketPrice;
        public String salePrice;
        public String img;
        public int cateId;
        public String status;
        public boolean selectted;
    }
}
