/*
 * Renders shop search results as cards in the same layout as the shop list: logo, name, area, an
 * open or closed badge, and up to four goods tiles padded to a fixed row of four. A shop counts as
 * open only when it is not resting and its state is 2; closed shops also get a dimmer name color.
 * setNewData replaces the data list and addData extends it, each followed by a full rebind, and
 * clicks go to an optional listener with the adapter position.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.oao.javabean.ShopSearchData;
import com.valrabex.wrapper.core.manager.ImageManager;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;

@Deprecated
public class ShopSearchAdapter extends RecyclerView.Adapter<ShopSearchAdapter.ShopViewHolder> {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<ShopSearchData.RequestResultBean.ReturnDataBean.DataListBean> dataList;
    private ShopSearchAdapter.OnItemClickListener clickListener;

    public ShopSearchAdapter(Context context) {
        this.mContext = context;
        // Starting with a fresh ArrayList lets addData append even before any setNewData call.
        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(this.mContext);
    }

    public ShopSearchAdapter(Context context, List<ShopSearchData.RequestResultBean.ReturnDataBean.DataListBean> listBeans) {
        this.mContext = context;
        // The caller's list is kept by reference, so a later addData appends into that same list.
        this.dataList = listBeans;
        this.layoutInflater = LayoutInflater.from(this.mContext);
    }


    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.oao_home_shop_item, parent, false);
        ShopViewHolder viewHolder = new ShopViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShopSearchAdapter.ShopViewHolder holder, int position) {
        ShopSearchData.RequestResultBean.ReturnDataBean.DataListBean bean = dataList.get(position);
        // This is the same as !bean.is_rest && bean.state == 2; a shop with state 2 that is
        // resting still counts as closed.
        boolean shopState = (bean.is_rest || bean.state != 2) ? false : true;
        ImageManager.load(mContext, holder.shop_image, bean.shop_logo, R.drawable.ic_placeholder_1);
        holder.shop_name.setText(bean.shop_name);
        // Closed shops get the textTiny color for their name instead of textMain.
        holder.shop_name.setTextColor(ContextCompat.getColor(mContext, shopState ? R.color.textMain : R.color.textTiny));
        holder.shop_address.setText(bean.area_name);
        holder.tv_ohsi_open.setVisibility(shopState ? View.VISIBLE : View.GONE);
        holder.tv_ohsi_close.setVisibility(shopState ? View.GONE : View.VISIBLE);
        // The strip is cleared before filling because recycled holders keep the tiles of the shop
        // they last showed.
        holder.ll_hsi_goods.removeAllViews();
        if (bean.goods != null && bean.goods.size() > 0) {
            holder.mRecyclerView.setVisibility(View.GONE);
            for (int i = 0; i < bean.goods.size() && i < 4; i++) {
                View view_goods = LayoutInflater.from(mContext).inflate(R.layout.adapter_shop_list_goods, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                view_goods.setLayoutParams(layoutParams);
                ImageManager.load(mContext, (ImageView) view_goods.findViewById(R.id.iv_slg_img), bean.goods.get(i).product_img, R.drawable.ic_placeholder_1);
                ((TextView) view_goods.findViewById(R.id.tv_slg_price)).setText("¥" + (WrapperApplication.getIsShopkeeper() ? bean.goods.get(i).vip_price : bean.goods.get(i).price));
                holder.ll_hsi_goods.addView(view_goods);
                // The spacer is skipped after the fourth tile, so the row has no trailing gap.
                if (i != 3) {
                    View view = new View(mContext);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(14), LinearLayout.LayoutParams.MATCH_PARENT);
                    view.setLayoutParams(layoutParams2);
                    holder.ll_hsi_goods.addView(view);
                }
            }
            // Blank tiles fill the row up to four. For one goods item this loop runs three times:
            // 1 + i gives 1 and 2 (spacers) and then 3 (no spacer).
            for (int i = 0; i < 4 - bean.goods.size(); i++) {
                View view_goods = LayoutInflater.from(mContext).inflate(R.layout.adapter_shop_list_goods, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                view_goods.setLayoutParams(layoutParams);
                holder.ll_hsi_goods.addView(view_goods);
                if (bean.goods.size() + i != 3) {
                    View view = new View(mContext);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(14), LinearLayout.LayoutParams.MATCH_PARENT);
                    view.setLayoutParams(layoutParams2);
                    holder.ll_hsi_goods.addView(view);
                }
            }
        }else{
            // Shops without goods keep an empty goods strip, and the inner list is shown instead.
            holder.mRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ShopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView shop_image;
        private TextView shop_name;
        private TextView shop_address;
        private TextView tv_ohsi_open;
        private TextView tv_ohsi_close;
        private LinearLayout ll_hsi_goods;
        private RecyclerView mRecyclerView;

        ShopViewHolder(final View itemView) {
            super(itemView);
            this.shop_image = itemView.findViewById(R.id.shop_image);
            this.shop_name = itemView.findViewById(R.id.shop_name);
            this.shop_address = itemView.findViewById(R.id.shop_address);
            this.tv_ohsi_open = itemView.findViewById(R.id.tv_ohsi_open);
            this.tv_ohsi_close = itemView.findViewById(R.id.tv_ohsi_close);
            this.ll_hsi_goods = itemView.findViewById(R.id.ll_hsi_goods);
            this.mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener, clicks are ignored entirely; with one, the full list is rebound
            // after the callback.
            if (clickListener != null) {
                clickListener.onClick(itemView, getAdapterPosition());
                notifyDataSetChanged();
            }
        }

        /**
         * 设置item view可见或者不见
         *
         * @param visibility 是否可见
         */
        public void setVisibility(boolean visibility) {
            // The cast requires the item view to carry RecyclerView.LayoutParams, which holds once
            // the RecyclerView has laid the view out; it runs before either branch.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();
            if (visibility) {
                //显示item
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                this.itemView.setVisibility(View.VISIBLE);
            } else {
                //隐藏item
                this.itemView.setVisibility(View.GONE);
                // Zeroing width and height as well as setting GONE collapses the row's slot, so no
                // blank space is left in the list.
                param.height = 0;
                param.width = 0;
            }
            // Setting the params back makes the view request a new layout with the changed size.
            this.itemView.setLayoutParams(param);
        }
    }


    public interface OnItemClickListener {
        void onClick(View view, int position);
    }


    public void setClickListener(ShopSearchAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setNewData(List<ShopSearchData.RequestResultBean.ReturnDataBean.DataListBean> shopBeans) {
        // The list reference is replaced rather than copied, so the adapter then shares the
        // caller's list, and addData will append into it.
        this.dataList = shopBeans;
        notifyDataSetChanged();
    }

    public void addData(List<ShopSearchData.RequestResultBean.ReturnDataBean.DataListBean> shopBeans) {
        // Appends in place, so the current list must support addAll.
        this.dataList.addAll(shopBeans);
        notifyDataSetChanged();
    }

    /**
     * Returns the bound item for a position, such as the one passed to OnItemClickListener.
     */
    public ShopSearchData.RequestResultBean.ReturnDataBean.DataListBean getDataForPosition(int position) {
        return this.dataList.get(position);
    }
}
