package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * Agreement looked up by its code. Field names keep the server's snake_case so plain field mapping
 * matches the JSON keys without annotations.
 */
public class AgreementByCodeVo extends BaseVo {

    /*

    "code": "入款",
    "title": "入款",
    "business_code": "admin",
    "second_title": "告知书",
    "content": "内容",
    "remark": "备注",
    "admin_id": 1,
    "admin_name": "admin",
    "updated_at": "2021-07-12 15:28:32",
    "created_at": "2021-07-12 15:28:32",
    "id": 22
    */

    public String code;	//	string	协议编码
    public String title;	//	string	协议名称
    public String business_code;	//	string	接入方自定义字段，主要用于genToken接口唯一性校验
    public String second_title;	//	string	协议别名
    public String content;	//	string	协议内容
    public int admin_id;	//	int	管理员id
    public String admin_name;	//	string	管理员姓名
    public String updated_at;	//	string	更新时间
    public String created_at;	//	string	创建时间
    public int id;	//	int	保存的id
    /**
     * remark has no type note. The sample above sends it as a string.
     */
    public String remark;

}
