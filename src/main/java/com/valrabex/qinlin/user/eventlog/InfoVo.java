/*
 * Event metadata looked up by ID, whose module, page, eventName and eventId feed reports.
 */
package com.valrabex.qinlin.user.eventlog;

import java.io.Serializable;

public class InfoVo implements Serializable {

    public String module;
    public String page;
    public String eventId;
    public String eventName;
    public String action;
}
