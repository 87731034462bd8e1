/*
 * Bottom-sheet dialog for choosing order coupons. The usable tab has a single-choice list of plain
 * coupons and a multi-choice list of stackable overlay coupons, and the unusable tab lists both
 * kinds. Each choice is a flag on the coupon bean: isSelected for plain coupons and bestCheckd for
 * overlay ones. A plain pick clears all overlay picks, and a successful overlay preview clears the
 * plain pick. The adapters and tab handlers work on the object passed to the constructor, while
 * the couponVo field is a deep clone that holds the last confirmed choice: confirm writes the
 * current picks into it, and close restores the adapters from a fresh clone of it. Checking an
 * overlay coupon calls previewCoupon on the host, which must answer through nowUpdateOverlay;
 * results go out through OnCouponId with type 0 for plain ids and 1 for overlay ids.
 */
package com.valrabex.qinlin.user.module.cart.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.cart.adapter.ConfirmOrderCouponAdapter;
import com.valrabex.qinlin.user.module.cart.vo.ConfirmOrderCouponVo;
import com.valrabex.qinlin.user.utils.CloneUtil;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ConfirmOrderCouponDialog extends BaseDialog {

    /**
     * The two tab labels, filled in by the constructor with the usable and unusable totals;
     * getCount returns its length, so the indicator always shows two tabs.
     */
    private String[] titles = new String[2];
    /**
     * Snapshot of the last confirmed choice. It is cloned after initView, so it starts with the
     * defaults initView picked, and resetData rewrites it on confirm and on close.
     */
    private ConfirmOrderCouponVo couponVo;
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerViewOverlay;
    private ConfirmOrderCouponAdapter couponAdapter;
    private ConfirmOrderCouponAdapter couponOverlayAdapter;
    private TextView tvDcocHint;
    /**
     * Host callback. While it is null, confirm does nothing and close only resets the lists and
     * dismisses.
     */
    private OnCouponId couponId;
    /**
     * Once resetData has rebuilt it, plain beans come first and overlay beans after; the close
     * handler sums their deductionAmount for the hint.
     */
    List<ConfirmOrderCouponVo.ListBean> cacheBeans = new ArrayList<>();//已确认选中的优惠券集合
    /**
     * Order matters: an overlay check appends its id, and a failed preview in nowUpdateOverlay
     * drops the last id.
     */
    private List<String> nowIds = new ArrayList<>();                   //正在使用的叠加优惠券ID
    private ConstraintLayout clDcocCouponOverlay;
    private AppCompatTextView tvDcocCoupon;
    private AppCompatTextView tvDcocCouponHint;
    /**
     * Totals across the plain and overlay lists; they set the tab titles, whether the confirm bar
     * shows and which tab gets an empty view.
     */
    private int canCount = 0;
    private int cannotCount = 0;
    /**
     * Set only by an overlay check that is waiting for its preview result; nowUpdateOverlay acts
     * only while it is true.
     */
    private boolean overlayChecked = false;
    /**
     * 0 for the usable tab, 1 for the unusable; when it is not 0, confirm reads the plain choice
     * from the coupon data instead of from the adapter.
     */
    private int tabIndex = 0;

    public ConfirmOrderCouponDialog(Context context, ConfirmOrderCouponVo couponVo) {
        super(context);
        mParams.height = AutoUtils.getPercentHeightSize(1114);
        setGravity(Gravity.BOTTOM);
        setAnimation(R.style.DialogBottomAnim);
        // Plain and overlay counts are summed, e.g. 3 plain and 2 overlay usable coupons give the
        // title 可用优惠券（5）.
        canCount = couponVo.canUse.count + couponVo.canUseOverlay.count;
        cannotCount = couponVo.cannotUse.count + couponVo.cannotUseOverlay.count;
        titles[0] = String.format("可用优惠券（%s）", canCount);
        titles[1] = String.format("不可用优惠券（%s）", cannotCount);
        // initView runs before the clone, so the snapshot already includes its default choice; the
        // views and handlers keep the passed-in object, not the clone.
        initView(couponVo);
        try {
            this.couponVo = CloneUtil.clone(couponVo);
        } catch (IOException e) {
            // A failed clone is rethrown unchecked, so construction fails rather than going on
            // with a null snapshot.
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }

    }

    private void initView(ConfirmOrderCouponVo couponVo) {

        // The confirm bar is hidden when there is nothing usable to pick.
        findViewById(R.id.fl_dcoc_confirm).setVisibility(canCount > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_dcoc_confirm).setOnClickListener(v -> {
            if (couponId != null) {
                // This local list shadows the callback field, which is why the calls below go
                // through this.couponId.
                List<String> couponId = getCouponId();
                if (tabIndex != 0) {
                    // On the unusable tab the adapter holds the unusable list; read the usable list.
                    couponId = new ArrayList<>();
                    // Inside this lambda couponVo is the constructor's argument captured by
                    // initView, not the snapshot field.
                    if (couponVo.canUse.count > 0) {
                        for (ConfirmOrderCouponVo.ListBean bean : couponVo.canUse.list) {
                            if (bean.isSelected) couponId.add(bean.id);
                        }
                    }
                }
                List<String> couponIds = getCouponIds();
                // When nothing is chosen, one call goes out as (null, 0). Otherwise plain ids go
                // out with type 0 and overlay ids with type 1, so the host may get one or two
                // calls. getCouponIds gives null when there is no overlay section.
                if (CollectionUtils.isEmpty(couponId) && CollectionUtils.isEmpty(couponIds)) {
                    this.couponId.getCouponId(null, 0);
                } else {
                    if (CollectionUtils.isNotEmpty(couponId)) {
                        this.couponId.getCouponId(couponId, 0);
                    }
                    if (CollectionUtils.isNotEmpty(couponIds)) {
                        this.couponId.getCouponId(couponIds, 1);
                    }
                }
                // Writes the confirmed ids into the snapshot so that a later close restores this
                // choice.
                resetData(couponId, couponIds);
                dismiss();
            }
        });
        tvDcocHint = findViewById(R.id.tv_dcoc_hint);
        //叠加优惠券
        clDcocCouponOverlay = findViewById(R.id.clDcocCouponOverlay);
        // The overlay section shows only when there are usable overlay coupons. The overlay
        // adapter is created under the same condition, so couponOverlayAdapter is null exactly
        // when this section is hidden.
        clDcocCouponOverlay.setVisibility(couponVo.canUseOverlay.count > 0 ? View.VISIBLE : View.GONE);
        tvDcocCoupon = findViewById(R.id.tvDcocCoupon);
        tvDcocCouponHint = findViewById(R.id.tvDcocCouponHint);

        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerViewOverlay = findViewById(R.id.mRecyclerViewOverlay);
        couponAdapter = new ConfirmOrderCouponAdapter();
        mRecyclerView.setAdapter(couponAdapter);
        if (canCount > 0) {
            //叠加优惠券
            if (couponVo.canUseOverlay.count > 0) {
                couponOverlayAdapter = new ConfirmOrderCouponAdapter();
                mRecyclerViewOverlay.setAdapter(couponOverlayAdapter);
                couponOverlayAdapter.setNewData(couponVo.canUseOverlay.list);
                // Overlay coupons flagged bestCheckd arrive preselected and are recorded both as
                // confirmed and as in use.
                for (ConfirmOrderCouponVo.ListBean listBean : couponVo.canUseOverlay.list) {
                    if (listBean.bestCheckd) {
                        cacheBeans.add(listBean);
                        nowIds.add(listBean.id);
                    }
                }
            }
            //可用优惠券
            if (couponVo.canUse.count > 0) {
                if (cacheBeans.size() == 0) {//叠加优惠券没有选择的时候,默认选择第一个可用优惠券
                    // Only the first plain coupon is flagged, which keeps the plain list
                    // single-choice.
                    couponVo.canUse.list.get(0).isSelected = true;
                    cacheBeans.add(couponVo.canUse.list.get(0));
                }
                couponAdapter.setNewData(couponVo.canUse.list);
            }
            // Starting at 0.00 keeps at least two decimals in the sum: adding 5 and then 3.5 gives
            // 8.50.
            BigDecimal priceCount = new BigDecimal(0).setScale(2);
            for (ConfirmOrderCouponVo.ListBean bean : cacheBeans) {
                priceCount = priceCount.add(new BigDecimal(bean.deductionAmount));
            }
            String hint = String.format("已选中推荐优惠券%s张，共抵扣%s", cacheBeans.size(), CommonTools.setPriceAndRmb(priceCount.toString()));
            // The index of ¥ is passed as the point where setColorful switches between the two
            // colors.
            tvDcocHint.setText(CommonTools.setColorful(hint, UIUtils.getColor(R.color.textMain), UIUtils.getColor(R.color.oaoTextGoodsRed), hint.indexOf("¥")));
        } else {
            tvDcocHint.setVisibility(View.GONE);
            couponAdapter.setEmptyView(getEmptyView(mRecyclerView, "暂无可以使用的优惠券", R.mipmap.icon_no_coupon));
        }
        // The plain list is single-choice: the tapped coupon toggles and every other one is
        // cleared, so a second tap on the chosen coupon leaves none chosen.
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            ConfirmOrderCouponVo.ListBean listBean = null;
            for (int i = 0; i < couponAdapter.getData().size(); i++) {
                ConfirmOrderCouponVo.ListBean canUseBean = couponAdapter.getItem(i);
                if (position == i) {
                    // Any plain tap drops the overlay ids and the pending-preview flag;
                    // removeCouponOverlay below clears the overlay checks themselves.
                    overlayChecked = false;
                    nowIds.clear();
                    canUseBean.isSelected = !canUseBean.isSelected;
                    listBean = canUseBean;
                } else {
                    canUseBean.isSelected = false;
                }
            }

            // The hint shows 1 and the coupon's amount after a select, or 0 and ¥0.00 after a
            // deselect.
            String hint = String.format("已选中推荐优惠券%s张，共抵扣%s", listBean.isSelected ? 1 : 0,
                    listBean.isSelected ? CommonTools.setPriceAndRmb(listBean.deductionAmount) : "¥0.00");
            tvDcocHint.setText(CommonTools.setColorful(hint, UIUtils.getColor(R.color.textMain), UIUtils.getColor(R.color.oaoTextGoodsRed), hint.indexOf("¥")));
            adapter.notifyDataSetChanged();
            removeCouponOverlay();
        });
        if (couponOverlayAdapter != null) {
            couponOverlayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                ConfirmOrderCouponVo.ListBean listBean = couponOverlayAdapter.getItem(position);
                // Overlay coupons are multi-choice; each tap toggles only the tapped one.
                listBean.bestCheckd = !listBean.bestCheckd;
                if (listBean.bestCheckd) {
                    overlayChecked = true;
                    nowIds.add(listBean.id);
                    // The hint is not updated here but waits for the host to answer through
                    // nowUpdateOverlay. The whole list of checked ids is sent, not only the new
                    // one.
                    if (couponId != null)
                        couponId.previewCoupon(nowIds);
                } else {
                    overlayChecked = false;
                    nowIds.remove(listBean.id);
                    // Redraws the row that was just unchecked.
                    couponOverlayAdapter.setData(position, listBean);

                    // Counts and sums again from the remaining ids. For example, with A (5.00) and
                    // B (2.00) checked, unchecking B gives 1 coupon and 5.00.
                    int num = 0;
                    BigDecimal priceCount = new BigDecimal(0).setScale(2);
                    List<ConfirmOrderCouponVo.ListBean> data = couponOverlayAdapter.getData();
                    for (ConfirmOrderCouponVo.ListBean datum : data) {
                        for (String nowId : nowIds) {
                            if (TextUtils.equals(datum.id, nowId)) {
                                num += 1;
                                priceCount = priceCount.add(new BigDecimal(datum.deductionAmount));
                            }
                        }
                    }
                    String hint = String.format("已选中推荐优惠券%s张，共抵扣%s", num, CommonTools.setPriceAndRmb(priceCount.toString()));
                    tvDcocHint.setText(CommonTools.setColorful(hint, UIUtils.getColor(R.color.textMain), UIUtils.getColor(R.color.oaoTextGoodsRed), hint.indexOf("¥")));
                }
            });
        }
        // initIndicator receives the passed-in object, so switching tabs reloads that object's
        // lists.
        initIndicator(findViewById(R.id.mIndicator), mRecyclerView, couponVo);
        cancelButton();
    }

    private void initIndicator(MagicIndicator mIndicator, RecyclerView mRecyclerView, ConfirmOrderCouponVo couponVo) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles across the full width.
        commonNavigator.setAdjustMode(true);
        // The helper only moves the indicator when a title is tapped, since no pager is attached.
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(mIndicator);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(28));
                simplePagerTitleView.setNormalColor(UIUtils.getColor(R.color.textSubordination));
                simplePagerTitleView.setSelectedColor(UIUtils.getColor(R.color.textMain));
                simplePagerTitleView.setOnClickListener(view -> {
                    // The adapter's type and tabIndex follow the tapped tab; confirm relies on
                    // tabIndex to know which list the adapter holds.
                    couponAdapter.setType(index);
                    tabIndex = index;

                    fragmentContainerHelper.handlePageSelected(index);
                    if (index == 0) {
                        tvDcocCoupon.setVisibility(View.VISIBLE);
                        tvDcocCouponHint.setVisibility(View.VISIBLE);

                        // Going back to tab 0 reloads the constructor object's lists, so the flags
                        // stored on those beans show again.
                        if (couponVo.canUse.count > 0)
                            couponAdapter.setNewData(couponVo.canUse.list);
                        else
                            couponAdapter.setNewData(new ArrayList<>());
                        if (couponVo.canUseOverlay.count > 0) {
                            clDcocCouponOverlay.setVisibility(View.VISIBLE);
                            couponOverlayAdapter.setNewData(couponVo.canUseOverlay.list);
                        }

                    } else {
                        clDcocCouponOverlay.setVisibility(View.GONE);
                        tvDcocCoupon.setVisibility(View.GONE);
                        tvDcocCouponHint.setVisibility(View.GONE);
                        // The copy gives the adapter its own list, so the overlay entries that
                        // addData appends are not added to cannotUse.list itself.
                        couponAdapter.setNewData(new ArrayList<>(couponVo.cannotUse.list));
                        couponAdapter.addData(couponVo.cannotUseOverlay.list);
                    }
                    // Both tabs use the same empty-view text.
                    if (index == 0 && canCount == 0) {
                        couponAdapter.setEmptyView(getEmptyView(mRecyclerView, "暂无可以使用的优惠券", R.mipmap.icon_no_coupon));
                    } else if (index == 1 && cannotCount == 0) {
                        couponAdapter.setEmptyView(getEmptyView(mRecyclerView, "暂无可以使用的优惠券", R.mipmap.icon_no_coupon));
                    }

                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(UIUtils.getColor(R.color.oaoTextGoodsRed));
                // A 40dp by 2dp line in exact mode keeps the indicator width fixed instead of
                // matching the title width.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Highlights the first tab without running its click handler, so the lists loaded by
        // initView stay as they are.
        commonNavigator.onPageSelected(0);
    }

    /**
     * 关闭按钮：恢复上次确认的选中状态并通知回调
     */
    private void cancelButton() {
        findViewById(R.id.iv_dcoc_close).setOnClickListener(v -> {
            // The hint is rebuilt from cacheBeans, which holds the last confirmed choice or the
            // initial defaults.
            BigDecimal priceCount = new BigDecimal(0).setScale(2);
            for (ConfirmOrderCouponVo.ListBean bean : cacheBeans) {
                priceCount = priceCount.add(new BigDecimal(bean.deductionAmount));
            }
            String hint = String.format("已选中推荐优惠券%s张，共抵扣%s", cacheBeans.size(), CommonTools.setPriceAndRmb(priceCount.toString()));
            tvDcocHint.setText(CommonTools.setColorful(hint, UIUtils.getColor(R.color.textMain), UIUtils.getColor(R.color.oaoTextGoodsRed), hint.indexOf("¥")));

            try {
                // A fresh clone of the snapshot replaces the adapters' lists and discards taps
                // that were never confirmed; the snapshot itself changes only through resetData.
                ConfirmOrderCouponVo cloneCouponVo = CloneUtil.clone(couponVo);

                couponAdapter.setNewData(cloneCouponVo.canUse.list);
                if (couponOverlayAdapter != null) {
                    couponOverlayAdapter.setNewData(cloneCouponVo.canUseOverlay.list);
                }

                if (couponId != null) {
                    List<String> couponId = new ArrayList<>();
                    // count is the loop bound here, so it must not exceed list.size().
                    for (int i = 0; i < cloneCouponVo.canUse.count; i++) {
                        ConfirmOrderCouponVo.ListBean listBean = cloneCouponVo.canUse.list.get(i);
                        if (listBean.isSelected) {
                            couponId.add(listBean.id);
                        }
                    }
                    List<String> couponIds = new ArrayList<>();
                    for (int i = 0; i < cloneCouponVo.canUseOverlay.count; i++) {
                        ConfirmOrderCouponVo.ListBean listBean = cloneCouponVo.canUseOverlay.list.get(i);
                        if (listBean.bestCheckd) {
                            couponIds.add(listBean.id);
                        }
                    }

                    // Same reporting rule as confirm: (null, 0) when nothing is chosen, otherwise
                    // type 0 for plain ids and 1 for overlay ids, but sent through offCoupon.
                    if (CollectionUtils.isEmpty(couponId) && CollectionUtils.isEmpty(couponIds)) {
                        this.couponId.offCoupon(null, 0);
                    } else {
                        if (CollectionUtils.isNotEmpty(couponId)) {
                            this.couponId.offCoupon(couponId, 0);
                        }
                        if (CollectionUtils.isNotEmpty(couponIds)) {
                            this.couponId.offCoupon(couponIds, 1);
                        }
                    }
                    resetData(couponId, couponIds);
                }
            } catch (IOException e) {
                // A clone failure is rethrown from inside the click handler.
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }

            // Dismisses even when no callback is set.
            dismiss();
        });
    }

    //只选中指定位置的可用优惠券
    public void updateIndex(int index) {
        // Flags only the item at index; an index outside the list clears every plain choice.
        // Overlay checks, nowIds and the hint are left as they are.
        for (int i = 0; i < couponAdapter.getData().size(); i++) {
            ConfirmOrderCouponVo.ListBean listBean = couponAdapter.getItem(i);
            listBean.isSelected = index == i;
        }
        couponAdapter.notifyDataSetChanged();
    }

    //根据预览结果更新叠加优惠券：成功则保留选中并取消可用优惠券，失败则撤销最后一次选中
    public void nowUpdateOverlay(boolean isSwitch) {
        // Runs once per overlay check. A plain-coupon tap, an overlay uncheck or clearData resets overlayChecked, so a
        // preview result arriving after that changes nothing.
        if (!overlayChecked) return;
        overlayChecked = false;
        int num = 0;
        BigDecimal priceCount = new BigDecimal(0).setScale(2);

        // On success the checks are rebuilt from nowIds and counted, and then removeCoupon clears
        // the plain choice. For example, nowIds [A, B] with 5.00 and 2.00 give 2 coupons and 7.00.
        if (isSwitch) {
            List<ConfirmOrderCouponVo.ListBean> couponOverlayAdapterData = couponOverlayAdapter.getData();
            for (ConfirmOrderCouponVo.ListBean bean : couponOverlayAdapterData) {
                bean.bestCheckd = false;
                for (String nowId : nowIds) {
                    if (TextUtils.equals(bean.id, nowId)) {
                        num += 1;
                        bean.bestCheckd = true;
                        priceCount = priceCount.add(new BigDecimal(bean.deductionAmount));
                    }
                }
            }
            couponOverlayAdapter.setNewData(couponOverlayAdapterData);
            removeCoupon();
        } else {
            // On failure the last id is dropped, which is the one just checked because checks
            // append. For example, [A, B] becomes [A], B is unchecked, and the hint shows 1 coupon
            // and A's amount.
            String remove = nowIds.remove(nowIds.size() - 1);
            for (int i = 0; i < couponOverlayAdapter.getData().size(); i++) {
                ConfirmOrderCouponVo.ListBean listBean = couponOverlayAdapter.getItem(i);
                if (TextUtils.equals(listBean.id, remove)) {
                    listBean.bestCheckd = false;
                    couponOverlayAdapter.setData(i, listBean);
                }
                for (String nowId : nowIds) {
                    if (TextUtils.equals(listBean.id, nowId)) {
                        num += 1;
                        priceCount = priceCount.add(new BigDecimal(listBean.deductionAmount));
                    }
                }
            }
        }

        String hint = String.format("已选中推荐优惠券%s张，共抵扣%s", num, CommonTools.setPriceAndRmb(priceCount.toString()));
        tvDcocHint.setText(CommonTools.setColorful(hint, UIUtils.getColor(R.color.textMain), UIUtils.getColor(R.color.oaoTextGoodsRed), hint.indexOf("¥")));

    }

    /**
     * 获取可用优惠券ID
     */
    public List<String> getCouponId() {
        // Reads the adapter's current rows, so on the unusable tab it returns the choice among
        // those rows. It returns an empty list rather than null.
        List<String> couponIds = new ArrayList<>();
        for (int i = 0; i < couponAdapter.getData().size(); i++) {
            ConfirmOrderCouponVo.ListBean listBean = couponAdapter.getItem(i);
            if (listBean.isSelected) {
                couponIds.add(listBean.id);
            }
        }
        return couponIds;
    }

    /**
     * 获取可用叠加优惠券ID
     */
    public List<String> getCouponIds() {
        // Returns null, not an empty list, when the dialog has no overlay section.
        if (couponOverlayAdapter != null) {
            List<String> couponIds = new ArrayList<>();
            for (int i = 0; i < couponOverlayAdapter.getData().size(); i++) {
                ConfirmOrderCouponVo.ListBean listBean = couponOverlayAdapter.getItem(i);
                if (listBean.bestCheckd) {
                    couponIds.add(listBean.id);
                }
            }
            return couponIds;
        }
        return null;
    }

    //取消所有可用优惠券的选中
    private void removeCoupon() {
        List<ConfirmOrderCouponVo.ListBean> data = couponAdapter.getData();
        for (ConfirmOrderCouponVo.ListBean bean : data) {
            bean.isSelected = false;
        }
        // Redraws with the same list after the flags are cleared.
        couponAdapter.setNewData(data);
    }

    private void removeCouponOverlay() {
        // Clears every overlay check and redraws, and does nothing when there is no overlay
        // section. It does not touch nowIds, which the plain click clears beforehand.
        if (couponOverlayAdapter != null) {
            List<ConfirmOrderCouponVo.ListBean> data = couponOverlayAdapter.getData();
            for (ConfirmOrderCouponVo.ListBean overlayBean : data) {
                overlayBean.bestCheckd = false;
            }
            couponOverlayAdapter.setNewData(data);
        }
    }

    /**
     * 按给定ID重置缓存的选中状态
     */
    private void resetData(List<String> couponIds, List<String> couponIdOverlays) {
        // A null list counts as no ids.
        if (couponIds == null) {
            couponIds = new ArrayList<>();
        }
        if (couponIdOverlays == null) {
            couponIdOverlays = new ArrayList<>();
        }
        // Rebuilds cacheBeans and nowIds from the snapshot's beans: plain matches first, then
        // overlay matches. Each matched bean is flagged and every other bean is cleared.
        cacheBeans.clear();
        nowIds.clear();
        for (ConfirmOrderCouponVo.ListBean bean : couponVo.canUse.list) {
            bean.isSelected = false;
            for (String s : couponIds) {
                if (TextUtils.equals(bean.id, s)) {
                    bean.isSelected = true;
                    cacheBeans.add(bean);
                }
            }
        }
        for (ConfirmOrderCouponVo.ListBean bean : couponVo.canUseOverlay.list) {
            bean.bestCheckd = false;
            for (String id : couponIdOverlays) {
                if (TextUtils.equals(bean.id, id)) {
                    bean.bestCheckd = true;
                    cacheBeans.add(bean);
                    nowIds.add(bean.id);
                }
            }
        }
    }

    public void clearData() {
        // Public reset to nothing chosen, in both the snapshot and the displayed beans, which also
        // cancels any pending preview. The hint text is left unchanged.
        overlayChecked = false;
        cacheBeans.clear();
        nowIds.clear();
        for (ConfirmOrderCouponVo.ListBean bean : couponVo.canUse.list) {
            bean.isSelected = false;
        }
        for (ConfirmOrderCouponVo.ListBean bean : couponVo.canUseOverlay.list) {
            bean.bestCheckd = false;
        }
        for (ConfirmOrderCouponVo.ListBean bean : couponAdapter.getData()) {
            bean.isSelected = false;
        }
        couponAdapter.notifyDataSetChanged();
        if (couponOverlayAdapter != null) {
            for (ConfirmOrderCouponVo.ListBean bean : couponOverlayAdapter.getData()) {
                bean.bestCheckd = false;
            }
            couponOverlayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Type 0 means plain coupon ids and 1 means overlay ids. getCouponId reports a confirm,
     * offCoupon reports the choice restored on close, and previewCoupon passes the checked overlay
     * ids and expects nowUpdateOverlay in return.
     */
    public interface OnCouponId {
        void getCouponId(List<String> finalCouponId, int couponType);

        void offCoupon(List<String> couponId, int type);

        void previewCoupon(List<String> nowIds);
    }

    /**
     * Must be set before confirm does anything and before overlay previews are sent.
     */
    public void setCouponId(OnCouponId couponId) {
        this.couponId = couponId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_confirm_order_coupon;
    }

}
