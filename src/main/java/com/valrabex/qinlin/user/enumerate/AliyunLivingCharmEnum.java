/*
 * Holds the numeric error codes and Chinese messages for Aliyun liveness capture. Static maps
 * built once at class initialization give lookup by id or by a constant name in any case.
 * getSelectMap returns a new id-to-message map on each call. Each lookup returns null when nothing
 * matches.
 */
package com.valrabex.qinlin.user.enumerate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 阿里云活体采集
 */
public enum AliyunLivingCharmEnum {
    ERROR_1001(1001,"系统错误"),
    ERROR_1003(1003,"验证中断"),
    ERROR_2002(2002,"网络错误"),
    ERROR_2003(2003,"客户端设备时间错误"),
    ERROR_2006(2006,"刷脸失败，请联系客服")
    ;



    private static Map<Integer, AliyunLivingCharmEnum> idMap = new HashMap<Integer,AliyunLivingCharmEnum>();
    private static Map<String, AliyunLivingCharmEnum> nameMap = new HashMap<String,AliyunLivingCharmEnum>();
    static {
        // Names are stored lowercased, so parseName("error_2002") and parseName("ERROR_2002") both
        // return ERROR_2002.
        for (AliyunLivingCharmEnum c:AliyunLivingCharmEnum.values()){
            idMap.put(c.id, c);
            nameMap.put(c.name().toLowerCase(), c);
        }
    }
    private int id;
    private String value;


    AliyunLivingCharmEnum(int id, String value) {
        this.id = id;
        this.value = value;
    }

    /**
     * 根据id获取合适的枚举值
     */
    public static AliyunLivingCharmEnum parseId(int id) {
        // Returns null for a code not listed, such as 1002.
        return idMap.get(id);
    }

    /**
     * 根据枚举值:名称，获取合适的枚举值
     */
    public static AliyunLivingCharmEnum parseName(String name) {
        return name != null ? nameMap.get(name.toLowerCase()) : null;
    }
    /**
     * 获取所有值的名字
     */
    public static  List<String> getNames() {
        List<String> list=new ArrayList<>();
        for (AliyunLivingCharmEnum c:AliyunLivingCharmEnum.values()){
            list.add(c.name());
        }
        return list;
    }



    /**
     * Returns a new HashMap each call, so its iteration order is not the declaration order.
     */
    public static Map<Integer, String> getSelectMap() {
        Map<Integer, String> map = new HashMap<Integer, String>();
        for (AliyunLivingCharmEnum condition : AliyunLivingCharmEnum.values()) {
            map.put(condition.getId(),condition.value);
        }
        return map;
    }


    public int getId() {
        return id;
    }

    /**
     * Changes the id on the shared constant for every caller. idMap keeps the key it was given at
     * class initialization.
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
