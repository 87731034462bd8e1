package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * expired_collection	滞销
 invalid_item	规格不符
 missing_parts	缺件/漏发
 logistics_many_days	快递未发货
 not_needed	协商一致退款
 assemble_bad	安装问题
 purchase_mistakes	拍错/多拍
 select_wrong	选错商品
 other	其他
 */
public class RefundCauseVo extends BaseVo {

    /**
     * Plain strings with no key and label pairing, unlike the other reason lists.
     */
    public List<String> list;
}
