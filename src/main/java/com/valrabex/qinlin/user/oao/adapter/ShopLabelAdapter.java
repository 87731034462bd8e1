/*
 * Shows a plain list of text labels in a RecyclerView, one inflated row per string. Empty strings
 * still take a position but their row is hidden. When a listener is set, a row click is forwarded
 * with the adapter position and then every row is rebound.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

import java.util.List;

public class ShopLabelAdapter extends RecyclerView.Adapter<ShopLabelAdapter.ShopLabelViewHolder> {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<String> dataLists;
    private OnItemClickListener clickListener;
    private int isCheckPosition = 0;

    public ShopLabelAdapter(Context context, List<String> listBeans) {
        this.mContext = context;
        this.dataLists = listBeans;
        this.layoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public ShopLabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.oao_shop_label_item, parent, false);
        ShopLabelViewHolder viewHolder = new ShopLabelViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShopLabelViewHolder holder, int position) {
        holder.tv_shop_label.setText(dataLists.get(position));
        // Both branches set visibility because holders are recycled; without the visible branch, a
        // row once bound to an empty label would stay hidden when reused for a non-empty one.
        if (TextUtils.isEmpty(dataLists.get(position))){
            holder.setVisibility(false);
        }else{
            holder.setVisibility(true);
        }
    }

    @Override
    public int getItemCount() {
        return dataLists.size();
    }

    class ShopLabelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_shop_label;

        ShopLabelViewHolder(final View itemView) {
            super(itemView);
            this.tv_shop_label = itemView.findViewById(R.id.tv_shop_label);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, clicks do nothing, not even a rebind.
            if (clickListener != null) {
                clickListener.onClick(itemView, getAdapterPosition());
                isCheckPosition = getAdapterPosition();
                // notifyDataSetChanged rebinds every visible row, not just the clicked one.
                notifyDataSetChanged();
            }
        }


        public void setVisibility(boolean isVisible) {
            if (isVisible) {
                itemView.setVisibility(View.VISIBLE);
            } else {
                // GONE, unlike INVISIBLE, also frees the row's space, so empty labels leave no gap
                // between the others.
                itemView.setVisibility(View.GONE);
            }
        }
    }


    public interface OnItemClickListener {
        void onClick(View view, int position);
    }


    /**
     * Passing null turns row clicks off, since onClick checks for a listener first.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
