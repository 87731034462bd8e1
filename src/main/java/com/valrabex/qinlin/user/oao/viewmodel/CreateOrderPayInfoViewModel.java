/*
 * Holds the observable state of an order-confirmation screen: the confirm-order payload, a pick-up
 * flag, the chosen address and the selected coupon. Each is a MutableLiveData with no initial
 * value, so observers read null until something posts to it.
 */
package com.valrabex.qinlin.user.oao.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.cart.vo.ConfirmOrderCouponVo;
import com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo;
import com.valrabex.qinlin.user.oao.javabean.NearestAddressVo;

public class CreateOrderPayInfoViewModel extends ViewModel {
    public MutableLiveData<RefactorConfirmOrderVo> data = new MutableLiveData<>();

    public MutableLiveData<Boolean> isPickUp = new MutableLiveData<>();

    public MutableLiveData<NearestAddressVo> address = new MutableLiveData<>();
    //优惠券
    public MutableLiveData<ConfirmOrderCouponVo> coupon = new MutableLiveData<>();


}
