/*
 * Holds a user record fetched by id: profile names and avatars, phone, device, membership grade,
 * and real-name authentication data including ID card images and validity times. Only customerId
 * and userId are ints; statuses and times are strings and need parsing.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class UserFindByIdVo extends BaseVo {

    public String wechatAvatar;
    public String authEndTime;
    public String parentId;
    public String unionId;
    public String realNameStatus;
    public String isSign;
    public int customerId;
    public String userNickName;
    public String userName;
    public String loginStatus;
    public String createTime;
    public String effectiveTime;
    public String authStartTime;
    public String userPhone;
    public String authIdCardFront;
    public int userId;
    public String memberGrade;
    public String authIdCardBack;
    public String authIdentityName;
    public String userSourceEnum;
    public String deviceId;
    public String authIdentityNumber;
    public String avatar;
}
