/*
 * Binds a compliance authentication result screen to a ComplianceAuthResultViewModel. setData
 * stores the model, and executeBindings reads the LiveData the model exposes. It then writes the
 * info record's company name, uniSCID, bank card and end time into text views, sets two status
 * strings and sets two visibilities. A 64-bit dirty mask, shared under the object's lock, drives
 * every pass: setData, invalidateAll and LiveData callbacks set low bits and request a rebind, and
 * executeBindings snapshots and clears the mask. Within one pass, higher bits of the local copy
 * record which branch each boolean took, so later steps compute only the values they need.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class ActivityComplianceAuthResultBindingImpl extends ActivityComplianceAuthResultBinding  {

    /**
     * No layouts are included, so mapBindings gets null here and maps only the root and this
     * layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 8 to 16 of the bindings array. Slots below 8 hold the root and
        // the views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAcarRenew, 8);
        sViewsWithIds.put(R.id.tvAcarRenew, 9);
        sViewsWithIds.put(R.id.llAcarDeadlineRenew, 10);
        sViewsWithIds.put(R.id.tvAcarDeadlineRenew, 11);
        sViewsWithIds.put(R.id.tvAcarLookProgress, 12);
        sViewsWithIds.put(R.id.tvAcarState, 13);
        sViewsWithIds.put(R.id.ivAcarBusinessLicense, 14);
        sViewsWithIds.put(R.id.tvAcarRenew2, 15);
        sViewsWithIds.put(R.id.tvAcarEnter, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public ActivityComplianceAuthResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots: index 0 for the root ScrollView and 1 to 16 for child views. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityComplianceAuthResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Only the LiveData returned by the
        // model's getData is watched, as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags on these views and on the root are cleared once mapping is done,
        // because they are only needed to locate the views.
        this.llAcarRefunded.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvAcarBankCardNo.setTag(null);
        this.tvAcarCompanyName.setTag(null);
        this.tvAcarDeadline.setTag(null);
        this.tvAcarQuit.setTag(null);
        this.tvAcarRefunded.setTag(null);
        this.tvAcarUscc.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view even before a
        // model is set. With no model, every text falls back to the to_be_certified string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, including its all-ones starting value, with only the 0x4
                // full-rebind bit. 0x1 marks a LiveData change and 0x2 a new model, and
                // executeBindings tests all three together with 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and its value must be a ComplianceAuthResultViewModel or
        // null, or the cast throws. Any other id returns false so the caller can tell the variable
        // was not taken.
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.me.viewmodel.compliance.ComplianceAuthResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.module.me.viewmodel.compliance.ComplianceAuthResultViewModel Data) {
        // The model is stored before the dirty bit is set, so the next executeBindings, which
        // reads mData, sees the new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 3, the same id setVariable accepts, and then schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the LiveData registered in executeBindings, is observed. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.CustomerComplianceInfoVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.CustomerComplianceInfoVo> Data, int fieldId) {
        // A true return makes the base class request a rebind, with bit 0x1 recording the LiveData
        // as the cause.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInfoBankCard = null;
        com.valrabex.qinlin.user.module.me.viewmodel.compliance.ComplianceAuthResultViewModel data = mData;
        boolean dataInfoIsBuy = false;
        com.valrabex.qinlin.user.module.me.bean.CustomerComplianceInfoVo dataVoNotNull = null;
        java.lang.String dataInfoEndTime = null;
        int dataInfoColorTextLesserTvAcarBankCardNoAndroidColorBlackDataInfoColorTextMainTvAcarBankCardNoAndroidColorBlack = 0;
        java.lang.String TextViewAndroidStringComplianceApplyRefundedTextViewAndroidStringComplianceLogout = null;
        boolean dataInfoBankCardIsEmpty = false;
        boolean dataInfoRegStatusPoint = false;
        boolean dataInfoIsRefund = false;
        int dataInfoColorTextLesserTvAcarCompanyNameAndroidColorBlackDataInfoColorTextMainTvAcarCompanyNameAndroidColorBlack = 0;
        boolean dataInfoEndTimeIsEmpty = false;
        int dataInfoColorTextLesserTvAcarUsccAndroidColorBlackDataInfoColorTextMainTvAcarUsccAndroidColorBlack = 0;
        int dataInfoColorTextLesserTvAcarDeadlineAndroidColorBlackDataInfoColorTextMainTvAcarDeadlineAndroidColorBlack = 0;
        java.lang.String dataInfoUniSCID = null;
        java.lang.String dataInfoCompanyName = null;
        int dataInfoRegStatus = 0;
        com.valrabex.qinlin.user.module.me.bean.CustomerComplianceInfoVo.InfoBean dataInfo = null;
        boolean dataInfoCompanyNameIsEmpty = false;
        java.lang.String TextViewAndroidStringComplianceQuitTextViewAndroidStringComplianceRefunded = null;
        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.CustomerComplianceInfoVo> dataVo = null;
        boolean dataInfoUniSCIDIsEmpty = false;
        boolean dataInfoIsCancel = false;
        boolean notDataInfoIsCancel = false;
        boolean dataInfoIsBuyNotDataInfoIsCancel = false;
        boolean dataInfoIsRefundDataInfoIsCancel = false;
        int llAcarRefundedVisibility = 0;
        boolean notDataInfoIsRefund = false;
        boolean dataInfoIsBuyNotDataInfoIsCancelNotDataInfoIsRefund = false;
        int tvAcarQuitVisibility = 0;

        // Each read follows a null-checked chain: model, LiveData, value, info. A missing link
        // leaves the defaults declared above: null strings, false flags and regStatus 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.data
                    dataVo = data.getData();
                }
            // Registers the current LiveData as local field 0 so its value changes reach
            // onFieldChange. Passing null when there is no model drops any earlier registration.
            updateLiveDataRegistration(0, dataVo);


            if (dataVo != null) {
                // read data.data.value
                dataVoNotNull = dataVo.getValue();
            }


            if (dataVoNotNull != null) {
                // read data.data.value.info
                dataInfo = dataVoNotNull.info;
            }


            if (dataInfo != null) {
                // read data.data.value.info.bankCard
                dataInfoBankCard = dataInfo.bankCard;
                // read data.data.value.info.isBuy
                dataInfoIsBuy = dataInfo.isBuy;
                // read data.data.value.info.isRefund
                dataInfoIsRefund = dataInfo.isRefund;
                // read data.data.value.info.endTime
                dataInfoEndTime = dataInfo.endTime;
                // read data.data.value.info.uniSCID
                dataInfoUniSCID = dataInfo.uniSCID;
                // read data.data.value.info.companyName
                dataInfoCompanyName = dataInfo.companyName;
                // read data.data.value.info.regStatus
                dataInfoRegStatus = dataInfo.regStatus;
            }
            // Bit 0x100000 (isBuy true) and bit 0x200000 (isRefund false), set here and below,
            // decide later whether isCancel must be read.
            if ((dirtyFlags & 0x7L) != 0) {
                if(dataInfoIsBuy) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(dataInfoIsRefund) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // read data.data.value.info.bankCard.empty
                dataInfoBankCardIsEmpty = android.text.TextUtils.isEmpty(dataInfoBankCard);
                // tvAcarRefunded shows compliance_apply_refunded when isRefund is true and
                // compliance_logout otherwise.
                if (dataInfoIsRefund) {
                    TextViewAndroidStringComplianceApplyRefundedTextViewAndroidStringComplianceLogout = tvAcarRefunded.getResources().getString(R.string.compliance_apply_refunded);
                }
                else {
                    TextViewAndroidStringComplianceApplyRefundedTextViewAndroidStringComplianceLogout = tvAcarRefunded.getResources().getString(R.string.compliance_logout);
                }
                // read data.data.value.info.endTime.empty
                dataInfoEndTimeIsEmpty = android.text.TextUtils.isEmpty(dataInfoEndTime);
                // read data.data.value.info.uniSCID.empty
                dataInfoUniSCIDIsEmpty = android.text.TextUtils.isEmpty(dataInfoUniSCID);
                // read data.data.value.info.companyName.empty
                dataInfoCompanyNameIsEmpty = android.text.TextUtils.isEmpty(dataInfoCompanyName);
                // read data.data.value.info.regStatus >= 4
                dataInfoRegStatusPoint = (dataInfoRegStatus) >= (4);



                // These branch bits record which text and colour each empty check chose. They live
                // only in the local copy and never reach mDirtyFlags.
                if ((dirtyFlags & 0x7L) != 0) {
                    if(dataInfoBankCardIsEmpty) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(dataInfoEndTimeIsEmpty) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(dataInfoUniSCIDIsEmpty) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(dataInfoCompanyNameIsEmpty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(dataInfoRegStatusPoint) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // Each of the four fields is coloured textLesser when its value is empty and
                // textMain otherwise.
                android.widget.TextView tvAcarBankCardNo = this.tvAcarBankCardNo;
                if (dataInfoBankCardIsEmpty) {
                    dataInfoColorTextLesserTvAcarBankCardNoAndroidColorBlackDataInfoColorTextMainTvAcarBankCardNoAndroidColorBlack = getColorFromResource(tvAcarBankCardNo, R.color.textLesser);
                }
                else {
                    dataInfoColorTextLesserTvAcarBankCardNoAndroidColorBlackDataInfoColorTextMainTvAcarBankCardNoAndroidColorBlack = getColorFromResource(tvAcarBankCardNo, R.color.textMain);
                }
                if (dataInfoEndTimeIsEmpty) {
                    dataInfoColorTextLesserTvAcarDeadlineAndroidColorBlackDataInfoColorTextMainTvAcarDeadlineAndroidColorBlack = getColorFromResource(tvAcarDeadline, R.color.textLesser);
                }
                else {
                    dataInfoColorTextLesserTvAcarDeadlineAndroidColorBlackDataInfoColorTextMainTvAcarDeadlineAndroidColorBlack = getColorFromResource(tvAcarDeadline, R.color.textMain);
                }
                if (dataInfoUniSCIDIsEmpty) {
                    dataInfoColorTextLesserTvAcarUsccAndroidColorBlackDataInfoColorTextMainTvAcarUsccAndroidColorBlack = getColorFromResource(tvAcarUscc, R.color.textLesser);
                }
                else {
                    dataInfoColorTextLesserTvAcarUsccAndroidColorBlackDataInfoColorTextMainTvAcarUsccAndroidColorBlack = getColorFromResource(tvAcarUscc, R.color.textMain);
                }
                if (dataInfoCompanyNameIsEmpty) {
                    dataInfoColorTextLesserTvAcarCompanyNameAndroidColorBlackDataInfoColorTextMainTvAcarCompanyNameAndroidColorBlack = getColorFromResource(tvAcarCompanyName, R.color.textLesser);
                }
                else {
                    dataInfoColorTextLesserTvAcarCompanyNameAndroidColorBlackDataInfoColorTextMainTvAcarCompanyNameAndroidColorBlack = getColorFromResource(tvAcarCompanyName, R.color.textMain);
                }


                // A regStatus of 4 or more labels tvAcarQuit with compliance_quit. Anything lower,
                // including 0 when info is missing, gives compliance_refunded.
                if(dataInfoRegStatusPoint) {
                    TextViewAndroidStringComplianceQuitTextViewAndroidStringComplianceRefunded = tvAcarQuit.getResources().getString(R.string.compliance_quit);
                }
                else {
                    TextViewAndroidStringComplianceQuitTextViewAndroidStringComplianceRefunded = tvAcarQuit.getResources().getString(R.string.compliance_refunded);
                }
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {

                // Empty values are swapped for the to_be_certified string only after emptiness was
                // measured, so the colour chosen above still reflects the original empty value.
                if (dataInfoUniSCIDIsEmpty) {
                    // read tv_acar_uscc.getResources().getString(R.string.to_be_certified)
                    dataInfoUniSCID = tvAcarUscc.getResources().getString(R.string.to_be_certified);
                }
                if (dataInfoCompanyNameIsEmpty) {
                    // read tv_acar_company_name.getResources().getString(R.string.to_be_certified)
                    dataInfoCompanyName = tvAcarCompanyName.getResources().getString(R.string.to_be_certified);
                }
                if (dataInfoBankCardIsEmpty) {
                    // read tv_acar_bank_card_no.getResources().getString(R.string.to_be_certified)
                    dataInfoBankCard = tvAcarBankCardNo.getResources().getString(R.string.to_be_certified);
                }
                if (dataInfoEndTimeIsEmpty) {
                    // read tv_acar_deadline.getResources().getString(R.string.to_be_certified)
                    dataInfoEndTime = tvAcarDeadline.getResources().getString(R.string.to_be_certified);
                }
        }
        // batch finished
            if ((dirtyFlags & 0x300000L) != 0) {

                // isCancel is read only when isBuy is true or isRefund is false, the only cases
                // where the expressions below depend on it. Otherwise it stays false.
                if (dataInfo != null) {
                    // read data.data.value.info.isCancel
                    dataInfoIsCancel = dataInfo.isCancel;
                }


                // Bit 0x100000 means isBuy was true, the only case in which the negated value is
                // used.
                if((dirtyFlags & 0x100000L) != 0) {
                    // read !data.data.value.info.isCancel
                    notDataInfoIsCancel = !(dataInfoIsCancel);
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // read data.data.value.info.isBuy ? !data.data.value.info.isCancel : false
                    dataInfoIsBuyNotDataInfoIsCancel = ((dataInfoIsBuy) ? (notDataInfoIsCancel) : (false));
                    // read data.data.value.info.isRefund ? true : data.data.value.info.isCancel
                    dataInfoIsRefundDataInfoIsCancel = ((dataInfoIsRefund) ? (true) : (dataInfoIsCancel));


                    if((dirtyFlags & 0x7L) != 0) {
                        if(dataInfoIsBuyNotDataInfoIsCancel) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if(dataInfoIsRefundDataInfoIsCancel) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                // llAcarRefunded is shown when isRefund or isCancel is true, and is GONE
                // otherwise, so it takes no layout space when hidden.
                llAcarRefundedVisibility = ((dataInfoIsRefundDataInfoIsCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // batch finished

            if ((dirtyFlags & 0x40L) != 0) {
                // read !data.data.value.info.isRefund
                notDataInfoIsRefund = !(dataInfoIsRefund);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // Continuing the example, bit 0x40 was set, so notDataInfoIsRefund is true and
                    // this term is true as well. Any of isBuy false, isCancel true or isRefund
                    // true makes the term false.
                    dataInfoIsBuyNotDataInfoIsCancelNotDataInfoIsRefund = ((dataInfoIsBuyNotDataInfoIsCancel) ? (notDataInfoIsRefund) : (false));
                    if ((dirtyFlags & 0x7L) != 0) {
                        if(dataInfoIsBuyNotDataInfoIsCancelNotDataInfoIsRefund) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                // tvAcarQuit turns INVISIBLE rather than GONE, so it keeps its space in the layout
                // when hidden.
                tvAcarQuitVisibility = ((dataInfoIsBuyNotDataInfoIsCancelNotDataInfoIsRefund) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {
            // Views are written only when one of the three cause bits was set; branch bits alone
            // never lead to writes.
            this.llAcarRefunded.setVisibility(llAcarRefundedVisibility);
            // Text goes through TextViewBindingAdapter.setText, which leaves the view untouched
            // when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcarBankCardNo, dataInfoBankCard);
            this.tvAcarBankCardNo.setTextColor(dataInfoColorTextLesserTvAcarBankCardNoAndroidColorBlackDataInfoColorTextMainTvAcarBankCardNoAndroidColorBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcarCompanyName, dataInfoCompanyName);
            this.tvAcarCompanyName.setTextColor(dataInfoColorTextLesserTvAcarCompanyNameAndroidColorBlackDataInfoColorTextMainTvAcarCompanyNameAndroidColorBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcarDeadline, dataInfoEndTime);
            this.tvAcarDeadline.setTextColor(dataInfoColorTextLesserTvAcarDeadlineAndroidColorBlackDataInfoColorTextMainTvAcarDeadlineAndroidColorBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcarQuit, TextViewAndroidStringComplianceQuitTextViewAndroidStringComplianceRefunded);
            this.tvAcarQuit.setVisibility(tvAcarQuitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcarRefunded, TextViewAndroidStringComplianceApplyRefundedTextViewAndroidStringComplianceLogout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcarUscc, dataInfoUniSCID);
            this.tvAcarUscc.setTextColor(dataInfoColorTextLesserTvAcarUsccAndroidColorBlackDataInfoColorTextMainTvAcarUsccAndroidColorBlack);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
