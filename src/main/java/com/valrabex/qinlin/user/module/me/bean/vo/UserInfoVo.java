package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class UserInfoVo extends BaseVo {

    /**
     * isShop : true
     * shopAvatar : https://profile.example/avatar/shop
     * realName : 王五
     * name : user1234
     * sex : 1
     * sexName : 男
     * mobile : 13800000000
     * shopName : 示例团队
     * endTime : 2029/2/7 0:00
     * parentCode : 上级2
     * nickName :
     * birthday : 2008-09-11
     * avatar : https://profile.example/avatar/user
     */

    public String nickName;
    public String birthday;
    public String avatar;
    public String shopAvatar;
    public String realName;
    public String name;
    /**
     * sex holds a code ("1" in the sample) and sexName holds its display text. birthday and
     * endTime are plain strings in different formats, so parse each with its own pattern.
     */
    public String sex;
    public String sexName;
    public String mobile;
    public String shopName;
    public String endTime;
    public String parentCode;
    /**
     * Keeps false when the key is missing.
     */
    public boolean isShop;
}
