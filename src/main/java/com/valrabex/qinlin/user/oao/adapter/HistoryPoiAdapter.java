/*
 * Shows past place picks as a RecyclerView list, one oao_poi_item row per PoiVo with its name, and
 * passes row taps to an optional listener. setNewData swaps the list reference and redraws every
 * row. The list must be non-null, since its size sets the row count.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.javabean.PoiVo;

import java.util.List;

public class HistoryPoiAdapter extends RecyclerView.Adapter<HistoryPoiAdapter.PoiViewHolder> {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<PoiVo> dataList;
    private int isCheckPosition = 0;
    private OnItemClickListener clickListener;

    public HistoryPoiAdapter(Context context, List<PoiVo> dataList) {
        mContext = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.oao_poi_item, parent, false);
        return new PoiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PoiViewHolder holder, int position) {
        holder.poi_name.setText(dataList.get(position).name);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class PoiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView poi_name;

        PoiViewHolder(View itemView) {
            super(itemView);
            poi_name = itemView.findViewById(R.id.poi_name);
            // The whole row is the tap target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, a tap is ignored. With one, the listener gets the row view and
            // getAdapterPosition(), which is NO_POSITION (-1) while the row is being removed, so
            // the listener should check it before indexing the list.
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

    public void setNewData(List<PoiVo> dataList) {
        // The passed list is kept as is, not copied, so later changes to it show up on the next
        // redraw.
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
