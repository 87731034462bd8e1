/*
 * Stand-in for OnProvinceClickListener of the linxz AddressPicker: told which province the user picked.
 */
package com.linxz.addresspicker.interfaces;

import com.linxz.addresspicker.model.AddressListBean;

public interface OnProvinceClickListener {
    void onClick(AddressListBean addressListBean);
}
