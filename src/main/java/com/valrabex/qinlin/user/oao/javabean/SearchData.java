package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * The saved search history (newest first, as the search screen keeps it).
 */
public class SearchData implements Serializable {

    private List<String> data_list;

    public List<String> getData_list() {
        return data_list;
    }

    public void setData_list(List<String> data_list) {
        this.data_list = data_list;
    }
}
