/*
 * Stand-in for OnStreetClickListener of the linxz AddressPicker: told which street the user picked.
 */
package com.linxz.addresspicker.interfaces;

import com.linxz.addresspicker.model.AddressListBean;

public interface OnStreetClickListener {
    void onClick(AddressListBean addressListBean);
}
