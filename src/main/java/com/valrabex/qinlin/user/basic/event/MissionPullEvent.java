/*
 * Carries one boolean isDetail flag, set when the object is constructed.
 */
package com.valrabex.qinlin.user.basic.event;

public class MissionPullEvent {
    public boolean isDetail;
    public MissionPullEvent(boolean isDetail) {
        this.isDetail=isDetail;
    }

}
