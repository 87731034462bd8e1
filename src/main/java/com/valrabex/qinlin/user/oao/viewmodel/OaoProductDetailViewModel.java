/*
 * Holds the LiveData a product-detail screen observes: the goods detail, a cart list, the
 * merchant's details and a location flag. Nothing is set here, so each field holds null until
 * something posts a value.
 */
package com.valrabex.qinlin.user.oao.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.qinlin.user.oao.javabean.ShopDetailsData;

public class OaoProductDetailViewModel extends ViewModel {
    public MutableLiveData<RefactorGoodsDetailVo> data = new MutableLiveData<>();

    public MutableLiveData<B2CCartListVo> cartVo = new MutableLiveData<>();

    public MutableLiveData<ShopDetailsData> shopDetails = new MutableLiveData<>();

    public MutableLiveData<Boolean> bdLocat = new MutableLiveData<>();

}
