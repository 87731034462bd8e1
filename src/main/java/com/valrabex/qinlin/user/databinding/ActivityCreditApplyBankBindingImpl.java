/*
 * Fills five text views of the credit bank screen from two LiveData values of the
 * CreditApplyBankViewModel and keeps them current. setData and LiveData change callbacks set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and reads only the values each bit covers. Bit 0x1 covers bankBean, feeding the receiving
 * card number and bank name; 0x2 covers companyBean, feeding the repayment account, card number
 * and bank name; 0x4 covers the model itself and 0x8 a full refresh. The other fifteen views are
 * only captured for the caller to use.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.viewmodel.credit.CreditApplyBankViewModel;
import com.valrabex.qinlin.user.module.managerme.vo.NewMemberBankVo;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;

public class ActivityCreditApplyBankBindingImpl extends ActivityCreditApplyBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id without a binding expression to its slot in the bindings array; slots
        // 1 to 5 are not listed here and are found through the layout's tags, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_borrowing_balance, 6);
        sViewsWithIds.put(R.id.tv_change_bank, 7);
        sViewsWithIds.put(R.id.iv_choose_bank, 8);
        sViewsWithIds.put(R.id.ll_choose_bank_info, 9);
        sViewsWithIds.put(R.id.tvReceivingBankAccount, 10);
        sViewsWithIds.put(R.id.tv_receiving_sub_branch_name, 11);
        sViewsWithIds.put(R.id.et_receiving_reserved_mobile, 12);
        sViewsWithIds.put(R.id.ll_repayment_bank_info, 13);
        sViewsWithIds.put(R.id.person_tip, 14);
        sViewsWithIds.put(R.id.iv_choose_get_bank, 15);
        sViewsWithIds.put(R.id.ll_choose_person_bank, 16);
        sViewsWithIds.put(R.id.tv_repayment_sub_branch_name, 17);
        sViewsWithIds.put(R.id.tv_repayment_line_no, 18);
        sViewsWithIds.put(R.id.et_repayment_reserved_mobile, 19);
        sViewsWithIds.put(R.id.tv_credit_submit, 20);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 21 is the size of the bindings array: the root at 0, the five bound text views at 1 to 5 and
     * the mapped views at 6 to 20.
     */
    public ActivityCreditApplyBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityCreditApplyBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, slot 0 for bankBean and slot 1 for companyBean,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[19]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
        );
        // The tags that marked the bound views are cleared once the views are held in fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReceivingBankCardNo.setTag(null);
        this.tvReceivingBankName.setTag(null);
        this.tvRepaymentBankAccount.setTag(null);
        this.tvRepaymentBankCardNo.setTag(null);
        this.tvRepaymentBankName.setTag(null);
        // setRootTag links the root view to this binding so a later bind on the same view can find
        // it; invalidateAll then queues the first full pass, replacing the all-ones starting value
        // of mDirtyFlags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, yet it falls inside both masks 0xd and 0xe in executeBindings, so
            // both groups of text views refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one added by a change callback since the last pass,
            // means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the variable id of data; any other id returns false so the caller learns this
        // layout has no such variable.
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.managerme.viewmodel.credit.CreditApplyBankViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.module.managerme.viewmodel.credit.CreditApplyBankViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x4 lies inside both masks, so a new model rereads both LiveData values and
            // re-registers both slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for bankBean and 1 for
        // companyBean; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDataBankBean((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.managerme.vo.NewMemberBankVo.ListBean>) object, fieldId);
            case 1:
                return onChangeDataCompanyBean((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo.CompanyListBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataBankBean(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.managerme.vo.NewMemberBankVo.ListBean> DataBankBean, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks a change of the whole LiveData value; returning true tells the base
            // class to schedule a rebind, and any other id is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataCompanyBean(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo.CompanyListBean> DataCompanyBean, int fieldId) {
        switch (fieldId) {
            // Same rule as for bankBean, but bit 0x2 refreshes only the repayment views.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditApplyBankViewModel data = mData;
        MutableLiveData<NewMemberBankVo.ListBean> dataBankBean = null;
        NewMemberBankVo.ListBean dataBankBeanValue = null;
        String dataBankBeanNono = null;
        String dataBankBeanParentBankName = null;
        MutableLiveData<RealAuthVo.CompanyListBean> dataCompanyBean = null;
        RealAuthVo.CompanyListBean dataCompanyBeanValue = null;
        String dataCompanyBeanCardNo = null;
        String dataCompanyBeanUsername = null;
        String dataCompanyBeanBankName = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8. Example: only bankBean changes, so dirty is 0x1; 0x1&0xd is
            // nonzero while 0x1&0xe is zero, and only the receiving views refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.bankBean
                    dataBankBean = data.getBankBean();
                }
                // Runs even when dataBankBean is null, which drops the registration of any
                // previous LiveData in slot 0.
                updateLiveDataRegistration(0, dataBankBean);
                if (dataBankBean != null) {
                    dataBankBeanValue = dataBankBean.getValue();
                }
                // A null model, LiveData or value leaves both strings null, which empties the card
                // number and bank name views.
                if (dataBankBeanValue != null) {
                    dataBankBeanNono = dataBankBeanValue.nono;
                    dataBankBeanParentBankName = dataBankBeanValue.parentBankName;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (data != null) {
                    // read data.companyBean
                    dataCompanyBean = data.getCompanyBean();
                }
                updateLiveDataRegistration(1, dataCompanyBean);
                if (dataCompanyBean != null) {
                    dataCompanyBeanValue = dataCompanyBean.getValue();
                }
                if (dataCompanyBeanValue != null) {
                    dataCompanyBeanCardNo = dataCompanyBeanValue.card_no;
                    dataCompanyBeanBankName = dataCompanyBeanValue.bank_name;
                    dataCompanyBeanUsername = dataCompanyBeanValue.username;
                }
            }
        }
        // Texts are written under the same masks as the reads, so each string written was loaded
        // in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvReceivingBankCardNo, dataBankBeanNono);
            TextViewBindingAdapter.setText(this.tvReceivingBankName, dataBankBeanParentBankName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvRepaymentBankAccount, dataCompanyBeanUsername);
            TextViewBindingAdapter.setText(this.tvRepaymentBankCardNo, dataCompanyBeanCardNo);
            TextViewBindingAdapter.setText(this.tvRepaymentBankName, dataCompanyBeanBankName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.bankBean
        flag 1 (0x2L): data.companyBean
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
