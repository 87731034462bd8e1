/*
 * Holds one editable material: its id, status, base image path and a list of element slots, each
 * with a tag and a display name.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class MaterialEditVo extends BaseVo {


    /**
     * id : 18
     * status : 1
     * base_image : /uploads/material_generate_base/20200524/6d76f00ea2320746362731590284013.jpg
     * element_config : [{"tag":"time","name":"时间"},{"tag":"image","name":"图片"}]
     */

    public int id;
    public int status;
    public String base_image;
    public List<ElementConfigBean> element_config;

    /**
     * One entry per element slot; the sample uses tags such as time and image.
     */
    public static class ElementConfigBean {
        /**
         * tag : time
         * name : 时间
         */

        public String tag;
        public String name;
    }
}
