/*
 * Shows a bottom dialog where the user picks one value in each spec group of a goods item and sets
 * a quantity, and reports the choice through one shared click listener. onCreate fills in price,
 * name and image from the goods data. It collects the values flagged on == 1 into a comma list,
 * builds one tag row per spec group with those values preselected, and calls setSpecData. Each tag
 * click writes its value into mSpecKey and mSpecValue and reruns setSpecData, which joins the keys
 * and looks up the matching specToProduct entry to refresh price, image, stock, product ids and
 * the confirm button. The plus and minus buttons step the quantity, stopping at 1 below and at the
 * stock ceiling above, and callers read the result through the getters.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.home.vo.GoodDetailVo;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.utils.LogUtils;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.autolayout.AutoLinearLayout;
import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.flowlayout.FlowLayout;
import me.winds.widget.flowlayout.TagAdapter;
import me.winds.widget.flowlayout.TagFlowLayout;
import me.winds.widget.rclayout.RCImageView;
import me.winds.widget.usage.ToastView;
import me.winds.widget.utils.DensityUtils;

/**
 * The onclic flags are written straight into the value beans of the GoodDetailVo passed in, so the
 * selection lives in that object as well as in this dialog.
 */
public class GoodsSpecDialog extends BaseDialog {


    @BindView(R.id.spec_price_tv)
    TextView specPriceTv;
    @BindView(R.id.spec_name_tv)
    TextView specNameTv;
    @BindView(R.id.spac_lay)
    LinearLayout spacLay;
    @BindView(R.id.reduce_iv)
    ImageView reduceIv;
    @BindView(R.id.good_num_et)
    EditText goodNumEt;
    @BindView(R.id.increase_iv)
    ImageView increaseIv;
    @BindView(R.id.edit_rel)
    LinearLayout editRel;
    @BindView(R.id.lay_spec)
    LinearLayout laySpec;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.tv_spec_shop_cart)
    TextView tvSpecShopCart;
    @BindView(R.id.tv_spec_buy)
    TextView tvSpecBuy;
    @BindView(R.id.spec_good_iv)
    RCImageView specGoodIv;

    /**
     * Rebuilt by setSpecData as the selected value ids joined with "_" in spec group order, then
     * compared against each specToProduct key.
     */
    private StringBuilder mSpecKeyword = new StringBuilder();
    /**
     * Rebuilt alongside mSpecKeyword as the selected value names joined with spaces; getSelectSpec
     * returns it.
     */
    private StringBuffer mSpecValueword = new StringBuffer();

    /**
     * One slot per spec group, indexed like specToSpec; a slot stays null until that group has a
     * selection, and setSpecData skips null or empty slots.
     */
    private String[] mSpecKey;
    private String[] mSpecValue;

    /**
     * Holds each spec group row's adapter in the order the rows are built.
     */
    private List<TagAdapter<GoodDetailVo.SpecBean.SpecToSpecBean.ValueBean>> tagAdapters = new ArrayList<>();
    private GoodDetailVo mGoodDetailVo;
    /**
     * mSpecGoodId, mSpecOId and mStockQty copy id, oid and stockQty from the specToProduct entry
     * that setSpecData last matched, and they keep their old values when nothing matches.
     */
    private int mSpecGoodId;
    private int mSpecOId;
    /**
     * True only when onCreate saw a spec with specToProduct and at least one spec group; it
     * switches the plus button's ceiling from the goods stock to mStockQty.
     */
    private boolean hasSpec;


    private int mStockQty;
    private View.OnClickListener clickListener;


    /**
     * The listener given here has two roles: onCreate attaches it to the confirm button, and
     * setSpecData calls it with specGoodIv as the view. The listener can tell the two cases apart
     * by the view it receives.
     */
    public GoodsSpecDialog(Context context, GoodDetailVo mGoodDetailVo, View.OnClickListener clickListener) {
        super(context, R.style.style_dialog_fuzzy);
        this.mGoodDetailVo = mGoodDetailVo;
        this.clickListener = clickListener;
        setAnimation(R.style.DialogBottomAnim);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        if (mGoodDetailVo != null) {
            // Only the first image is shown here; setSpecData may replace it with the matched
            // product's image.
            if (mGoodDetailVo.img.size() != 0) {
                ImageManager.load(getContext(), specGoodIv, mGoodDetailVo.img.get(0), R.drawable.ic_placeholder_1);
            }

            // Shopkeepers see vipSalePrice and others see salePrice; the chosen value goes through
            // Double.valueOf and is formatted to two decimals, e.g. 12.5 shows as ¥ 12.50.
            double price = Double.valueOf(WrapperApplication.getIsShopkeeper() ? mGoodDetailVo.vipSalePrice : mGoodDetailVo.salePrice);
            specPriceTv.setText(String.format("¥ %1$.2f", price));
            specNameTv.setText(mGoodDetailVo.name);

            // confirmTv gets the listener only if one exists at this point; a later
            // setClickListener does not reach this button.
            if (clickListener != null) {
                confirmTv.setOnClickListener(clickListener);
            }

            // Collects every value flagged on == 1 across all groups as a comma-terminated list so
            // initSpecView can preselect them, e.g. values 5 and 7 give "5,7,".
            StringBuffer oldConfig = new StringBuffer();


            if (mGoodDetailVo.spec != null && mGoodDetailVo.spec.specToProduct != null && mGoodDetailVo.spec.specToSpec.size() > 0) {
                for (int j = 0; j < mGoodDetailVo.spec.specToSpec.size(); j++) {

                    for (GoodDetailVo.SpecBean.SpecToSpecBean.ValueBean valueBean : mGoodDetailVo.spec.specToSpec.get(j).value) {
                        if (valueBean.on == 1) {
                            oldConfig.append(valueBean.value + ",");
                        }
                    }
                }
                hasSpec = true;
            }

            // initSpecView must run before setSpecData, since it sizes and fills the mSpecKey and
            // mSpecValue arrays that setSpecData joins.
            initSpecView(oldConfig.toString());

            setSpecData();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick({R.id.dismiss_iv, R.id.reduce_iv, R.id.increase_iv})
    public void onCancel(View v) {
        switch (v.getId()) {
            case R.id.dismiss_iv:
                dismiss();
                break;
            // The count drops only when it is above 1, so minus never takes the field below 1, and
            // the minus icon switches to btn_cut_nor once the new value is 1.
            case R.id.reduce_iv:
                // An empty quantity field counts as 0; a non-numeric one makes parseInt throw
                // NumberFormatException.
                int num = TextUtils.isEmpty(goodNumEt.getText()) ? 0 : Integer.parseInt(goodNumEt.getText().toString());
                if (num > 1) {
                    num--;

                    goodNumEt.setText(String.valueOf(num));
                    reduceIv.setImageResource(num == 1 ? R.mipmap.btn_cut_nor : R.mipmap.btn_cut_nor2);
                    increaseIv.setImageResource(num >= mGoodDetailVo.stockQty ? R.mipmap.btn_add_nor : R.mipmap.btn_add_nor2);
                }
                break;
            case R.id.increase_iv:

                // face-pay goods can't change the quantity
                if (mGoodDetailVo.specialGoods != null && ("FacePay".equals(mGoodDetailVo.specialGoods))) {
                    return;
                }

                // The ceiling is the matched product's stock when the goods has specs, otherwise
                // mGoodDetailVo.stockQty. At the ceiling, a toast is shown and the field is left as it is.
                int maxQty = hasSpec ? mStockQty : mGoodDetailVo.stockQty;
                int cur = TextUtils.isEmpty(goodNumEt.getText()) ? 0 : Integer.parseInt(goodNumEt.getText().toString());
                // Example: with maxQty 3 and the field at 2, a press sets 3 and swaps the plus
                // icon to btn_add_nor; the next press only shows the toast.
                if (cur < maxQty) {
                    int num1 = cur + 1;

                    goodNumEt.setText(String.valueOf(num1));
                    reduceIv.setImageResource(num1 == 1 ? R.mipmap.btn_cut_nor : R.mipmap.btn_cut_nor2);
                    increaseIv.setImageResource(num1 >= maxQty ? R.mipmap.btn_add_nor : R.mipmap.btn_add_nor2);
                } else {
                    ToastView.showToastInCenter(getContext(), "该规格库存不足");
                }

                break;
        }
    }


    /**
     * Builds one block per spec group into spacLay: a name label above a single-choice
     * TagFlowLayout. Values listed in oldConfig are preselected and recorded in mSpecKey and
     * mSpecValue.
     */
    private void initSpecView(String oldConfig) {
        // Face-pay goods show the plus button with the same icon used at the stock ceiling, in
        // line with onCancel ignoring plus presses for them.
        if (mGoodDetailVo.specialGoods != null && ("FacePay".equals(mGoodDetailVo.specialGoods))) {
            increaseIv.setImageResource(R.mipmap.btn_add_nor);
        }
        // spacLay is hidden first and is shown again, emptied of old rows, only when spec groups
        // exist.
        spacLay.setVisibility(View.GONE);
        if (spacLay != null && mGoodDetailVo.spec != null && mGoodDetailVo.spec.specToSpec != null) {
            spacLay.removeAllViews();
            spacLay.setVisibility(View.VISIBLE);
        }

        // Without product entries no rows are built and mSpecKey stays null, so setSpecData joins
        // nothing.
        if (mGoodDetailVo.spec == null || mGoodDetailVo.spec.specToProduct == null) {
            return;
        }
        mSpecKey = new String[mGoodDetailVo.spec.specToSpec.size()];
        mSpecValue = new String[mGoodDetailVo.spec.specToSpec.size()];

        for (GoodDetailVo.SpecBean.SpecToSpecBean specBean : mGoodDetailVo.spec.specToSpec) {
            LinearLayout mLlLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLlLayout.setLayoutParams(layoutParams);
            mLlLayout.setOrientation(LinearLayout.VERTICAL);

            TextView mTvName = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mTvName.setLayoutParams(layoutParams1);
            mTvName.setPadding(0, 0, 0, AutoUtils.getPercentWidthSize(24));
            mTvName.setTextColor(UIUtils.getColor(R.color.textMain));
            mTvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24f);
            mTvName.setText(specBean.name);
            AutoUtils.autoTextSize(mTvName);

            TagFlowLayout mTfFlowLayout = new TagFlowLayout(getContext());
            mTfFlowLayout.setSoundEffectsEnabled(false);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mTfFlowLayout.setLayoutParams(layoutParams2);
            mTfFlowLayout.setPadding(0, 0, 0, AutoUtils.getPercentWidthSize(28));

            if (specBean.value.size() > 0) {
                for (int i = 0; i < specBean.value.size(); i++) {
                    // Only the first value in the group whose value text occurs in oldConfig is
                    // preselected. The match compares whole comma-separated entries.
                    if (oldConfig != null && ("," + oldConfig).contains("," + specBean.value.get(i).value + ",")) {
                        // Example: oldConfig "5,7," becomes ",5,7,", which contains ",7," but not
                        // ",57,", so a value 57 is not matched by the values 5 and 7.
                        specBean.value.get(i).onclic = true;
                        // The group position comes from indexOf, so each slot lines up with
                        // specToSpec order.
                        mSpecKey[mGoodDetailVo.spec.specToSpec.indexOf(specBean)] = String.valueOf(specBean.value.get(i).value);
                        mSpecValue[mGoodDetailVo.spec.specToSpec.indexOf(specBean)] = String.format("%s", specBean.value.get(i).name);
                        break;
                    }
                }
            }

            // Each tag is styled from its bean's onclic flag, so after the flags change,
            // notifyDataChanged is what repaints the selection colours and backgrounds.
            TagAdapter<GoodDetailVo.SpecBean.SpecToSpecBean.ValueBean> mTagAdapters = new TagAdapter<GoodDetailVo.SpecBean.SpecToSpecBean.ValueBean>(specBean.value) {
                @Override
                public View getView(FlowLayout parent, int position, GoodDetailVo.SpecBean.SpecToSpecBean.ValueBean valueBean) {
                    TextView mTvTag = new TextView(mLlLayout.getContext());
                    AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(25));
                    params.setMargins(0, 0, DensityUtils.dp2px(10), DensityUtils.dp2px(10));
                    mTvTag.setLayoutParams(params);
                    mTvTag.setLines(1);
                    mTvTag.setEllipsize(TextUtils.TruncateAt.END);
                    mTvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    mTvTag.setGravity(Gravity.CENTER);
                    mTvTag.setText(valueBean.name);
                    mTvTag.setSelected(valueBean.onclic);

                    if (valueBean.onclic) {
                        mTvTag.setTextColor(ContextCompat.getColor(GoodsSpecDialog.this.getContext(), R.color.oaoTextGoodsRed));
                        mTvTag.setBackgroundResource(R.drawable.selector_tag_select);
                    } else {
                        mTvTag.setTextColor(ContextCompat.getColor(GoodsSpecDialog.this.getContext(), R.color.textMain));
                        mTvTag.setBackgroundResource(R.drawable.selector_tag_unselect);
                    }
                    mTvTag.setPadding(DensityUtils.dp2px(10), 0, DensityUtils.dp2px(10), 0);

                    return mTvTag;
                }
            };
            tagAdapters.add(mTagAdapters);
            mTfFlowLayout.setAdapter(mTagAdapters);
            // At most one tag per group; the click listener below keeps the flags in step with
            // that limit.
            mTfFlowLayout.setMaxSelectCount(1);
            mTfFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Tapping the tag that is already selected changes nothing, so a group cannot
                    // be cleared once it has a choice.
                    if (specBean.value.get(position).onclic) {
                        return true;
                    }
                    // Clearing every flag before setting the tapped one leaves exactly one
                    // selected value in this group.
                    for (GoodDetailVo.SpecBean.SpecToSpecBean.ValueBean valueBean : specBean.value) {
                        valueBean.onclic = false;
                    }
                    specBean.value.get(position).onclic = true;

                    mSpecKey[mGoodDetailVo.spec.specToSpec.indexOf(specBean)] = String.valueOf(specBean.value.get(position).value);
                    mSpecValue[mGoodDetailVo.spec.specToSpec.indexOf(specBean)] = String.format("%s", specBean.value.get(position).name);

                    // setSpecData runs before the repaint so that price, stock and quantity
                    // reflect the new combination.
                    setSpecData();
                    mTagAdapters.notifyDataChanged();
                    return true;
                }
            });
            mTfFlowLayout.setPersistentDrawingCache(ViewGroup.PERSISTENT_NO_CACHE);

            mLlLayout.addView(mTvName);
            mLlLayout.addView(mTfFlowLayout);
            spacLay.addView(mLlLayout);
        }
    }


    /**
     * Joins the selected slots into mSpecKeyword and mSpecValueword, then applies the first
     * specToProduct entry whose key equals that keyword, or the first entry of all when no group
     * is selected yet.
     */
    private void setSpecData() {
        mSpecKeyword.setLength(0);
        mSpecValueword.setLength(0);
        if (mSpecKey != null && mSpecKey.length > 0) {
            for (int i = 0; i < mSpecKey.length; i++) {
                if (TextUtils.isEmpty(mSpecKey[i])) {
                    continue;
                }
                // Example: mSpecKey {"12", null, "34"} with names {"Red", null, "XL"} gives
                // "12_34" and "Red XL"; the empty middle slot is skipped in both.
                mSpecKeyword.append((TextUtils.isEmpty(mSpecKeyword)) ? mSpecKey[i] : "_" + mSpecKey[i]);
                mSpecValueword.append((TextUtils.isEmpty(mSpecValueword)) ? mSpecValue[i] : " " + mSpecValue[i]);

                // The listener fires once per selected group on every run, each time with
                // specGoodIv, before any product is matched.
                if (clickListener != null) {
                    clickListener.onClick(specGoodIv);
                }
            }
        }
        LogUtils.d("bj==spec" + "   -" + mSpecKeyword);
        if (mGoodDetailVo.spec == null || mGoodDetailVo.spec.specToProduct == null) {
            return;
        }

        // Entries whose key differs disable confirm and are passed over. The first match sets
        // price, image, ids and stock and returns, so later entries are never checked. If none
        // match, confirm stays disabled and the previous ids and stock remain.
        for (GoodDetailVo.SpecBean.SpecToProductBean specToProductBean : mGoodDetailVo.spec.specToProduct) {
            if (mSpecKeyword.length() != 0 && !mSpecKeyword.toString().equals(specToProductBean.key)) {
                confirmTv.setEnabled(false);
                confirmTv.setText("确定");
                continue;
            }
            //获取价格
            double price = WrapperApplication.getIsShopkeeper() ? Double.valueOf(specToProductBean.vipSalePrice) : specToProductBean.salePrice;
            specPriceTv.setText(String.format("¥ %1$.2f", (price)));

            //获取预览图片
            ImageManager.load(getContext(), specGoodIv, specToProductBean.img, R.drawable.ic_placeholder_1);

            mSpecGoodId = specToProductBean.id;
            mSpecOId = specToProductBean.oid;
            mStockQty = specToProductBean.stockQty;
            // Zero stock sets the quantity to 0 with confirm disabled; otherwise the quantity
            // resets to 1 on every match, dropping any count chosen earlier.
            if (mStockQty == 0) {
                confirmTv.setEnabled(false);
                confirmTv.setText("确定");
                goodNumEt.setText("0");
                return;
            } else {
                confirmTv.setEnabled(true);
                confirmTv.setText("确定");
                goodNumEt.setText("1");
                return;
            }
        }
    }

    /**
     * The stock of the last matched product, or 0 if none has been matched.
     */
    public int getSelectStockQty() {
        return mStockQty;
    }

    /**
     * Parses the field as it stands; an empty or non-numeric field makes parseInt throw
     * NumberFormatException.
     */
    public int getSelectNum() {
        return Integer.parseInt(goodNumEt.getText().toString());
    }


    public int getSpecGoodId() {
        return mSpecGoodId;
    }

    public int getSpecOId() {
        return mSpecOId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_spec;
    }

    public String getSelectSpec() {
        return mSpecValueword.toString();
    }

    public boolean isHasSpec() {
        return hasSpec;
    }


    /**
     * Only setSpecData's callbacks see the new listener; confirmTv keeps whatever onCreate
     * attached.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
