/*
 * Keeps the compliance-auth result for the screen in a LiveData that outlives configuration
 * changes; both accessors create the holder on first use, so either may run first.
 */
package com.valrabex.qinlin.user.module.me.viewmodel.compliance;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valrabex.qinlin.user.module.me.bean.CustomerComplianceInfoVo;

public class ComplianceAuthResultViewModel extends AndroidViewModel {

    private MutableLiveData<CustomerComplianceInfoVo> data;

    public ComplianceAuthResultViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<CustomerComplianceInfoVo> getData() {
        if(data == null){
            data = new MutableLiveData<>();
        }
        return data;
    }

    /**
     * setValue must be called on the main thread; it notifies active observers of the holder that
     * getData returned.
     */
    public void setData(CustomerComplianceInfoVo vo) {
        if(data == null){
            data = new MutableLiveData<>();
        }
        data.setValue(vo);
    }
}
