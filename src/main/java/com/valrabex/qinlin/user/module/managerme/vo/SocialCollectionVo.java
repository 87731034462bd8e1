package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * Declares no fields; the keys listed above are only noted here, so parsing yields nothing for
 * them.
 */
public class SocialCollectionVo extends BaseVo {
    /**
     * 微信二维码图片	image
     体验版二维码图片	image_exp
     微信二维码给店主看的微信群二维码	group_image
     体验版二维码给店主看的微信群二维码	group_image_exp
     */
}
