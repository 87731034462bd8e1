/*
 * Holds a list of limitation entries, each made of int id, type, status and userCode values.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class ExistLimitationVo extends BaseVo {


    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 19
         * type : 2
         * status : 1
         */

        public int id;
        public int type;
        public int status;
        /**
         * userCode is not in the sample above and reads 0 when unset.
         */
        public int userCode;
    }
}
