/*
 * One page of downloadable files, plus the number of files across all pages. A list shorter than
 * count means more pages remain. The list is null when absent.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * A page of downloadable files (name, address, date) and how many there are in all.
 */
public class DataDownloadVo extends BaseVo {

    /**
     * The total over all pages, not the size of this page. It is 0 if the reply omits it.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Field names keep the reply's snake_case keys, so the getters are named after them.
     */
    public static class ListBean {
        private String file_name;
        private String file_url;
        /**
         * A date kept as text, shown as received.
         */
        private String create_time;

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
