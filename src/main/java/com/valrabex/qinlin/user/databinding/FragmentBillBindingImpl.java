/*
 * Concrete binding for fragment_bill, routing taps on the stock container, the stock-info text and
 * the brand-sales-task container to the click handler. The constructor gathers ten views into an
 * array and passes nine of them to the base class, keeping the root LinearLayout itself. It then
 * creates three click listeners keyed by source id and calls invalidateAll, so the next
 * executeBindings attaches them. A dirty-flag long, updated under synchronized(this), is shared by
 * invalidateAll, setClick, hasPendingBindings and executeBindings. Bit 0x1 marks a handler change
 * and bit 0x2 marks that listeners must be attached. Taps land in _internalCallbackOnClick, which
 * maps the source id to one handler method and reads mClick at tap time.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.generated.callback.OnClickListener;
import com.valrabex.qinlin.user.module.managerme.ui.bill.BillFragment;

public class FragmentBillBindingImpl extends FragmentBillBinding implements com.valrabex.qinlin.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions take slots 4 to 9; slots 0 to 3 are the root and the
        // three views with click bindings.
        sViewsWithIds.put(R.id.clFbTaskLoad, 4);
        sViewsWithIds.put(R.id.tvFbStock, 5);
        sViewsWithIds.put(R.id.tvFbBrandSalesTasks, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.mIndicator, 8);
        sViewsWithIds.put(R.id.mViewPager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 root, 1 llFbStock, 2 tvFbStockInfo, 3 llFbBrandSalesTasks, 4 clFbTaskLoad, 5
        // tvFbStock, 6 tvFbBrandSalesTasks, 7 tvTitle, 8 indicator, 9 pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields; the casts below must follow the slot numbers above, so the
        // base-class argument order is not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (me.winds.widget.component.SolveViewPager) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags only on the views mapBindings found by tag: slots 0 to 3.
        this.llFbBrandSalesTasks.setTag(null);
        this.llFbStock.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFbStockInfo.setTag(null);
        // Attaches this binding to the root so bind(root) later returns the same instance.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Called last so the listeners it schedules for attachment already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, dropping any pending 0x1, because only 0x2 drives
                // work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is click; other ids return false to signal the variable is not part of
        // this layout.
        if (2 == variableId) {
            setClick((BillFragment.OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable BillFragment.OnClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only 0x1, which executeBindings ignores; listeners stay as they are because
            // each tap reads mClick afresh.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable click property see the new value.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setClick arriving mid-pass leaves its flag
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.managerme.ui.bill.BillFragment.OnClickHandler click = mClick;

        // Entered only after invalidateAll; e.g. setClick alone leaves dirtyFlags at 0x1 and
        // nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llFbBrandSalesTasks.setOnClickListener(mCallback3);
            this.llFbStock.setOnClickListener(mCallback1);
            this.tvFbStockInfo.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickNotNull = true;
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.ui.bill.BillFragment.OnClickHandler click = mClick;
                // A null handler turns the tap into a no-op.
                clickNotNull = (click != null);
                if (clickNotNull) {


                    click.brandSalesTasks();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.ui.bill.BillFragment.OnClickHandler click = mClick;
                clickNotNull = (click != null);
                if (clickNotNull) {


                    click.stock();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.managerme.ui.bill.BillFragment.OnClickHandler click = mClick;
                clickNotNull = (click != null);
                if (clickNotNull) {


                    click.stockInfo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
