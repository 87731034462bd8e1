/*
 * Keeps the shop-entry supplier info in a LiveData that either accessor creates on first use.
 */
package com.valrabex.qinlin.user.module.me.viewmodel.group_apply;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.me.bean.SupplierInfoVo;

public class ShopEnterInfoStatusViewModel extends ViewModel {

    private MutableLiveData<SupplierInfoVo> infoData;

    public MutableLiveData<SupplierInfoVo> getInfoData(){
        if(infoData == null){
            infoData = new MutableLiveData<>();
        }
        return infoData;
    }

    /**
     * Must run on the main thread, since the value is set with setValue.
     */
    public void setInfoData(SupplierInfoVo infoVo){
        if(infoData==null){
            infoData = new MutableLiveData<>();
        }
        infoData.setValue(infoVo);
    }
}
