/*
 * Binds a CoBrandedCardStatusViewModel to the card status screen. Its expressData LiveData fills
 * the sender fields, the express name and the editable express number. Its data LiveData fills the
 * applicant, time, address and remark texts, and its status string decides which panels and
 * buttons show. setData, invalidateAll and LiveData changes mark bits in mDirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits and rewrites only the view groups they
 * cover. Edits in etExpressNo flow back into the current ExpressBean through an inverse listener,
 * and taps on tvCopy call the view model's copy method.
 */
package com.valrabex.qinlin.user.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.generated.callback.OnClickListener;
import com.valrabex.qinlin.user.module.me.bean.CoBrandedCardInfoVo;
import com.valrabex.qinlin.user.module.me.bean.ExpressBean;
import com.valrabex.qinlin.user.module.me.viewmodel.branded_card.CoBrandedCardStatusViewModel;
import com.valrabex.wrapper.utils.UIUtils;

/**
 * Also acts as the listener for the generated click callback, so a tap routed through mCallback1
 * arrives at _internalCallbackOnClick below.
 */
public class ActivityCoBrandedCardStatusBindingImpl extends ActivityCoBrandedCardStatusBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to a fixed slot from 27 to 30
     * of the bindings array, so mapBindings stores them where the constructor expects them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvAcbcsStatus, 27);
        sViewsWithIds.put(R.id.tvAcbcsStatusHint, 28);
        sViewsWithIds.put(R.id.tvAcbcsLookLogistics, 29);
        sViewsWithIds.put(R.id.ivAacbcHint, 30);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs after etExpressNo's text changes, once executeBindings has attached the watcher, and
     * copies the text into express_no of the ExpressBean currently held by data.expressData.
     */
    private InverseBindingListener etExpressNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.expressData.express_no
            String etExpressNoJavaLangStringTrue = TextViewBindingAdapter.getTextString(etExpressNo);
            // data
            CoBrandedCardStatusViewModel data = mData;

            // Each link is checked in turn: view model, expressData and its current value; if any
            // is null the edited text is dropped and nothing is stored.
            if (data != null) {
                MutableLiveData<ExpressBean> dataExpressData = data.getExpressData();
                if (dataExpressData != null) {
                    ExpressBean dataExpressDataValue = dataExpressData.getValue();
                    if (dataExpressDataValue != null) {
                        // The bean is changed in place rather than through setValue, so the
                        // expressData observer is not notified and typing itself does not request
                        // a rebind.
                        dataExpressDataValue.express_no = etExpressNoJavaLangStringTrue;
                    }
                }
            }
        }
    };

    // Dirty flag value calculated at bind time.
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout llFailStatus;
    @NonNull
    private final android.widget.TextView tvRemark;
    @NonNull
    private final android.widget.LinearLayout llPayIng;
    @NonNull
    private final android.widget.TextView tvAuthName;
    @NonNull
    private final android.widget.TextView tvAuthIdentity;
    @NonNull
    private final android.widget.TextView tvAuthTime;
    @NonNull
    private final android.widget.LinearLayout llPost;
    @NonNull
    private final android.widget.TextView tvExpressName;
    @NonNull
    private final android.widget.LinearLayout llWaitPost;
    @NonNull
    private final android.widget.TextView tvExpressNo;
    @NonNull
    private final android.widget.TextView tvSendExpressName;
    @NonNull
    private final android.widget.TextView tvAddress;
    @NonNull
    private final android.widget.LinearLayout llSend;
    @NonNull
    private final android.widget.TextView tvSendExpressNo;
    @NonNull
    private final android.widget.TextView tvSendNameMobile;
    @NonNull
    private final android.widget.TextView tvCopy;
    @NonNull
    private final android.widget.TextView tvSendAddress;
    /**
     * Two-way field: executeBindings pushes express_no into it, and
     * etExpressNoandroidTextAttrChanged pushes user edits back out.
     */
    @NonNull
    private final android.widget.EditText etExpressNo;

    /**
     * mapBindings walks the root and collects 31 views into an array, placing tagged views by
     * their layout tag and the id-only views by sViewsWithIds.
     */
    public ActivityCoBrandedCardStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityCoBrandedCardStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is data.expressData and slot 1 is
        // data.data, matching the ids used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (ImageView) bindings[30]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[22]
                , (TextView) bindings[24]
                , (TextView) bindings[29]
                , (TextView) bindings[26]
                , (TextView) bindings[23]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[25]
        );
        // Each bound view's tag is cleared once it has been mapped, removing the binding marker
        // the layout put there.
        this.llAcbcsLogisticsInformation.setTag(null);
        this.llExpress.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llFailStatus = (LinearLayout) bindings[10];
        this.llFailStatus.setTag(null);
        this.tvRemark = (TextView) bindings[11];
        this.tvRemark.setTag(null);
        this.llPayIng = (LinearLayout) bindings[12];
        this.llPayIng.setTag(null);
        this.tvAuthName = (TextView) bindings[13];
        this.tvAuthName.setTag(null);
        this.tvAuthIdentity = (TextView) bindings[14];
        this.tvAuthIdentity.setTag(null);
        this.tvAuthTime = (TextView) bindings[15];
        this.tvAuthTime.setTag(null);
        this.llPost = (LinearLayout) bindings[16];
        this.llPost.setTag(null);
        this.tvExpressName = (TextView) bindings[17];
        this.tvExpressName.setTag(null);
        this.llWaitPost = (LinearLayout) bindings[18];
        this.llWaitPost.setTag(null);
        this.tvExpressNo = (TextView) bindings[19];
        this.tvExpressNo.setTag(null);
        this.tvSendExpressName = (TextView) bindings[2];
        this.tvSendExpressName.setTag(null);
        this.tvAddress = (TextView) bindings[20];
        this.tvAddress.setTag(null);
        this.llSend = (LinearLayout) bindings[21];
        this.llSend.setTag(null);
        this.tvSendExpressNo = (TextView) bindings[3];
        this.tvSendExpressNo.setTag(null);
        this.tvSendNameMobile = (TextView) bindings[5];
        this.tvSendNameMobile.setTag(null);
        this.tvCopy = (TextView) bindings[6];
        this.tvCopy.setTag(null);
        this.tvSendAddress = (TextView) bindings[7];
        this.tvSendAddress.setTag(null);
        this.etExpressNo = (EditText) bindings[9];
        this.etExpressNo.setTag(null);
        this.tvAacbcExpressName.setTag(null);
        this.tvAcbcsApplyForRedo.setTag(null);
        this.tvAcbcsCancel.setTag(null);
        this.tvAcbcsPay.setTag(null);
        this.tvAcbcsRecipient.setTag(null);
        this.tvPost.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills all views and attaches
        // the click listener and text watcher.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of OR-ing it in. 0x8 falls inside both the 0xd and 0xe
     * masks and also gates the one-time listener setup, so no other bit needs to survive.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is left, that is between a change request and the next
     * executeBindings, which clears the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 3 is the data variable; any other id returns false so the caller knows this
     * layout has no such variable. A non-null object of the wrong type for id 3 throws
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((CoBrandedCardStatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 lies inside both the 0xd and 0xe masks, so the next pass rereads both LiveData
     * objects from the new view model and moves the observers onto them.
     */
    @Override
    public void setData(@Nullable CoBrandedCardStatusViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that variable 3 changed before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits: localFieldId 0 is data.expressData and 1 is
     * data.data. Returning true tells the base class a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataExpressData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.ExpressBean>) object, fieldId);
            case 1:
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.CoBrandedCardInfoVo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataExpressData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.ExpressBean> DataExpressData, int fieldId) {
        // Only fieldId 0, the whole-value change, is handled. It marks bit 0x1, which the 0xd mask
        // covers and 0xe does not, so only the express group is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.CoBrandedCardInfoVo> DataData, int fieldId) {
        // Bit 0x2 lies in the 0xe mask but not in 0xd, so a new card info value refreshes the
        // status-driven views and texts but leaves the express fields alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x8 are request bits: 0x1 expressData changed, 0x2 data changed, 0x4 view model
     * replaced, 0x8 full invalidate. Mask 0xd (0x1, 0x4, 0x8) selects the express group and 0xe
     * (0x2, 0x4, 0x8) the card info group. Higher bits are set only in the local copy during one
     * pass, to record which way a status test went.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        CoBrandedCardStatusViewModel data = mData;
        // data.expressData values
        String dataExpressDataExpressNo = null;
        String dataExpressDataExpressName = null;
        String dataExpressDataSendAddress = null;
        String dataExpressDataSendNameMobile = null;
        // data.data values
        String dataStatus = null;
        String dataRemark = null;
        String dataSendExpressName = null;
        String dataSendExpressNo = null;
        String dataExpressName = null;
        String dataExpressNo = null;
        String formattedAuthName = null;
        String formattedAuthIdentity = null;
        String authTimeText = null;
        String addressText = null;
        boolean sendExpressCodeEmpty = false;
        boolean statusEqualsApplyLlPost = false;
        boolean statusEqualsPostLlSend = false;
        boolean statusEqualsApplyLlWaitPost = false;
        boolean statusEqualsFailLlFailStatus = false;
        boolean statusEqualsFailLlPayIng = false;
        int tvPostVisibility = 0;
        int tvAcbcsPayVisibility = 0;
        int llExpressVisibility = 0;
        int tvAcbcsRecipientVisibility = 0;
        int tvAcbcsCancelVisibility = 0;
        int tvAcbcsApplyForRedoVisibility = 0;

        // With no request bit set, none of the reads below happen.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<ExpressBean> dataExpressData = null;
                if (data != null) {
                    // read data.expressData
                    dataExpressData = data.getExpressData();
                }
                // Registers an observer on the current expressData in slot 0, replacing any
                // earlier registration, so later value changes reach onChangeDataExpressData.
                updateLiveDataRegistration(0, dataExpressData);
                ExpressBean dataExpressDataValue = null;
                if (dataExpressData != null) {
                    dataExpressDataValue = dataExpressData.getValue();
                }
                // A missing bean leaves all four express strings null, and the setText calls
                // further down then empty those views.
                if (dataExpressDataValue != null) {
                    dataExpressDataSendAddress = dataExpressDataValue.send_address;
                    dataExpressDataExpressName = dataExpressDataValue.express_name;
                    dataExpressDataSendNameMobile = dataExpressDataValue.send_name_mobile;
                    dataExpressDataExpressNo = dataExpressDataValue.express_no;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<CoBrandedCardInfoVo> dataData = null;
                if (data != null) {
                    // read data.data
                    dataData = data.getData();
                }
                // Same registration for data.data in slot 1, feeding onChangeDataData.
                updateLiveDataRegistration(1, dataData);
                CoBrandedCardInfoVo dataDataValue = null;
                if (dataData != null) {
                    dataDataValue = dataData.getValue();
                }
                String dataName = null;
                String dataSendExpressCode = null;
                String dataAuthName = null;
                String dataAuthStartTime = null;
                String dataAuthIdentity = null;
                String dataAuthEndTime = null;
                String dataAddress = null;
                String dataTelephone = null;
                // When the card info value is null every field stays null, so all status
                // comparisons fail and the address and time texts are built from null parts.
                if (dataDataValue != null) {
                    dataAuthStartTime = dataDataValue.auth_start_time;
                    dataSendExpressNo = dataDataValue.send_express_no;
                    dataAuthIdentity = dataDataValue.auth_identity;
                    dataTelephone = dataDataValue.telephone;
                    dataAuthName = dataDataValue.auth_name;
                    dataRemark = dataDataValue.remark;
                    dataSendExpressName = dataDataValue.send_express_name;
                    dataStatus = dataDataValue.status;
                    dataAuthEndTime = dataDataValue.auth_end_time;
                    dataSendExpressCode = dataDataValue.send_express_code;
                    dataAddress = dataDataValue.address;
                    dataExpressNo = dataDataValue.express_no;
                    dataExpressName = dataDataValue.express_name;
                    dataName = dataDataValue.name;
                }

                // read data.auth_start_time + @{tvAuthTime.getResources().getString(R.string.sub)}
                String dataAuthStartTimeSub = (dataAuthStartTime) + (tvAuthTime.getResources().getString(R.string.sub));
                // read @{UIUtils.formattedCard(data.auth_identity)}
                formattedAuthIdentity = UIUtils.formattedCard(dataAuthIdentity);
                // read @{UIUtils.formattedName(data.auth_name)}
                formattedAuthName = UIUtils.formattedName(dataAuthName);
                // read @{TextUtils.isEmpty(data.send_express_code)}
                sendExpressCodeEmpty = TextUtils.isEmpty(dataSendExpressCode);
                // read data.name + @{tvAddress.getResources().getString(R.string.spacing_two)}
                String dataNameSpacingTwo = (dataName) + (tvAddress.getResources().getString(R.string.spacing_two));

                // Records the result of the send_express_code test as a branch bit: 0x10000000000
                // means a code exists. Only then is the finish comparison for the logistics panel
                // run further down, so the two tests act as a short-circuit OR.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (sendExpressCodeEmpty) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }

                boolean statusEqualsSendTvAcbcsRecipient = false;
                boolean statusEqualsFinishTvAcbcsApplyForRedo = false;
                boolean statusEqualsApplyTvAcbcsPay = false;
                boolean statusEqualsPostLlExpress = false;
                boolean statusEqualsPostTvPost = false;
                boolean statusEqualsApplyTvAcbcsCancel = false;
                // A null status leaves every comparison false. Each test compares the status with
                // a string resource (send, apply, finish, post or fail) read through a view's
                // resources, and the same resource is looked up again for each target view.
                if (dataStatus != null) {
                    statusEqualsSendTvAcbcsRecipient = dataStatus.equals(tvAcbcsRecipient.getResources().getString(R.string.send));
                    statusEqualsApplyLlPost = dataStatus.equals(llPost.getResources().getString(R.string.apply));
                    statusEqualsFinishTvAcbcsApplyForRedo = dataStatus.equals(tvAcbcsApplyForRedo.getResources().getString(R.string.finish));
                    statusEqualsPostLlSend = dataStatus.equals(llSend.getResources().getString(R.string.post));
                    statusEqualsApplyTvAcbcsPay = dataStatus.equals(tvAcbcsPay.getResources().getString(R.string.apply));
                    statusEqualsApplyLlWaitPost = dataStatus.equals(llWaitPost.getResources().getString(R.string.apply));
                    statusEqualsPostLlExpress = dataStatus.equals(llExpress.getResources().getString(R.string.post));
                    statusEqualsFailLlFailStatus = dataStatus.equals(llFailStatus.getResources().getString(R.string.fail));
                    statusEqualsFailLlPayIng = dataStatus.equals(llPayIng.getResources().getString(R.string.fail));
                    statusEqualsPostTvPost = dataStatus.equals(tvPost.getResources().getString(R.string.post));
                    statusEqualsApplyTvAcbcsCancel = dataStatus.equals(tvAcbcsCancel.getResources().getString(R.string.apply));
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusEqualsSendTvAcbcsRecipient) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusEqualsApplyLlPost) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusEqualsFinishTvAcbcsApplyForRedo) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusEqualsPostLlSend) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusEqualsApplyTvAcbcsPay) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusEqualsApplyLlWaitPost) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusEqualsPostLlExpress) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusEqualsFailLlFailStatus) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // When the status is not fail, 0x40 is set and the pay_ing comparison for llPayIng
                // runs further down. In the same way 0x4000, 0x100000, 0x4000000000 and 0x400000
                // unlock the second test for llFailStatus, llPost, llWaitPost and llSend.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusEqualsFailLlPayIng) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusEqualsPostTvPost) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusEqualsApplyTvAcbcsCancel) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read data.auth_start_time + @{tvAuthTime.getResources().getString(R.string.sub)} + data.auth_end_time
                authTimeText = (dataAuthStartTimeSub) + (dataAuthEndTime);
                // The address text is name, the spacing_two resource, telephone, the
                // carriage_return resource, then address. Java concatenation writes any null part
                // as the word null, as it also does for the auth time built from start time, the
                // sub resource and end time.
                String dataNameSpacingTwoTelephone = (dataNameSpacingTwo) + (dataTelephone);
                // The buttons and llExpress each follow a single status. For example, a status
                // equal to the apply text shows tvAcbcsPay and tvAcbcsCancel and hides
                // tvAcbcsRecipient, tvAcbcsApplyForRedo, tvPost and llExpress.
                tvAcbcsRecipientVisibility = statusEqualsSendTvAcbcsRecipient ? View.VISIBLE : View.GONE;
                tvAcbcsApplyForRedoVisibility = statusEqualsFinishTvAcbcsApplyForRedo ? View.VISIBLE : View.GONE;
                tvAcbcsPayVisibility = statusEqualsApplyTvAcbcsPay ? View.VISIBLE : View.GONE;
                llExpressVisibility = statusEqualsPostLlExpress ? View.VISIBLE : View.GONE;
                tvPostVisibility = statusEqualsPostTvPost ? View.VISIBLE : View.GONE;
                tvAcbcsCancelVisibility = statusEqualsApplyTvAcbcsCancel ? View.VISIBLE : View.GONE;
                String dataNameTelephoneReturn = (dataNameSpacingTwoTelephone) + (tvAddress.getResources().getString(R.string.carriage_return));
                addressText = (dataNameTelephoneReturn) + (dataAddress);
            }
        }

        // Second tier of the OR chains: each comparison runs only if the first-tier test failed,
        // as shown by its not-equal bit, and the status is non-null. A first tier that passed is
        // merged in below.
        boolean statusEqualsPayIngLlFailStatus = false;
        if ((dirtyFlags & 0x4000L) != 0 && dataStatus != null) {
            statusEqualsPayIngLlFailStatus = dataStatus.equals(llFailStatus.getResources().getString(R.string.pay_ing));
        }
        boolean statusEqualsPostLlPost = false;
        if ((dirtyFlags & 0x100000L) != 0 && dataStatus != null) {
            statusEqualsPostLlPost = dataStatus.equals(llPost.getResources().getString(R.string.post));
        }
        boolean statusEqualsPayIngLlPayIng = false;
        if ((dirtyFlags & 0x40L) != 0 && dataStatus != null) {
            statusEqualsPayIngLlPayIng = dataStatus.equals(llPayIng.getResources().getString(R.string.pay_ing));
        }
        boolean statusEqualsPostLlWaitPost = false;
        if ((dirtyFlags & 0x4000000000L) != 0 && dataStatus != null) {
            statusEqualsPostLlWaitPost = dataStatus.equals(llWaitPost.getResources().getString(R.string.post));
        }
        boolean statusEqualsFinishLlAcbcsLogisticsInformation = false;
        if ((dirtyFlags & 0x10000000000L) != 0 && dataStatus != null) {
            statusEqualsFinishLlAcbcsLogisticsInformation = dataStatus.equals(llAcbcsLogisticsInformation.getResources().getString(R.string.finish));
        }
        boolean statusEqualsApplyLlSend = false;
        if ((dirtyFlags & 0x400000L) != 0 && dataStatus != null) {
            statusEqualsApplyLlSend = dataStatus.equals(llSend.getResources().getString(R.string.apply));
        }

        int llPayIngVisibility = 0;
        int llFailStatusVisibility = 0;
        int llPostVisibility = 0;
        int llAcbcsLogisticsInformationVisibility = 0;
        int llWaitPostVisibility = 0;
        // Folds the first-tier results in, so each flag now means either text matched: fail or
        // pay_ing for the two pay panels, apply or post for llPost, llWaitPost and llSend, and an
        // empty send code or a finish status for the logistics panel.
        if ((dirtyFlags & 0xeL) != 0) {
            if (statusEqualsFailLlPayIng) {
                statusEqualsPayIngLlPayIng = true;
            }
            if (statusEqualsFailLlFailStatus) {
                statusEqualsPayIngLlFailStatus = true;
            }
            if (statusEqualsApplyLlPost) {
                statusEqualsPostLlPost = true;
            }
            if (statusEqualsPostLlSend) {
                statusEqualsApplyLlSend = true;
            }
            if (statusEqualsApplyLlWaitPost) {
                statusEqualsPostLlWaitPost = true;
            }
            if (sendExpressCodeEmpty) {
                statusEqualsFinishLlAcbcsLogisticsInformation = true;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (statusEqualsPayIngLlPayIng) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (statusEqualsPayIngLlFailStatus) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (statusEqualsPostLlPost) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // 0x100000000 marks that the status was neither post nor apply, which unlocks the send
            // comparison for llSend below.
            if ((dirtyFlags & 0xeL) != 0) {
                if (statusEqualsApplyLlSend) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (statusEqualsPostLlWaitPost) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (statusEqualsFinishLlAcbcsLogisticsInformation) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            // Worked example: a status equal to the pay_ing text makes llPayIng GONE and
            // llFailStatus VISIBLE, while llPost and llWaitPost stay VISIBLE because it is neither
            // apply nor post. A null status gives llPayIng, llPost and llWaitPost VISIBLE and
            // llFailStatus GONE.
            llPayIngVisibility = statusEqualsPayIngLlPayIng ? View.GONE : View.VISIBLE;
            llFailStatusVisibility = statusEqualsPayIngLlFailStatus ? View.VISIBLE : View.GONE;
            llPostVisibility = statusEqualsPostLlPost ? View.GONE : View.VISIBLE;
            llWaitPostVisibility = statusEqualsPostLlWaitPost ? View.GONE : View.VISIBLE;
            llAcbcsLogisticsInformationVisibility = statusEqualsFinishLlAcbcsLogisticsInformation ? View.GONE : View.VISIBLE;
        } else {
            // Without a card info request the llSend chain is reset, so its later tiers see false.
            statusEqualsApplyLlSend = false;
        }

        // Third tier for llSend: the send text is tested only when neither post nor apply matched.
        boolean statusEqualsSendLlSend = false;
        if ((dirtyFlags & 0x100000000L) != 0 && dataStatus != null) {
            statusEqualsSendLlSend = dataStatus.equals(llSend.getResources().getString(R.string.send));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (statusEqualsApplyLlSend) {
                statusEqualsSendLlSend = true;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (statusEqualsSendLlSend) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            statusEqualsSendLlSend = false;
        }

        // Last tier: finish is tested only when post, apply and send all failed, as marked by
        // 0x100.
        boolean statusEqualsFinishLlSend = (dirtyFlags & 0x100L) != 0 && dataStatus != null
                ? dataStatus.equals(llSend.getResources().getString(R.string.finish)) : false;
        int llSendVisibility = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            if (statusEqualsSendLlSend) {
                statusEqualsFinishLlSend = true;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (statusEqualsFinishLlSend) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // llSend is therefore VISIBLE for a status equal to post, apply, send or finish, and
            // GONE otherwise, including a null status.
            llSendVisibility = statusEqualsFinishLlSend ? View.VISIBLE : View.GONE;
        }

        // The whole card info group is written even if only one value changed, because the group
        // is tracked by a single set of request bits.
        if ((dirtyFlags & 0xeL) != 0) {
            this.llAcbcsLogisticsInformation.setVisibility(llAcbcsLogisticsInformationVisibility);
            this.llExpress.setVisibility(llExpressVisibility);
            this.llFailStatus.setVisibility(llFailStatusVisibility);
            TextViewBindingAdapter.setText(this.tvRemark, dataRemark);
            this.llPayIng.setVisibility(llPayIngVisibility);
            TextViewBindingAdapter.setText(this.tvAuthName, formattedAuthName);
            TextViewBindingAdapter.setText(this.tvAuthIdentity, formattedAuthIdentity);
            TextViewBindingAdapter.setText(this.tvAuthTime, authTimeText);
            this.llPost.setVisibility(llPostVisibility);
            TextViewBindingAdapter.setText(this.tvExpressName, dataExpressName);
            this.llWaitPost.setVisibility(llWaitPostVisibility);
            TextViewBindingAdapter.setText(this.tvExpressNo, dataExpressNo);
            TextViewBindingAdapter.setText(this.tvSendExpressName, dataSendExpressName);
            TextViewBindingAdapter.setText(this.tvAddress, addressText);
            this.llSend.setVisibility(llSendVisibility);
            TextViewBindingAdapter.setText(this.tvSendExpressNo, dataSendExpressNo);
            this.tvAcbcsApplyForRedo.setVisibility(tvAcbcsApplyForRedoVisibility);
            this.tvAcbcsCancel.setVisibility(tvAcbcsCancelVisibility);
            this.tvAcbcsPay.setVisibility(tvAcbcsPayVisibility);
            this.tvAcbcsRecipient.setVisibility(tvAcbcsRecipientVisibility);
            this.tvPost.setVisibility(tvPostVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvSendNameMobile, dataExpressDataSendNameMobile);
            TextViewBindingAdapter.setText(this.tvSendAddress, dataExpressDataSendAddress);
            // TextViewBindingAdapter.setText skips the write when the EditText already shows the
            // same text, so a rebind after typing does not reset the cursor.
            TextViewBindingAdapter.setText(this.etExpressNo, dataExpressDataExpressNo);
            TextViewBindingAdapter.setText(this.tvAacbcExpressName, dataExpressDataExpressName);
        }
        // Only the full invalidate bit attaches the listeners, so this happens on the first pass
        // and after invalidateAll, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvCopy.setOnClickListener(mCallback1);
            // Only the after-change hook is set, to the inverse listener; the three null callbacks
            // add no other text handling.
            TextViewBindingAdapter.setTextWatcher(this.etExpressNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etExpressNoandroidTextAttrChanged);
        }
    }

    /**
     * Only one callback exists, so sourceId is not checked; a tap on tvCopy before a view model is
     * set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        CoBrandedCardStatusViewModel data = mData;

        // data != null
        if (data != null) {
            data.copy();
        }
    }
}
