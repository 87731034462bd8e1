package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class ChangeParentApplyInfoVo extends BaseVo {
    /**
     * userCode	string
     * userName	string
     * userPhone	string
     * parentUserCode	string 	三个值均有，代表展示申请信息的界面
     * parentUserName	string
     * parentPhone	string
     * modifyType	int 1改绑 2改安置
     * auditType	int 1不需要审核 2直接审核 3客户经理审核
     * auditTypeExtra int 1需要 2不需要	为空-与auditType一致
     */
    public int type; //	int 1：有绑定关系的用户 2：无绑定关系的用户

    /**
     * Boxed Integer rather than int, so an absent value stays null. For auditTypeExtra, null means
     * follow auditType, as noted above.
     */
    public Integer modifyType;	//	int
    public Integer auditType;	//	int
    public Integer auditTypeExtra; //	int

    public String parentUserName;
    public String parentUserCode;
    public String parentPhone;
}
