/*
 * Carries an account-cancellation record: a boolean status at the top level, and an InfoBean with
 * the request's details, whose own status is a string code.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;

public class AccountLogoutInfoVo extends BaseVo {

    public InfoBean info;
    /**
     * Defaults to false when unset, and info defaults to null.
     */
    public boolean status;


    public static class InfoBean implements Serializable {

        public int id;
        public String mobile;
        public String remark;
        public String status;//REVIEW:待审核;PASS:通过;UNAUDITED:未审核

        public String cancellationRemark;
    }
}
