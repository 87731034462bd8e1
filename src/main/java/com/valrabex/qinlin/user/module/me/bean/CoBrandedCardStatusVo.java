/*
 * Holds a card's boolean status and its id.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class CoBrandedCardStatusVo extends BaseVo {
    public boolean status;	//	boolean	true
    public String  id;    //	string	联名卡id
}
