/*
 * Fills the text views of this status layout from a LeaderApplyInfoStatusViewModel.
 * executeBindings reads the model's LiveData of LeaderApplyInfoVo and writes six texts: the
 * examine remark with a resource prefix, the area name, a joined province-city-area string, the
 * address, hourse and the remark. Rebind causes are kept as bits in mDirtyFlags: 0x1 for a
 * LiveData change, 0x2 for setData and 0x4 for invalidateAll. Each path sets its bit and asks for
 * a rebind, and executeBindings takes and clears the bits under the lock and rewrites all six
 * views when any bit is set. No visibility is changed here.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityLeaderApplyInfoStatusBindingImpl extends ActivityLeaderApplyInfoStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 7 to 16 hold the views with ids and are handed to the parent's public fields.
        // Slots 0 to 6 are located by mapBindings through binding tags, and slot 6 is also the
        // public tvAlaisRemark.
        sViewsWithIds.put(R.id.ll_alais_failure, 7);
        sViewsWithIds.put(R.id.tv_alais_real_name, 8);
        sViewsWithIds.put(R.id.tv_alais_real_card_no, 9);
        sViewsWithIds.put(R.id.tvAlaisUpdateAddress, 10);
        sViewsWithIds.put(R.id.tv_alais_other, 11);
        sViewsWithIds.put(R.id.mRecyclerView, 12);
        sViewsWithIds.put(R.id.fl_alais_quit, 13);
        sViewsWithIds.put(R.id.fl_alais_fun, 14);
        sViewsWithIds.put(R.id.tv_alais_resubmit, 15);
        sViewsWithIds.put(R.id.tv_alais_goto_sign, 16);
    }
    /**
     * These text views have no public fields. mboundView1 gets the prefixed examine remark,
     * mboundView2 the area name, mboundView3 the joined place, mboundView4 the address and
     * mboundView5 hourse.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * All bits are set at first, so hasPendingBindings reports true until a pass runs; the
     * constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityLeaderApplyInfoStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 to 16, the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityLeaderApplyInfoStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one field is observed: the LiveData in slot 0 of the observer table. Slots go to
        // the parent in parameter order; for example, slot 14 becomes flAlaisFun and slot 13
        // becomes flAlaisQuit.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // tvAlaisRemark is both a public field and a bound view, so its tag is cleared here as
        // well, like the mboundView fields above.
        this.tvAlaisRemark.setTag(null);
        setRootTag(root);
        // Queues the first full bind of all six texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits; every bit leads to the same full rebind, so no cause is
            // lost.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags stay non-zero until executeBindings takes them, which is the only place
            // they return to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 3, the id that setData announces; other ids return false. Any
        // other object type for id 3 throws a ClassCastException.
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.me.viewmodel.group_apply.LeaderApplyInfoStatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.valrabex.qinlin.user.module.me.viewmodel.group_apply.LeaderApplyInfoStatusViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Raised after mData is stored, so the rebind it triggers reads the new model;
            // notifyPropertyChanged(3) then informs listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; no other local field
        // exists.
        switch (localFieldId) {
            case 0:
                return onChangeDataInfoVo((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.LeaderApplyInfoVo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataInfoVo(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.LeaderApplyInfoVo> InfoVo, int fieldId) {
        // LiveData changes arrive with field id 0. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen in one locked step, so a bit raised during the pass stays for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.me.viewmodel.group_apply.LeaderApplyInfoStatusViewModel data = mData;
        java.lang.String dataInfoVoremarkProvinceCity = null;
        java.lang.String dataInfoVoremarkProvinceCityDataInfoVoprovinceDataInfoVocity = null;
        java.lang.String dataInfoVoexamineRemarkRemark = null;
        java.lang.String dataInfoVoareaName = null;
        java.lang.String dataInfoVohourse = null;
        java.lang.String dataInfoVoadress = null;
        java.lang.String dataInfoVoexamineRemarkRemarkMboundView1AndroidStringExamineRemark = null;
        com.valrabex.qinlin.user.module.me.bean.LeaderApplyInfoVo dataInfoVoGetValue = null;
        java.lang.String dataInfoVoremark = null;
        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.LeaderApplyInfoVo> dataInfoVo1 = null;
        java.lang.String dataInfoVocity = null;
        java.lang.String dataInfoVoexamineRemark = null;
        java.lang.String dataInfoVoprovince = null;
        java.lang.String dataInfoVoarea = null;

        // Any of the three cause bits rereads all values.
        if ((dirtyFlags & 0x7L) != 0) {


            if (data != null) {
                // read data.getInfoVo()
                dataInfoVo1 = data.getInfoVo();
            }
            // This runs with null too, dropping the old observer. It moves slot 0 to whatever
            // LiveData getInfoVo now returns. Updates flow only while the binding has a lifecycle
            // owner.
            updateLiveDataRegistration(0, dataInfoVo1);


            // Until the LiveData holds a value, every field read below stays null.
            if (dataInfoVo1 != null) {
                // read data.getInfoVo().getValue()
                dataInfoVoGetValue = dataInfoVo1.getValue();
            }


            // The values are read straight from LeaderApplyInfoVo's fields. The local names do not
            // always match the fields; for example, dataInfoVoadress holds address.
            if (dataInfoVoGetValue != null) {
                // read data.infoVo.getValue().hourse
                dataInfoVohourse = dataInfoVoGetValue.hourse;
                // read data.infoVo.getValue().city
                dataInfoVocity = dataInfoVoGetValue.city;
                // read data.infoVo.getValue().area_name
                dataInfoVoareaName = dataInfoVoGetValue.area_name;
                // read data.infoVo.getValue().province
                dataInfoVoprovince = dataInfoVoGetValue.province;
                // read data.infoVo.getValue().remark
                dataInfoVoremark = dataInfoVoGetValue.remark;
                // read data.infoVo.getValue().address
                dataInfoVoadress = dataInfoVoGetValue.address;
                // read data.infoVo.getValue().area
                dataInfoVoarea = dataInfoVoGetValue.area;
                // read data.infoVo.getValue().examine_remark
                dataInfoVoexamineRemark = dataInfoVoGetValue.examine_remark;
            }
            // read data.infoVo.getValue().province + data.infoVo.getValue().city
            dataInfoVoremarkProvinceCityDataInfoVoprovinceDataInfoVocity = ((dataInfoVoprovince) + (dataInfoVocity));
            // read mboundView1.getResources().getString(R.string.examine_remark)
            dataInfoVoexamineRemarkRemarkMboundView1AndroidStringExamineRemark = mboundView1.getResources().getString(R.string.examine_remark);
            // read (data.infoVo.getValue().province + data.infoVo.getValue().city) + data.infoVo.getValue().area
            dataInfoVoremarkProvinceCity = ((dataInfoVoremarkProvinceCityDataInfoVoprovinceDataInfoVocity) + (dataInfoVoarea));
            // read mboundView1.getResources().getString(R.string.examine_remark) + data.infoVo.getValue().examine_remark
            dataInfoVoexamineRemarkRemark = ((dataInfoVoexamineRemarkRemarkMboundView1AndroidStringExamineRemark) + (dataInfoVoexamineRemark));
        }
        // For example, province "P", city "C" and area "A" give mboundView3 the text "PCA". An
        // examine_remark of "R" gives mboundView1 the R.string.examine_remark text followed by
        // "R". When no value is loaded, each part is null, and Java concatenation writes each one
        // as the word null.
        if ((dirtyFlags & 0x7L) != 0) {

            // The prefix is reread from mboundView1's resources on every pass, so it follows the
            // current configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataInfoVoexamineRemarkRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataInfoVoareaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataInfoVoremarkProvinceCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataInfoVoadress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataInfoVohourse);
            // tvAlaisRemark gets remark as it is; when remark is null the view shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlaisRemark, dataInfoVoremark);
        }
    }
}
