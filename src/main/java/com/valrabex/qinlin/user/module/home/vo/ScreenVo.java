/*
 * Carries two lists of filter options, each option an id with a display name. The setters keep the
 * given list references as they are, so the getters return exactly what was set, null or a list
 * changed later included.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * The goods list filters: categories and countries of origin to choose from.
 */
public class ScreenVo extends BaseVo {

    private List<ScreenBean> category;
    private List<ScreenBean> country;

    public List<ScreenBean> getCategory() {
        return category;
    }

    public void setCategory(List<ScreenBean> category) {
        this.category = category;
    }

    public List<ScreenBean> getCountry() {
        return country;
    }

    public void setCountry(List<ScreenBean> country) {
        this.country = country;
    }

    /**
     * One selectable option. id is a primitive int and reads 0 until it is set; name stays null
     * until it is set.
     */
    public static class ScreenBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
