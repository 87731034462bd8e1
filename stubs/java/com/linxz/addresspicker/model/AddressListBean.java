/*
 * Stand-in for AddressListBean of the linxz AddressPicker: one region (id, name, level) in a
 * picker list.
 */
package com.linxz.addresspicker.model;

public class AddressListBean {
    private final int id;
    private final String name;
    private final int level;

    public AddressListBean(int id, String name, int level) {
        this.id = id;
        this.name = name;
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + " (" + id + ", level " + level + ")";
    }
}
