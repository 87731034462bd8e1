/*
 * Describes one task in detail: its time window, image, remark, state code with its display name,
 * pull state with its display name, and the linked products as AssociationProductDtoBean entries.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class MissionDetailVo extends BaseVo {


    /**
     * Id : 2
     * TaskName : 12412
     * StartTime : 2018-10-18 18:18:18
     * EndTime : 2018-11-11 18:18:18
     * TaskImg :
     * Remark : 说电风扇撒大
     * State : 1
     * StateName : 进行中
     * AssProductId : null
     * associationProductDto : [{"Id":7,"ProductId":2,"ProductName":"雕亲融合星.太空盒","ProductImg":"","Price":0.01,"SystemType":1}]
     * isPull : 0
     */

    public String Id;
    public String TaskName;
    public String StartTime;
    public String EndTime;
    public String TaskImg;
    public String Remark;
    public int State;
    public String StateName;
    public String isPullName;
    /**
     * Typed Object because the sample value is null, so any JSON shape fits and a cast needs a
     * type check first.
     */
    public Object AssProductId;
    public int isPull;
    public List<AssociationProductDtoBean> associationProductDto;


    public static class AssociationProductDtoBean {
        /**
         * Id : 7
         * ProductId : 2
         * ProductName : 雕亲融合星.太空盒
         * ProductImg :
         * Price : 0.01
         * SystemType : 1
         */

        public String Id;
        public String ProductId;
        public String ProductName;
        public String ProductImg;
        /**
         * Price is text, so the sample's 0.01 stays exact rather than becoming a binary fraction.
         */
        public String Price;
        public int SystemType;
    }
}
