/*
 * Shows a list of addresses in a RecyclerView, one oao_my_address_item row per element of the list
 * passed in, and reports row taps to an optional listener. Each holder looks up its two text views
 * once, and binding leaves them as the layout defines them. The list's size alone sets the row
 * count, so it must be non-null.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List dataList;
    private int isCheckPosition = 0;
    private OnItemClickListener clickListener;

    public AddressAdapter(Context context, List dataList) {
        mContext = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.oao_my_address_item, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView address_name;
        private TextView address_owner;

        AddressViewHolder(View itemView) {
            super(itemView);
            address_name = itemView.findViewById(R.id.address_name);
            address_owner = itemView.findViewById(R.id.address_owner);
            // The whole row, not just its text views, is the tap target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, a tap does nothing, not even the redraw. With one, the
            // listener gets the row view and the adapter position before every row is rebound.
            if (clickListener != null) {
                clickListener.onClick(itemView, getAdapterPosition());
                isCheckPosition = getAdapterPosition();
                notifyDataSetChanged();
            }
        }
    }


    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
