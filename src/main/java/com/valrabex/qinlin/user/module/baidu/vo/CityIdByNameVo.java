/*
 * Holds one region record in public fields: its id, name, parent_id, level, several codes and
 * pinyin_first.
 */
package com.valrabex.qinlin.user.module.baidu.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class CityIdByNameVo extends BaseVo {

    public int id;
    public String name;
    public int parent_id;
    public int level;
    public String baidu_code;
    public String area_code;
    public String post_code;
    public String pinyin_first;
    public String code;
    public String deleted_at;
}
