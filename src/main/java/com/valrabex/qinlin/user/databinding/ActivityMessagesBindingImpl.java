/*
 * Makes the five message-category rows of the messages screen forward their clicks to a
 * MessagesFragment.OnClickHandler. The constructor maps 29 view slots and creates five click
 * listeners, each tagged with a source id from 1 to 5. invalidateAll then schedules the first
 * pass. executeBindings attaches the listeners only when the full-invalidation bit 0x2 is set.
 * Changing the handler sets only bit 0x1, because each listener reads mOnClickHandler at click
 * time. _internalCallbackOnClick sends every source id to the handler's onViewClicked and skips
 * the call when no handler is set.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valrabex.qinlin.user.R;

public class ActivityMessagesBindingImpl extends ActivityMessagesBinding implements com.valrabex.qinlin.user.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 5 are missing from this table. The constructor's casts show they hold the row
    // layouts llVip, llTrade, llService, llActivity and llSys. Slots 6 to 28 hold the views that
    // have ids.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llTitle, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.mRefreshLayout, 8);
    sViewsWithIds.put(R.id.ivSvip, 9);
    sViewsWithIds.put(R.id.tvCountSvip, 10);
    sViewsWithIds.put(R.id.contentSvip, 11);
    sViewsWithIds.put(R.id.timeSvip, 12);
    sViewsWithIds.put(R.id.ivTrade, 13);
    sViewsWithIds.put(R.id.tvCountTrade, 14);
    sViewsWithIds.put(R.id.contentTrade, 15);
    sViewsWithIds.put(R.id.timeTrad, 16);
    sViewsWithIds.put(R.id.ivService, 17);
    sViewsWithIds.put(R.id.tvCountService, 18);
    sViewsWithIds.put(R.id.contentService, 19);
    sViewsWithIds.put(R.id.timeService, 20);
    sViewsWithIds.put(R.id.ivActivity, 21);
    sViewsWithIds.put(R.id.tvCountActivity, 22);
    sViewsWithIds.put(R.id.contentActivity, 23);
    sViewsWithIds.put(R.id.timeActivity, 24);
    sViewsWithIds.put(R.id.ivSys, 25);
    sViewsWithIds.put(R.id.tvCountSys, 26);
    sViewsWithIds.put(R.id.contentSys, 27);
    sViewsWithIds.put(R.id.timeSys, 28);
  }
  private final android.widget.LinearLayout mboundView0;
  /**
   * The callback numbers do not match the source ids. mCallback12 is source 1 (llVip), 13 is 2
   * (llTrade), 14 is 3 (llService), 15 is 4 (llActivity) and 16 is 5 (llSys).
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback15;
  @Nullable
  private final android.view.View.OnClickListener mCallback13;
  @Nullable
  private final android.view.View.OnClickListener mCallback16;
  @Nullable
  private final android.view.View.OnClickListener mCallback14;
  @Nullable
  private final android.view.View.OnClickListener mCallback12;

  public ActivityMessagesBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 slots: the root, five rows, and ids 6 to 28.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private ActivityMessagesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are watched. The only variable, the handler, is tracked
    // through the dirty flags instead.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        );
    // The five rows are cleared of the tags they were located by, and the same is done for the
    // root below.
    this.llActivity.setTag(null);
    this.llService.setTag(null);
    this.llSys.setTag(null);
    this.llTrade.setTag(null);
    this.llVip.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The listeners are built once and hold this binding and a source id. executeBindings attaches
    // these same instances rather than creating new ones.
    mCallback15 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 4);
    mCallback13 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 2);
    mCallback16 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 5);
    mCallback14 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 3);
    mCallback12 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit. Assigning it clears a pending 0x1, but 0x2 alone
        // already makes executeBindings attach every listener.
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
    // 4 is the variable id for onClickHandler, the same id that setOnClickHandler passes to
    // notifyPropertyChanged. Any other id returns false, which tells the caller the variable was
    // not handled.
    if (4 == variableId) {
      setOnClickHandler((com.valrabex.qinlin.user.module.home.view.MessagesFragment.OnClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClickHandler(@Nullable com.valrabex.qinlin.user.module.home.view.MessagesFragment.OnClickHandler OnClickHandler) {
    // The field is written before the flag and the notification, so both the next pass and any
    // click after this point see the new handler.
    this.mOnClickHandler = OnClickHandler;
    synchronized(this) {
      // Only bit 0x1 is set. executeBindings does nothing with it, because listeners that are
      // already attached read the field when clicked.
      mDirtyFlags |= 0x1L;
    }
    // 4 is the onClickHandler property id, so observers of that property are notified.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so nothing here can dirty the binding.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock. Bits set while this pass runs are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valrabex.qinlin.user.module.home.view.MessagesFragment.OnClickHandler onClickHandler = mOnClickHandler;
    // This runs only when a full invalidation is pending. For example, setOnClickHandler(h) by
    // itself leaves the flags at 0x1, and 0x1 & 0x2 is 0, so the listeners are not reattached.
    if ((dirtyFlags & 0x2L) != 0) {

      this.llActivity.setOnClickListener(mCallback15);
      this.llService.setOnClickListener(mCallback14);
      this.llSys.setOnClickListener(mCallback16);
      this.llTrade.setOnClickListener(mCallback13);
      this.llVip.setOnClickListener(mCallback12);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      // Source 1 is the llVip row. The handler is read at click time, so a handler set after
      // binding is still used, and a null handler means the click is ignored.
      case 1: {
        // onClickHandler != null
        boolean onClickHandlerJavaLangObjectNull = false;
        // onClickHandler
        com.valrabex.qinlin.user.module.home.view.MessagesFragment.OnClickHandler onClickHandler = mOnClickHandler;



        onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
        if (onClickHandlerJavaLangObjectNull) {




          onClickHandler.onViewClicked(callbackArg_0);
        }
        break;
      }
      // Source 2 is the llTrade row. It uses the same null-checked call with the clicked view.
      case 2: {
        // onClickHandler
        com.valrabex.qinlin.user.module.home.view.MessagesFragment.OnClickHandler onClickHandler = mOnClickHandler;
        // onClickHandler != null
        boolean onClickHandlerJavaLangObjectNull = false;



        onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
        if (onClickHandlerJavaLangObjectNull) {




          onClickHandler.onViewClicked(callbackArg_0);
        }
        break;
      }
      // Source 3 is the llService row.
      case 3: {
        // onClickHandler
        com.valrabex.qinlin.user.module.home.view.MessagesFragment.OnClickHandler onClickHandler = mOnClickHandler;
        // onClickHandler != null
        boolean onClickHandlerJavaLangObjectNull = false;



        onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
        if (onClickHandlerJavaLangObjectNull) {




          onClickHandler.onViewClicked(callbackArg_0);
        }
        break;
      }
      // Source 4 is the llActivity row.
      case 4: {
        // onClickHandler
        com.valrabex.qinlin.user.module.home.view.MessagesFragment.OnClickHandler onClickHandler = mOnClickHandler;
        // onClickHandler != null
        boolean onClickHandlerJavaLangObjectNull = false;



        onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
        if (onClickHandlerJavaLangObjectNull) {




          onClickHandler.onViewClicked(callbackArg_0);
        }
        break;
      }
      // Source 5 is the llSys row. Any other id matches no case and does nothing.
      case 5: {
        // onClickHandler
        com.valrabex.qinlin.user.module.home.view.MessagesFragment.OnClickHandler onClickHandler = mOnClickHandler;
        // onClickHandler != null
        boolean onClickHandlerJavaLangObjectNull = false;



        onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
        if (onClickHandlerJavaLangObjectNull) {




          onClickHandler.onViewClicked(callbackArg_0);
        }
        break;
      }
    }
  }
  /**
   * All bits start set, so the binding counts as pending until the first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickHandler
      flag 1 (0x2L): null
  flag mapping end*/
}
