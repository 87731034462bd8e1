/*
 * Holds two LiveData streams for a cart screen: the cart contents as a B2CCartListVo and a
 * ClassGoodsListVo of goods. Each stream is created lazily on the first get or set, so observers
 * and setters share one instance.
 */
package com.valrabex.qinlin.user.module.cart.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;

public class B2CCartViewModel extends ViewModel {

    private MutableLiveData<B2CCartListVo> data;
    private MutableLiveData<ClassGoodsListVo> likeGoods;

    /**
     * Unlike the other getter, seeds the new stream with an empty B2CCartListVo, so an observer
     * attached before any setData still receives a non-null value.
     */
    public MutableLiveData<B2CCartListVo> getData() {
        if (data == null) {
            data = new MutableLiveData<>();
            data.setValue(new B2CCartListVo());
        }
        return data;
    }

    public void setData(B2CCartListVo vo) {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        data.setValue(vo);
    }

    public MutableLiveData<ClassGoodsListVo> getLikeGoods() {
        if (likeGoods == null) {
            likeGoods = new MutableLiveData<>();
        }
        return likeGoods;
    }

    public void setLikeGoods(ClassGoodsListVo vo) {
        if (likeGoods == null) {
            likeGoods = new MutableLiveData<>();
        }
        this.likeGoods.setValue(vo);
    }
}
