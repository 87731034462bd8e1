/*
 * Holds a code, a count and a list of strings as public fields.
 */
package com.valrabex.qinlin.user.module.b2c.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class ConfirmFailVo extends BaseVo {
    public int code;
    public int count;
    public List<String> list;
}
