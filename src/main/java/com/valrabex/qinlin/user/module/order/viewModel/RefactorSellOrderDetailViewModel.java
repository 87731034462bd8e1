/*
 * Holds the sold-order detail in a LiveData that getData and setData both create lazily, so an
 * observer attached before any data arrives still sees the value set later.
 */
package com.valrabex.qinlin.user.module.order.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valrabex.qinlin.user.module.order.vo.RefactorSellOrderDetailVo;

/**
 * The sold order shown by activity_refactor_sell_order_detail.
 */
public class RefactorSellOrderDetailViewModel extends AndroidViewModel {

    private MutableLiveData<RefactorSellOrderDetailVo> data;

    public RefactorSellOrderDetailViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<RefactorSellOrderDetailVo> getData() {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        return data;
    }

    public void setData(RefactorSellOrderDetailVo vo) {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        // setValue notifies active observers right away and must run on the main thread; a null vo
        // is stored and delivered as null.
        data.setValue(vo);
    }
}
