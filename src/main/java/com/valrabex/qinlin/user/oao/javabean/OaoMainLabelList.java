/*
 * A count and a list of labels, each with an id, name and picture; id starts at -1 until set.
 */
package com.valrabex.qinlin.user.oao.javabean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class OaoMainLabelList extends BaseVo {

    public Integer count;
    public List<ListBean> list;

    public static class ListBean implements Serializable{
        /**
         * id : 1
         * name : 全城热卖
         */

        public Integer id = -1;
        public String name;
        public String pic;
    }
}
