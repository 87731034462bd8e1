/*
 * Groups browsing items under string keys, and each group reuses BrowsingListVo.ListBean for its
 * entries.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class BrowsingListAdapterVo extends BaseVo {

    public List<ListBean> list;

    public static class ListBean {

        public String key;
        public List<BrowsingListVo.ListBean> list;

    }
}
