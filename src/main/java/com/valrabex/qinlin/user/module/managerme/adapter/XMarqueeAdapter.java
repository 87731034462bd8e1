/*
 * Supplies views to XMarqueeView. onCreateView inflates one item layout per slot. onBindView fills
 * it from the entry at the given position in mDatas, with an avatar and a congratulation line that
 * masks the middle of the mobile number.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import android.content.Context;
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

public class XMarqueeAdapter extends XMarqueeViewAdapter<NewShopkeeperVo> {

    /**
     * Only the two-argument constructor sets this, and both inflation and image loading read it.
     */
    private Context context;

    public XMarqueeAdapter(List<NewShopkeeperVo> datas) {
        super(datas);
    }

    public XMarqueeAdapter(Context context, List<NewShopkeeperVo> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        return LayoutInflater.from(context).inflate(R.layout.view_xmarqueeview, parent, false);//每项布局
    }

    @Override
    public void onBindView(View parent, View view, int position) {
        NewShopkeeperVo vo = mDatas.get(position);
        ImageView iv_avatar = view.findViewById(R.id.iv_xmarqueeview_avater);
        TextView tv_content = view.findViewById(R.id.tv_xmxmarqueeview_message);

        ImageManager.load(context, iv_avatar, vo.avatar, R.drawable.verify_head);
        // The mobile must have at least 11 characters, since characters 1–3 and 8–11 are kept
        // around "****"; "12345678901" shows as "123****8901".
        tv_content.setText(String.format("恭喜%s****%s会员成为SVIP", vo.mobile.substring(0, 3), vo.mobile.substring(7, 11)));
    }
}
