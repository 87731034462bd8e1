package com.valrabex.qinlin.user.module.managerme.viewmodel.order;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valrabex.qinlin.user.module.managerme.vo.InvoiceResultVo;

/**
 * The invoice of an order shown by activity_invoice_result; setData sets the value at once, so it can be read back right after.
 */
public class InvoiceResultViewModel extends AndroidViewModel {

    private MutableLiveData<InvoiceResultVo> data;

    public InvoiceResultViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<InvoiceResultVo> getData() {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        return data;
    }

    public void setData(InvoiceResultVo vo) {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        data.setValue(vo);
    }
}
