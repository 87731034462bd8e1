/*
 * Holds a user's level and the list of agent type codes.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class TransferUserLevelVo extends BaseVo {

    public List<Integer> agentType;
    public int level;
}
