/*
 * Fills the goods-detail screen from a view model by binding views found in the inflated layout to
 * the detail value held in the view model's live data. setData and live-data change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears that mask under
 * the lock, reads the current detail value, derives texts and visibility values, and writes them
 * to the views. Each pass registers the live data as observed field 0, so later value changes come
 * back through onFieldChange and trigger the next pass.
 */
package com.valrabex.qinlin.user.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;

import java.util.List;

/**
 * Keeps the views the base class does not expose as fields, plus the dirty-flag state that links
 * change callbacks to executeBindings.
 */
public class ActivityB2bGoodsBindingImpl extends ActivityB2bGoodsBinding {

    /**
     * There are no included layouts, so mapBindings resolves views only from the root tree and the
     * id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout view id to its slot in the bindings array; for example R.id.mWebView lands in
     * slot 39, which the constructor casts to ImageTextWebView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 15 are absent here; the constructor reads them as the root and the views
        // whose content or visibility executeBindings sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startView, 16);
        sViewsWithIds.put(R.id.mScrollView, 17);
        sViewsWithIds.put(R.id.mBanner, 18);
        sViewsWithIds.put(R.id.llRootView, 19);
        sViewsWithIds.put(R.id.ivCommunityPrice, 20);
        sViewsWithIds.put(R.id.tvAbgPrice, 21);
        sViewsWithIds.put(R.id.tvAbgServiceValue, 22);
        sViewsWithIds.put(R.id.tvAbgGiveOne, 23);
        sViewsWithIds.put(R.id.tvAbgSample, 24);
        sViewsWithIds.put(R.id.llAbgSpec, 25);
        sViewsWithIds.put(R.id.tvAbgSpec, 26);
        sViewsWithIds.put(R.id.tvAbgGuaranteeInfo, 27);
        sViewsWithIds.put(R.id.abgGuaranteeRecyclerView, 28);
        sViewsWithIds.put(R.id.abgSsociatedRecyclerView, 29);
        sViewsWithIds.put(R.id.llAbgComment, 30);
        sViewsWithIds.put(R.id.llAbgNoComment, 31);
        sViewsWithIds.put(R.id.llAbgBeComment, 32);
        sViewsWithIds.put(R.id.tvAbgCommentSum, 33);
        sViewsWithIds.put(R.id.tvAbgAllComment, 34);
        sViewsWithIds.put(R.id.ivAbgShopImg, 35);
        sViewsWithIds.put(R.id.tvAbgEnterShop, 36);
        sViewsWithIds.put(R.id.wvAbgCertification, 37);
        sViewsWithIds.put(R.id.llAbgDetails, 38);
        sViewsWithIds.put(R.id.mWebView, 39);
        sViewsWithIds.put(R.id.nivAbgList, 40);
        sViewsWithIds.put(R.id.ivAbgListImg, 41);
        sViewsWithIds.put(R.id.nivAbgKefu, 42);
        sViewsWithIds.put(R.id.nivAbgCart, 43);
        sViewsWithIds.put(R.id.ivAbgImg, 44);
        sViewsWithIds.put(R.id.tvAbgBadge, 45);
        sViewsWithIds.put(R.id.llAbgAddCart, 46);
        sViewsWithIds.put(R.id.tvAbgAddCartAmount, 47);
        sViewsWithIds.put(R.id.tvAbgAddCart, 48);
        sViewsWithIds.put(R.id.llAbgPay, 49);
        sViewsWithIds.put(R.id.tvAbgPayAmount, 50);
        sViewsWithIds.put(R.id.tvAbgPay, 51);
        sViewsWithIds.put(R.id.llAbgOos, 52);
        sViewsWithIds.put(R.id.llAbgDown, 53);
        sViewsWithIds.put(R.id.llAbgCheckBuy, 54);
        sViewsWithIds.put(R.id.tvAbgCheckBuy, 55);
        sViewsWithIds.put(R.id.llAbgTitle, 56);
        sViewsWithIds.put(R.id.ivAbgBack, 57);
        sViewsWithIds.put(R.id.ivAbgShare, 58);
        sViewsWithIds.put(R.id.ivAbgMenuPop, 59);
        sViewsWithIds.put(R.id.llAbgTitle2, 60);
        sViewsWithIds.put(R.id.ivAbgBack2, 61);
        sViewsWithIds.put(R.id.tvAbgTitle1, 62);
        sViewsWithIds.put(R.id.tvAbgLine1, 63);
        sViewsWithIds.put(R.id.tvAbgTitle2, 64);
        sViewsWithIds.put(R.id.tvAbgLine2, 65);
        sViewsWithIds.put(R.id.tvAbgTitle3, 66);
        sViewsWithIds.put(R.id.tvAbgLine3, 67);
        sViewsWithIds.put(R.id.tvAbgTitle4, 68);
        sViewsWithIds.put(R.id.tvAbgLine4, 69);
        sViewsWithIds.put(R.id.ivAbgMenuPop2, 70);
    }

    /**
     * Bit 0x1 marks a new live data value, 0x4 a new view model and 0x8 a full invalidate;
     * starting at all ones means work counts as pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;
    /**
     * The mboundView fields have no id entry and are reached only through their slot number; each
     * is assigned once in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root's view tree and fills an array of 71 slots, using sViewsWithIds
     * for views with ids; the private constructor then unpacks that array.
     */
    public ActivityB2bGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to the base class is the number of observable fields this binding tracks,
     * matching the single live data handled as local field 0 in onFieldChange.
     */
    private ActivityB2bGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.ImageView) bindings[61]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[70]
                , (android.widget.ImageView) bindings[58]
                , (android.widget.ImageView) bindings[15]
                , (me.winds.widget.rclayout.RCImageView) bindings[35]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.TextView) bindings[31]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.LinearLayout) bindings[60]
                , (android.widget.LinearLayout) bindings[19]
                , (com.youth.banner.Banner) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[17]
                , (com.valrabex.qinlin.user.module.home.view.ImageTextWebView) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[40]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (android.widget.TextView) bindings[27]
                , (android.view.View) bindings[63]
                , (android.view.View) bindings[65]
                , (android.view.View) bindings[67]
                , (android.view.View) bindings[69]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[68]
                , (com.valrabex.qinlin.user.widget.MyWebView) bindings[37]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, leaving
        // the tag free once binding has found the view.
        this.flAbgRoot.setTag(null);
        this.ivAbgShare2.setTag(null);
        this.llAbgSpecInfo.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAbgOriginalPrice.setTag(null);
        // Storing this binding on the root lets a lookup from the root view return this object.
        setRootTag(root);
        // Schedules the first pass, so views get values derived from null inputs even before
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 1 = buyNum, 3 = data
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller knows the variable is not part of this layout;
        // a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setBuyNum((java.lang.Integer) variable);
        } else if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.b2b.viewmodel.B2BGoodsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBuyNum(@Nullable java.lang.Integer BuyNum) {
        this.mBuyNum = BuyNum;
    }

    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.module.b2b.viewmodel.B2BGoodsViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo>) object, fieldId);
        }
        return false;
    }

    /**
     * Setting bit 0x1 makes the next pass re-read the live data value; returning true tells the
     * caller a rebind is needed.
     */
    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo> Data, int fieldId) {
        // 0 is the id for "all properties"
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
        // The mask is copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so the whole pass works with one view model even if
        // setData runs meanwhile.
        com.valrabex.qinlin.user.module.b2b.viewmodel.B2BGoodsViewModel data = mData;
        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo> dataData = null;
        RefactorGoodsDetailVo dataDataValue = null;
        String limitedText = null;
        String startingText = null;
        String originalPriceText = null;
        String commonSupplierName = null;
        String shopIntroduce = null;
        String shippingTemplateName = null;
        String brandName = null;
        // Both blocks below test the same mask, so these zero and null defaults are always
        // replaced before any view is touched.
        int shareVisibility = 0;
        int specInfoVisibility = 0;
        int combinationVisibility = 0;
        int shopIntroduceVisibility = 0;
        int qualificationsVisibility = 0;
        int purchaseRuleVisibility = 0;
        int startingVisibility = 0;
        int limitedVisibility = 0;
        int specVisibility = 0;
        int brandVisibility = 0;
        int afterSaleVisibility = 0;
        int originalPriceVisibility = 0;

        // 0xd covers bits 0x1, 0x4 and 0x8, so a new value, a new view model or a full invalidate
        // all lead to the same full recompute; after setData the mask is 0x4, and 0x4 & 0xd = 0x4.
        if ((dirtyFlags & 0xdL) != 0) {
            if (data != null) {
                // read data.data
                dataData = data.getData();
            }
            // This call runs even when dataData is null, so a live data that is no longer returned
            // stops being observed; the registration is what routes later value changes to
            // onFieldChange with id 0.
            updateLiveDataRegistration(0, dataData);
            if (dataData != null) {
                dataDataValue = dataData.getValue();
            }

            Integer limitedNum = null;
            String businessCode = null;
            String limitedName = null;
            Integer buyNum = null;
            List<RefactorGoodsDetailVo.DescBean> desc = null;
            List<RefactorGoodsDetailVo.CombinationProductBean> combinationProduct = null;
            List<RefactorGoodsDetailVo.SpecBeanX> spec = null;
            List<String> afterSaleService = null;
            String markingPrice = null;
            String qualificationsDescription = null;
            // With no loaded value, every field stays null, and each check below treats null as
            // absent, so the matching rows hide.
            if (dataDataValue != null) {
                limitedNum = dataDataValue.limitedNum;
                businessCode = dataDataValue.businessCode;
                limitedName = dataDataValue.limitedName;
                commonSupplierName = dataDataValue.commonSupplierName;
                buyNum = dataDataValue.buyNum;
                desc = dataDataValue.desc;
                shopIntroduce = dataDataValue.shopIntroduce;
                combinationProduct = dataDataValue.combinationProduct;
                spec = dataDataValue.spec;
                brandName = dataDataValue.brandName;
                afterSaleService = dataDataValue.afterSaleService;
                markingPrice = dataDataValue.markingPrice;
                qualificationsDescription = dataDataValue.qualificationsDescription;
                shippingTemplateName = dataDataValue.shippingTemplateName;
            }

            // Both formatted texts are built whether or not their rows end up shown; visibility
            // alone decides what the user sees.
            limitedText = String.format(mboundView4.getResources().getString(R.string.goods_lifetime_for_purchasing),
                    limitedName, limitedNum);
            startingText = String.format(mboundView3.getResources().getString(R.string.goods_starting_at), buyNum);
            // safeUnbox turns a null Integer into 0, so buyNumValue is 0 when no starting quantity
            // is known.
            int buyNumValue = ViewDataBinding.safeUnbox(buyNum);
            // The currency string is prefixed to the raw marking price, so "12.5" shows as that
            // prefix followed by 12.5.
            originalPriceText = tvAbgOriginalPrice.getResources().getString(R.string.rmb1) + markingPrice;
            // The share button hides only when the business code equals the community_shop string
            // resource; a null code leaves it visible.
            boolean isCommunityShop = businessCode != null
                    && businessCode.equals(ivAbgShare2.getResources().getString(R.string.community_shop));
            // A null list counts as zero, so the combination row hides both when the list is
            // missing and when it is empty.
            int combinationCount = combinationProduct != null ? combinationProduct.size() : 0;

            shareVisibility = isCommunityShop ? View.GONE : View.VISIBLE;
            combinationVisibility = combinationCount > 0 ? View.VISIBLE : View.GONE;
            shopIntroduceVisibility = TextUtils.isEmpty(shopIntroduce) ? View.GONE : View.VISIBLE;
            brandVisibility = TextUtils.isEmpty(brandName) ? View.GONE : View.VISIBLE;
            qualificationsVisibility = TextUtils.isEmpty(qualificationsDescription) ? View.GONE : View.VISIBLE;

            // The starting quantity shows only from 2 upward: buyNum 1 hides the text, while
            // buyNum 3 shows it formatted with 3.
            boolean hideStarting = buyNum == null || buyNumValue < 2;
            boolean hideSpec = spec == null || spec.size() == 0;
            boolean hideSpecInfo = desc == null || desc.size() == 0;
            // A limit of 0 hides the limit text, yet the purchase-rule container below still
            // shows, because that check only asks whether limitedNum is non-null.
            boolean hideLimited = limitedNum == null || ViewDataBinding.safeUnbox(limitedNum) == 0;
            // The price string is parsed as a double: "0" gives 0.0 and hides the original price,
            // while "12.5" shows it.
            boolean showOriginalPrice = markingPrice != null
                    && ViewDataBinding.safeUnbox(Double.valueOf(markingPrice)) > 0.0;
            boolean showAfterSale = afterSaleService != null && afterSaleService.size() > 0;

            startingVisibility = hideStarting ? View.GONE : View.VISIBLE;
            specVisibility = hideSpec ? View.GONE : View.VISIBLE;
            specInfoVisibility = hideSpecInfo ? View.GONE : View.VISIBLE;
            limitedVisibility = hideLimited ? View.GONE : View.VISIBLE;
            originalPriceVisibility = showOriginalPrice ? View.VISIBLE : View.GONE;
            afterSaleVisibility = showAfterSale ? View.VISIBLE : View.GONE;

            // shown for a starting quantity, a purchase limit or a combination product
            boolean showPurchaseRule = buyNumValue > 1 || limitedNum != null;
            // For example, buyNum 1 with no limit falls through to the type check, where a type
            // equal to the combination string still shows the row; with no loaded value the type
            // is null and the row hides.
            if (!showPurchaseRule) {
                String type = dataDataValue != null ? dataDataValue.type : null;
                showPurchaseRule = type != null
                        && type.equals(mboundView2.getResources().getString(R.string.combination));
            }
            purchaseRuleVisibility = showPurchaseRule ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivAbgShare2.setVisibility(shareVisibility);
            this.llAbgSpecInfo.setVisibility(specInfoVisibility);
            this.mboundView10.setVisibility(combinationVisibility);
            // TextViewBindingAdapter.setText skips the write when the new text matches the current
            // one, so repeated passes do not reset unchanged text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, commonSupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, shopIntroduce);
            this.mboundView12.setVisibility(shopIntroduceVisibility);
            this.mboundView13.setVisibility(qualificationsVisibility);
            this.mboundView2.setVisibility(purchaseRuleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, startingText);
            this.mboundView3.setVisibility(startingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, limitedText);
            this.mboundView4.setVisibility(limitedVisibility);
            this.mboundView5.setVisibility(specVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, shippingTemplateName);
            this.mboundView7.setVisibility(brandVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, brandName);
            this.mboundView9.setVisibility(afterSaleVisibility);
            // The original price text is written on every pass, whether or not its visibility
            // below ends up GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbgOriginalPrice, originalPriceText);
            this.tvAbgOriginalPrice.setVisibility(originalPriceVisibility);
        }
    }
}
