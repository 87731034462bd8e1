/*
 * Holds order detail data and order logistics data in two LiveData holders that are created on
 * first use. Details are handed out as the LiveData itself so a screen can observe them, while
 * logistics are read back only as the current value.
 */
package com.valrabex.qinlin.user.module.managerme.viewmodel.order;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderLogisticVo;

public class RefactorOrderDetailsViewModel extends ViewModel {

    private MutableLiveData<RefactorOrderDetailsVo> data;
    private MutableLiveData<RefactorOrderLogisticVo> logisticData;

    public MutableLiveData<RefactorOrderDetailsVo> getData() {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        return data;
    }

    public void setData(RefactorOrderDetailsVo data) {
        if (this.data == null) {
            this.data = new MutableLiveData<>();
        }
        // setValue must run on the main thread and delivers the new value to active observers
        // before returning.
        this.data.setValue(data);
    }

    public RefactorOrderLogisticVo getLogisticData() {
        if (logisticData == null) {
            logisticData = new MutableLiveData<>();
        }
        // Returns the holder's current value, which stays null until setLogisticData has been
        // called.
        return logisticData.getValue();
    }

    public void setLogisticData(RefactorOrderLogisticVo logisticData) {
        if (this.logisticData == null) {
            this.logisticData = new MutableLiveData<>();
        }
        this.logisticData.setValue(logisticData);
    }
}
