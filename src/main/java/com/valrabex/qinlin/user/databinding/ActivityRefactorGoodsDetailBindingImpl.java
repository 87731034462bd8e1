/*
 * Supplies the concrete binding for the goods detail layout. A static table maps each view id to a
 * slot in a 70-entry array, mapBindings walks the inflated tree to fill those slots, and the
 * private constructor casts each slot to its field type and passes it to the parent constructor.
 * The layout declares no variables and observes no fields, so setVariable, onFieldChange and
 * executeBindings do no binding work. What remains is the dirty-flag bookkeeping that
 * ViewDataBinding drives: construction marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag again.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityRefactorGoodsDetailBindingImpl extends ActivityRefactorGoodsDetailBinding {

    /**
     * Null tells mapBindings that there are no included layouts with bindings of their own to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slots in the bindings array; slot 0 is not listed
     * because the root FrameLayout occupies it. For example, R.id.mScrollView maps to 2, so
     * bindings[2] is cast to NestedScrollStateView and becomes the mScrollView field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in a static initializer, so every instance of this class shares the same
        // read-only mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_view, 1);
        sViewsWithIds.put(R.id.mScrollView, 2);
        sViewsWithIds.put(R.id.mBanner, 3);
        sViewsWithIds.put(R.id.ivArgdGoodsCombination, 4);
        sViewsWithIds.put(R.id.llRootView, 5);
        sViewsWithIds.put(R.id.tvVipPrice, 6);
        sViewsWithIds.put(R.id.place_holder, 7);
        sViewsWithIds.put(R.id.ivVipImg, 8);
        sViewsWithIds.put(R.id.tvServiceValue, 9);
        sViewsWithIds.put(R.id.tvCrgdGiveOne, 10);
        sViewsWithIds.put(R.id.tvNewGoodsPrice, 11);
        sViewsWithIds.put(R.id.tvNewGoodsOldPrice, 12);
        sViewsWithIds.put(R.id.tvArgdName, 13);
        sViewsWithIds.put(R.id.llArgdTag, 14);
        sViewsWithIds.put(R.id.tvArgdOnSale, 15);
        sViewsWithIds.put(R.id.tvArgdLimited, 16);
        sViewsWithIds.put(R.id.tvArgdGroup, 17);
        sViewsWithIds.put(R.id.llGetCoupon, 18);
        sViewsWithIds.put(R.id.llProductCoupon, 19);
        sViewsWithIds.put(R.id.llActivity, 20);
        sViewsWithIds.put(R.id.activityRecyclerView, 21);
        sViewsWithIds.put(R.id.ll_new_goods_common, 22);
        sViewsWithIds.put(R.id.llArgdSpec, 23);
        sViewsWithIds.put(R.id.llNewGoodsSpec, 24);
        sViewsWithIds.put(R.id.tvNewGoodsSpec, 25);
        sViewsWithIds.put(R.id.tvNewGoodsDeliverTo, 26);
        sViewsWithIds.put(R.id.llArgdGuarantee, 27);
        sViewsWithIds.put(R.id.tvAbgGuaranteeInfo, 28);
        sViewsWithIds.put(R.id.guaranteeRecyclerView, 29);
        sViewsWithIds.put(R.id.llArgdSupplierInfo, 30);
        sViewsWithIds.put(R.id.tvArgdSupplierName, 31);
        sViewsWithIds.put(R.id.llComment, 32);
        sViewsWithIds.put(R.id.tvNewGoodsNoComment, 33);
        sViewsWithIds.put(R.id.llNewGoodsComment, 34);
        sViewsWithIds.put(R.id.tvNewGoodsCommentSum, 35);
        sViewsWithIds.put(R.id.tvNewGoodsAllComment, 36);
        sViewsWithIds.put(R.id.llArgdCombination, 37);
        sViewsWithIds.put(R.id.combinationRecyclerView, 38);
        sViewsWithIds.put(R.id.ll_new_goods_detail, 39);
        sViewsWithIds.put(R.id.llArgdSpecInfo, 40);
        sViewsWithIds.put(R.id.mWebView, 41);
        sViewsWithIds.put(R.id.tv_new_goods_recommend, 42);
        sViewsWithIds.put(R.id.mRecyclerView, 43);
        sViewsWithIds.put(R.id.ivKefu, 44);
        sViewsWithIds.put(R.id.ivNewGoodsCollection, 45);
        sViewsWithIds.put(R.id.flNewGoodsToCart, 46);
        sViewsWithIds.put(R.id.tvNewGoodsSvip, 47);
        sViewsWithIds.put(R.id.ivNewGoodsAddCart, 48);
        sViewsWithIds.put(R.id.tvNewGoodsBuy, 49);
        sViewsWithIds.put(R.id.layStock, 50);
        sViewsWithIds.put(R.id.llAbgDown, 51);
        sViewsWithIds.put(R.id.llArgdCheckBuy, 52);
        sViewsWithIds.put(R.id.tvArgdCheckBuy, 53);
        sViewsWithIds.put(R.id.fl_new_goods_title, 54);
        sViewsWithIds.put(R.id.iv_new_goods_back, 55);
        sViewsWithIds.put(R.id.iv_new_goods_share, 56);
        sViewsWithIds.put(R.id.iv_new_goods_menu_pop, 57);
        sViewsWithIds.put(R.id.flTitle2, 58);
        sViewsWithIds.put(R.id.iv_title2_back, 59);
        sViewsWithIds.put(R.id.tv_title2_goods, 60);
        sViewsWithIds.put(R.id.v_title2_goods_line, 61);
        sViewsWithIds.put(R.id.tv_title2_evaluate, 62);
        sViewsWithIds.put(R.id.v_title2_evaluate_line, 63);
        sViewsWithIds.put(R.id.tv_title2_detail, 64);
        sViewsWithIds.put(R.id.v_title2_detail_line, 65);
        sViewsWithIds.put(R.id.tv_title2_recommend, 66);
        sViewsWithIds.put(R.id.v_title2_recommend_line, 67);
        sViewsWithIds.put(R.id.iv_title2_share, 68);
        sViewsWithIds.put(R.id.iv_title2_menu_pop, 69);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The 70 passed to mapBindings is the array size: slot 0 for the root plus slots 1 through 69
     * from sViewsWithIds.
     */
    public ActivityRefactorGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast must match the widget class the layout actually declares at that id, or a
     * ClassCastException is thrown during construction. Each index comes from sViewsWithIds, for
     * example bindings[21] is the view with id activityRecyclerView. The 0 passed as the local
     * field count means no observable fields are registered.
     */
    private ActivityRefactorGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.valrabex.qinlin.user.widget.NestedScrollStateView) bindings[2]
            , (com.valrabex.qinlin.user.widget.MyWebView) bindings[41]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[67]
            );
        // The root FrameLayout sits in slot 0 and is kept only privately. Clearing its tag removes
        // the marker mapBindings used to find it, now that the binding holds a direct reference.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance rather than building a new one.
        setRootTag(root);
        // Marks the binding dirty so that the first pending-bindings pass runs executeBindings
        // once.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones and is narrowed here to the single bit 0x1L. With no
     * variables there is nothing finer to track, so one bit stands for everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending bindings to run later through the library, rather than executing
        // them now on the caller's stack.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write
        // mDirtyFlags, so a flag set by another thread is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this layout, so any id is accepted, the value is ignored, and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0, no fields are registered for observation; returning false
     * means no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the pass only resets the flags to 0; after that,
     * hasPendingBindings reports false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
