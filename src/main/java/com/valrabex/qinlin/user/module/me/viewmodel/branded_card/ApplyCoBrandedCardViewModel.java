/*
 * Holds the card application bean in LiveData that is created on the first get or set, so
 * observers and setters share one instance for the ViewModel's life.
 */
package com.valrabex.qinlin.user.module.me.viewmodel.branded_card;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valrabex.qinlin.user.module.me.bean.ApplyCoBrandedCardBean;

public class ApplyCoBrandedCardViewModel extends AndroidViewModel {
    private MutableLiveData<ApplyCoBrandedCardBean> data;

    public  ApplyCoBrandedCardViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ApplyCoBrandedCardBean> getData() {
        if (null == data) {
            data = new MutableLiveData<>();
        }
        return data;
    }

    public void setData(ApplyCoBrandedCardBean cardBean) {
        if (null == data) {
            data = new MutableLiveData<>();
        }
        // setValue must be called on the main thread.
        data.setValue(cardBean);
    }
}
