/*
 * Holds LiveData for a merchant buying screen: merchant details, the buy payload, cart contents, a
 * distance, a page number, a group-buy list and a location flag. Nothing is initialised here, so
 * every field reads null until a value is posted.
 */
package com.valrabex.qinlin.user.oao.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.oao.javabean.OaoPingTuanListVo;
import com.valrabex.qinlin.user.oao.javabean.ShopChooseBuyVo;
import com.valrabex.qinlin.user.oao.javabean.ShopDetailsData;

public class ShopChooseBuyViewModel extends ViewModel {
    public MutableLiveData<ShopDetailsData> data = new MutableLiveData<>();
    public MutableLiveData<ShopChooseBuyVo> buyVo = new MutableLiveData<>();
    public MutableLiveData<B2CCartListVo> cartVo = new MutableLiveData<>();
    //定位后距离
    public MutableLiveData<Double> distance = new MutableLiveData<Double>();
    /**
     * Page number with no starting value; readers must handle null before the first post.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<>();
    public MutableLiveData<OaoPingTuanListVo> pingTuanVo = new MutableLiveData<>();

    //定位点
    public MutableLiveData<Boolean> bdLocat = new MutableLiveData<>();
}
