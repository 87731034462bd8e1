/*
 * Page context for event reports, where EventLogUtil fills module, page, pageDuration and pos but
 * never lagePage.
 */
package com.valrabex.qinlin.user.eventlog;

import java.io.Serializable;

public class PageInfo implements Serializable {

    public String module;
    public String page;
    public String lagePage;
    public String pageDuration;
    public String pos;
}
