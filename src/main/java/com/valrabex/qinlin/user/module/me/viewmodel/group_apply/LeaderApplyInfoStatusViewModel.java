/*
 * Keeps the group-leader application info in a lazily created LiveData, shared through this
 * ViewModel so it survives configuration changes.
 */
package com.valrabex.qinlin.user.module.me.viewmodel.group_apply;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.me.bean.LeaderApplyInfoVo;

public class LeaderApplyInfoStatusViewModel extends ViewModel {

    private MutableLiveData<LeaderApplyInfoVo> infoVoData;

    public MutableLiveData<LeaderApplyInfoVo> getInfoVo() {
        if(infoVoData == null) {
            infoVoData = new MutableLiveData<>();
        }
        return infoVoData;
    }

    /**
     * Creates the holder if needed, so a set before any get still reaches later observers; must
     * run on the main thread.
     */
    public void setInfoVo(LeaderApplyInfoVo vo) {
        if(infoVoData == null) {
            infoVoData = new MutableLiveData<>();
        }
        infoVoData.setValue(vo);
    }
}
