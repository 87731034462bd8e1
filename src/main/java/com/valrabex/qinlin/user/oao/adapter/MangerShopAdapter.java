/*
 * Shows the manager's shops in a RecyclerView with logo, name, address and a status badge. The
 * constructor keeps the caller's list by reference. onBindViewHolder loads the logo with Glide and
 * picks the badge from the shop state and the rest flag. The takeout label is hidden on every
 * bind. Row clicks go to an optional OnItemClickListener with the adapter position, followed by a
 * full rebind.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.javabean.MangerShopData;

import java.util.List;

public class MangerShopAdapter extends RecyclerView.Adapter<MangerShopAdapter.ShopViewHolder> {
    private Context mContext;
    private List<MangerShopData.RequestResultBean.ReturnDataBean.DataListBean> dataList;
    private LayoutInflater layoutInflater;
    private OnItemClickListener clickListener;

    public MangerShopAdapter(Context context, List<MangerShopData.RequestResultBean.ReturnDataBean.DataListBean> dataList) {
        mContext = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.oao_manger_shop_item, parent, false);
        return new ShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, int position) {
        MangerShopData.RequestResultBean.ReturnDataBean.DataListBean dataListBean=dataList.get(position);
        // Glide ties the request to mContext's lifecycle. Loading into the reused ImageView
        // replaces any request still pending from the row's previous shop.
        Glide.with(mContext).load(dataListBean.getShop_logo()).into(holder.shop_image);
        holder.shop_name.setText(dataListBean.getShop_name());
        holder.is_takeout.setVisibility(View.GONE);
        holder.shop_address.setText(dataListBean.getDetail_address());
        // The address width is capped at 14 ems on each bind.
        holder.shop_address.setMaxEms(14);
        // Badges: 1 check pending, 2 open, 4 waiting to open, 5 failed audit, 6 logout, and 7 sold
        // out. State 3 and any unlisted value fall to the close image.
        int statuImg;
        switch (dataListBean.getState()) {
            case 1:
                statuImg=R.mipmap.check_pending;
                break;
            case 2:
                statuImg=R.mipmap.open;
                break;
            case 4:
                statuImg=R.mipmap.waiting_open;
                break;
            case 5:
                statuImg=R.mipmap.failure_audit;
                break;
            case 6:
                statuImg=R.mipmap.logout;
                break;
            case 7:
                statuImg=R.mipmap.sold_out;
                break;
            default:
                statuImg=R.mipmap.close;
                break;
        }
        // Only state 2 consults the rest flag. When getIs_rest() is true, the open badge becomes
        // the close image, so a resting shop looks closed. All other states show their mapped
        // image directly.
        if (dataListBean.getState()!=2) {
            holder.shop_status.setImageResource(statuImg);

        }else {
            holder.shop_status.setImageResource(!dataListBean.getIs_rest()? statuImg: R.mipmap.close);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int  position);
    }

    class ShopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView shop_image;
        private TextView shop_name;
        private TextView is_takeout;
        private TextView shop_address;
        private ImageView shop_status;
        ShopViewHolder(View itemView) {
            super(itemView);
            shop_image=itemView.findViewById(R.id.shop_image);
            shop_name=itemView.findViewById(R.id.shop_name);
            is_takeout=itemView.findViewById(R.id.is_takeout);
            shop_address=itemView.findViewById(R.id.shop_address);
            shop_status=itemView.findViewById(R.id.shop_status);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Every click on the row, whatever its id, goes to the listener with the current
            // adapter position and then rebinds all rows. With no listener set, nothing happens.
            switch (v.getId()) {
                default:
                    if (clickListener != null) {
                        clickListener.onClick(itemView, getAdapterPosition());
                        notifyDataSetChanged();
                    }
                    break;
            }
        }

        /**
         * Collapses a hidden row to GONE with 0x0 params so it takes no space, and restores
         * wrap-content height and match-parent width when shown.
         */
        public void setVisibility(boolean isVisible) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                param.width = LinearLayout.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }

    }
}
