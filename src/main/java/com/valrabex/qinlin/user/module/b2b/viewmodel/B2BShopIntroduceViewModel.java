/*
 * Holds one shop introduction in a lazily made LiveData that the screen observes. getData and
 * setData both create it on first use, so either may be called first.
 */
package com.valrabex.qinlin.user.module.b2b.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valrabex.qinlin.user.module.b2b.vo.B2BShopIntroduceVo;

/**
 * The shop introduction shown by activity_b2b_shop_introduce; setData updates the bound views at once.
 */
public class B2BShopIntroduceViewModel extends AndroidViewModel {

    private MutableLiveData<B2BShopIntroduceVo> data;

    public B2BShopIntroduceViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<B2BShopIntroduceVo> getData() {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        return data;
    }

    public void setData(B2BShopIntroduceVo vo) {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        // setValue must run on the main thread, and active observers receive the new value right
        // away.
        data.setValue(vo);
    }
}
