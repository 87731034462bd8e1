/*
 * Holds a service agreement with a subject, subhead, description and int createTime. The sample
 * shows the description carries HTML markup, so it must be rendered as HTML.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class VipServiceAgreementVo extends BaseVo {

    /**
     * createTime : 1577294285
     * subhead : 4111
     * subject : 1111
     * description : <p>56565</p>
     */

    public int createTime;
    public String subhead;
    public String subject;
    public String description;
}
