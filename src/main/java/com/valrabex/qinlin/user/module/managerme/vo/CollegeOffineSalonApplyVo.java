/*
 * Carries the reply to a meeting sign-up: a message, a boolean outcome flag and the meeting type.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class CollegeOffineSalonApplyVo extends BaseVo {
    public String AddMsg;
    public boolean AddType;
    public int MeetType;
}
