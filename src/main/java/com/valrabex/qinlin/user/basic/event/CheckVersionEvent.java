/*
 * Wraps a single boolean flag that is fixed when the object is constructed.
 */
package com.valrabex.qinlin.user.basic.event;

public class CheckVersionEvent {
    public boolean needMsg;//是否需要无更新使用者提示
    public CheckVersionEvent(boolean needMsg) {
        this.needMsg=needMsg;
    }
}
