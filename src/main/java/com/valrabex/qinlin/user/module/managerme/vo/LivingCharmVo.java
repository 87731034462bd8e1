/*
 * Holds certify_id, passed and url as Strings; passed is text, not a boolean.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class LivingCharmVo extends BaseVo {

    public String certify_id;
    public String passed;
    public String url;
}
