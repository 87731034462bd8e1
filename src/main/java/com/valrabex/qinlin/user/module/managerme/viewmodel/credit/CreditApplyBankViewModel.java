/*
 * Keeps two LiveData holders, one for a selected bank list item and one for a company list item.
 * Each holder is created on first use by either its getter or its setter, so observers and writers
 * share the same instance whichever is called first.
 */
package com.valrabex.qinlin.user.module.managerme.viewmodel.credit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.managerme.vo.NewMemberBankVo;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;

public class CreditApplyBankViewModel extends ViewModel {
    private MutableLiveData<NewMemberBankVo.ListBean> bankBean;
    private MutableLiveData<RealAuthVo.CompanyListBean> companyBean;
    public MutableLiveData<NewMemberBankVo.ListBean> getBankBean(){
        if (bankBean==null){
            bankBean=new MutableLiveData<>();
        }
        return bankBean;
    }
    public void setBankBean(NewMemberBankVo.ListBean data){
        if (bankBean==null){
            bankBean=new MutableLiveData<>();
        }
        // postValue hands the update to the main thread, so it may be called from any thread; if
        // several posts arrive before that thread runs, observers see only the latest.
        bankBean.postValue(data);
    }
    public MutableLiveData<RealAuthVo.CompanyListBean> getCompanyBean(){
        if (companyBean==null){
            companyBean=new MutableLiveData<>();
        }
        return companyBean;
    }
    public void setCompanyBean(RealAuthVo.CompanyListBean data){
        if (companyBean==null){
            companyBean=new MutableLiveData<>();
        }
        companyBean.postValue(data);
    }

}
