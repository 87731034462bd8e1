/*
 * Stand-in for OnCityClickListener of the linxz AddressPicker: told which city the user picked.
 */
package com.linxz.addresspicker.interfaces;

import com.linxz.addresspicker.model.AddressListBean;

public interface OnCityClickListener {
    void onClick(AddressListBean addressListBean);
}
