/*
 * Response model for an identity authentication record. It holds ID card details and front and
 * back images, validity and auth times, an integer status, and a complaint failure reason; sex is
 * a boxed Integer, so it can stay null.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class AuthenticationVo extends BaseVo {

    public String id;
    public String userId;
    public String startTime;
    public String endTime;
    public String identityName;
    public String identityNumber;
    public String idCardAddress;
    public String idCardFront;
    public String idCardBack;
    public String authTime;
    public int status;
    public Integer sex;
    public String complaintFailReason;
}
