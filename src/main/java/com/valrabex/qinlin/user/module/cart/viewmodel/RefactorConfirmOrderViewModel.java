/*
 * Holds three LiveData streams for an order-confirmation screen: the RefactorConfirmOrderVo, one
 * chosen address and the coupon data. Each getter and setter creates its stream on first use, so
 * whichever runs first makes the shared instance; no stream starts with a value.
 */
package com.valrabex.qinlin.user.module.cart.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.cart.vo.ConfirmOrderCouponVo;
import com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo;
import com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo;

public class RefactorConfirmOrderViewModel extends ViewModel {
    private MutableLiveData<RefactorConfirmOrderVo> data;
    /**
     * Holds a single AddressListVo.AddressVo, not a list, despite the field and accessor names.
     */
    private MutableLiveData<AddressListVo.AddressVo> addressList;
    private MutableLiveData<ConfirmOrderCouponVo> couponData;

    public MutableLiveData<RefactorConfirmOrderVo> getData() {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        return data;
    }

    public void setData(RefactorConfirmOrderVo vo) {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        // Uses setValue, so callers must be on the main thread; LiveData throws
        // IllegalStateException when this is called from another thread.
        this.data.setValue(vo);
    }

    public MutableLiveData<AddressListVo.AddressVo> getAddressList() {
        if (addressList == null) {
            addressList = new MutableLiveData<>();
        }
        return addressList;
    }

    public void setAddressList(AddressListVo.AddressVo vo) {
        if (addressList == null) {
            addressList = new MutableLiveData<>();
        }
        this.addressList.setValue(vo);
    }

    public MutableLiveData<ConfirmOrderCouponVo> getCouponData() {
        if (couponData == null) {
            couponData = new MutableLiveData<>();
        }
        return couponData;
    }

    public void setCouponData(ConfirmOrderCouponVo vo) {
        if (couponData == null) {
            couponData = new MutableLiveData<>();
        }
        this.couponData.setValue(vo);
    }
}
