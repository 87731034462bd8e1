/*
 * Keeps the payment amount and the chosen payment option for a card payment screen, each in
 * LiveData created on first use.
 */
package com.valrabex.qinlin.user.module.me.viewmodel.branded_card;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CoBrandedCardPayViewModel extends ViewModel {

    private MutableLiveData<String> data;
    private MutableLiveData<Integer> option;

    /**
     * ALI and WECHAT are the values stored in option, and ALI is the default.
     */
    public final int ALI = 4;
    public final int WECHAT = 9;

    public MutableLiveData<String> getAmount() {
        if (null == data) {
            data = new MutableLiveData<>();
        }
        return data;
    }

    public void setAmount(String amount) {
        if (null == data) {
            data = new MutableLiveData<>();
        }
        data.setValue(amount);
    }

    public MutableLiveData<Integer> getOption() {
        if (null == option) {
            option = new MutableLiveData<>();
            // The ALI default is applied only when getOption creates the LiveData; if setOption
            // runs first, no default is set.
            option.setValue(ALI);
        }
        return option;
    }

    public void setOption(Integer option) {
        if (null == this.option) {
            this.option = new MutableLiveData<>();
        }
        this.option.setValue(option);
    }
}
