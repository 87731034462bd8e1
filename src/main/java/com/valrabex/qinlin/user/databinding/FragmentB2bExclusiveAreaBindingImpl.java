/*
 * Turns taps on the back image and the search text of the exclusive-area layout into calls on the
 * current OnClickHandler. The constructor builds two OnClickListener callbacks with source ids 1
 * and 2, and the first executeBindings after invalidateAll attaches them. Each tap reaches
 * _internalCallbackOnClick, which reads mVm at that moment, so a handler set later takes effect
 * without reattaching listeners, and with no handler a tap does nothing.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.generated.callback.OnClickListener;
import com.valrabex.qinlin.user.module.exclusive_area.B2BExclusiveAreaFragment;

public class FragmentB2bExclusiveAreaBindingImpl extends FragmentB2bExclusiveAreaBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the indicator and pager are found by id; the root, back image and search text in slots
    // 0 to 2 are found by their binding tags.
    sViewsWithIds.put(R.id.mIndicator, 3);
    sViewsWithIds.put(R.id.mViewPager, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback20;

  @Nullable
  private final View.OnClickListener mCallback19;

  public FragmentB2bExclusiveAreaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentB2bExclusiveAreaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.ivFbeaBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFbeaSearch.setTag(null);
    setRootTag(root);
    // listeners
    mCallback20 = new OnClickListener(this, 2);
    // These numbers come back as sourceId: 1 for back and 2 for search.
    mCallback19 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x2 is the only bit executeBindings tests, so listeners are attached on a full
          // invalidation.
          mDirtyFlags = 0x2L;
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
    // 5 is the variable id that setVm also passes to notifyPropertyChanged.
    if (5 == variableId) {
      setVm((B2BExclusiveAreaFragment.OnClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable B2BExclusiveAreaFragment.OnClickHandler Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Marks flag 0; executeBindings does not test it, since the callbacks read mVm on each tap.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    B2BExclusiveAreaFragment.OnClickHandler vm = mVm;

    if ((dirtyFlags & 0x2L) != 0) {

      this.ivFbeaBack.setOnClickListener(mCallback19);
      this.tvFbeaSearch.setOnClickListener(mCallback20);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        B2BExclusiveAreaFragment.OnClickHandler vm = mVm;

        // Read once into a local and checked, so a tap with no handler set is ignored instead of
        // failing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vm.back();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        B2BExclusiveAreaFragment.OnClickHandler vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vm.search();
        }
        break;
      }
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
