/*
 * Lists a member's payout accounts for choosing one, and always draws the last row as an
 * add-bank-card entry. Selection is held in two places: each bean's isSelect flag, and
 * mSelectPostion, the index of the flagged bean. setSelect keeps the two in step by clearing the
 * old flag before setting the new one. setIsSelect and convert both flag the bean whose id matches
 * a stored id, so a preselected account can be restored once data is loaded.
 */
package com.valrabex.qinlin.user.module.managerme.adpter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.vo.NewMemberBankVo;

import me.winds.widget.autolayout.utils.AutoUtils;

public class SelectMyBankCardAdapter extends BaseQuickAdapter<NewMemberBankVo.ListBean, BaseViewHolder> {
    /**
     * -1 means no row has yet been chosen through setSelect or setIsSelect.
     */
    private int mSelectPostion = -1;
    private String selectId;

    public SelectMyBankCardAdapter() {
        super(R.layout.item_selece_my_bank_card);
    }

    /**
     * Flags only the first bean whose id matches, and refreshes only when it finds a match. A null
     * argument just sets selectId to null.
     */
    public void setIsSelect(String isSelect) {
        selectId = isSelect;
        if (isSelect != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (TextUtils.equals(getData().get(i).id, isSelect)) {
                    getData().get(i).isSelect = true;
                    mSelectPostion = i;
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Scans the list for a bean with the given id. TextUtils.equals treats two nulls as equal.
     */
    public boolean isThere(String isSelect) {
        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.equals(getData().get(i).id,isSelect)) {
                return true;
            }
        }
        return false;
    }

    /**
     * position must be a valid data index, because the bean at that index is flagged directly.
     */
    public void setSelect(int position) {
        if (mSelectPostion != -1) getData().get(mSelectPostion).isSelect = false;
        mSelectPostion = position;
        getData().get(mSelectPostion).isSelect = true;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, NewMemberBankVo.ListBean listBean) {
        // Binding can only set isSelect, never clear it. Clearing is done in setSelect.
        if(!TextUtils.isEmpty(selectId)&&TextUtils.equals(selectId, listBean.id)){
            listBean.isSelect = true;
        }
        helper.addOnClickListener(R.id.rl_select_my_bank);
        helper.setGone(R.id.tv_select_my_bank_name, true);
        // The last data row is drawn as the add entry whatever bean it holds, so the list is
        // expected to end with a placeholder bean.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            ImageView imageView = helper.getView(R.id.img_select_my);
            imageView.setImageResource(R.mipmap.bank_card_add);
            helper.setGone(R.id.tv_select_my_bank_name, false);
            helper.setGone(R.id.img_select_my_bank_card, false);
            helper.setGone(R.id.img_add_bank, true);
            helper.setText(R.id.tv_select_my_bank_number, "添加银行卡");
        } else {
            helper.setText(R.id.tv_select_my_bank_name, listBean.parentBankName);
            // type is dereferenced here, so every bean except the last needs a non-null type.
            // ALIPAY accounts get their own icon.
            helper.setImageResource(R.id.img_select_my, listBean.type.equals("ALIPAY")?R.mipmap.bank_zhi:R.mipmap.bank_card);
            if (!TextUtils.isEmpty(listBean.nono)) {
                if(listBean.nono.contains("@")){
                    String substring = listBean.nono.substring(listBean.nono.indexOf("@") - 1);
                    helper.setText(R.id.tv_select_my_bank_number, String.format("(%s****%s)", listBean.nono.substring(0, 1), substring));
                }else {
                    // Other numbers show their last four characters, for example 6222021234 shows
                    // 1234. Numbers of four or fewer characters are shown whole.
                    helper.setText(R.id.tv_select_my_bank_number, String.format("(尾号%s)", listBean.nono.length() > 4 ? listBean.nono.substring(listBean.nono.length() - 4) : listBean.nono));
                }
            }
        }
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.auto(view);
        return new BaseViewHolder(view);
    }
}
