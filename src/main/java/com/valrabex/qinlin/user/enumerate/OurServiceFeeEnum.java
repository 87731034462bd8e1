/*
 * Lists the sources that can be chosen for a service fee view, each with a numeric id and a
 * Chinese label. Static maps built at class initialization resolve a constant by id or by name in
 * any case, and getSelectMap builds an id-to-label map for choosers.
 */
package com.valrabex.qinlin.user.enumerate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum OurServiceFeeEnum {
    /**
     * The ids are not contiguous: 6 is skipped, so parseId(6) returns null while parseId(7)
     * returns JISHI_213.
     */
    ALL(0,"全部来源"),
    B2C(1,"生鲜零售"),
    B2B(2,"生鲜批发"),
    OAO(3,"本地生鲜"),
    COMMUNITY_SHOP(4,"社区店专供"),
    FRESH_ALLIANCE(5,"生鲜联盟"),
    JISHI_213(7,"213集市"),
    ;

    private static Map<Integer, OurServiceFeeEnum> idMap = new HashMap<Integer,OurServiceFeeEnum>();
    private static Map<String, OurServiceFeeEnum> nameMap = new HashMap<String,OurServiceFeeEnum>();
    static {
        for (OurServiceFeeEnum c:OurServiceFeeEnum.values()){
            idMap.put(c.id, c);
            // Lowercased keys make parseName("b2b") and parseName("B2B") both resolve to B2B. A
            // null name returns null without a lookup.
            nameMap.put(c.name().toLowerCase(), c);
        }
    }
    private int id;
    private String value;


    OurServiceFeeEnum(int id, String value) {
        this.id = id;
        this.value = value;
    }

    /**
     * 根据id获取合适的枚举值
     */
    public static OurServiceFeeEnum parseId(int id) {
        return idMap.get(id);
    }

    /**
     * 根据枚举值:名称，获取合适的枚举值
     */
    public static OurServiceFeeEnum parseName(String name) {
        return name != null ? nameMap.get(name.toLowerCase()) : null;
    }
    /**
     * 获取所有值的名字
     */
    public static  List<String> getNames() {
        List<String> list=new ArrayList<>();
        for (OurServiceFeeEnum c:OurServiceFeeEnum.values()){
            list.add(c.name());
        }
        return list;
    }



    /**
     * ALL appears in the result as key 0. The map is rebuilt on each call and has no guaranteed
     * order.
     */
    public static Map<Integer, String> getSelectMap() {
        Map<Integer, String> map = new HashMap<Integer, String>();
        for (OurServiceFeeEnum condition : OurServiceFeeEnum.values()) {
            map.put(condition.getId(),condition.value);
        }
        return map;
    }


    public int getId() {
        return id;
    }

    /**
     * Mutates the shared constant. idMap still holds the original id key.
     */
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
