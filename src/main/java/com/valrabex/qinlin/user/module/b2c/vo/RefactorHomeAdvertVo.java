/*
 * Holds a flag, a position id, a count and a list of ListBean entries as public fields, with no
 * logic of its own.
 */
package com.valrabex.qinlin.user.module.b2c.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class RefactorHomeAdvertVo extends BaseVo {
    public String isShow;
    public int positionId;
    public int count;
    public List<ListBean> list;

    /**
     * Implements Serializable, so entries can be written with Java serialization, for example into
     * an Intent or Bundle.
     */
    public static class ListBean implements Serializable {
        public int position_id;
        public String content;
        public String img;
        public String color;
        public int start_time;
        public int end_time;
        public String position;
        public String is_open;
        public String is_del;
        public int admin_id;
        public String code;
        public String jump_type;
        public String jump_param;
        public String ext;
        public String business_code;
        public String ad_name;
        public String admin_name;
        public int id;
        public String created_at;
        public String updated_at;
        /**
         * Typed as Object, so any value kind, including null, can be held here.
         */
        public Object deleted_at;
        public boolean isExposure;
        public int click;
    }
}
