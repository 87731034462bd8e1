/*
 * Event identity and time, sent as the eventInfo part of each report.
 */
package com.valrabex.qinlin.user.eventlog;

import java.io.Serializable;

public class EventInfo implements Serializable {

    public String action;
    public String eventId;
    public String eventName;
    public String eventTimestamp;// 时间戳（毫秒）
}
