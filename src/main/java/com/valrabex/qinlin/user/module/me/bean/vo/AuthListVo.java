/*
 * Holds a count with a list of ListBean records, each giving an id, a name, a number and a boolean
 * default flag.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class AuthListVo extends BaseVo {

    public int count;
    public List<ListBean> list;


    public static class ListBean implements Serializable {

        public int id;
        public String name;
        public boolean isDefault;
        public String no;

    }
}
