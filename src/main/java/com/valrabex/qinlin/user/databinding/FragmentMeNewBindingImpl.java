/*
 * Connects the views of a "me" screen layout to a click handler object. The public constructor
 * collects the layout's views into a 76-slot array through mapBindings, and the private
 * constructor passes them to the superclass. It then resets the tags of the clickable views and
 * creates fifty OnClickListener objects, each holding a number from 1 to 50. setClick, or
 * setVariable with id 2, stores the handler and schedules a rebind, and executeBindings attaches
 * the listeners whenever bit 0x2 of mDirtyFlags is set. At click time each listener calls
 * _internalCallbackOnClick with its number, which reads mClick and calls one handler method only
 * if the handler is not null; mDirtyFlags is the shared state, and it is guarded by synchronizing
 * on this.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.generated.callback.OnClickListener;

/**
 * Keeps the view references in superclass fields and is the single target of all fifty
 * OnClickListener instances, which call back into _internalCallbackOnClick with the number each
 * was built with.
 */
public class FragmentMeNewBindingImpl extends FragmentMeNewBinding implements OnClickListener.Listener {

    /**
     * Null tells mapBindings that there are no included layouts to resolve into the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view IDs to slots in the bindings array for views that are found by ID. The
     * static block fills slots 51 to 75, so the slots below 51 belong to the views whose tags the
     * constructor later resets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot number is the index the constructor reads back. Slot 51 becomes the
        // SmartRefreshLayout argument, and slot 75 is the highest index, which is why the array is
        // sized 76.
        sViewsWithIds.put(R.id.mRefreshLayout, 51);
        sViewsWithIds.put(R.id.mScrollView, 52);
        sViewsWithIds.put(R.id.clFmnTopBg, 53);
        sViewsWithIds.put(R.id.mStatusBarView, 54);
        sViewsWithIds.put(R.id.llFmnService, 55);
        sViewsWithIds.put(R.id.tvFmnServiceValue, 56);
        sViewsWithIds.put(R.id.ivFmnVipIcon, 57);
        sViewsWithIds.put(R.id.llFmnData, 58);
        sViewsWithIds.put(R.id.tvFmnMyIntegral, 59);
        sViewsWithIds.put(R.id.tvFmnMyIntegralTip, 60);
        sViewsWithIds.put(R.id.tvFmnMyFans, 61);
        sViewsWithIds.put(R.id.tvFmnMyFansTip, 62);
        sViewsWithIds.put(R.id.tvFmnMyCoupon, 63);
        sViewsWithIds.put(R.id.tvFmnMyCouponTip, 64);
        sViewsWithIds.put(R.id.tvFmnMyHistory, 65);
        sViewsWithIds.put(R.id.tvFmnMyHistoryTip, 66);
        // Slot 67 holds clHadSvip, which the constructor casts to ConstraintLayout. Like every
        // ID-only view in this table, it gets no click listener in executeBindings.
        sViewsWithIds.put(R.id.clHadSvip, 67);
        sViewsWithIds.put(R.id.ivFmnVip, 68);
        sViewsWithIds.put(R.id.ivFmnSvipIcon, 69);
        sViewsWithIds.put(R.id.tvTipContent, 70);
        sViewsWithIds.put(R.id.tip, 71);
        sViewsWithIds.put(R.id.tvAuthTips, 72);
        sViewsWithIds.put(R.id.llFmnTitleView, 73);
        sViewsWithIds.put(R.id.topBar, 74);
        sViewsWithIds.put(R.id.tvFmnTitleName, 75);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback67;
    /**
     * Each mCallbackN is built with source id N minus 57: mCallback67 gets 10, mCallback58 gets 1
     * and mCallback107 gets 50. The ids 1 to 50 are the case labels in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback79;
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback101;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback95;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback106;
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback107;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback81;
    private final View.OnClickListener mCallback93;
    private final View.OnClickListener mCallback104;
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback91;
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback103;
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback97;
    private final View.OnClickListener mCallback61;
    private final View.OnClickListener mCallback73;
    /**
     * Bit 0x1 records a new click handler and bit 0x2 a full rebind. Starting at -1L sets every
     * bit, so hasPendingBindings reports true from creation until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes the inflated root and collects its views into a 76-slot array through mapBindings, by
     * layout tag and through sViewsWithIds. It then delegates to the private constructor, which
     * wires the views up.
     */
    public FragmentMeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 76 must exceed the highest slot used, 75 for tvFmnTitleName; a smaller size would leave
        // no room for that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled array and casts each slot to the type the superclass constructor expects
     * at that position. The argument order must therefore stay in step with both the superclass
     * parameter list and the slot numbers.
     */
    private FragmentMeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which matches onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
                , (me.winds.widget.rclayout.RCImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[50]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.ImageView) bindings[57]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[40]
                , (android.widget.LinearLayout) bindings[17]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[30]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[31]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[34]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[39]
                , (android.widget.LinearLayout) bindings[58]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[24]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[37]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[42]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[28]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[29]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[38]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[27]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[45]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[33]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[8]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[26]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[35]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[44]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[46]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[41]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[25]
                , (android.widget.LinearLayout) bindings[55]
                , (android.widget.RelativeLayout) bindings[73]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[36]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[32]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[43]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[51]
                , (androidx.core.widget.NestedScrollView) bindings[52]
                , (com.valrabex.qinlin.user.widget.StatusBarView) bindings[54]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[20]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[22]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[19]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[21]
                , (com.valrabex.qinlin.user.widget.NormalImageView) bindings[23]
                , (android.widget.TextView) bindings[71]
                , (com.valrabex.qinlin.user.widget.StatusBarView) bindings[74]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[56]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
                );
        // These views were located through their layout tags. Resetting each tag to null after
        // lookup frees the tag for other code, and the root FrameLayout gets the same treatment
        // below.
        this.ivFmnImageHeader.setTag(null);
        this.ivFmnInfo.setTag(null);
        this.ivFmnMessage.setTag(null);
        this.ivFmnMessage2.setTag(null);
        this.ivFmnScan.setTag(null);
        this.ivFmnScan2.setTag(null);
        this.ivFmnSetting.setTag(null);
        this.ivFmnSetting2.setTag(null);
        this.ivFmnStoreCode.setTag(null);
        this.ivFmnStoreCode2.setTag(null);
        this.ivFmnSvipInfo.setTag(null);
        this.ivFmnSvipStore.setTag(null);
        this.ivFmnUpGroup.setTag(null);
        this.ivFmnUpgrade.setTag(null);
        this.ivFmnVipEquity.setTag(null);
        this.llAboutUs.setTag(null);
        this.llFmRealHint.setTag(null);
        this.llFmnAddress.setTag(null);
        this.llFmnBankCard.setTag(null);
        this.llFmnCoBrandedCard.setTag(null);
        this.llFmnCompliance.setTag(null);
        this.llFmnEnterprise.setTag(null);
        this.llFmnEquity.setTag(null);
        this.llFmnFeedback.setTag(null);
        this.llFmnGroupApply.setTag(null);
        this.llFmnGroupOrder.setTag(null);
        this.llFmnGuarantee.setTag(null);
        this.llFmnGys.setTag(null);
        this.llFmnMaterialCenter.setTag(null);
        this.llFmnMyCollect.setTag(null);
        this.llFmnMyCoupon.setTag(null);
        this.llFmnMyFans.setTag(null);
        this.llFmnMyHistory.setTag(null);
        this.llFmnMyIntegral.setTag(null);
        this.llFmnOao.setTag(null);
        this.llFmnOrderHistorySee.setTag(null);
        this.llFmnPurchasingCenter.setTag(null);
        this.llFmnQlAi.setTag(null);
        this.llFmnSale.setTag(null);
        this.llFmnSdAuth.setTag(null);
        this.llFmnVerified.setTag(null);
        this.llFmnWallet.setTag(null);
        this.llFocusUs.setTag(null);
        // Slot 0 is the root FrameLayout, kept here because the superclass argument list above has
        // no parameter for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nivFmnWaitDelivery.setTag(null);
        this.nivFmnWaitEvaluate.setTag(null);
        this.nivFmnWaitPay.setTag(null);
        this.nivFmnWaitReceipt.setTag(null);
        this.nivFmnWaitRefund.setTag(null);
        this.tvFmnMoreOrder.setTag(null);
        this.tvFmnNickname.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 10);
        // Each listener keeps only this object and a number. Creation order does not matter, but
        // every field must be assigned before invalidateAll below, because the pass it schedules
        // reads all fifty fields.
        mCallback79 = new OnClickListener(this, 22);
        mCallback100 = new OnClickListener(this, 43);
        mCallback94 = new OnClickListener(this, 37);
        mCallback70 = new OnClickListener(this, 13);
        mCallback82 = new OnClickListener(this, 25);
        mCallback68 = new OnClickListener(this, 11);
        mCallback101 = new OnClickListener(this, 44);
        mCallback83 = new OnClickListener(this, 26);
        mCallback95 = new OnClickListener(this, 38);
        mCallback71 = new OnClickListener(this, 14);
        mCallback106 = new OnClickListener(this, 49);
        mCallback89 = new OnClickListener(this, 32);
        mCallback65 = new OnClickListener(this, 8);
        mCallback77 = new OnClickListener(this, 20);
        mCallback64 = new OnClickListener(this, 7);
        mCallback92 = new OnClickListener(this, 35);
        mCallback80 = new OnClickListener(this, 23);
        mCallback107 = new OnClickListener(this, 50);
        mCallback78 = new OnClickListener(this, 21);
        mCallback66 = new OnClickListener(this, 9);
        mCallback81 = new OnClickListener(this, 24);
        mCallback93 = new OnClickListener(this, 36);
        mCallback104 = new OnClickListener(this, 47);
        mCallback59 = new OnClickListener(this, 2);
        mCallback87 = new OnClickListener(this, 30);
        mCallback99 = new OnClickListener(this, 42);
        mCallback74 = new OnClickListener(this, 17);
        mCallback86 = new OnClickListener(this, 29);
        mCallback62 = new OnClickListener(this, 5);
        mCallback90 = new OnClickListener(this, 33);
        mCallback105 = new OnClickListener(this, 48);
        mCallback76 = new OnClickListener(this, 19);
        mCallback88 = new OnClickListener(this, 31);
        mCallback63 = new OnClickListener(this, 6);
        mCallback75 = new OnClickListener(this, 18);
        mCallback91 = new OnClickListener(this, 34);
        mCallback69 = new OnClickListener(this, 12);
        mCallback102 = new OnClickListener(this, 45);
        mCallback96 = new OnClickListener(this, 39);
        mCallback72 = new OnClickListener(this, 15);
        mCallback84 = new OnClickListener(this, 27);
        mCallback60 = new OnClickListener(this, 3);
        mCallback58 = new OnClickListener(this, 1);
        mCallback103 = new OnClickListener(this, 46);
        mCallback98 = new OnClickListener(this, 41);
        mCallback85 = new OnClickListener(this, 28);
        mCallback97 = new OnClickListener(this, 40);
        mCallback61 = new OnClickListener(this, 4);
        mCallback73 = new OnClickListener(this, 16);
        // Sets bit 0x2 and schedules the first executeBindings, which is what attaches the
        // listeners; until that pass runs, the views have no click handling from this binding.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 bit is replaced. executeBindings
     * tests only 0x2, so the outcome is a full reattachment of every listener.
     */
    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags against executeBindings, which reads and clears the
        // flags under the same lock.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the base class schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The flags are the only pending state checked, since
     * sIncludes is null and no included bindings exist.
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
     * Variable id 2 is the same number setClick passes to notifyPropertyChanged. Any other id is
     * refused with false and leaves state unchanged, while an id 2 value of another type fails the
     * cast with ClassCastException. A null value is accepted and stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks read mClick at click time, so a new handler, or null, takes effect on the next click
     * even before a rebind. The 0x1 bit and requestRebind only schedule a pass, and that pass
     * attaches nothing unless 0x2 is also set.
     */
    @Override
    public void setClick(@Nullable com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy Click) {
        // Written outside the lock that guards mDirtyFlags; each click callback copies it into a
        // local before its null check.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields were registered (the constructor passed 0), so no field change can
     * arrive and this always reports that nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setClick or invalidateAll during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;

        // Only the full-rebind bit attaches listeners. After the constructor the flags are 0x2, so
        // the first pass runs this block; a later setClick alone sets 0x1 and skips it, and the
        // listeners still pick up the new handler because they read mClick on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets exactly one listener, and its source id is the field number minus 57.
            // This header image gets mCallback58, id 1, which ends in click.login with the image
            // as argument.
            this.ivFmnImageHeader.setOnClickListener(mCallback58);
            this.ivFmnInfo.setOnClickListener(mCallback60);
            this.ivFmnMessage.setOnClickListener(mCallback63);
            this.ivFmnMessage2.setOnClickListener(mCallback106);
            this.ivFmnScan.setOnClickListener(mCallback64);
            this.ivFmnScan2.setOnClickListener(mCallback107);
            // Two views can lead to the same handler method. ivFmnSetting (id 4) and ivFmnSetting2
            // (mCallback104, id 47) both call click.setting(), just as ivFmnScan (id 7) and
            // ivFmnScan2 (id 50) both call click.scanCode().
            this.ivFmnSetting.setOnClickListener(mCallback61);
            this.ivFmnSetting2.setOnClickListener(mCallback104);
            this.ivFmnStoreCode.setOnClickListener(mCallback62);
            this.ivFmnStoreCode2.setOnClickListener(mCallback105);
            // ivFmnSvipInfo maps to id 13, which calls serviceValueDescribe, the same method as
            // ivFmnInfo's id 3.
            this.ivFmnSvipInfo.setOnClickListener(mCallback70);
            this.ivFmnSvipStore.setOnClickListener(mCallback73);
            this.ivFmnUpGroup.setOnClickListener(mCallback71);
            this.ivFmnUpgrade.setOnClickListener(mCallback72);
            // ivFmnVipEquity maps to id 12, the only case that calls vipEquity.
            this.ivFmnVipEquity.setOnClickListener(mCallback69);
            this.llAboutUs.setOnClickListener(mCallback97);
            this.llFmRealHint.setOnClickListener(mCallback74);
            this.llFmnAddress.setOnClickListener(mCallback87);
            this.llFmnBankCard.setOnClickListener(mCallback88);
            this.llFmnCoBrandedCard.setOnClickListener(mCallback91);
            this.llFmnCompliance.setOnClickListener(mCallback96);
            this.llFmnEnterprise.setOnClickListener(mCallback81);
            this.llFmnEquity.setOnClickListener(mCallback94);
            this.llFmnFeedback.setOnClickListener(mCallback99);
            this.llFmnGroupApply.setOnClickListener(mCallback85);
            this.llFmnGroupOrder.setOnClickListener(mCallback86);
            this.llFmnGuarantee.setOnClickListener(mCallback95);
            this.llFmnGys.setOnClickListener(mCallback84);
            this.llFmnMaterialCenter.setOnClickListener(mCallback102);
            this.llFmnMyCollect.setOnClickListener(mCallback90);
            this.llFmnMyCoupon.setOnClickListener(mCallback67);
            this.llFmnMyFans.setOnClickListener(mCallback66);
            this.llFmnMyHistory.setOnClickListener(mCallback68);
            this.llFmnMyIntegral.setOnClickListener(mCallback65);
            // llFmnOao maps to id 26, the only case that calls click.oao(); llAboutUs above maps
            // to id 40, the only case that calls aboutUs().
            this.llFmnOao.setOnClickListener(mCallback83);
            this.llFmnOrderHistorySee.setOnClickListener(mCallback92);
            this.llFmnPurchasingCenter.setOnClickListener(mCallback101);
            this.llFmnQlAi.setOnClickListener(mCallback103);
            this.llFmnSale.setOnClickListener(mCallback98);
            this.llFmnSdAuth.setOnClickListener(mCallback82);
            this.llFmnVerified.setOnClickListener(mCallback93);
            this.llFmnWallet.setOnClickListener(mCallback89);
            this.llFocusUs.setOnClickListener(mCallback100);
            this.nivFmnWaitDelivery.setOnClickListener(mCallback77);
            this.nivFmnWaitEvaluate.setOnClickListener(mCallback79);
            this.nivFmnWaitPay.setOnClickListener(mCallback76);
            this.nivFmnWaitReceipt.setOnClickListener(mCallback78);
            this.nivFmnWaitRefund.setOnClickListener(mCallback80);
            this.tvFmnMoreOrder.setOnClickListener(mCallback75);
            // tvFmnNickname, with mCallback59 and id 2, goes to click.login like the header image,
            // so both reach the same handler call.
            this.tvFmnNickname.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor, from 1 to 50; any other
        // number matches no case and the click is dropped. Each case reads mClick once into a
        // local, skips the call when it is null, and otherwise calls one handler method. 41 of the
        // 50 cases call login with the clicked view, and the other nine call a method without
        // arguments.
        switch(sourceId) {
            // Reached from ivFmnImageHeader through mCallback58.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                // The handler was read once into the local, so a setClick(null) from elsewhere
                // after this check cannot turn the call below into a null dereference. Reading the
                // field a second time for the call would leave that gap open.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Passes the clicked view itself, which is the only thing that differs between
                    // the 41 login cases.
                    click.login(callbackArg_0);
                }
                break;
            }
            // Reached from tvFmnNickname through mCallback59; identical to case 1 apart from the
            // view passed in.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            // Reached from ivFmnInfo through mCallback60.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Takes no argument, so the handler cannot tell case 3 from case 13.
                    click.serviceValueDescribe();
                }
                break;
            }
            // Reached from ivFmnSetting through mCallback61; case 47, for ivFmnSetting2, makes the
            // same call.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.setting();
                }
                break;
            }
            // Reached from ivFmnStoreCode through mCallback62; its counterpart ivFmnStoreCode2 is
            // case 48, which also calls login.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            // Reached from ivFmnMessage through mCallback63; ivFmnMessage2 is case 49.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            // Reached from ivFmnScan through mCallback64; case 50 repeats this call for
            // ivFmnScan2.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.scanCode();
                }
                break;
            }
            // Cases 8 to 11 come from llFmnMyIntegral, llFmnMyFans, llFmnMyCoupon and
            // llFmnMyHistory, in that order, and all call login.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            // Reached from ivFmnVipEquity through mCallback69.
            case 12: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.vipEquity();
                }
                break;
            }
            // Reached from ivFmnSvipInfo through mCallback70; makes the same call as case 3.
            case 13: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.serviceValueDescribe();
                }
                break;
            }
            // Cases 14 to 16 come from ivFmnUpGroup, ivFmnUpgrade and ivFmnSvipStore, in that
            // order.
            case 14: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            // Reached from llFmRealHint through mCallback74.
            case 17: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            // Reached from tvFmnMoreOrder through mCallback75.
            case 18: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            // Cases 19 to 23 come from nivFmnWaitPay, nivFmnWaitDelivery, nivFmnWaitReceipt,
            // nivFmnWaitEvaluate and nivFmnWaitRefund. The ids follow the mCallback numbers 76 to
            // 80, not the order in which executeBindings lists these views.
            case 19: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            // Reached from llFmnEnterprise through mCallback81; case 25 is llFmnSdAuth.
            case 24: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 25: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            // Reached from llFmnOao through mCallback83.
            case 26: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Takes no view, unlike the login cases around it.
                    click.oao();
                }
                break;
            }
            // Cases 27 to 29 come from llFmnGys, llFmnGroupApply and llFmnGroupOrder, in that
            // order.
            case 27: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 28: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 29: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            // Cases 30 to 34 come from llFmnAddress, llFmnBankCard, llFmnWallet, llFmnMyCollect
            // and llFmnCoBrandedCard, in that order.
            case 30: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 31: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 32: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 33: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 34: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            // Cases 35 to 39 come from llFmnOrderHistorySee, llFmnVerified, llFmnEquity,
            // llFmnGuarantee and llFmnCompliance, in that order.
            case 35: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 36: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 37: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 38: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 39: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            // Reached from llAboutUs through mCallback97.
            case 40: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The only call to aboutUs; with a null handler the click has no effect.
                    click.aboutUs();
                }
                break;
            }
            // Cases 41 to 46 come from llFmnSale, llFmnFeedback, llFocusUs, llFmnPurchasingCenter,
            // llFmnMaterialCenter and llFmnQlAi, in that order.
            case 41: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 42: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 43: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 44: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 45: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 46: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            // Reached from ivFmnSetting2 through mCallback104; makes the same call as case 4.
            case 47: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.setting();
                }
                break;
            }
            // Cases 48 and 49 come from ivFmnStoreCode2 and ivFmnMessage2 and mirror cases 5 and
            // 6.
            case 48: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            case 49: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(callbackArg_0);
                }
                break;
            }
            // Reached from ivFmnScan2 through mCallback107, the highest id. A new click source
            // needs four pieces kept in step: a field, an id above 50, a setOnClickListener line
            // and a case here.
            case 50: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrabex.qinlin.user.module.me.ui.NewMeFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Same call as case 7.
                    click.scanCode();
                }
                break;
            }
        }
    }
}
