/*
 * A flat region record with name, level, code, id and an untyped parent.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class RegionsVo extends BaseVo {

    /**
     * level : 2   一级地区
     * code : 1
     * parent : null
     * id : 1
     * name : nanjing    父级地区名称
     */

   public String name;
   public int level;
   public String code;
   /**
    * Typed as Object, so it can hold null or any nested structure the response sends.
    */
   public Object parent;
   public int id;

    @Override
    public String toString() {
        // Builds a one-line dump of all five fields, with name and code in quotes.
        return "RegionVo{" +
                "name='" + name + '\'' +
                ", level=" + level +
                ", code='" + code + '\'' +
                ", parent=" + parent +
                ", id=" + id +
                '}';
    }
}
