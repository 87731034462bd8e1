/*
 * Shows a cart panel with two lists: in-stock products from the first normal group of a
 * B2CCartListVo, and invalid items. updateData loads both lists and shows or hides their section
 * headers. Taps on checkboxes, select-all, plus, minus and the clear buttons change the loaded
 * items in place, redraw them, and report through the OnCartClickListener given to
 * setClickListener. hasAll keeps the select-all toggle in step with the per-item checked flags.
 * show and dismiss animate the panel in and out, and the panel dismisses itself once a deletion
 * leaves both lists empty.
 */
package com.valrabex.qinlin.user.oao;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class OaoCartLayout extends FrameLayout {
    private FrameLayout flVocBg;
    private LinearLayout llVocClick;
    private ConstraintLayout clVocTitle, clVocInvalidation;
    private TextView tvVocAll, tvVocDel, tvVocInvalidationDel;
    private RecyclerView rvVocEffective, rvVocInvalidation;

    /**
     * Its data list is what getData returns and what every click handler edits in place, so the
     * host sees the same checked flags and quantities that the rows display.
     */
    private BaseQuickAdapter<B2CCartListVo.NormalBean.ProductBean, BaseRecyclerHolder> effectiveAdapter;
    /**
     * Used for display only; no child click ids are registered on it, so its rows react to no
     * taps.
     */
    private BaseQuickAdapter<B2CCartListVo.InvalidBean, BaseRecyclerHolder> invalidationAdapter;

    public OaoCartLayout(Context context) {
        this(context, null);
    }

    public OaoCartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated unattached and then added by addView, so it becomes this
        // FrameLayout's child. initAdapter must run after these lookups because it uses both
        // RecyclerViews.
        View view = LayoutInflater.from(context).inflate(R.layout.view_oao_cart, this, false);
        flVocBg = view.findViewById(R.id.flVocBg);
        llVocClick = view.findViewById(R.id.llVocClick);
        clVocTitle = view.findViewById(R.id.clVocTitle);
        clVocInvalidation = view.findViewById(R.id.clVocInvalidation);
        tvVocAll = view.findViewById(R.id.tvVocAll);
        tvVocDel = view.findViewById(R.id.tvVocDel);
        tvVocInvalidationDel = view.findViewById(R.id.tvVocInvalidationDel);
        rvVocEffective = view.findViewById(R.id.rvVocEffective);
        rvVocInvalidation = view.findViewById(R.id.rvVocInvalidation);
        addView(view);
        initAdapter();
        // listener is a field initializer, which Java runs right after super(...) returns, so it
        // is already set when these calls are made.
        flVocBg.setOnClickListener(listener);
        // llVocClick has no case in the listener's switch, so a click on it runs no action.
        llVocClick.setOnClickListener(listener);
        tvVocAll.setOnClickListener(listener);
        tvVocDel.setOnClickListener(listener);
        tvVocInvalidationDel.setOnClickListener(listener);
    }

    /**
     * Expects vo, vo.normal and vo.invalid to be non-null because all three are dereferenced. Only
     * normal.get(0).product is shown; any further normal groups are ignored.
     */
    public void updateData(B2CCartListVo vo) {
        if (effectiveAdapter != null) {
            if (vo.normal.size() > 0) {
                clVocTitle.setVisibility(View.VISIBLE);
                effectiveAdapter.setNewData(vo.normal.get(0).product);
            } else {
                clVocTitle.setVisibility(View.GONE);
                effectiveAdapter.setNewData(null);
            }
            // Recomputes select-all from the new rows, so loading a list where every item has
            // isChecked 1 turns the toggle on.
            hasAll();
        }
        clVocInvalidation.setVisibility(vo.invalid.size() > 0 ? View.VISIBLE : View.GONE);
        if (invalidationAdapter != null) {
            invalidationAdapter.setNewData(vo.invalid);
        }
    }

    public List<B2CCartListVo.NormalBean.ProductBean> getData() {
        if (effectiveAdapter != null) {
            return effectiveAdapter.getData();
        }
        return new ArrayList<>();
    }

    public List<B2CCartListVo.InvalidBean> getInvalidationData() {
        if (invalidationAdapter != null) {
            return invalidationAdapter.getData();
        }
        return new ArrayList<>();
    }

    View.OnClickListener listener = v -> {
        switch (v.getId()) {
            case R.id.flVocBg:
                dismiss();
                break;
            // Flips the toggle first and then writes its new state to every row. For example, with
            // 2 of 3 items checked the toggle is off; a tap turns it on and sets all three to 1
            // before selectAll(true) is reported.
            case R.id.tvVocAll: // 选择全部
                tvVocAll.setSelected(!tvVocAll.isSelected());
                if (effectiveAdapter != null) {
                    for (B2CCartListVo.NormalBean.ProductBean b : effectiveAdapter.getData()) {
                        b.isChecked = tvVocAll.isSelected() ? 1 : 0;
                    }
                    effectiveAdapter.notifyDataSetChanged();
                }
                if (this.clickListener != null)
                    this.clickListener.selectAll(tvVocAll.isSelected());
                break;
            case R.id.tvVocDel: // 清空
                // Nothing changes until the dialog's confirm button is pressed.
                new AlertTipsDialog(getContext())
                        .setContent("确认清空购物车吗？")
                        .setCancel("取消", null)
                        .setConfirm("清空", R.color.oaoTextSubordinate, new AlertTipsDialog.OnAlertClickListener() {
                            @Override
                            public void onClick() {
                                // Confirming does nothing without a listener or when the valid
                                // list is already empty. Otherwise delAll is reported before the
                                // rows are cleared, and the panel closes if no invalid items
                                // remain.
                                if (clickListener != null && effectiveAdapter != null && effectiveAdapter.getItemCount() > 0) {
                                    clickListener.delAll();
                                    clVocTitle.setVisibility(View.GONE);
                                    effectiveAdapter.setNewData(null);
                                    if (effectiveAdapter.getItemCount() == 0 && invalidationAdapter.getItemCount() == 0)
                                        dismiss();
                                }
                            }
                        }, true)
                        .show();
                break;
            // Clears invalid items at once with no dialog. It closes the panel only when both
            // adapters end up with zero items.
            case R.id.tvVocInvalidationDel:
                if (this.clickListener != null && invalidationAdapter != null && invalidationAdapter.getItemCount() > 0) {
                    this.clickListener.delInvalidationAll();
                    invalidationAdapter.setNewData(null);
                    if (effectiveAdapter.getItemCount() == 0 && invalidationAdapter.getItemCount() == 0)
                        dismiss();
                }
                break;
        }
    };

    private void initAdapter() {
        // With no item animator, each notifyItemChanged after a tap redraws the row in place
        // instead of running RecyclerView's default change animation.
        rvVocEffective.setItemAnimator(null);
        effectiveAdapter = new BaseQuickAdapter<B2CCartListVo.NormalBean.ProductBean, BaseRecyclerHolder>(R.layout.view_oao_cart_effective) {
            @Override
            protected void convert(BaseRecyclerHolder helper, B2CCartListVo.NormalBean.ProductBean item) {
                // Registering these ids is what routes taps on the checkbox, plus and minus icons
                // to the child click listener below.
                helper.addOnClickListener(R.id.iv_voce_select)
                        .addOnClickListener(R.id.iv_voce_num_add)
                        .addOnClickListener(R.id.iv_voce_num_sub);
                helper.setImageManager(mContext, R.id.iv_voce_img, item.pic, R.drawable.ic_placeholder_1);
                // The service-fee line gets a flag that is true only when the fee string is not
                // 0.00. The minus button and count get a flag that is true only while quantity is
                // above zero.
                helper.setText(R.id.tv_voce_name, item.productName)
                        .setText(R.id.tv_voce_q, "服务价值：¥" + item.serviceFee)
                        .setText(R.id.tv_voce_price, CommonTools.setPriceSizeAndRmb(item.cartPrice, 15, 11))
                        .setText(R.id.tv_voce_num, String.valueOf(item.quantity))
                        .setGone(R.id.tv_voce_q, !TextUtils.equals("0.00", item.serviceFee))
                        .setGone(R.id.iv_voce_num_sub, item.quantity > 0)
                        .setGone(R.id.tv_voce_num, item.quantity > 0);
                TextView textView = helper.getView(R.id.tv_voce_market_price);
                UIUtils.setStrikeThruTextFlag(textView);
                textView.setText("¥" + item.markingPrice);
                // The struck-through market price is hidden when the string is exactly 0.00.
                textView.setVisibility(TextUtils.equals("0.00", item.markingPrice) ? View.GONE : View.VISIBLE);
                ((ImageView) helper.getView(R.id.iv_voce_select)).setSelected(item.isChecked == 1);
                ((ImageView) helper.getView(R.id.iv_voce_num_add)).setEnabled(item.quantity < item.stock);
            }
        };
        rvVocEffective.setLayoutManager(new LinearLayoutManager(getContext()));
        rvVocEffective.setAdapter(effectiveAdapter);
        // data and effectiveAdapter.getItem(position) are the same object, so the writes below
        // change the row that data refers to.
        effectiveAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            B2CCartListVo.NormalBean.ProductBean data = effectiveAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_voce_select:
                    // Flips 1 to 0 or 0 to 1. The view is selected at once for immediate feedback,
                    // then hasAll re-evaluates select-all before isChecked is reported.
                    int checked = data.isChecked == 1 ? 0 : 1;
                    effectiveAdapter.getItem(position).isChecked = checked;
                    view.setSelected(checked == 1);
                    hasAll();
                    if (clickListener != null)
                        clickListener.isChecked(data.id, checked == 1);
                    break;
                //商品加减
                case R.id.iv_voce_num_add:
                    // Increments the stored quantity before reporting it; for example, 2 becomes 3
                    // and updateQuantity(id, 3) is sent.
                    int quantityAdd = ++effectiveAdapter.getItem(position).quantity;
                    if (clickListener != null)
                        clickListener.updateQuantity(data.id, quantityAdd);
                    break;
                case R.id.iv_voce_num_sub:
                    // At quantity 1, minus deletes the product instead of going to 0. delGoodsById
                    // fires while the row still exists, then the row is removed. If it was the
                    // last valid row, the header is hidden, and the panel closes when no invalid
                    // items remain either.
                    if (effectiveAdapter.getItem(position).quantity == 1) {
                        if (clickListener != null)
                            clickListener.delGoodsById(data);
                        effectiveAdapter.remove(position);
                        if (effectiveAdapter.getItemCount() == 0) {
                            clVocTitle.setVisibility(View.GONE);
                            if (invalidationAdapter.getItemCount() == 0)
                                dismiss();
                        }
                    } else {
                        // Above 1 it decrements and reports the new count; for example, 3 becomes
                        // 2 and updateQuantity(id, 2) is sent.
                        int quantitySub = --effectiveAdapter.getItem(position).quantity;
                        if (clickListener != null)
                            clickListener.updateQuantity(data.id, quantitySub);
                    }
                    break;
            }
            // Rebinds the tapped position so convert applies the new quantity, checkbox and
            // plus-button state.
            effectiveAdapter.notifyItemChanged(position);
        });

        invalidationAdapter = new BaseQuickAdapter<B2CCartListVo.InvalidBean, BaseRecyclerHolder>(R.layout.view_oao_cart_invalidation) {
            @Override
            protected void convert(BaseRecyclerHolder helper, B2CCartListVo.InvalidBean item) {
                helper.setImageManager(mContext, R.id.iv_voci_img, item.pic, R.drawable.ic_placeholder_1);
                helper.setText(R.id.tv_voci_name, item.productName)
                        .setText(R.id.tv_voci_price, CommonTools.setPriceSizeAndRmb(item.price, 15, 11));
                TextView textView = helper.getView(R.id.tv_voci_market_price);
                UIUtils.setStrikeThruTextFlag(textView);
                textView.setText("¥" + item.marketPrice);
            }
        };
        rvVocInvalidation.setLayoutManager(new LinearLayoutManager(getContext()));
        rvVocInvalidation.setAdapter(invalidationAdapter);
    }

    /**
     * Select-all is on only when every loaded item has isChecked 1. For example, 3 checked out of
     * 4 turns it off, and an empty or missing adapter also turns it off.
     */
    public void hasAll() {
        if (effectiveAdapter == null || (effectiveAdapter != null && effectiveAdapter.getItemCount() == 0)) {
            tvVocAll.setSelected(false);
            return;
        }
        List<B2CCartListVo.NormalBean.ProductBean> data = effectiveAdapter.getData();
        int checked = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked == 1) {
                checked = checked + 1;
            }
        }
        tvVocAll.setSelected(checked == data.size());
        // Rebinds every row after each check, so the checkbox icons match the stored flags.
        effectiveAdapter.notifyDataSetChanged();
    }

    public void show() {
        // Acts only from GONE, so calling it while already visible does not replay the enter
        // animation.
        if (getVisibility() == GONE) {
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_anim_enter));
            setVisibility(VISIBLE);
        }
    }

    public void dismiss() {
        // Acts only from VISIBLE, so repeated calls, as from the delete paths, animate out once.
        if (getVisibility() == VISIBLE) {
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_anim_exit));
            setVisibility(GONE);
        }
    }

    /**
     * Null until setClickListener is called; every callback site checks for null first.
     */
    private OnCartClickListener clickListener;

    public void setClickListener(OnCartClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * isChecked, selectAll and updateQuantity fire after the item has been changed in place.
     * delGoodsById, delAll and delInvalidationAll fire just before the rows are cleared, so the
     * host can still read them then.
     */
    public interface OnCartClickListener {
        void isChecked(int id, boolean isChecked);

        void selectAll(boolean isChecked);

        void updateQuantity(int id, int num);

        void delGoodsById(B2CCartListVo.NormalBean.ProductBean data);

        void delAll();

        void delInvalidationAll();
    }
}
