/*
 * Carries user and shop profile values, every one a String. Dates such as birthday and endTime
 * therefore arrive unparsed.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class SettingIndexVo extends BaseVo {
    public String avatar;
    public String birthday;
    public String mobile;
    public String name;
    public String nickName;
    public String realName;
    public String sex;
    public String shopAvatar;
    public String shopName;
    public String parentCode;
    public String endTime;
}
