/*
 * Displays label records as a multi-select list. Tapping a label notifies the listener, toggles
 * that label's id in a shared selection list and rebinds all rows, so each row redraws its
 * selected state from that list. Selection is kept by id, not by position, and getSelect turns it
 * into one comma-joined string.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.javabean.ShopLabelData;

import java.util.ArrayList;
import java.util.List;

public class ShopLabelClickAdapter extends RecyclerView.Adapter<ShopLabelClickAdapter.AssortViewHolder> {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<ShopLabelData.RequestResultBean.ReturnDataBean.DataListBean> dataList;
    private OnItemClickListener clickListener;
    /**
     * Ids of the selected labels in the order they were chosen; getSelect keeps this order.
     */
    private List<Integer> mSelectList = new ArrayList<>();

    public ShopLabelClickAdapter(Context context, List<ShopLabelData.RequestResultBean.ReturnDataBean.DataListBean> listBeans) {
        this.mContext = context;
        this.dataList = listBeans;
        this.layoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public AssortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.oao_shop_label_select_item, parent, false);
        AssortViewHolder viewHolder = new AssortViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AssortViewHolder holder, final int position) {
        holder.tv_shop_label.setText(dataList.get(position).getLable_name());
        // Reading the state from the id list rather than from the holder keeps it right after
        // holders are recycled or dataList is reordered.
        if (mSelectList.contains(dataList.get(position).getId())){
            holder.tv_shop_label.setSelected(true);
        }else{
            holder.tv_shop_label.setSelected(false);

        }


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class AssortViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_shop_label;

        AssortViewHolder(final View itemView) {
            super(itemView);
            this.tv_shop_label = itemView.findViewById(R.id.tv_shop_label);

            // Only the label text view listens, so taps elsewhere in the row do nothing.
            tv_shop_label.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_shop_label) {
                // The listener runs before the toggle, so inside the callback getSelect still
                // returns the selection as it was before this tap.
                clickListener.onClick(itemView, getAdapterPosition());
                setSelect(getAdapterPosition());
                notifyDataSetChanged();
            }
        }
    }


    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 多选模式-根据点击的位置，设置该位置的选中和未选中状态
     *
     * @param position 点击的位置
     */
    public void setSelect(int position) {
        int mId = dataList.get(position).getId();
        if (mSelectList.contains(mId)) {
            // Boxing with Integer.valueOf picks remove(Object); a plain int would call remove(int
            // index) and drop whatever id sits at that index instead.
            mSelectList.remove(Integer.valueOf(mId));
        } else {
            mSelectList.add(mId);
        }
    }

    /**
     * 多选模式-根据id，将该id设为选中
     *
     * @param id 选中的id
     */
    public void setSelectById(int id) {
        // The id is added only if some loaded item carries it, so ids not in dataList are ignored.
        // No notify call is made here, so rows show the change only at their next bind.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId() == id) {
                mSelectList.add(id);
            }
        }
    }


    /**
     * For selected ids [3, 7, 9], the loop appends "3," and "7," and then 9 with no comma, giving
     * "3,7,9"; an empty selection gives "".
     */
    public String getSelect() {
        StringBuilder id = new StringBuilder();
        if (mSelectList != null && mSelectList.size() > 0) {
            for (int i = 0; i < mSelectList.size(); i++) {
                if (i < mSelectList.size() - 1) {
                    id.append(mSelectList.get(i) + ",");
                } else {
                    id.append(mSelectList.get(i));
                }
            }
        }
        return id.toString();
    }
}
