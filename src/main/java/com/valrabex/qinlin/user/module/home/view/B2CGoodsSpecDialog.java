/*
 * A bottom-anchored dialog for choosing a product's variant and quantity. It builds one row of
 * single-choice tags per spec group and marks the choices already held by a cart item. Once every
 * group has a choice, it looks up the sku whose skuIds matches the selected ids and shows that
 * sku's price, VIP price, weight and image. It also keeps a quantity stepper within the goods and
 * sku stock. Each selection change is reported through RefactorGoodsClickedSpec, and callers read
 * the result through getNum, getGoodsSkuId and getSku. The listener and tags are read only while
 * setData runs, and setClickedType and setDetailVo write to bound views, so these calls depend on
 * when onCreate runs.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.utils.LogUtils;
import com.valrabex.wrapper.utils.UIUtils;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.flowlayout.FlowLayout;
import me.winds.widget.flowlayout.TagAdapter;
import me.winds.widget.flowlayout.TagFlowLayout;

public class B2CGoodsSpecDialog extends BaseDialog {
    /**
     * Only TYPE_SELF changes behaviour in this class, where setClickedType hides the confirm
     * button for it; the other values are only stored and handed back through getClickedType.
     */
    public static final int TYPE_SELF = 1001;
    public static final int TYPE_CART = 1002;
    public static final int TYPE_BUY = 1003;
    public static final int TYPE_CART_SPEC = 1004;

    @BindView(R.id.iv_drgs_img)
    ImageView ivDrgsImg;
    @BindView(R.id.tv_drgs_price)
    TextView tvDrgsPrice;
    @BindView(R.id.tvVipPrice) TextView tvVipPrice;
    @BindView(R.id.ivVipImg) AppCompatImageView ivVipImg;
    @BindView(R.id.tv_drgs_name)
    TextView tvDrgsName;
    @BindView(R.id.tv_drgs_hint)
    TextView tvDrgsHint;
    @BindView(R.id.iv_drgs_close)
    ImageView ivDrgsClose;
    @BindView(R.id.ll_drgs_hint)
    LinearLayout llDrgsHint;
    @BindView(R.id.tvDrgsGiveOne) AppCompatTextView tvDrgsGiveOne;
    @BindView(R.id.ll_drgs_spec)
    LinearLayout llDrgsSpec;
    @BindView(R.id.iv_argd_subtract)
    ImageView ivArgdSubtract;
    @BindView(R.id.tv_argd_num)
    TextView tvArgdNum;
    @BindView(R.id.iv_argd_add)
    ImageView ivArgdAdd;
    @BindView(R.id.ll_argd_num) LinearLayout llArgdNum;
    @BindView(R.id.tv_drgs_confirm)
    TextView tvDrgsConfirm;
    @BindView(R.id.ll_drgs_buy)
    LinearLayout llDrgsBuy;
    @BindView(R.id.ll_drgs_add_cart)
    LinearLayout llDrgsAddCart;
    @BindView(R.id.tv_drgs_add_cart)
    TextView tvDrgsAddCart;
    @BindView(R.id.tv_drgs_buy)
    TextView tvDrgsBuy;
    @BindView(R.id.tv_drgs_add_cart_amount)
    TextView tvDrgsAddCartAmount;

    /**
     * The default does not touch the confirm button's visibility; that changes only when
     * setClickedType is called.
     */
    private int clickedType = TYPE_SELF;

    /**
     * Set only when every spec group has a choice and a sku with matching ids is found, and
     * cleared when the selection becomes incomplete; the add button's stock cap and getGoodsSkuId
     * rely on it.
     */
    private RefactorGoodsDetailVo.SkuBean selectedSkuBean;
    private RefactorGoodsDetailVo detailVo;
    /**
     * When present, its quantity, stock and comma-separated specIds set the initial stepper state
     * and the preselected tags.
     */
    private B2CCartListVo.NormalBean.ProductBean cartBean;
    private View.OnClickListener onClickListener;
    private RefactorGoodsClickedSpec clickedSpec;
    private String tags;
    /**
     * When true, the whole quantity row is hidden.
     */
    private boolean isCart;

    public B2CGoodsSpecDialog(@NonNull Context mContext, RefactorGoodsDetailVo vo) {
        this(mContext, vo, null);
    }

    public B2CGoodsSpecDialog(@NonNull Context mContext, RefactorGoodsDetailVo vo, B2CCartListVo.NormalBean.ProductBean productBean) {
        this(mContext, vo, productBean, false);
    }

    /**
     * Both shorter constructors end here, with no cart item and isCart false by default.
     */
    public B2CGoodsSpecDialog(@NonNull Context mContext, RefactorGoodsDetailVo vo, B2CCartListVo.NormalBean.ProductBean productBean, boolean isCart) {
        super(mContext, R.style.style_dialog_fuzzy);
        detailVo = vo;
        cartBean = productBean;
        this.isCart = isCart;
        setAnimation(R.style.DialogBottomAnim);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before setData, because setData writes to them.
        ButterKnife.bind(this);

        setData();
    }

    /**
     * Handles the stepper and close button; an id with no case below falls through the switch with
     * no effect.
     */
    @OnClick({2131300783, 2131298376, 2131300781, R.id.iv_argd_subtract, R.id.iv_argd_add, R.id.iv_drgs_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_drgs_close:
                dismiss();
                break;
            // Taking one away always re-enables the add button. The floor is 1: with 2 shown, rNum
            // is 1, so the subtract button is disabled and 1 is shown.
            case R.id.iv_argd_subtract:
                ivArgdAdd.setEnabled(true);
                int rNum = getNum() - 1;
                if (rNum <= 1) {
                    ivArgdSubtract.setEnabled(false);
                    tvArgdNum.setText("" + 1);
                } else {
                    tvArgdNum.setText(rNum + "");
                }
                break;
            case R.id.iv_argd_add:
                int aNum = getNum() + 1;
                // The cap is the smaller of goods stock and sku stock, and it applies only once a
                // sku is selected. With stocks 10 and 4 and 3 shown, aNum becomes 4, which reaches
                // the cap, so add is disabled and 4 is shown.
                if (selectedSkuBean != null && aNum >= Math.min(detailVo.stock, selectedSkuBean.stock)) {
                    ivArgdAdd.setEnabled(false);
                    tvArgdNum.setText("" + Math.min(detailVo.stock, selectedSkuBean.stock));
                } else {
                    ivArgdSubtract.setEnabled(true);
                    tvArgdNum.setText(aNum + "");
                }
                break;
        }
    }

    /**
     * An empty or null price leaves the VIP views unchanged; "0" hides the VIP price and icon,
     * though the text is still set.
     */
    private void setVipPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return;
        }
        tvVipPrice.setVisibility("0".equals(price) ? View.GONE : View.VISIBLE);
        ivVipImg.setVisibility("0".equals(price) ? View.GONE : View.VISIBLE);
        SpannableString stringVipPrice = CommonTools.setPriceSizeAndRmb(price, 14, 10);
        tvVipPrice.setText(stringVipPrice);
    }

    /**
     * Renders the goods-level state, builds the spec rows and then applies the cart preselection,
     * which can overwrite the stepper and button states set earlier. It is safe to run again
     * through setDetailVo.
     */
    private void setData() {
        if (detailVo == null) return;
        if (isCart) llArgdNum.setVisibility(View.GONE);
        if (null != detailVo.image && detailVo.image.size() > 0)
            ImageManager.load(getContext(), ivDrgsImg, detailVo.image.get(0).url, R.drawable.ic_placeholder_1);
        tvDrgsName.setText(detailVo.name);
        // Starts at buyNum when it is above 1, otherwise at 1.
        tvArgdNum.setText(String.valueOf(detailVo.buyNum > 1 ? detailVo.buyNum.intValue() : 1));
        // A product with one sku and no spec groups never gets a selection that would reach
        // setSpecData, so its VIP price is shown here directly.
        if (detailVo.sku.size() == 1 && detailVo.spec.size() == 0) {
            setVipPrice(detailVo.sku.get(0).svipPrice);
        }
        tvDrgsPrice.setText(CommonTools.setPriceSizeAndRmb3("零售价¥" + detailVo.price, 15, 12));
        // The add-to-cart block is hidden for SVIP goods and when backedCategoryId is 99; the add
        // button of the stepper is disabled for that same category.
        llDrgsAddCart.setVisibility(detailVo.backedCategoryId != 99 && !detailVo.isSvipGoods ? View.VISIBLE : View.GONE);
        ivArgdSubtract.setEnabled(detailVo.buyNum > 1);
        ivArgdAdd.setEnabled(detailVo.backedCategoryId != 99);

        // Clearing the rows first keeps a second call from duplicating them.
        llDrgsSpec.removeAllViews();
        for (RefactorGoodsDetailVo.SpecBeanX specBeanX : detailVo.spec) {
            addSpecView(specBeanX);
        }
        // Cart path: the add button is enabled only while the cart quantity is below both
        // limitedNum (when set) and the cart item's stock, so limitedNum 5 with quantity 5
        // disables it. setSpecData then applies the preselected tags.
        if (cartBean != null) {
            tvArgdNum.setText(String.valueOf(cartBean.quantity));
            ivArgdSubtract.setEnabled(cartBean.quantity > 1);
            boolean isSetMax = detailVo.limitedNum == null || cartBean.quantity < detailVo.limitedNum;
            ivArgdAdd.setEnabled(isSetMax && cartBean.quantity < cartBean.stock);
            setSpecData();
        } else {
            // Without a cart item, the action buttons are enabled only for non-SVIP goods that are
            // in stock.
            llDrgsAddCart.setEnabled(!detailVo.isSvipGoods && detailVo.stock > 0);
            llDrgsBuy.setEnabled(!detailVo.isSvipGoods && detailVo.stock > 0);
            tvDrgsBuy.setEnabled(!detailVo.isSvipGoods && detailVo.stock > 0);
            tvDrgsConfirm.setEnabled(!detailVo.isSvipGoods && detailVo.stock > 0);
        }
        // The listener is attached only if it was set before this point.
        if (onClickListener != null) {
            tvDrgsConfirm.setOnClickListener(onClickListener);
            llDrgsAddCart.setOnClickListener(onClickListener);
            llDrgsBuy.setOnClickListener(onClickListener);
            tvDrgsBuy.setOnClickListener(onClickListener);
        }
        // The tag label is only ever shown here, never hidden again.
        if (!TextUtils.isEmpty(tags)) {
            tvDrgsGiveOne.setText(tags);
            tvDrgsGiveOne.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates one spec row. Cart preselection compares each attribute id with the integer form of
     * every cart spec id, so "12,7" marks the attributes with id 12 or 7. It sets isSelected on
     * the shared detailVo beans, and a token that is not a number is logged and skipped.
     */
    private void addSpecView(RefactorGoodsDetailVo.SpecBeanX specBeanX) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_refactor_goods_spec, null);
        TextView tvVrgsName = inflate.findViewById(R.id.tv_vrgs_name);
        tvVrgsName.setText(specBeanX.name);
        TagFlowLayout mTagFlowLayout = inflate.findViewById(R.id.mTagFlowLayout);
        mTagFlowLayout.setSoundEffectsEnabled(false);
        if (cartBean != null) {
            String[] ids = cartBean.specIds.split(",");
            if (ids.length > 0) {
                for (int i = 0; i < specBeanX.attr.size(); i++) {
                    for (int j = 0; j < ids.length; j++) {
                        try {
                            if (specBeanX.attr.get(i).id.equals(Integer.valueOf(ids[j]))) {
                                specBeanX.attr.get(i).isSelected = true;
                            }
                        } catch (NumberFormatException e) {
                            LogUtils.e(e.getMessage());
                        }
                    }
                }
            }
        }
        // Each attribute becomes a one-line, ellipsized TextView whose background and text colour
        // follow isSelected, so notifyDataChanged redraws the selection state.
        TagAdapter<RefactorGoodsDetailVo.SpecBeanX.AttrBean> adapter = new TagAdapter<RefactorGoodsDetailVo.SpecBeanX.AttrBean>(specBeanX.attr) {
            @Override
            public View getView(FlowLayout parent, int position, RefactorGoodsDetailVo.SpecBeanX.AttrBean attrBean) {
                TextView tag = new TextView(B2CGoodsSpecDialog.this.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = AutoUtils.getPercentHeightSize(12);
                layoutParams.rightMargin = AutoUtils.getPercentWidthSize(12);
                tag.setLayoutParams(layoutParams);
                tag.setPadding(AutoUtils.getPercentWidthSize(20), AutoUtils.getPercentHeightSize(6),
                        AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(6));
                tag.setLines(1);
                tag.setEllipsize(TextUtils.TruncateAt.END);
                tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tag.setText(attrBean.name);
                tag.setSelected(attrBean.isSelected);
                if (attrBean.isSelected) {
                    tag.setBackgroundResource(R.drawable.shape_refactor_goods_selected_bg);
                    tag.setTextColor(UIUtils.getColor(R.color.baseBrand1));
                } else {
                    tag.setBackgroundResource(R.drawable.shape_refactor_goods_unselected_bg);
                    tag.setTextColor(UIUtils.getColor(R.color.textMain));
                }
                return tag;
            }
        };
        mTagFlowLayout.setAdapter(adapter);
        mTagFlowLayout.setMaxSelectCount(1);
        // A tap flips the tapped attribute and clears all the others in this group, which keeps at
        // most one choice per group and lets a second tap deselect. The sku state is then
        // recomputed before the row is redrawn.
        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            for (int i = 0; i < specBeanX.attr.size(); i++) {
                if (position == i) {
                    specBeanX.attr.get(i).isSelected = !specBeanX.attr.get(i).isSelected;
                } else {
                    specBeanX.attr.get(i).isSelected = false;
                }
            }
            setSpecData();
            adapter.notifyDataChanged();
            return false;
        });

        mTagFlowLayout.setPersistentDrawingCache(ViewGroup.PERSISTENT_NO_CACHE);
        llDrgsSpec.addView(inflate);
    }

    /**
     * When every group has a choice, the UI switches to the matching sku; otherwise it reverts to
     * goods-level image, price and hint, and reports the partial names.
     */
    private void setSpecData() {
        if (isAllChecked()) {
            // With every group chosen but no sku list, nothing can match, so all action buttons
            // are disabled.
            if (detailVo.sku == null || detailVo.sku.size() == 0) {
                tvDrgsConfirm.setEnabled(false);
                llDrgsAddCart.setEnabled(false);
                llDrgsBuy.setEnabled(false);
                return;
            }
            // The ids are joined in spec-group order with a trailing comma, such as "12,7,", and a
            // sku matches only when its skuIds has exactly that form.
            String ids = getSpecIds();
            for (RefactorGoodsDetailVo.SkuBean skuBean : detailVo.sku) {
                if (TextUtils.equals(skuBean.skuIds, ids)) {
                    selectedSkuBean = skuBean;
                    tvDrgsPrice.setText(CommonTools.setPriceSizeAndRmb3("零售价¥" + skuBean.price, 15, 12));
                    String priceVip = skuBean.svipPrice;
                    // The VIP price is hidden when it is missing, equal to the retail price, or
                    // not positive.
                    if (priceVip == null || priceVip.equals(skuBean.price)) setVipPrice("0");
                    else {
                        if (Double.parseDouble(priceVip) > 0) {
                            setVipPrice(priceVip);
                        } else {
                            setVipPrice("0");
                        }
                    }
                    tvDrgsHint.setText(skuBean.weight + "kg");
                    llDrgsHint.setVisibility(View.VISIBLE);
                    ImageManager.load(getContext(), ivDrgsImg, skuBean.imageUrl, R.drawable.ic_placeholder_1);
                    // The action buttons need both the goods stock and the selected sku's stock to
                    // be above zero.
                    llDrgsAddCart.setEnabled(!detailVo.isSvipGoods && detailVo.stock > 0 && skuBean.stock > 0);
                    llDrgsBuy.setEnabled(!detailVo.isSvipGoods && detailVo.stock > 0 && skuBean.stock > 0);
                    tvDrgsConfirm.setEnabled(!detailVo.isSvipGoods && detailVo.stock > 0 && skuBean.stock > 0);
                    try {
                        int num = getNum();
                        // Clamp the chosen quantity to the goods and sku stock
                        int temp = detailVo.stock != 0 && skuBean.stock != 0 ? (num < detailVo.stock ? (num < skuBean.stock && num > 0 ? num : (skuBean.stock < detailVo.stock ? skuBean.stock : detailVo.stock)) : (skuBean.stock < detailVo.stock ? skuBean.stock : detailVo.stock)) : 0;
                        // With goods stock 10, sku stock 4 and 6 shown, 6 is below 10 but not
                        // below 4, so temp becomes 4. If 0 is shown, temp first becomes 4 and is
                        // then reset to 1. If either stock is 0, temp stays 0 and both stepper
                        // buttons end up disabled.
                        if (num == 0 && temp > 0) {
                            temp = 1;
                        }
                        tvArgdNum.setText(String.valueOf(temp));
                        ivArgdAdd.setEnabled(temp < detailVo.stock && temp < skuBean.stock);
                        ivArgdSubtract.setEnabled(detailVo.stock > 0 && skuBean.stock > 0 && temp > 1);
                    } catch (Exception e) {
                    }
                    // A matched sku is reported with its id and a null name, and the loop stops at
                    // the first match.
                    if (null != clickedSpec) clickedSpec.onSpec(skuBean.id, null);
                    break;
                }
            }
        } else {
            llDrgsHint.setVisibility(View.INVISIBLE);
            selectedSkuBean = null;
            if (null != detailVo.image && detailVo.image.size() > 0)
                ImageManager.load(getContext(), ivDrgsImg, detailVo.image.get(0).url, R.drawable.ic_placeholder_1);
            tvDrgsPrice.setText(CommonTools.setPriceSizeAndRmb3("零售价¥" + detailVo.price, 15, 12));
            setVipPrice("0");
            // An incomplete selection is reported with -1 and the names chosen so far, or null
            // when nothing is chosen.
            if (null != clickedSpec) clickedSpec.onSpec(-1, getSkuName());
        }
    }

    /**
     * Returns the selected attribute ids in group order, each followed by a comma, or an empty
     * string when nothing is selected.
     */
    public String getSpecIds() {
        StringBuilder specIds = new StringBuilder();
        for (RefactorGoodsDetailVo.SpecBeanX specBeanX : detailVo.spec) {
            for (RefactorGoodsDetailVo.SpecBeanX.AttrBean attrBean : specBeanX.attr) {
                if (attrBean.isSelected) {
                    specIds.append(attrBean.id).append(",");
                }
            }
        }
        return specIds.toString();
    }

    /**
     * Like getSpecIds but with names, and without the trailing comma, so "Red,XL,"-style input
     * comes back as "Red,XL". Returns null when nothing is selected.
     */
    public String getSkuName() {
        StringBuilder specName = new StringBuilder();
        for (RefactorGoodsDetailVo.SpecBeanX specBeanX : detailVo.spec) {
            for (RefactorGoodsDetailVo.SpecBeanX.AttrBean attrBean : specBeanX.attr) {
                if (attrBean.isSelected) {
                    specName.append(attrBean.name).append(",");
                }
            }
        }
        return specName.length() > 0 ? specName.toString().substring(0, specName.lastIndexOf(",")) : null;
    }

    /**
     * Returns the first sku whose skuIds equals the current id string. A product without spec
     * groups falls back to its first sku, and otherwise null is returned.
     */
    public RefactorGoodsDetailVo.SkuBean getSku() {
        for (RefactorGoodsDetailVo.SkuBean skuBean : detailVo.sku) {
            if (getSpecIds().equals(skuBean.skuIds)) {
                return skuBean;
            }
        }
        if (detailVo.spec.size() == 0) {
            return detailVo.sku.get(0);
        }
        return null;
    }

    /**
     * Returns true only when each spec group has a selected attribute, which also holds when there
     * are no groups at all.
     */
    private boolean isAllChecked() {
        for (RefactorGoodsDetailVo.SpecBeanX specBeanX : detailVo.spec) {
            boolean isCheck = false;
            for (RefactorGoodsDetailVo.SpecBeanX.AttrBean attrBean : specBeanX.attr) {
                if (attrBean.isSelected) {
                    isCheck = true;
                }
            }
            if (!isCheck) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the quantity back from the stepper text, giving 0 when the text does not parse as a
     * number.
     */
    public int getNum() {
        int count = 0;
        try {
            count = Integer.valueOf(tvArgdNum.getText().toString());
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Returns the selected sku's id; with none selected, the first sku's id for products without
     * spec groups, otherwise -1.
     */
    public int getGoodsSkuId() {
        return selectedSkuBean == null ? detailVo.spec.size() == 0 ? detailVo.sku.get(0).id :  -1: selectedSkuBean.id;
    }

    /**
     * Only read in setData, so it must be set before the dialog is created.
     */
    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Returns this for chaining; the callback fires on every selection change from setSpecData.
     */
    public B2CGoodsSpecDialog setClickedSpec(RefactorGoodsClickedSpec clickedSpec) {
        this.clickedSpec = clickedSpec;
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_refactor_goods_spec;
    }

    /**
     * Writes to tvDrgsConfirm, so it needs the views bound in onCreate.
     */
    public void setClickedType(int clickedType) {
        this.clickedType = clickedType;
        tvDrgsConfirm.setVisibility(this.clickedType == TYPE_SELF ? View.GONE : View.VISIBLE);
    }

    public int getClickedType() {
        return clickedType;
    }

    /**
     * Replaces the product and renders it right away, so the views must already be bound.
     */
    public void setDetailVo(RefactorGoodsDetailVo vo){
        this.detailVo = vo;
        setData();
    }

    /**
     * Returns this for chaining; setData attaches the listener to the confirm, add-to-cart and buy
     * views only if it was set before setData runs.
     */
    public B2CGoodsSpecDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * skuId is a matched sku's id with a null name, or -1 with the partial selection's names.
     */
    public interface RefactorGoodsClickedSpec {
        void onSpec(int skuId, String name);
    }

}
