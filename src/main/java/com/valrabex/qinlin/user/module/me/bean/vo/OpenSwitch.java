/*
 * Wraps one primitive boolean switch with a getter and a setter; it reads false until set.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class OpenSwitch  extends BaseVo{

    /**
     * openSwitch : true
     */

    public boolean openSwitch;

    public boolean getOpenSwitch() {
        return openSwitch;
    }

    public void setOpenSwitch(boolean openSwitch) {
        this.openSwitch = openSwitch;
    }
}
