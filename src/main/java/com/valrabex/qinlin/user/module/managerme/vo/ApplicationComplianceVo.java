/*
 * Response model with two flags: whether to show application compliance and whether transferred.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class ApplicationComplianceVo extends BaseVo {

    public boolean show_application_compliance;
    public boolean transferred;
}
