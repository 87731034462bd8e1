package com.valrabex.qinlin.user.widget.dialog.vo;

import java.io.Serializable;

/**
 * One platform category offered by OaoTerraceAssortDialog.
 */
public class OaoTerraceAssortVo implements Serializable {
    public String name;

    public String getName() {
        return name;
    }
}
