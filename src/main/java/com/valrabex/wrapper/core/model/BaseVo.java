package com.valrabex.wrapper.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Base of every value object a response is parsed into. A response whose data is a list is
 * parsed element by element into elementType() and handed over with setDataList(); value
 * objects of single-object responses keep the defaults.
 */
public class BaseVo implements Serializable {

    /**
     * @return the class of one list element, or null when this value object is not a list
     */
    public Class<?> elementType() {
        return null;
    }

    /**
     * Receives the parsed elements of a list response.
     *
     * @param dataList elements of elementType()
     */
    public void setDataList(List<?> dataList) {
    }
}
