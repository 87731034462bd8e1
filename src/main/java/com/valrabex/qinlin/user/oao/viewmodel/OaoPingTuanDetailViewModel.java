/*
 * Holds LiveData for a group-buy detail screen: the detail payload, a Double named rangeKm, a
 * location flag and the merchant's details. Each reads null until a value is posted.
 */
package com.valrabex.qinlin.user.oao.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.oao.javabean.OaoPingTuanDetailVo;
import com.valrabex.qinlin.user.oao.javabean.ShopDetailsData;

public class OaoPingTuanDetailViewModel extends ViewModel {

    public MutableLiveData<OaoPingTuanDetailVo> data = new MutableLiveData<>();

    public MutableLiveData<Double> rangeKm = new MutableLiveData<>();

    //定位点
    public MutableLiveData<Boolean> bdLocat = new MutableLiveData<>();

    //商家信息
    public MutableLiveData<ShopDetailsData> shopData = new MutableLiveData<>();

}
