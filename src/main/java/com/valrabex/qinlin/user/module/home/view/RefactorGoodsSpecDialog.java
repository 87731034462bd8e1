/*
 * Bottom-sheet dialog for choosing one attribute in each spec group of a goods item, plus a
 * quantity, before the caller's confirm, add-to-cart or buy handling runs. onCreate binds the
 * views and then runs setData, which fills the image, name, price and buttons and builds one tag
 * row per spec group. Tapping a tag updates the isSelected flags stored in detailVo's attribute
 * beans and calls setSpecData. setSpecData matches the selection to a SKU, then updates price,
 * weight, image, button state and quantity and notifies clickedSpec. The quantity lives only as
 * the text of tvArgdNum, which getNum parses. setOnClickListener and setTags take effect only if
 * called before setData runs.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.utils.UIUtils;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.flowlayout.FlowLayout;
import me.winds.widget.flowlayout.TagAdapter;
import me.winds.widget.flowlayout.TagFlowLayout;
import me.winds.widget.usage.ToastView;

/**
 * @desc 规格选择弹框
 */
public class RefactorGoodsSpecDialog extends BaseDialog {
    /**
     * Default value of clickedType; setClickedType hides the confirm button for it.
     */
    public static final int TYPE_SELF = 1001;
    /**
     * 加入购物车
     */
    public static final int TYPE_CART = 1002;
    /**
     * 购买
     */
    public static final int TYPE_BUY = 1003;
    /**
     * 购物车编辑规格
     */
    public static final int TYPE_CART_SPEC = 1004;

    @BindView(R.id.iv_drgs_close)
    ImageView ivDrgsClose;
    @BindView(R.id.iv_drgs_img)
    ImageView ivDrgsImg;
    @BindView(R.id.tv_drgs_name)
    TextView tvDrgsName;
    @BindView(R.id.tv_drgs_price)
    TextView tvDrgsPrice;
    @BindView(R.id.tv_drgs_hint)
    TextView tvDrgsHint;
    @BindView(R.id.ll_drgs_spec)
    LinearLayout llDrgsSpec;

    @BindView(R.id.iv_argd_subtract)
    ImageView ivArgdSubtract;
    @BindView(R.id.tv_argd_num)
    TextView tvArgdNum;
    @BindView(R.id.ll_argd_num)
    LinearLayout llArgdNum;
    @BindView(R.id.iv_argd_add)
    ImageView ivArgdAdd;

    @BindView(R.id.tv_drgs_confirm)
    TextView tvDrgsConfirm;

    /**
     * Goods detail shown by the dialog; spec choices are written back into its attribute beans, so
     * it also holds the current selection.
     */
    private RefactorGoodsDetailVo detailVo;
    @BindView(R.id.tv_drgs_add_cart)
    TextView tvDrgsAddCart;
    @BindView(R.id.tv_drgs_add_cart_amount)
    TextView tvDrgsAddCartAmount;
    @BindView(R.id.ll_drgs_add_cart)
    LinearLayout llDrgsAddCart;
    @BindView(R.id.tv_drgs_buy)
    TextView tvDrgsBuy;
    @BindView(R.id.tv_drgs_buy_amount)
    TextView tvDrgsBuyAmount;
    @BindView(R.id.ll_drgs_buy)
    LinearLayout llDrgsBuy;
    /**
     * 选择的规格
     */
    private RefactorGoodsDetailVo.SkuBean selectedSkuBean;
    @BindView(R.id.ll_drgs_hint)
    LinearLayout llDrgsHint;
    /**
     * 事件类型
     */
    private int clickedType = TYPE_SELF;
    /**
     * 购物车
     */
    private B2CCartListVo.NormalBean.ProductBean cartBean;

    @BindView(R.id.tvDrgsGiveOne)
    AppCompatTextView tvDrgsGiveOne;

    /**
     * Text for tvDrgsGiveOne; it is shown only when non-empty at the time setData runs.
     */
    private String tags;

    /**
     * Shared handler for the confirm, add-cart and buy buttons; attached in setData only when
     * already set.
     */
    private View.OnClickListener onClickListener;

    /**
     * A non-null cartBean means an existing cart line is being edited; its quantity and specIds
     * preselect the dialog's state in setData and addSpecView.
     */
    public RefactorGoodsSpecDialog(Context mContext, RefactorGoodsDetailVo detailVo, @Nullable B2CCartListVo.NormalBean.ProductBean cartBean) {
        super(mContext, R.style.style_dialog_fuzzy);
        this.detailVo = detailVo;
        this.cartBean = cartBean;
        setAnimation(R.style.DialogBottomAnim);
        setGravity(Gravity.BOTTOM);
    }

