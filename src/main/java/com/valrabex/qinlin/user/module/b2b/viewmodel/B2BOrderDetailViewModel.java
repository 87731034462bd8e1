/*
 * Keeps the order detail screen's state in three LiveData holders: the order details, the coupon
 * data and the payment voucher records. Whichever of a holder's getter or setter runs first
 * creates it, and the same instance is kept from then on, so observers attached early still get
 * later values. No holder is given a default value, so observers see nothing until a setter runs.
 * Setters call setValue and so need the main thread.
 */
package com.valrabex.qinlin.user.module.b2b.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.b2b.vo.B2BVoucherLookVo;
import com.valrabex.qinlin.user.module.cart.vo.ConfirmOrderCouponVo;
import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo;

public class B2BOrderDetailViewModel extends ViewModel {
    private MutableLiveData<RefactorOrderDetailsVo> data;
    private MutableLiveData<ConfirmOrderCouponVo> couponData;
    private MutableLiveData<B2BVoucherLookVo> voucherData;

    public MutableLiveData<RefactorOrderDetailsVo> getData() {
        if (data == null) data = new MutableLiveData<>();
        return data;
    }

    public void setData(RefactorOrderDetailsVo vo) {
        if (data == null) data = new MutableLiveData<>();
        data.setValue(vo);
    }

    public MutableLiveData<ConfirmOrderCouponVo> getCouponData() {
        if (couponData == null) couponData = new MutableLiveData<>();
        return couponData;
    }

    public void setCouponData(ConfirmOrderCouponVo vo) {
        if (couponData == null) couponData = new MutableLiveData<>();
        couponData.setValue(vo);
    }

    public MutableLiveData<B2BVoucherLookVo> getVoucherData() {
        if (voucherData == null) voucherData = new MutableLiveData<>();
        return voucherData;
    }

    public void setVoucherData(B2BVoucherLookVo vo) {
        if (voucherData == null) voucherData = new MutableLiveData<>();
        voucherData.setValue(vo);
    }
}
