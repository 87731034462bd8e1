/*
 * Wires the 34 id-bearing views of pt_package_activity_goods_detail into the superclass fields.
 * These range from the banner and price texts to the eight welfare rows, the comment area, the web
 * view and the buy button. mapBindings walks the inflated tree once and fills an array indexed by
 * the slots registered in the static block. The private constructor then casts each slot to its
 * declared type, in the superclass's parameter order. A one-bit dirty flag set by invalidateAll
 * and cleared by executeBindings is the only changing state, and no view content is set here.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

/**
 * Binds pt_package_activity_goods_detail, a layout that declares no variables: it only holds its views.
 */
public class PtPackageActivityGoodsDetailBindingImpl extends PtPackageActivityGoodsDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the superclass parameter order, so every cast below names its
        // slot explicitly. For example, clPpagdRootView is slot 1 here but is the second view
        // argument of the super call.
        sViewsWithIds.put(R.id.clPpagdRootView, 1);
        sViewsWithIds.put(R.id.mScrollView, 2);
        sViewsWithIds.put(R.id.mBanner, 3);
        sViewsWithIds.put(R.id.tvPpagdTotalPrice, 4);
        sViewsWithIds.put(R.id.tvPpagdName, 5);
        sViewsWithIds.put(R.id.tvPpagdGoodsDeliverTo, 6);
        sViewsWithIds.put(R.id.llPpagdGoodsList, 7);
        sViewsWithIds.put(R.id.clPpagdGoodsList, 8);
        sViewsWithIds.put(R.id.ivPpagdGoodsImg, 9);
        // Welfare rows pair a container with its text in consecutive slots, from container 10 with
        // text 11 up to container 24 with text 25.
        sViewsWithIds.put(R.id.llPpagdWelfare2, 10);
        sViewsWithIds.put(R.id.tvPpagdWelfare2, 11);
        sViewsWithIds.put(R.id.llPpagdWelfare3, 12);
        sViewsWithIds.put(R.id.tvPpagdWelfare3, 13);
        sViewsWithIds.put(R.id.llPpagdWelfare4, 14);
        sViewsWithIds.put(R.id.tvPpagdWelfare4, 15);
        sViewsWithIds.put(R.id.llPpagdWelfare5, 16);
        sViewsWithIds.put(R.id.tvPpagdWelfare5, 17);
        sViewsWithIds.put(R.id.llPpagdWelfare6, 18);
        sViewsWithIds.put(R.id.tvPpagdWelfare6, 19);
        sViewsWithIds.put(R.id.llPpagdWelfare7, 20);
        sViewsWithIds.put(R.id.tvPpagdWelfare7, 21);
        sViewsWithIds.put(R.id.llPpagdWelfare8, 22);
        sViewsWithIds.put(R.id.tvPpagdWelfare8, 23);
        sViewsWithIds.put(R.id.llPpagdWelfare9, 24);
        sViewsWithIds.put(R.id.tvPpagdWelfare9, 25);
        // The comment block spans slots 26 to 31, where the count, the "all" link, the empty text
        // and the list containers sit next to each other.
        sViewsWithIds.put(R.id.llPpagdComment, 26);
        sViewsWithIds.put(R.id.tvPpagdCommentSum, 27);
        sViewsWithIds.put(R.id.tvPpagdAllComment, 28);
        sViewsWithIds.put(R.id.tvPpagdGoodsNoComment, 29);
        sViewsWithIds.put(R.id.llPpagdHaveComment, 30);
        sViewsWithIds.put(R.id.llPpagdCommentList, 31);
        sViewsWithIds.put(R.id.mWebView, 32);
        sViewsWithIds.put(R.id.flPpagdBtn, 33);
        sViewsWithIds.put(R.id.tvPpagdBuy, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PtPackageActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is slot 0 for the FrameLayout root plus the 34 slots registered above, one array
        // entry each.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private PtPackageActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing the first arguments gives clPpagdGoodsList from slot 8, clPpagdRootView from
        // slot 1 and flPpagdBtn from slot 33. A wrong slot of a different view type fails here
        // with ClassCastException. A wrong slot of the same type compiles and runs, but fills the
        // field with another view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[33]
            , (me.winds.widget.rclayout.RCImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.valrabex.qinlin.user.module.home.view.ImageTextWebView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // The root has no entry in sViewsWithIds and no public field; it is read from slot 0,
        // which mapBindings fills with the root itself.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this constructor body, so the all-ones flag is already
        // set. invalidateAll narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the 64-bit flag, which hasPendingBindings and executeBindings
                // also read or write under the same monitor.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
