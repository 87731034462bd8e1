package com.valrabex.qinlin.user.widget.dialog.vo;

import java.io.Serializable;

/**
 * One platform category offered by OaoTerraceAssortDialog: its id (the pid of its children), its
 * name, its level (1 to 3) and how many child categories it has.
 */
public class OaoTerraceAssortVo implements Serializable {
    public int id;
    public String name;
    public int level;
    public int num;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public int getNum() {
        return num;
    }
}