    public RefactorGoodsSpecDialog(Context mContext, RefactorGoodsDetailVo detailVo) {
        this(mContext, detailVo, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before setData, because setData writes to every bound view.
        ButterKnife.bind(this);
        setData();
    }

    /**
     * Handles close and the plus and minus quantity buttons; the new quantity is written back into
     * tvArgdNum's text.
     */
    @OnClick({R.id.iv_drgs_close, R.id.iv_argd_add, R.id.iv_argd_subtract, 2131300783, 2131298376, 2131300781})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_drgs_close:
                dismiss();
                break;
            case R.id.iv_argd_add:
                int numAdd = getNum() + 1;
                // The stock cap applies only once a SKU is selected. For example, with stock 5 and
                // 4 shown, numAdd is 5, so "5" is shown and plus is disabled.
                if (selectedSkuBean != null && numAdd >= detailVo.stock) {
                    ivArgdAdd.setEnabled(false);
                    tvArgdNum.setText(String.valueOf(detailVo.stock));
                    handleBtnAmount(numAdd);
                    return;
                }
                handleBtnAmount(numAdd);
                ivArgdSubtract.setEnabled(true);
                tvArgdNum.setText(String.valueOf(numAdd));
                break;
            case R.id.iv_argd_subtract:
                // For non-B2C goods, buyNum is a minimum order: with buyNum 3 and 3 shown, the
                // user gets a toast and the quantity stays unchanged.
                if (!"B2C".equals(detailVo.businessCode)) {
                    if (detailVo.buyNum > 1 && getNum() <= detailVo.buyNum) {
                        ToastView.showToastInCenter(getContext(), "起售数量为" + detailVo.buyNum);
                        return;
                    }
                }
                ivArgdAdd.setEnabled(true);
                int numSub = getNum() - 1;
                // Quantity never drops below 1. Going from 2 to 1 shows "1" and disables minus, as
                // does an unparsable value where getNum returns 0.
                if (numSub <= 1) {
                    ivArgdSubtract.setEnabled(false);
                    tvArgdNum.setText("1");
                    handleBtnAmount(numSub);
                    return;
                }
                handleBtnAmount(numSub);

                tvArgdNum.setText(String.valueOf(numSub));
                break;
        }
    }

    private void setData() {
        if (detailVo == null)
            return;
        // Uses the first image URL, or an empty URL with the placeholder when the list is null or
        // empty.
        ImageManager.load(getContext(), ivDrgsImg, detailVo.image != null && detailVo.image.size() != 0 ? detailVo.image.get(0).url : "", R.drawable.ic_placeholder_1);
        tvDrgsName.setText(detailVo.name);
        // Starts at buyNum when it is above 1, otherwise at 1.
        tvArgdNum.setText(String.valueOf(detailVo.buyNum > 1 ? detailVo.buyNum : 1));
        if (!"B2C".equals(detailVo.businessCode)) {
            tvDrgsPrice.setTextColor(UIUtils.getColor(R.color.b2bTextPrice));
            tvDrgsHint.setTextColor(UIUtils.getColor(R.color.b2bTextMajor));
            if (TextUtils.isEmpty(detailVo.unit)) {
                // "起" marks a starting price when several SKUs exist. For example, price 12.5,
                // unit kg and 3 SKUs give "12.5/kg起".
                tvDrgsPrice.setText(CommonTools.setPriceSizeAndRmb(String.format(detailVo.sku.size() > 1 ? "%s/起" : "%s", detailVo.price), 24, 12));
            } else {
                tvDrgsPrice.setText(CommonTools.setPriceSizeAndRmb(String.format(detailVo.sku.size() > 1 ? "%s/%s起" : "%s/%s", detailVo.price, detailVo.unit), 24, 12));
            }
            tvDrgsConfirm.setBackgroundResource(R.drawable.selector_b2b_bg_btn);
            llDrgsBuy.setBackgroundResource(R.drawable.selector_b2b_bg_btn);
            // With a single mode, DEPOSIT_PURCHASE shows only the add-cart button, relabelled as
            // deposit purchase, and FULL_PURCHASE shows only the buy button as full payment. Any
            // other single value leaves visibility unchanged.
            if (detailVo.transactionMode.size() == 1) {
                // 全款 意向金
                switch (detailVo.transactionMode.get(0)) {
                    case "DEPOSIT_PURCHASE":
                        llDrgsAddCart.setVisibility(View.VISIBLE);
                        llDrgsBuy.setVisibility(View.GONE);

                        handleBtnAmount(getNum());

                        tvDrgsAddCart.setText("意向金购买");
                        break;

                    case "FULL_PURCHASE":
                        llDrgsAddCart.setVisibility(View.GONE);
                        llDrgsBuy.setVisibility(View.VISIBLE);

                        handleBtnAmount(getNum());

                        tvDrgsBuy.setText("全款购买");
                        break;
                }
            } else {
                llDrgsAddCart.setVisibility(View.VISIBLE);
                llDrgsBuy.setVisibility(View.VISIBLE);

                handleBtnAmount(getNum());

                tvDrgsAddCart.setText("意向金购买");
                tvDrgsBuy.setText("全款购买");
            }
        } else {
            tvDrgsPrice.setText(CommonTools.setPriceSizeAndRmb(detailVo.price, 24, 12));
            // Add-cart is hidden for backedCategoryId 99 or for svip goods.
            llDrgsAddCart.setVisibility(detailVo.backedCategoryId == 99 || detailVo.isSvipGoods ? View.GONE : View.VISIBLE);
        }
        // Minus starts enabled only when the minimum order allows reducing; plus is disabled for
        // backedCategoryId 99.
        ivArgdSubtract.setEnabled(detailVo.buyNum > 1);
        ivArgdAdd.setEnabled(detailVo.backedCategoryId != 99);


        // One row is added per spec group, in list order. That order also fixes the order of ids
        // in getSpecIds.
        for (RefactorGoodsDetailVo.SpecBeanX specBeanX : detailVo.spec) {
            addSpecView(specBeanX);
        }


        // Plus stays enabled only below limitedNum, when one is set, and below the cart line's
        // stock. For example, limit 5 and quantity 5 give false; no limit, quantity 2 and stock 10
        // give true. setSpecData then resolves the preselected SKU.
        if (cartBean != null) {
            tvArgdNum.setText(String.valueOf(cartBean.quantity));
            ivArgdSubtract.setEnabled(cartBean.quantity > 1);
            ivArgdAdd.setEnabled(detailVo.limitedNum == null || cartBean.quantity < detailVo.limitedNum ? cartBean.quantity < cartBean.stock : false);
            setSpecData();
        } else {
            // Without a cart line, the action buttons work only for non-svip goods with stock
            // above 0.
            llDrgsAddCart.setEnabled(!detailVo.isSvipGoods && detailVo.stock > 0);
            llDrgsBuy.setEnabled(!detailVo.isSvipGoods && detailVo.stock > 0);
            tvDrgsConfirm.setEnabled(!detailVo.isSvipGoods && detailVo.stock > 0);

            tvDrgsBuy.setEnabled(!detailVo.isSvipGoods && detailVo.stock > 0);
        }

        if (onClickListener != null) {
            tvDrgsConfirm.setOnClickListener(onClickListener);
            llDrgsAddCart.setOnClickListener(onClickListener);
            llDrgsBuy.setOnClickListener(onClickListener);
            tvDrgsBuy.setOnClickListener(onClickListener);
        }

        if (!TextUtils.isEmpty(tags)) {
            tvDrgsGiveOne.setText(tags);
            tvDrgsGiveOne.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Inflates one spec row with its title and a single-choice tag list bound to bean.attr.
     */
    private void addSpecView(final RefactorGoodsDetailVo.SpecBeanX bean) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_refactor_goods_spec, null);
        ((TextView) view.findViewById(R.id.tv_vrgs_name)).setText(bean.name);
        TagFlowLayout tagFlowLayout = (TagFlowLayout) view.findViewById(R.id.mTagFlowLayout);
        tagFlowLayout.setSoundEffectsEnabled(false);
        if (cartBean != null) {
            // The cart's specIds are comma-separated. An attribute is marked selected when its id
            // equals any listed id, and non-numeric entries are skipped through the caught
            // NumberFormatException.
            String[] ids = cartBean.specIds.split(",");
            if (ids.length > 0) {
                for (int i = 0; i < bean.attr.size(); i++) {
                    for (int i1 = 0; i1 < ids.length; i1++) {
                        try {
                            if (bean.attr.get(i).id.equals(Integer.valueOf(ids[i1]))) {
                                bean.attr.get(i).isSelected = true;
                            }
                        } catch (NumberFormatException e) {

                        }
                    }
                }
            }
        }
        // Each tag is a one-line, ellipsized TextView whose selected look depends on isSelected
        // and on whether the goods are B2C.
        TagAdapter adapter = new TagAdapter<RefactorGoodsDetailVo.SpecBeanX.AttrBean>(bean.attr) {
            @Override
            public View getView(FlowLayout parent, int position, RefactorGoodsDetailVo.SpecBeanX.AttrBean s) {
                TextView tv = new TextView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = AutoUtils.getPercentHeightSize(12);
                params.rightMargin = AutoUtils.getPercentWidthSize(12);
                tv.setLayoutParams(params);
                tv.setPadding(AutoUtils.getPercentWidthSize(20), AutoUtils.getPercentHeightSize(6), AutoUtils.getPercentHeightSize(20), AutoUtils.getPercentHeightSize(6));
                tv.setLines(1);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setText(s.name);
                tv.setSelected(s.isSelected);
                if (s.isSelected) {
                    tv.setBackgroundResource("B2C".equals(detailVo.businessCode) ? R.drawable.shape_refactor_goods_selected_bg : R.drawable.shape_b2b_goods_selected_bg);
                    tv.setTextColor(UIUtils.getColor("B2C".equals(detailVo.businessCode) ? R.color.oaoTextGoodsRed : R.color.b2bTextMajor));
                } else {
                    tv.setBackgroundResource(R.drawable.shape_refactor_goods_unselected_bg);
                    tv.setTextColor(UIUtils.getColor(R.color.textMain));
                }
                return tv;
            }
        };
        tagFlowLayout.setAdapter(adapter);
        // At most one tag per group; the click handler below keeps the flags consistent with that.
        tagFlowLayout.setMaxSelectCount(1);
        // Toggles the tapped attribute and clears the rest of its group, so tapping a selected tag
        // leaves the group empty. setSpecData then re-matches the SKU, and notifyDataChanged
        // redraws the tags from the flags.
        tagFlowLayout.setOnTagClickListener((TagFlowLayout.OnTagClickListener) (view1, position, datas) -> {
            for (int i = 0; i < bean.attr.size(); i++) {
                if (position == i) {
                    bean.attr.get(i).isSelected = !bean.attr.get(i).isSelected;
                } else {
                    bean.attr.get(i).isSelected = false;
                }
            }
            setSpecData();
            adapter.notifyDataChanged();
            return false;
        });
        tagFlowLayout.setPersistentDrawingCache(LinearLayout.DRAWING_CACHE_QUALITY_AUTO);
        llDrgsSpec.addView(view);
    }

    /**
     * 切换规格后刷新价格、图片及数量
     */
    private void setSpecData() {
        // If any group has no selection, the SKU is cleared and the first image and base price are
        // restored. Listeners get -1 with the partial names, or null when nothing is chosen.
        if (!isAllChecked()) {
            llDrgsHint.setVisibility(View.INVISIBLE);
            selectedSkuBean = null;
            ImageManager.load(getContext(), ivDrgsImg, detailVo.image.get(0).url, R.drawable.ic_placeholder_1);
            if (!"B2C".equals(detailVo.businessCode)) {
                if (TextUtils.isEmpty(detailVo.unit)) {
                    tvDrgsPrice.setText(CommonTools.setPriceSizeAndRmb(String.format(detailVo.sku.size() > 1 ? "%s/起" : "%s", detailVo.price), 24, 12));
                } else {
                    tvDrgsPrice.setText(CommonTools.setPriceSizeAndRmb(String.format(detailVo.sku.size() > 1 ? "%s/%s起" : "%s/%s", detailVo.price, detailVo.unit), 24, 12));
                }
            } else {
                tvDrgsPrice.setText(CommonTools.setPriceSizeAndRmb(detailVo.price, 24, 12));
            }
            if (clickedSpec != null) {
                clickedSpec.onSpec(-1, getSkuName());
            }
            return;
        }

        // Without SKUs, no selection can be matched, so the actions are disabled.
        if (detailVo.sku == null || detailVo.sku.size() == 0) {
            tvDrgsConfirm.setEnabled(false);
            llDrgsAddCart.setEnabled(false);
            llDrgsBuy.setEnabled(false);
            return;
        }

        // The key is the selected ids in spec order with a trailing comma, for example "12,34,".
        // It must equal a SKU's skuIds exactly; when none matches, nothing is updated and
        // selectedSkuBean keeps its previous value.
        String skuId = getSpecIds();
        for (final RefactorGoodsDetailVo.SkuBean bean : detailVo.sku) {
            if (!bean.skuIds.equals(skuId))
                continue;
            selectedSkuBean = bean;
            //设置价格
            if (!"B2C".equals(detailVo.businessCode)) {
                if (TextUtils.isEmpty(detailVo.unit)) {
                    tvDrgsPrice.setText(CommonTools.setPriceSizeAndRmb(selectedSkuBean.price, 24, 12));
                } else {
                    tvDrgsPrice.setText(CommonTools.setPriceSizeAndRmb(String.format("%s/%s", selectedSkuBean.price, detailVo.unit), 24, 12));
                }
            } else {
                // For B2C goods, shopkeepers see the SKU's svipPrice instead of its price.
                tvDrgsPrice.setText(CommonTools.setPriceSizeAndRmb(WrapperApplication.getIsShopkeeper() ? bean.svipPrice : bean.price, 24, 12));
            }

            tvDrgsHint.setText(bean.weight + "kg");
            llDrgsHint.setVisibility(View.VISIBLE);

            ImageManager.load(getContext(), ivDrgsImg, bean.imageUrl, R.drawable.ic_placeholder_1);

            llDrgsAddCart.setEnabled(!detailVo.isSvipGoods && detailVo.stock > 0 && bean.stock > 0);
            llDrgsBuy.setEnabled(!detailVo.isSvipGoods && detailVo.stock > 0 && bean.stock > 0);
            tvDrgsConfirm.setEnabled(!detailVo.isSvipGoods && detailVo.stock > 0 && bean.stock > 0);
            // Clamps the shown quantity to the matched SKU's stock before listeners are notified.
            initNumberMax(bean);
            if (clickedSpec != null) {
                // A matched SKU is reported by id with a null name.
                clickedSpec.onSpec(bean.id, null);
            }
            break;
        }
    }

    /**
     * 初始化商品数量,不超过商品及规格库存
     */
    private void initNumberMax(RefactorGoodsDetailVo.SkuBean bean) {
        // Keeps the current quantity if it is below both stocks and above 0, otherwise falls back
        // to a stock value. Example with goods stock 10 and SKU stock 4: 3 stays 3, 6 becomes 4,
        // and 12 becomes 10. Zero in either stock yields 0.
        try {
            int num = getNum();
            int numMax = 0;
            //根据商品详情和选择规格信息获取最大
            if (detailVo.stock != 0 && bean.stock != 0) {
                if (num < detailVo.stock) {
                    if (num < bean.stock && num > 0) {
                        numMax = num;
                    } else {
                        numMax = bean.stock < detailVo.stock ? bean.stock : detailVo.stock;
                    }
                } else {
                    numMax = detailVo.stock;
                }
            }
            // An empty or zero quantity becomes 1 when any stock is available.
            if (num == 0 && numMax > 0)
                numMax = 1;
            tvArgdNum.setText(String.valueOf(numMax));
            // Plus stays enabled only below both stocks; minus needs both stocks and a quantity
            // above 1.
            ivArgdAdd.setEnabled(numMax < detailVo.stock && numMax < bean.stock);
            ivArgdSubtract.setEnabled(detailVo.stock > 0 && bean.stock > 0 && numMax > 1);
        } catch (Exception e) {
        }
    }

    /**
     * Ids of the selected attributes with a trailing comma each, in spec order, or "" when none
     * are selected; it is the lookup key matched against skuIds.
     */
    public String getSpecIds() {
        StringBuilder stringBuilder = new StringBuilder();
        for (RefactorGoodsDetailVo.SpecBeanX specBeanX : detailVo.spec) {
            for (RefactorGoodsDetailVo.SpecBeanX.AttrBean bean : specBeanX.attr) {
                if (bean.isSelected) {
                    stringBuilder.append(bean.id + ",");
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 已选规格名称，以逗号分隔
     */
    public String getSkuName() {
        StringBuilder stringBuilder = new StringBuilder();
        for (RefactorGoodsDetailVo.SpecBeanX specBeanX : detailVo.spec) {
            for (RefactorGoodsDetailVo.SpecBeanX.AttrBean bean : specBeanX.attr) {
                if (bean.isSelected) {
                    stringBuilder.append(bean.name + ",");
                }
            }
        }
        // Drops the final comma, so "Red,L," becomes "Red,L"; returns null when nothing is
        // selected.
        return stringBuilder.length() > 0 ? stringBuilder.toString().substring(0, stringBuilder.lastIndexOf(",")) : null;
    }

    /**
     * Returns the SKU matching the current selection. Goods with no spec groups fall back to the
     * first SKU, and otherwise the result is null when nothing matches.
     */
    public RefactorGoodsDetailVo.SkuBean getSku() {
        String skuId = getSpecIds();
        for (final RefactorGoodsDetailVo.SkuBean bean : detailVo.sku) {
            if (skuId.equals(bean.skuIds)) {
                return bean;
            }
        }
        if (detailVo.spec.size() == 0) {
            return detailVo.sku.get(0);
        }
        return null;
    }

    /**
     * True only when every group has at least one selected attribute, and also true when there are
     * no groups.
     */
    private boolean isAllChecked() {
        boolean isChecked;
        for (RefactorGoodsDetailVo.SpecBeanX specBeanX : detailVo.spec) {
            isChecked = false;
            for (RefactorGoodsDetailVo.SpecBeanX.AttrBean bean : specBeanX.attr) {
                if (bean.isSelected) {
                    isChecked = true;
                }
            }
            if (!isChecked)
                return false;
        }
        return true;
    }

    /**
     * Parses the displayed quantity and returns 0 for empty or non-numeric text.
     */
    public int getNum() {
        int num = 0;
        try {
            num = Integer.valueOf(tvArgdNum.getText().toString());
        } catch (Exception e) {
        }
        return num;
    }

    /**
     * Returns the matched SKU id, or the first SKU's id for goods without spec groups, otherwise
     * -1.
     */
    public int getGoodsSkuId() {
        if (selectedSkuBean == null) {
            if (detailVo.spec.size() == 0) {
                return detailVo.sku.get(0).id;
            } else {
                return -1;
            }
        } else {
            return selectedSkuBean.id;
        }
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void handleBtnAmount(int num) {
        if (!"B2C".equals(detailVo.businessCode)) {
            if ("ORDINARY_PURCHASE".equals(detailVo.transactionMode.get(0))) {
                return;
            }
        }
    }

    /**
     * Returns this so the call can be chained when the dialog is built.
     */
    public RefactorGoodsSpecDialog setClickedSpec(RefactorGoodsClickedSpec clickedSpec) {
        this.clickedSpec = clickedSpec;
        return this;
    }

    private RefactorGoodsClickedSpec clickedSpec;

    /**
     * onSpec gets -1 with the joined names when the selection is incomplete, or a SKU id with null
     * once a SKU matches.
     */
    public interface RefactorGoodsClickedSpec {
        void onSpec(int id, String sku);
    }

    /**
     * Reads bound views, so it relies on onCreate having run, and it overrides the visibility
     * chosen in setData. For B2B goods, the normal flow is assumed when there are no modes or the
     * first is ORDINARY_PURCHASE. Example: modes [DEPOSIT_PURCHASE] with TYPE_BUY leave only the
     * buy button visible.
     */
    public void setClickedType(int clickedType) {
        this.clickedType = clickedType;
        if (!"B2C".equals(detailVo.businessCode)) {
            // B2B
            boolean hasNormal = true;

            if (detailVo.transactionMode.size() > 0) {
                hasNormal = "ORDINARY_PURCHASE".equals(detailVo.transactionMode.get(0));
            }
            tvDrgsConfirm.setVisibility(clickedType != TYPE_SELF && hasNormal ? View.VISIBLE : View.GONE);
            llArgdNum.setVisibility(clickedType == TYPE_CART_SPEC ? View.GONE : View.VISIBLE);
            llDrgsAddCart.setVisibility(hasNormal || clickedType == TYPE_CART ? View.VISIBLE : View.GONE);
            llDrgsBuy.setVisibility(hasNormal || clickedType == TYPE_BUY ? View.VISIBLE : View.GONE);
        } else {
            // B2C
            tvDrgsConfirm.setVisibility(clickedType == TYPE_SELF ? View.GONE : View.VISIBLE);
        }

    }

    public int getClickedType() {
        return clickedType;
    }

    /**
     * Replaces the detail and reruns setData, so the views must already be bound.
     */
    public void setDetailVo(RefactorGoodsDetailVo detailVo) {
        this.detailVo = detailVo;
        setData();
    }

    /**
     * Must be called before setData runs for the buttons to receive the handler.
     */
    public RefactorGoodsSpecDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_refactor_goods_spec;
    }
}
