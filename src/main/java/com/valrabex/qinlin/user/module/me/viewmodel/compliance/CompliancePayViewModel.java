/*
 * Keeps the pay amount text in one LiveData for the screen to observe; getData and setData each
 * create it on first use, so either may be called first and both reach the same instance.
 */
package com.valrabex.qinlin.user.module.me.viewmodel.compliance;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The amount to pay shown by activity_compliance_pay (as text, e.g. "12.50").
 */
public class CompliancePayViewModel extends AndroidViewModel {

    private MutableLiveData<String> data;

    public CompliancePayViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<String> getData() {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        return data;
    }

    public void setData(String vo) {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        // LiveData.setValue must be called on the main thread.
        data.setValue(vo);
    }
}
