/*
 * Shows label strings in a RecyclerView, one inflated oao_search_label_item per entry. A tap on a
 * row is forwarded with its adapter position to the OnItemClickListener set through
 * setClickListener; the position is then recorded in isCheckPosition and every row is rebound. The
 * data methods all work on dataList, and all but removeNoNotifyData refresh the whole list.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

import java.util.ArrayList;
import java.util.List;

public class SearchLabelAdapter extends RecyclerView.Adapter<SearchLabelAdapter.ShopLabelViewHolder> {

    private Context mContext;
    private List<String> dataList;
    private OnItemClickListener clickListener;
    private LayoutInflater layoutInflater;
    /**
     * Index of the last tapped row; it starts at 0 and is only updated while a click listener is
     * set.
     */
    private int isCheckPosition = 0;

    public SearchLabelAdapter(Context mContext) {
        this.mContext = mContext;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(mContext);
    }

    public SearchLabelAdapter(Context mContext, List<String> dataList) {
        this.mContext = mContext;
        // The caller's list is stored by reference, so later changes through this adapter alter
        // that same list.
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ShopLabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.oao_search_label_item, parent, false);
        return new ShopLabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopLabelViewHolder holder, int position) {
        holder.tv_shop_label.setText(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ShopLabelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_shop_label;

        ShopLabelViewHolder(View itemView) {
            super(itemView);
            tv_shop_label = itemView.findViewById(R.id.tv_shop_label);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener a tap does nothing, and isCheckPosition is not updated either.
            if (clickListener != null) {
                clickListener.onClick(itemView, getAdapterPosition());
                isCheckPosition = getAdapterPosition();
                notifyDataSetChanged();
            }
        }
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public String getItemForPosition(int position) {
        return dataList.get(position);
    }

    public void setNewData(@Nullable List<String> data) {
        // Null is replaced by an empty list, so getItemCount and the add methods keep working.
        this.dataList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(@NonNull String data) {
        dataList.add(data);
        notifyDataSetChanged();
    }

    public void addData(@NonNull String data,int position) {
        // The position must lie between 0 and the current size, as List.add requires; 0 puts the
        // label at the top.
        dataList.add(position,data);
        notifyDataSetChanged();
    }

    public void addData(@NonNull List<String> d) {
        dataList.addAll(d);
        notifyDataSetChanged();
    }

    public List<String> getData() {
        // Only a null list passed to the second constructor can be null here, and it is then
        // replaced by an empty one.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public boolean isExist(String shopLabel) {
        return dataList.contains(shopLabel);
    }

    /**
     * Removes the first equal entry without refreshing, so the caller must notify the adapter
     * itself.
     */
    public void removeNoNotifyData(String data) {
        dataList.remove(data);
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }
}
