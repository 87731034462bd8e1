/*
 * Holds a page path and a user name for a WeChat message.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class WxMessageVo extends BaseVo {

    public String path;
    public String userName;
}
