/*
 * Defines the qualification statuses, giving each a numeric code and a Chinese display label, and
 * converts between statuses and their codes or names. A static block runs once, after all
 * constants exist, and fills one map keyed by code and one keyed by lower-cased constant name.
 * parseId and parseName read those maps, while getNames and getSelectMap build new collections
 * from values() on every call.
 */
package com.valrabex.qinlin.user.enumerate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum QualificationStatusEnum {

    /**
     * Codes are grouped by hundreds: 1xx covers payment through authentication, 2xx refund, 3xx
     * cancellation, 4xx renewal and 5xx audit failure.
     */
    PAI(101,"已支付"),
    INFO_SUBMIT(102,"资料已提交"),
    SIGNED(103,"已电签"),
    SIGN_FAIL(104,"签约失败"),

    FIRST_AUDIT(105,"已初审"),
    WAIT_SECOND_AUDIT(106,"待复审"),
    SECOND_AUDIT(107,"已复审"),
    AUTHENTICATED(108,"已认证"),

    DRAWBACK(201,"退款中"),
    DRAWBACK_AUDIT_PASS(202,"退款审核通过"),
    DRAWBACK_FINISH(203,"已退款"),
    DRAWBACK_FINANCEING(204,"财务操作打款退款中"),

    CANCEL_SUBMIT(301,"用户发起注销中"),
    CANCEL_ING(302,"注销中"),
    CANCEL_FINISH(303,"已注销"),

    WAIT_RENEW(401,"待续签"),
    WAIT_RENEW_PAI(402,"续签已支付"),

    FIRST_AUDIT_FAIL(501,"初审失败"),
    SECOND_AUDIT_FAIL(502,"复审失败"),

    ;

    private int id;
    private String value;
    private static Map<Integer, QualificationStatusEnum> idMap = new HashMap<>();
    private static Map<String, QualificationStatusEnum> nameMap = new HashMap<>();

    QualificationStatusEnum(int i, String v) {
        this.id = i;
        this.value = v;
    }

    static {
        // Lower-casing the key here and again in parseName makes name lookup case-insensitive.
        for (QualificationStatusEnum qse:values()) {
            idMap.put(qse.id, qse);
            nameMap.put(qse.name().toLowerCase(), qse);
        }
    }

    /**
     * Returns null for a code that no constant has, e.g. parseId(999) gives null.
     */
    public static QualificationStatusEnum parseId(int id) {
        return idMap.get(id);
    }

    /**
     * "signed" and "SIGNED" both give SIGNED, and a null name gives null rather than throwing.
     */
    public static QualificationStatusEnum parseName(String name) {
        return name != null ? nameMap.get(name.toLowerCase()) : null;
    }

    public static List<String> getNames() {
        List<String> list = new ArrayList<>();
        for (QualificationStatusEnum qse : values()) {
            list.add(qse.name());
        }
        return list;
    }

    /**
     * The result is a HashMap, so its iteration order does not follow code order.
     */
    public static Map<Integer, String> getSelectMap() {
        Map<Integer, String> map = new HashMap<>();
        for (QualificationStatusEnum source : values()) {
            map.put(source.id, source.value);
        }
        return map;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
