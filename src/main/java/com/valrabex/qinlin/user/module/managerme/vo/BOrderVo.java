/*
 * Response model holding only paging data: total items, page size, and the current page as text.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class BOrderVo extends BaseVo {

    public int totalItems;
    public int page_size;
    public String curr_page;

}
