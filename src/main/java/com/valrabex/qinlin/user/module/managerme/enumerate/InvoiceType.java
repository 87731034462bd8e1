/*
 * Two invoice kinds, electronic and paper, holding no data.
 */
package com.valrabex.qinlin.user.module.managerme.enumerate;

/**
 * Des:发票类型
 */
public enum InvoiceType {
    ELECTRONIC_INVOICE,
    PAPER_INVOICE
}
