/*
 * Holds four figures: consumerNumber, shopNumber and visitorCount as ints, profitCount as double.
 */
package com.valrabex.qinlin.user.module.coterie.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class TradeAreaIndexVo extends BaseVo {

    public int consumerNumber;
    public double profitCount;
    public int shopNumber;
    public int visitorCount;
}
