/*
 * Supplies the concrete binding for activity_b2c_goods_spec. A static table maps each view id to a
 * slot number; mapBindings fills an array by walking the inflated view tree; and the private
 * constructor passes each slot, cast to its type, up to the base class. The layout has no
 * variables, included layouts or observed fields, so the only state is a dirty flag guarded by the
 * instance lock. invalidateAll sets that flag and requests a rebind, and executeBindings only
 * clears it.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityB2cGoodsSpecBindingImpl extends ActivityB2cGoodsSpecBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 to 45. Changing a number here means changing the matching index in the
        // private constructor: R.id.clAbgsExistAddress maps to 5, and the constructor reads
        // bindings[5] as the ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flAbgsGuarantee, 1);
        sViewsWithIds.put(R.id.tvAbgsGuarantee, 2);
        sViewsWithIds.put(R.id.ivAbgsClose, 3);
        sViewsWithIds.put(R.id.mScrollView, 4);
        sViewsWithIds.put(R.id.clAbgsExistAddress, 5);
        sViewsWithIds.put(R.id.tvAbgsNamePhone, 6);
        sViewsWithIds.put(R.id.tvAbgsAddress, 7);
        sViewsWithIds.put(R.id.tvAbgsEmptyAddress, 8);
        sViewsWithIds.put(R.id.tvAbgsCannotAddress, 9);
        sViewsWithIds.put(R.id.ivAbgsImg, 10);
        sViewsWithIds.put(R.id.ivAbgsGoodsCombination, 11);
        sViewsWithIds.put(R.id.llAbgsNum, 12);
        sViewsWithIds.put(R.id.ivAbgsSubtract, 13);
        sViewsWithIds.put(R.id.tvAbgsNum, 14);
        sViewsWithIds.put(R.id.ivAbgsAdd, 15);
        sViewsWithIds.put(R.id.tvAbgsPrice, 16);
        sViewsWithIds.put(R.id.tvAbgsOriginalPrice, 17);
        sViewsWithIds.put(R.id.tvVipPrice, 18);
        sViewsWithIds.put(R.id.placeHolder, 19);
        sViewsWithIds.put(R.id.ivVipImg, 20);
        sViewsWithIds.put(R.id.tvAbgsGiveOne, 21);
        sViewsWithIds.put(R.id.llAbgsSpec, 22);
        sViewsWithIds.put(R.id.llAbgsConfirmInfo, 23);
        sViewsWithIds.put(R.id.llAbgsCoupon, 24);
        sViewsWithIds.put(R.id.tvAbgsCoupon, 25);
        sViewsWithIds.put(R.id.llAbgsIntegral, 26);
        sViewsWithIds.put(R.id.tvAbgsIntegral, 27);
        sViewsWithIds.put(R.id.tvAbgsFreight, 28);
        sViewsWithIds.put(R.id.llAbgsServiceFee, 29);
        sViewsWithIds.put(R.id.tvAbgsServiceFee, 30);
        sViewsWithIds.put(R.id.llAbgsRemark, 31);
        sViewsWithIds.put(R.id.etAbgsRemark, 32);
        sViewsWithIds.put(R.id.llAbgsPayType, 33);
        sViewsWithIds.put(R.id.llAbgsWechat, 34);
        sViewsWithIds.put(R.id.ivAbgsWechat, 35);
        sViewsWithIds.put(R.id.llAbgsAliPay, 36);
        sViewsWithIds.put(R.id.ivAbgsAliPay, 37);
        sViewsWithIds.put(R.id.llAbgsKuaiJie, 38);
        sViewsWithIds.put(R.id.ivAbgsKuaiJie, 39);
        sViewsWithIds.put(R.id.llAbgsVellaLor, 40);
        sViewsWithIds.put(R.id.llAbgsBankList, 41);
        sViewsWithIds.put(R.id.llAbgsAddBank, 42);
        sViewsWithIds.put(R.id.tvAbgsCheckBuy, 43);
        sViewsWithIds.put(R.id.tvAbgsAddCart, 44);
        sViewsWithIds.put(R.id.tvAbgsBuy, 45);
    }
    /**
     * The root FrameLayout fills slot 0; it has no entry in sViewsWithIds and the base class does
     * not expose it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings runs before the private constructor because it is an argument to this(...); it
     * returns 46 slots, the root plus 45 views with ids.
     */
    public ActivityB2cGoodsSpecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is bindings[i] cast to the parameter type at that position; the 0 tells
     * ViewDataBinding that no local fields are observed.
     */
    private ActivityB2cGoodsSpecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.CheckBox) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (me.winds.widget.rclayout.RCImageView) bindings[10]
            , (android.widget.CheckBox) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.CheckBox) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's ordinary tag is cleared, then setRootTag stores this binding on root so the
        // binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super() but before this body, so this call replaces the
        // all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings later rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding stores no variable; neither argument is read, and the result is true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no change can require a rebind, so every report is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: with no binding expressions, no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
