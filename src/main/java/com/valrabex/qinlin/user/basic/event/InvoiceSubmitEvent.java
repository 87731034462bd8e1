/*
 * An empty class with no fields; only its type carries meaning.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：发票数据提交完成
 */
public class InvoiceSubmitEvent {
    public InvoiceSubmitEvent() {
    }
}
