/*
 * One region node with a name, level, code, parent and id, printed field by field in toString.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

public class RegionVo {
   /* "id": 1,
            "name": "北京市",
            "level": 2,
            "parent": 1,
                "order": "102",
            "open": 1,
            "code": "CN-11"*/
    public String name;
    public int level;
    public String code;
    /**
     * Typed Object, so it holds whatever value was assigned, number or text. toString prints it
     * through its own toString, or as null.
     */
    public Object parent;
    public int id;

    @Override
    public String toString() {
        return "RegionVo{" +
                "name='" + name + '\'' +
                ", level=" + level +
                ", code='" + code + '\'' +
                ", parent=" + parent +
                ", id=" + id +
                '}';
    }
}
