/*
 * Carries three documents as base64 strings, plus a separate list of strings.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class LookAuthorizationVo extends BaseVo {

    //执照
    public String license_base64;
    //商标
    public String trademark_base64;
    //授权书
    public String authorize_base64;
    public List<String> list;
}
