/*
 * Supplies the marquee widget with purchase announcements built from `NewShopkeeperVo` records.
 * The widget first asks for a row view, then binds it by position. Binding sets the avatar and a
 * congratulation line that shows the buyer's phone number with its middle digits masked. The
 * context given to the constructor serves both layout inflation and image loading.
 */
package com.valrabex.qinlin.user.module.ptpackage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.vo.NewShopkeeperVo;
import com.valrabex.qinlin.user.widget.xmarqueeview.XMarqueeView;
import com.valrabex.qinlin.user.widget.xmarqueeview.XMarqueeViewAdapter;
import com.valrabex.wrapper.core.manager.ImageManager;

import java.util.List;

public class PtPackageXMarqueeViewAdapter extends XMarqueeViewAdapter<NewShopkeeperVo> {
    private Context context;
    public PtPackageXMarqueeViewAdapter(Context context, List<NewShopkeeperVo> dataList) {
        super(dataList);
        this.context = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // `attachToRoot` is false, so the marquee itself decides when to add the returned view.
        return LayoutInflater.from(context).inflate(R.layout.view_xmarqueeview, parent, false);
    }

    @Override
    public void onBindView(View parent, View view, int position) {
        // `mDatas` is the list handed to the base class in the constructor.
        NewShopkeeperVo message = mDatas.get(position);
        ImageView ivAvater = view.findViewById(R.id.iv_xmarqueeview_avater);
        TextView tvMessage = view.findViewById(R.id.tv_xmxmarqueeview_message);
        // The colour is set on every bind, which overrides whatever colour the layout declares.
        tvMessage.setTextColor(Color.BLACK);
        // `verify_head` is passed as the fallback drawable for a missing or failed avatar.
        ImageManager.load(context, ivAvater, message.avatar, R.drawable.verify_head);
        // `mobile` must be non-null and at least 11 characters long, because characters 0–3 and
        // 7–11 are kept; for example, 13812345678 becomes "138****5678".
        tvMessage.setText(String.format("恭喜 %s****%s 购买拼团体验包", message.mobile.substring(0, 3), message.mobile.substring(7, 11)));

    }
}
