/*
 * Keeps an order-detail payload and a Boolean flag as LiveData, so observers can react when either
 * one is set.
 */
package com.valrabex.qinlin.user.oao.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo;

public class OaoOrderDetailViewModel extends ViewModel {
    public MutableLiveData<RefactorOrderDetailsVo> data = new MutableLiveData<>();
    public MutableLiveData<Boolean> booleanHave = new MutableLiveData<>();
}
