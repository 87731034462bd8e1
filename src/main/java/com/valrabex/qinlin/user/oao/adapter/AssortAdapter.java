/*
 * Lays out home-page categories two per RecyclerView row. The flat label list is regrouped into
 * pairs, and each pair binds one row with two image-and-name slots. Taps on any of the four views
 * go to a listener with the row position. handleData does the regrouping from the constructor and
 * from setNewData, and setNewData clears the old pairs first so rows are not doubled. A label with
 * id 0 shows a bundled "all" icon instead of loading its picture. getItemData hands back the pair
 * behind a row so a listener can tell which category was tapped.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.javabean.OaoMainLabelList;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.wrapper.core.manager.ImageManager;

import java.util.ArrayList;
import java.util.List;

public class AssortAdapter extends RecyclerView.Adapter<AssortAdapter.AssortViewHolder> {
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Each inner list holds the labels for one row, first slot then second slot.
     */
    private List<List<OaoMainLabelList.ListBean>> dataList;
    private int isCheckPosition = 0;
    private OnItemClickListener clickListener;

    public AssortAdapter(Context context, List<OaoMainLabelList.ListBean> dataList) {
        mContext = context;
        this.dataList = new ArrayList<>();
        handleData(dataList);
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public AssortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.oao_home_assort_item, parent, false);
        return new AssortViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AssortViewHolder holder, int position) {
        List<OaoMainLabelList.ListBean> listList = dataList.get(position);
        OaoMainLabelList.ListBean bean = listList.get(0);
        // A row holding only one label gets an empty bean for its second slot.
        OaoMainLabelList.ListBean bean1 = listList.size() > 1 ? listList.get(1) : new OaoMainLabelList.ListBean();
        if (bean.id == 0) {
            holder.assort_image.setImageResource(R.mipmap.oao_home_assort_all);
        } else {
            ImageManager.load(mContext, holder.assort_image, bean.pic, R.drawable.ic_placeholder_1);
        }
        holder.assort_tv.setText(bean.name);
        //处理奇数，生成占位页面
        if (bean1.id != -1) {
            if (bean1.id == 0) {
                holder.assort_image2.setImageResource(R.mipmap.oao_home_assort_all);
            } else {
                ImageManager.load(mContext, holder.assort_image2, bean1.pic, R.drawable.ic_placeholder_1);
            }
            holder.assort_tv2.setText(bean1.name);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<OaoMainLabelList.ListBean> getItemData(int postion) {
        return dataList.get(postion);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class AssortViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView assort_image;
        private TextView assort_tv;
        private ImageView assort_image2;
        private TextView assort_tv2;

        AssortViewHolder(View itemView) {
            super(itemView);
            assort_image = itemView.findViewById(R.id.assort_image);
            assort_tv = itemView.findViewById(R.id.assort_tv);
            assort_image2 = itemView.findViewById(R.id.assort_image2);
            assort_tv2 = itemView.findViewById(R.id.assort_tv2);
            assort_image.setOnClickListener(this);
            assort_tv.setOnClickListener(this);
            assort_image2.setOnClickListener(this);
            assort_tv2.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                if (Utils.isFastClick()) {
                    Toast.makeText(mContext, "请勿快速点击", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The clicked view itself is passed, so the listener tells the left slot from the
                // right by its id. Taps that Utils.isFastClick() judges too fast are dropped with
                // a toast.
                clickListener.onClick(v, getAdapterPosition());
            }
        }
    }


    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public void setNewData(List<OaoMainLabelList.ListBean> dataList) {
        // Clearing first matters because handleData only appends.
        this.dataList.clear();
        handleData(dataList);
        notifyDataSetChanged();
    }

    /**
     * 重组数据，每项两个分类
     *
     * @param dataList
     */
    private void handleData(List<OaoMainLabelList.ListBean> dataList) {
        // A null or empty list adds no rows. The input list itself is changed: an odd count gets a
        // blank bean appended, so 5 labels become 6 and then 3 rows: [0,1], [2,3] and [4, blank].
        if (dataList != null && dataList.size() > 0) {
            //1.处理奇数情况，补空白页面
            int size = dataList.size();
            if (size % 2 == 1) {
                dataList.add(new OaoMainLabelList.ListBean());
            }
            //2.循环构造数据
            int newSize = dataList.size() / 2;
            for (int i = 0; i < newSize; i++) {
                List<OaoMainLabelList.ListBean> lists = new ArrayList<>();
                lists.add(dataList.get(2 * i));
                if (2 * i + 1 >= dataList.size()) {
                    //添加一个全部
                    OaoMainLabelList.ListBean bean = new OaoMainLabelList.ListBean();
                    bean.id = 0;
                    lists.add(bean);
                } else {
                    lists.add(dataList.get(2 * i + 1));
                }
                this.dataList.add(lists);
            }
        }
    }
}
