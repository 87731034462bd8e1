/*
 * Keeps the order confirmation screen's state in three LiveData holders: the order data, the
 * chosen address and the coupon data. Whichever of a holder's getter or setter runs first creates
 * it, and every later call returns that same instance, so an observer attached before the data
 * arrives still receives it. Setters use setValue, which LiveData allows only on the main thread.
 * No holder is given a default value, so observers see nothing until a setter runs.
 */
package com.valrabex.qinlin.user.module.b2b.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.cart.vo.ConfirmOrderCouponVo;
import com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo;
import com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo;

public class B2BConfirmOrderViewModel extends ViewModel {
    private MutableLiveData<RefactorConfirmOrderVo> data;
    private MutableLiveData<AddressListVo.AddressVo> addressList;
    private MutableLiveData<ConfirmOrderCouponVo> couponData;

    public MutableLiveData<RefactorConfirmOrderVo> getData() {
        if (data == null)  data = new MutableLiveData<>();
        return data;
    }

    public void setData(RefactorConfirmOrderVo vo) {
        if (data == null)  data = new MutableLiveData<>();
        data.setValue(vo);
    }

    public MutableLiveData<AddressListVo.AddressVo> getAddressList() {
        if (addressList == null)  addressList = new MutableLiveData<>();
        return addressList;
    }

    public void setAddressList(AddressListVo.AddressVo vo) {
        if (addressList == null)  addressList = new MutableLiveData<>();
        addressList.setValue(vo);
    }

    public MutableLiveData<ConfirmOrderCouponVo> getCouponData() {
        if (couponData == null)  couponData = new MutableLiveData<>();
        return couponData;
    }

    public void setCouponData(ConfirmOrderCouponVo vo) {
        if (couponData == null)  couponData = new MutableLiveData<>();
        couponData.setValue(vo);
    }
}
