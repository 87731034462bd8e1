package com.valrabex.qinlin.user.module.me.viewmodel.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo;

/**
 * The after-sale order shown by the after-sale result, OAO after-sale and deposit refund screens; setData sets the value at once, so it can be read back right after.
 */
public class AfterSaleResultViewModel extends AndroidViewModel {

    private MutableLiveData<AfterSaleResultVo> data;

    public AfterSaleResultViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<AfterSaleResultVo> getData() {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        return data;
    }

    public void setData(AfterSaleResultVo vo) {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        data.setValue(vo);
    }
}
