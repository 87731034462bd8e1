/*
 * Binds a user's bank cards, showing the bank name and card number. Glide loads the bank icon as a
 * bitmap and sets it as the card background, falling back to a default image when the load is
 * cleared. The delete icon and the card area are both reported as child clicks. Each holder view
 * is scaled by AutoUtils when it is created.
 */
package com.valrabex.qinlin.user.module.managerme.adpter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.vo.NewMemberBankVo;

import me.winds.widget.autolayout.utils.AutoUtils;

public class MyBankCardAdapter extends BaseQuickAdapter<NewMemberBankVo.ListBean,BaseViewHolder> {
    public MyBankCardAdapter() {
        super(R.layout.item_my_bank_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMemberBankVo.ListBean listBean) {
        RelativeLayout relativeLayout = helper.getView(R.id.rl_my_bank);
        // The card-type label is cleared on every bind, so a recycled row never keeps text from
        // another card.
        helper.setText(R.id.tv_my_card_type,"");

        // The load is asynchronous, so the background is applied later in the callbacks rather
        // than during convert.
        Glide.with(mContext).asBitmap().load(listBean.icon).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Drawable drawable = new BitmapDrawable(mContext.getResources(), resource);
                // setBackground needs API 16 or later; on older devices a loaded icon leaves the
                // background as it was.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    relativeLayout.setBackground(drawable);
                }
            }
            // When Glide clears this target, the card falls back to the bank_default image.
            @Override
            public void onLoadCleared(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                relativeLayout.setBackgroundResource(R.mipmap.bank_default);
            }
        });

        helper.setText(R.id.tv_my_bank_suer,listBean.parentBankName);
        helper.setText(R.id.tv_my_bank_card_nunber,listBean.no);
        // The delete icon and the card body are both child clicks, so the host distinguishes them
        // by view id.
        helper.addOnClickListener(R.id.iv_my_bank_card_delete).addOnClickListener(R.id.rl_my_bank);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Scaling happens once per created holder, before it is wrapped, rather than on every
        // bind.
        AutoUtils.auto(view);
        return new BaseViewHolder(view);
    }
}
