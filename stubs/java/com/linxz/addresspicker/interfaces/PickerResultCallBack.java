/*
 * Stand-in for PickerResultCallBack of the linxz AddressPicker: after each pick, the picks of every
 * level so far (null for levels not picked yet).
 */
package com.linxz.addresspicker.interfaces;

import com.linxz.addresspicker.model.AddressListBean;

public interface PickerResultCallBack {
    void onResult(AddressListBean provinceBean, AddressListBean cityBean, AddressListBean countryBean,
                  AddressListBean streetBean, AddressListBean roadBean);
}
