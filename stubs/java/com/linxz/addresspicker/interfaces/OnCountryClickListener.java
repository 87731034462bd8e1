/*
 * Stand-in for OnCountryClickListener of the linxz AddressPicker: told which county (district) the user picked.
 */
package com.linxz.addresspicker.interfaces;

import com.linxz.addresspicker.model.AddressListBean;

public interface OnCountryClickListener {
    void onClick(AddressListBean addressListBean);
}
