/*
 * Binds a shop screen's layout to a ShopChooseBuyViewModel by reading six of its LiveData fields
 * (distance, bdLocat, buyVo, page, data, pingTuanVo) and turning them into texts and visibilities
 * for ten views. Changes arrive two ways: setData marks the variable itself dirty, and every
 * LiveData registered during executeBindings reports back through onFieldChange, which sets one
 * low bit of mDirtyFlags. requestRebind then leads to executeBindings, which takes and clears
 * those bits and, per group of bits, re-reads only the values and updates only the views that
 * depend on them. The mDirtyFlags updates in these methods happen inside synchronized(this), while
 * view writes are made only in executeBindings.
 */
package com.valrabex.qinlin.user.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.javabean.OaoPingTuanListVo;
import com.valrabex.qinlin.user.oao.javabean.ShopChooseBuyVo;
import com.valrabex.qinlin.user.oao.javabean.ShopDetailsData;
import com.valrabex.qinlin.user.oao.viewmodel.ShopChooseBuyViewModel;

import java.util.List;

public class OaoActivityShopChooseBuyBindingImpl extends OaoActivityShopChooseBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used; each id below maps a view to a fixed slot in the bindings
        // array, and slots 0 to 11 hold the views that have no id here.
        sIncludes = null;
        // The highest slot is 40, for tvAscMore, which is why the constructor asks mapBindings for
        // 41 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivScbBg, 12);
        sViewsWithIds.put(R.id.clOascbOpen, 13);
        sViewsWithIds.put(R.id.mAppBarLayout, 14);
        sViewsWithIds.put(R.id.llOascbShopInfo, 15);
        sViewsWithIds.put(R.id.llShopStatus, 16);
        sViewsWithIds.put(R.id.tvScbServiceType1, 17);
        sViewsWithIds.put(R.id.tvScbServiceType2, 18);
        sViewsWithIds.put(R.id.tvScbOpen, 19);
        sViewsWithIds.put(R.id.tvScbClose, 20);
        sViewsWithIds.put(R.id.tvScbShopTypes, 21);
        sViewsWithIds.put(R.id.srivScbShopIcon, 22);
        sViewsWithIds.put(R.id.flIndicator, 23);
        sViewsWithIds.put(R.id.mIndicator, 24);
        sViewsWithIds.put(R.id.rvFscbgPopularOrder, 25);
        sViewsWithIds.put(R.id.mViewPager, 26);
        sViewsWithIds.put(R.id.ivScbBack, 27);
        sViewsWithIds.put(R.id.flScbSearch, 28);
        sViewsWithIds.put(R.id.ivScbSearch, 29);
        sViewsWithIds.put(R.id.tvScbSearch, 30);
        sViewsWithIds.put(R.id.oclScbCar, 31);
        sViewsWithIds.put(R.id.tvScbCarMore, 32);
        sViewsWithIds.put(R.id.tvScbTurnPositioning, 33);
        sViewsWithIds.put(R.id.tvScbAmount, 34);
        sViewsWithIds.put(R.id.tvScbLimit, 35);
        sViewsWithIds.put(R.id.tvScbCarBadge, 36);
        sViewsWithIds.put(R.id.clOascbDown, 37);
        sViewsWithIds.put(R.id.mStatusBarView, 38);
        sViewsWithIds.put(R.id.ivOascbBack, 39);
        sViewsWithIds.put(R.id.tvAscMore, 40);
    }
    // bits 0-5: live data fields, bit 6: data variable, bit 7: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.widget.FrameLayout mboundView4;
    @Nullable
    private final android.widget.LinearLayout mboundView9;

    public OaoActivityShopChooseBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 41-element array, so the private
        // constructor can cast views by slot index instead of searching again.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private OaoActivityShopChooseBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids (0 to 5) that updateLiveDataRegistration and
        // onFieldChange use; the casts pass each slot to the matching field of the base binding.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[24]
            , (com.valrabex.qinlin.user.widget.StatusBarView) bindings[38]
            , (androidx.viewpager.widget.ViewPager) bindings[26]
            , (com.valrabex.qinlin.user.oao.OaoCartLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.valrabex.qinlin.user.widget.SelectableRoundedImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            );
        // Clearing these tags drops the markers mapBindings used to find views without ids,
        // leaving the tag free for other use.
        this.ivScbShopCar.setTag(null);
        this.llScbCarTotal.setTag(null);
        this.llScbTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // mboundView6 and mboundView7 get their visibility from the distance compared with the
        // shop's distribution scope, and mboundView9 from bdLocat and page; see executeBindings.
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvScbBusinessHours.setTag(null);
        this.tvScbHalfTime.setTag(null);
        this.tvScbMonthlySales.setTag(null);
        this.tvScbShopName.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then forces a first
        // full pass of executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask executeBindings tests (0xff, 0xdf, 0xca, 0xcc,
                // 0xd0, 0xe0), so the next pass recomputes and rewrites every bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setData or a LiveData change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; for any other id this returns false so the caller knows
        // the variable was not accepted.
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.oao.viewmodel.ShopChooseBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.oao.viewmodel.ShopChooseBuyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 also appears in every mask, so a new view model rereads and re-registers
            // all six LiveData fields on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Observers of property 3 are told first, then a rebind is scheduled rather than run at
        // once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration for that LiveData, so 0 is
        // distance, 1 bdLocat, 2 buyVo, 3 page, 4 data and 5 pingTuanVo.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDistance((MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeDataBdLocat((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataBuyVo((MutableLiveData<com.valrabex.qinlin.user.oao.javabean.ShopChooseBuyVo>) object, fieldId);
            case 3 :
                return onChangeDataPage((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDataData((MutableLiveData<com.valrabex.qinlin.user.oao.javabean.ShopDetailsData>) object, fieldId);
            case 5 :
                return onChangeDataPingTuanVo((MutableLiveData<com.valrabex.qinlin.user.oao.javabean.OaoPingTuanListVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDistance(MutableLiveData<Double> DataDistance, int fieldId) {
        // LiveData changes come in as BR._all; anything else is ignored. Bit 0x1 only feeds the
        // distance comparisons, which run when bdLocat is true.
        if (fieldId == com.valrabex.qinlin.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in masks 0xdf and 0xca, so a bdLocat change reaches mboundView6, mboundView7 and
     * mboundView9.
     */
    private boolean onChangeDataBdLocat(MutableLiveData<Boolean> DataBdLocat, int fieldId) {
        if (fieldId == com.valrabex.qinlin.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in masks 0xdf and 0xcc, which cover the cart views and the buy-list checks.
     */
    private boolean onChangeDataBuyVo(MutableLiveData<ShopChooseBuyVo> DataBuyVo, int fieldId) {
        if (fieldId == com.valrabex.qinlin.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in masks 0xdf, 0xca and 0xcc, since page feeds the cart views as well as
     * mboundView6, 7 and 9.
     */
    private boolean onChangeDataPage(MutableLiveData<Integer> DataPage, int fieldId) {
        if (fieldId == com.valrabex.qinlin.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in masks 0xdf and 0xd0: the shop texts, the monthly sales visibility and the
     * distance and open-status checks.
     */
    private boolean onChangeDataData(MutableLiveData<ShopDetailsData> DataData, int fieldId) {
        if (fieldId == com.valrabex.qinlin.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in mask 0xe0, so a pingTuanVo change touches nothing but mboundView4.
     */
    private boolean onChangeDataPingTuanVo(MutableLiveData<OaoPingTuanListVo> DataPingTuanVo, int fieldId) {
        if (fieldId == com.valrabex.qinlin.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing under the lock means a change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ShopChooseBuyViewModel data = mData;
        boolean bdLocated;
        String openStatus;
        OaoPingTuanListVo pingTuanValue;
        Integer monthSaleNum;
        String halfTimeText;
        int hasPingTuan;
        String businessHoursText;
        int hasBuyList;
        int buyListSize;
        String name;
        MutableLiveData<ShopChooseBuyVo> dataBuyVo;
        boolean isOpen;
        ShopChooseBuyVo buyVoValue;
        List<ShopChooseBuyVo.ListBean> buyList;
        ShopDetailsData dataValue;
        ShopDetailsData.OaoSupplierExtBean supplierExt;
        String monthlySalesText;
        MutableLiveData<ShopDetailsData> dataData;
        // Only the low byte holds real change bits. Bits above it are set on the local copy during
        // this pass to record which way a branch went, and later blocks test them.
        if ((0xffL & dirtyFlags) != 0L) {
            // Mask 0xdf is every change bit except pingTuanVo, which bdLocat does not affect.
            long bdLocatDirty = dirtyFlags & 0xdfL;
            if (bdLocatDirty != 0L) {
                MutableLiveData<Boolean> dataBdLocat;
                if (data != null) {
                    dataBdLocat = data.bdLocat;
                } else {
                    dataBdLocat = null;
                }
                // Registering under id 1 observes the current bdLocat LiveData; passing null when
                // there is no view model drops any earlier observer for that id.
                updateLiveDataRegistration(1, dataBdLocat);
                // safeUnbox turns a null value into false, so a missing or unset bdLocat counts as
                // not located.
                bdLocated = ViewDataBinding.safeUnbox(dataBdLocat != null ? dataBdLocat.getValue() : null);
                if (bdLocatDirty != 0L) {
                    if (bdLocated) {
                        // When located, 0x2000 asks for the buy list to be re-read further down
                        // and 0x800000000 asks for the distance-versus-scope check; the other pair
                        // records the false branch.
                        dirtyFlags = dirtyFlags | 0x2000L | 0x800000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x400000000L;
                    }
                }
                // Mask 0xca covers the bdLocat, page, variable and invalidate bits; when not
                // located, 0x10000000 asks for the page value to be read for mboundView9.
                if ((dirtyFlags & 0xcaL) != 0L) {
                    if (bdLocated) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                bdLocated = false;
            }
            // Mask 0xcc is used because buyVo feeds the cart views, which also depend on page.
            long buyVoDirty = dirtyFlags & 0xccL;
            if (buyVoDirty != 0L) {
                if (data != null) {
                    dataBuyVo = data.buyVo;
                } else {
                    dataBuyVo = null;
                }
                updateLiveDataRegistration(2, dataBuyVo);
                if (dataBuyVo != null) {
                    buyVoValue = dataBuyVo.getValue();
                } else {
                    buyVoValue = null;
                }
                if (buyVoValue != null) {
                    buyList = buyVoValue.list;
                } else {
                    buyList = null;
                }
                if (buyList != null) {
                    buyListSize = buyList.size();
                } else {
                    buyListSize = 0;
                }
                // hasBuyList is 1 only for a non-null list with at least one entry; a null buyVo,
                // null list or empty list all give 0.
                if (buyListSize > 0) {
                    hasBuyList = 1;
                } else {
                    hasBuyList = 0;
                }
                if (buyVoDirty != 0L) {
                    if (hasBuyList != 0) {
                        // 0x200000 records a non-empty list so that the page-equals-zero check
                        // further down runs for the cart views.
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                buyVoValue = null;
                buyList = null;
                dataBuyVo = null;
                buyListSize = 0;
                hasBuyList = 0;
            }
            // Mask 0xd0 covers the data, variable and invalidate bits, the same set that guards
            // the text writes at the end.
            long detailsDirty = dirtyFlags & 0xd0L;
            if (detailsDirty != 0L) {
                if (data != null) {
                    dataData = data.data;
                } else {
                    dataData = null;
                }
                updateLiveDataRegistration(4, dataData);
                if (dataData != null) {
                    dataValue = dataData.getValue();
                } else {
                    dataValue = null;
                }
                if (dataValue != null) {
                    supplierExt = dataValue.oaoSupplierExt;
                    monthSaleNum = dataValue.monthSaleNum;
                    name = dataValue.name;
                } else {
                    monthSaleNum = null;
                    supplierExt = null;
                    name = null;
                }
                String closeTime;
                String openTime;
                if (supplierExt != null) {
                    openStatus = supplierExt.openStatus;
                    openTime = supplierExt.openTime;
                    closeTime = supplierExt.closeTime;
                } else {
                    openStatus = null;
                    closeTime = null;
                    openTime = null;
                }
                // A fixed prefix followed by monthSaleNum; Java string concatenation writes a null
                // count as the word null.
                monthlySalesText = "\u6708\u9500" + monthSaleNum;
                // TextUtils.equals accepts null, so a missing supplierExt or openStatus simply
                // counts as not open.
                isOpen = TextUtils.equals("OPEN", openStatus);
                // Both texts share the same prefix; with openTime 09:00 and closeTime 21:00 the
                // business hours text ends in 09:00-21:00 and the half-time text is that range
                // wrapped as (prefix09:00-21:00).
                String halfTimePrefix = "(\u8425\u4e1a\u65f6\u95f4\uff1a" + openTime;
                String businessHoursPrefix = "\u8425\u4e1a\u65f6\u95f4\uff1a" + openTime;
                if (detailsDirty != 0L) {
                    // 8388608 is 0x800000; when the shop is open it enables the monthly sales
                    // count check further down.
                    dirtyFlags |= isOpen ? 8388608L : 4194304L;
                }
                String halfTimeOpen = halfTimePrefix + "-";
                String businessHoursOpen = businessHoursPrefix + "-";
                String halfTimeRange = halfTimeOpen + closeTime;
                businessHoursText = businessHoursOpen + closeTime;
                halfTimeText = halfTimeRange + ")";
            } else {
                businessHoursText = null;
                halfTimeText = null;
                dataData = null;
                monthSaleNum = null;
                monthlySalesText = null;
                isOpen = false;
                dataValue = null;
                supplierExt = null;
                name = null;
                openStatus = null;
            }
            // Mask 0xe0 is pingTuanVo plus the variable and invalidate bits.
            long pingTuanDirty = dirtyFlags & 0xe0L;
            if (pingTuanDirty != 0L) {
                MutableLiveData<OaoPingTuanListVo> dataPingTuanVo;
                if (data != null) {
                    dataPingTuanVo = data.pingTuanVo;
                } else {
                    dataPingTuanVo = null;
                }
                updateLiveDataRegistration(5, dataPingTuanVo);
                if (dataPingTuanVo != null) {
                    pingTuanValue = dataPingTuanVo.getValue();
                } else {
                    pingTuanValue = null;
                }
                if (pingTuanValue != null) {
                    hasPingTuan = 1;
                } else {
                    hasPingTuan = 0;
                }
                if (pingTuanDirty != 0L) {
                    if (hasPingTuan != 0) {
                        // 0x8000000 marks a non-null pingTuanVo value so its count is checked on
                        // the next line after this block.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                pingTuanValue = null;
                hasPingTuan = 0;
            }
        } else {
            pingTuanValue = null;
            businessHoursText = null;
            hasPingTuan = 0;
            halfTimeText = null;
            name = null;
            monthSaleNum = null;
            monthlySalesText = null;
            isOpen = false;
            buyList = null;
            dataValue = null;
            supplierExt = null;
            dataBuyVo = null;
            dataData = null;
            buyListSize = 0;
            hasBuyList = 0;
            bdLocated = false;
            buyVoValue = null;
            openStatus = null;
        }
        // pingTuanActive is 1 only when the value exists and its count is above zero, for example
        // count 3 gives 1 and count 0 gives 0.
        int pingTuanActive = (dirtyFlags & 0x8000000L) != 0L && (pingTuanValue != null ? pingTuanValue.count : 0) > 0 ? 1 : 0;
        Double distanceValue;
        double platformDistributionScope;
        int inRange;
        MutableLiveData<Double> dataDistance;
        // Runs only when bdLocat was true; it re-registers distance and data because this path may
        // be reached without the data block having run.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (data != null) {
                dataDistance = data.distance;
                dataData = data.data;
            } else {
                dataDistance = null;
            }
            updateLiveDataRegistration(0, dataDistance);
            updateLiveDataRegistration(4, dataData);
            if (dataDistance != null) {
                distanceValue = dataDistance.getValue();
            } else {
                distanceValue = null;
            }
            // If data has no LiveData, the value read earlier in the data block is kept.
            dataValue = dataData != null ? dataData.getValue() : dataValue;
            double distanceUnboxed = ViewDataBinding.safeUnbox(distanceValue);
            if (dataValue != null) {
                supplierExt = dataValue.oaoSupplierExt;
            }
            if (supplierExt != null) {
                platformDistributionScope = supplierExt.platformDistributionScope;
            } else {
                platformDistributionScope = 0.0;
            }
            // The test is strict: distance 3.0 against scope 3.0 gives inRange 0, and with no
            // supplierExt the scope is 0.0, so no non-negative distance is in range.
            if (distanceUnboxed < platformDistributionScope) {
                inRange = 1;
            } else {
                inRange = 0;
            }
        } else {
            dataDistance = null;
            inRange = 0;
            platformDistributionScope = 0.0;
            distanceValue = null;
        }
        int hasMonthSales;
        // The count check runs only when 0x800000 was set, that is when the shop is open; a null
        // monthSaleNum unboxes to 0 and gives hasMonthSales 0.
        if ((dirtyFlags & 0x800000L) != 0L && ViewDataBinding.safeUnbox(monthSaleNum) > 0) {
            hasMonthSales = 1;
        } else {
            hasMonthSales = 0;
        }
        // When located, the buy list is read again here so hasBuyList is current even when the
        // buyVo block above was skipped.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (data != null) {
                dataBuyVo = data.buyVo;
            }
            updateLiveDataRegistration(2, dataBuyVo);
            if (dataBuyVo != null) {
                buyVoValue = dataBuyVo.getValue();
            }
            if (buyVoValue != null) {
                buyList = buyVoValue.list;
            }
            if (buyList != null) {
                buyListSize = buyList.size();
            }
            if (buyListSize > 0) {
                hasBuyList = 1;
            } else {
                hasBuyList = 0;
            }
            if ((dirtyFlags & 0xccL) != 0L) {
                if (hasBuyList != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        Integer pageValue;
        int isPageOne;
        MutableLiveData<Integer> dataPage;
        // page is read here only when not located; when located, mboundView9 is hidden whatever
        // the page.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (data != null) {
                dataPage = data.page;
            } else {
                dataPage = null;
            }
            updateLiveDataRegistration(3, dataPage);
            if (dataPage != null) {
                pageValue = dataPage.getValue();
            } else {
                pageValue = null;
            }
            // A null page unboxes to 0, which does not equal 1.
            if (ViewDataBinding.safeUnbox(pageValue) == 1) {
                isPageOne = 1;
            } else {
                isPageOne = 0;
            }
        } else {
            isPageOne = 0;
            dataPage = null;
            pageValue = null;
        }
        long visibilityDirty = dirtyFlags & 0xdfL;
        int locatedWithBuyList;
        if (visibilityDirty != 0L) {
            // The buy list only counts for the location-dependent panels when bdLocat is true, and
            // inRange is cleared when not located.
            if (bdLocated) {
                locatedWithBuyList = hasBuyList;
            } else {
                locatedWithBuyList = 0;
            }
            if (!bdLocated) {
                inRange = 0;
            }
            if (visibilityDirty != 0L) {
                // 33554432 is 0x2000000; it asks for the page-equals-zero check when located with
                // a non-empty buy list.
                dirtyFlags |= locatedWithBuyList != 0 ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0xdfL) != 0L) {
                if (inRange != 0) {
                    // 0x80000 marks an in-range distance and asks for the buy list to be re-read
                    // before inRangeWithBuyList is formed.
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            locatedWithBuyList = 0;
            inRange = 0;
        }
        long salesDirty = dirtyFlags & 0xd0L;
        int monthlySalesVisibility;
        if (salesDirty != 0L) {
            // The monthly sales text shows only for an open shop with a count above zero; 8 is
            // View.GONE and 0 is View.VISIBLE.
            if (!isOpen) {
                hasMonthSales = 0;
            }
            if (salesDirty != 0L) {
                dirtyFlags |= hasMonthSales != 0 ? 2147483648L : 1073741824L;
            }
            if (hasMonthSales == 0) {
                monthlySalesVisibility = 8;
            } else {
                monthlySalesVisibility = 0;
            }
        } else {
            monthlySalesVisibility = 0;
        }
        long pingTuanVisibilityDirty = dirtyFlags & 0xe0L;
        int pingTuanVisibility;
        if (pingTuanVisibilityDirty != 0L) {
            // A null pingTuanVo value forces mboundView4 to GONE even if an older count left
            // pingTuanActive set.
            if (hasPingTuan == 0) {
                pingTuanActive = 0;
            }
            if (pingTuanVisibilityDirty != 0L) {
                dirtyFlags |= pingTuanActive != 0 ? 137438953472L : 68719476736L;
            }
            if (pingTuanActive == 0) {
                pingTuanVisibility = 8;
            } else {
                pingTuanVisibility = 0;
            }
        } else {
            pingTuanVisibility = 0;
        }
        long view9Dirty = dirtyFlags & 0xcaL;
        int view9Visibility;
        if (view9Dirty != 0L) {
            // Being located forces mboundView9 to GONE; when not located it is GONE on page 1 and
            // VISIBLE otherwise, for example page 2.
            if (bdLocated) {
                isPageOne = 1;
            }
            if (view9Dirty != 0L) {
                dirtyFlags |= isPageOne != 0 ? 8589934592L : 4294967296L;
            }
            if (isPageOne != 0) {
                view9Visibility = 8;
            } else {
                view9Visibility = 0;
            }
        } else {
            view9Visibility = 0;
        }
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (data != null) {
                dataBuyVo = data.buyVo;
            }
            updateLiveDataRegistration(2, dataBuyVo);
            ShopChooseBuyVo currentBuyVo = dataBuyVo != null ? dataBuyVo.getValue() : buyVoValue;
            if (currentBuyVo != null) {
                buyList = currentBuyVo.list;
            }
            if ((buyList != null ? buyList.size() : buyListSize) > 0) {
                hasBuyList = 1;
            } else {
                hasBuyList = 0;
            }
            if ((dirtyFlags & 0xccL) != 0L) {
                if (hasBuyList != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        int isPageZero;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (data != null) {
                dataPage = data.page;
            }
            updateLiveDataRegistration(3, dataPage);
            if (dataPage != null) {
                pageValue = dataPage.getValue();
            }
            // isPageZero is 1 for page 0 and also for a null page, since safeUnbox gives 0.
            if (ViewDataBinding.safeUnbox(pageValue) == 0) {
                isPageZero = 1;
            } else {
                isPageZero = 0;
            }
        } else {
            isPageZero = 0;
        }
        long rangeDirty = dirtyFlags & 0xdfL;
        int inRangeWithBuyList;
        int locatedOnFirstPage;
        if (rangeDirty != 0L) {
            // inRangeWithBuyList needs located, in range and a non-empty list; locatedOnFirstPage
            // needs located, a non-empty list and page 0.
            if (inRange != 0) {
                inRangeWithBuyList = hasBuyList;
            } else {
                inRangeWithBuyList = 0;
            }
            if (locatedWithBuyList != 0) {
                locatedOnFirstPage = isPageZero;
            } else {
                locatedOnFirstPage = 0;
            }
            if (rangeDirty != 0L) {
                // 512 (0x200) asks for the page check below, and 549755813888 (0x8000000000) asks
                // for the out-of-range distance check.
                dirtyFlags |= inRangeWithBuyList != 0 ? 512L : 256L;
            }
            if ((dirtyFlags & 0xdfL) != 0L) {
                dirtyFlags |= locatedOnFirstPage != 0 ? 549755813888L : 274877906944L;
            }
        } else {
            locatedOnFirstPage = 0;
            inRangeWithBuyList = 0;
        }
        int outOfRange;
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (data != null) {
                dataDistance = data.distance;
                dataData = data.data;
            }
            updateLiveDataRegistration(0, dataDistance);
            updateLiveDataRegistration(4, dataData);
            if (dataDistance != null) {
                distanceValue = dataDistance.getValue();
            }
            if (dataData != null) {
                dataValue = dataData.getValue();
            }
            double distanceUnboxed = ViewDataBinding.safeUnbox(distanceValue);
            if (dataValue != null) {
                supplierExt = dataValue.oaoSupplierExt;
            }
            // Strictly greater than the scope, falling back to the scope found earlier; at equal
            // distance and scope neither outOfRange nor inRange is set, so mboundView6 and
            // mboundView7 both stay GONE.
            outOfRange = distanceUnboxed
                    > (supplierExt != null ? supplierExt.platformDistributionScope : platformDistributionScope)
                    ? 1 : 0;
        } else {
            outOfRange = 0;
        }
        // 0x200200 joins the non-empty-list flag and the in-range-with-list flag, either of which
        // needs a fresh page-equals-zero result.
        if ((0x200200L & dirtyFlags) != 0L) {
            if (data != null) {
                dataPage = data.page;
            }
            updateLiveDataRegistration(3, dataPage);
            if (ViewDataBinding.safeUnbox(dataPage != null ? dataPage.getValue() : pageValue) == 0) {
                isPageZero = 1;
            } else {
                isPageZero = 0;
            }
        }
        long outOfRangeDirty = dirtyFlags & 0xdfL;
        int view6Visibility;
        int canShowClosed;
        if (outOfRangeDirty != 0L) {
            // Example: located, a non-empty list and page 0 with distance 5.2 and scope 3.0 makes
            // mboundView6 VISIBLE; with distance 2.0 it is GONE and canShowClosed becomes 1.
            if (inRangeWithBuyList != 0) {
                canShowClosed = isPageZero;
            } else {
                canShowClosed = 0;
            }
            if (locatedOnFirstPage == 0) {
                outOfRange = 0;
            }
            if (outOfRangeDirty != 0L) {
                // 2048 is 0x800; it enables the open-status check against CLOSE below.
                dirtyFlags |= canShowClosed != 0 ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xdfL) != 0L) {
                dirtyFlags |= outOfRange != 0 ? 2199023255552L : 1099511627776L;
            }
            view6Visibility = outOfRange != 0 ? 0 : 8;
        } else {
            view6Visibility = 0;
            canShowClosed = 0;
        }
        long cartDirty = dirtyFlags & 0xccL;
        int cartVisibility;
        if (cartDirty != 0L) {
            // The cart views show only for a non-empty buy list on page 0; an empty list forces
            // GONE.
            if (hasBuyList == 0) {
                isPageZero = 0;
            }
            if (cartDirty != 0L) {
                dirtyFlags |= isPageZero != 0 ? 131072L : 65536L;
            }
            if (isPageZero == 0) {
                cartVisibility = 8;
            } else {
                cartVisibility = 0;
            }
        } else {
            cartVisibility = 0;
        }
        boolean isClosed;
        if ((0x800L & dirtyFlags) != 0L) {
            if (data != null) {
                dataData = data.data;
            }
            updateLiveDataRegistration(4, dataData);
            // Uses the data value read earlier when data has no LiveData, and the earlier
            // openStatus when supplierExt is null.
            ShopDetailsData closedDataValue = dataData != null ? dataData.getValue() : dataValue;
            if (closedDataValue != null) {
                supplierExt = closedDataValue.oaoSupplierExt;
            }
            isClosed = TextUtils.equals("CLOSE", supplierExt != null ? supplierExt.openStatus : openStatus);
        } else {
            isClosed = false;
        }
        long closedDirty = dirtyFlags & 0xdfL;
        int view7Visibility;
        if (closedDirty != 0L) {
            // mboundView7 shows only when canShowClosed is set and openStatus is exactly CLOSE;
            // any other status, or null, leaves it GONE.
            if (canShowClosed == 0) {
                isClosed = false;
            }
            if (closedDirty != 0L) {
                dirtyFlags |= isClosed ? 32768L : 16384L;
            }
            if (!isClosed) {
                view7Visibility = 8;
            } else {
                view7Visibility = 0;
            }
        } else {
            view7Visibility = 0;
        }
        // Each write uses the same mask as the values it depends on, so views whose inputs did not
        // change are left alone.
        if ((dirtyFlags & 0xccL) != 0L) {
            this.ivScbShopCar.setVisibility(cartVisibility);
            this.llScbCarTotal.setVisibility(cartVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            this.mboundView4.setVisibility(pingTuanVisibility);
        }
        if ((dirtyFlags & 0xdfL) != 0L) {
            this.mboundView6.setVisibility(view6Visibility);
            this.mboundView7.setVisibility(view7Visibility);
        }
        if ((dirtyFlags & 0xcaL) != 0L) {
            this.mboundView9.setVisibility(view9Visibility);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // Business hours go straight to setText, while the other texts go through
            // TextViewBindingAdapter.setText, which skips the call when the text is unchanged.
            this.tvScbBusinessHours.setText(businessHoursText);
            TextViewBindingAdapter.setText(this.tvScbHalfTime, halfTimeText);
            TextViewBindingAdapter.setText(this.tvScbMonthlySales, monthlySalesText);
            this.tvScbMonthlySales.setVisibility(monthlySalesVisibility);
            TextViewBindingAdapter.setText(this.tvScbShopName, name);
        }
    }
}
