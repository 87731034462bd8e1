/*
 * Holds the card info record and its express delivery record for a status screen, each in LiveData
 * created on first use.
 */
package com.valrabex.qinlin.user.module.me.viewmodel.branded_card;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.valrabex.qinlin.user.module.me.bean.CoBrandedCardInfoVo;
import com.valrabex.qinlin.user.module.me.bean.ExpressBean;
import com.valrabex.qinlin.user.utils.SystemUtil;

import me.winds.widget.usage.ToastView;

public class CoBrandedCardStatusViewModel extends AndroidViewModel {
    private MutableLiveData<ExpressBean> expressData;
    private MutableLiveData<CoBrandedCardInfoVo> data;

    public CoBrandedCardStatusViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<CoBrandedCardInfoVo> getData() {
        if (null == data) {
            data = new MutableLiveData<>();
            // getData seeds an empty CoBrandedCardInfoVo, so observers get a non-null value at
            // once, while expressData starts with no value until it is set.
            data.setValue(new CoBrandedCardInfoVo());
        }
        return data;
    }

    public void setData(CoBrandedCardInfoVo infoVo) {
        if (null == data) {
            data = new MutableLiveData<>();
        }
        data.setValue(infoVo);
    }

    public MutableLiveData<ExpressBean> getExpressData() {
        if (null == expressData) {
            expressData = new MutableLiveData<>();
        }
        return expressData;
    }

    public void setExpressData(ExpressBean cardBean) {
        if (null == expressData) {
            expressData = new MutableLiveData<>();
        }
        expressData.setValue(cardBean);
    }

    /**
     * Does nothing until an express record is set. Otherwise it copies the sender's name and
     * mobile and the sender's address to the clipboard, joined by a newline, and shows a success
     * toast.
     */
    public void copy() {
        if (null != getExpressData().getValue()) {
            SystemUtil.copy(Utils.getApp(), getExpressData().getValue().send_name_mobile + "\n" + getExpressData().getValue().send_address);
            ToastView.showToast(Utils.getApp(), "复制成功");
        }
    }
}
