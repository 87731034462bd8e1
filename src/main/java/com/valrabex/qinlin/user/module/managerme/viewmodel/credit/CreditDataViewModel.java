/*
 * A ViewModel whose only state is a private LiveData field for a credit-info object; it declares
 * no methods of its own.
 */
package com.valrabex.qinlin.user.module.managerme.viewmodel.credit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.managerme.vo.CreditInfoVo;

public class CreditDataViewModel extends ViewModel {
    private MutableLiveData<CreditInfoVo> data;
}
