/*
 * Stand-in for OnRoadClickListener of the linxz AddressPicker: told which road (or house plate) the user picked.
 */
package com.linxz.addresspicker.interfaces;

import com.linxz.addresspicker.model.AddressListBean;

public interface OnRoadClickListener {
    void onClick(AddressListBean addressListBean);
}
