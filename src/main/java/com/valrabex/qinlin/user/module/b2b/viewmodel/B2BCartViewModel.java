/*
 * Keeps the cart screen's state in two LiveData holders, one for the cart list and one for
 * suggested goods. Each holder is created on first use. Getters hand the holders to observers, and
 * setters push values with setValue, so setters must run on the main thread.
 */
package com.valrabex.qinlin.user.module.b2b.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;

public class B2BCartViewModel extends ViewModel {
    private MutableLiveData<B2CCartListVo> data;
    private MutableLiveData<ClassGoodsListVo> likeGoods;

    /**
     * The holder gets an empty list object only when this getter is the one that creates it, so
     * early observers never receive null. If setData runs first, that empty object is never
     * stored.
     */
    public MutableLiveData<B2CCartListVo> getData() {
        if (null == data) {
            data = new MutableLiveData<>();
            data.setValue(new B2CCartListVo());
        }
        return data;
    }

    public void setData(B2CCartListVo vo) {
        if (null == data)  data = new MutableLiveData<>();
        data.setValue(vo);
    }

    public MutableLiveData<ClassGoodsListVo> getLikeGoods() {
        if (likeGoods == null)  likeGoods = new MutableLiveData<>();
        return likeGoods;
    }

    public void setLikeGoods(ClassGoodsListVo vo) {
        if (likeGoods == null)  likeGoods = new MutableLiveData<>();
        likeGoods.setValue(vo);
    }
}
