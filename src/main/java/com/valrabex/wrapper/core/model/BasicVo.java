package com.valrabex.wrapper.core.model;

/**
 * Value object of a response whose data is a single plain value (a flag, a token...), kept as
 * its text.
 */
public class BasicVo extends BaseVo {

    public String basic;

    public String getBasic() {
        return basic;
    }
}
