/*
 * Device-level fields sent as the commonInfo part of each event report.
 */
package com.valrabex.qinlin.user.eventlog;

import java.io.Serializable;

public class CommonInfo implements Serializable {

    public String appName;
    public String deviceId;
    public String latitudeLongitude;
}
