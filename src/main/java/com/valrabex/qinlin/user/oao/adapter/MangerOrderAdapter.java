/*
 * Binds manager-side order records into a RecyclerView, with one inflated row per record. The
 * constructor keeps the caller's list by reference and works out a shop flag from the login state.
 * onBindViewHolder fills six text views from the record at each position, using getOrderStatus to
 * turn the numeric state into a label. Row clicks go to an optional OnItemClickListener and are
 * followed by a full rebind. Because the list is shared, the caller must notify the adapter after
 * changing it, since getItemCount reads its live size.
 */
package com.valrabex.qinlin.user.oao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.oao.javabean.MangerOrderBean;

import java.util.List;

public class MangerOrderAdapter extends RecyclerView.Adapter<MangerOrderAdapter.OrderViewHolder> {
    private Context mContext;
    private List<MangerOrderBean.RequestResultBean.ReturnDataBean> dataList;
    private LayoutInflater layoutInflater;
    private OnItemClickListener clickListener;
    private boolean isShop=true;
    /**
     * isShop ends up true only when a member is logged in and that member's basic info has isShop
     * equal to 1. A logged-out session, or any other value, gives false. In this class the flag is
     * only written to the debug log during bind.
     */
    public MangerOrderAdapter(Context context, List<MangerOrderBean.RequestResultBean.ReturnDataBean> dataList) {
        mContext = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
        if (WrapperApplication.isLogin()){
            if (WrapperApplication.getMember().userBasicInfoResponseDTO.isShop==1){
                isShop=true;
            }else {
                isShop=false;
            }
        }else {
            isShop=false;
        }
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.oao_manger_order_list_item, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // The record is read by adapter position from the shared list, so removing items without a
        // notify call can push position out of range.
        MangerOrderBean.RequestResultBean.ReturnDataBean orderBean = dataList.get(position);
        holder.tv_order_pay.setText(getOrderStatus(orderBean.getOrder_state()));
        // TextUtils.isEmpty treats null and "" alike, so "支付时间:" (payment time) is prefixed only
        // when a time exists. The else branch clears text that a recycled row would otherwise keep
        // from its previous record.
        if(!TextUtils.isEmpty(orderBean.getFinish_time())){
            holder.tv_order_time.setText("支付时间:"+orderBean.getFinish_time());
        }else {
            holder.tv_order_time.setText("");
        }
        // The same clear-on-empty pattern stops a reused row from showing the previous order's
        // user name.
        if (!TextUtils.isEmpty(orderBean.getUser_name())){
            holder.tv_order_account.setText(""+orderBean.getUser_name());
        }else {
            holder.tv_order_account.setText("");
        }
        holder.tv_order_id.setText(String.valueOf(orderBean.getOrder_no()));
        holder.tv_order_q.setText("Q:"+orderBean.getTotal_q_value());
        holder.tv_order_total_amount.setText("¥"+orderBean.getTotal_amount());
        Log.d("okgo", "isShop:"+isShop);
        // The Q-value view is made visible on every bind, so a row whose view was hidden elsewhere
        // shows it again once rebound.
        holder.tv_order_q.setVisibility(View.VISIBLE);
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

    class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_order_pay;
        private TextView tv_order_time;
        private TextView tv_order_id;
        private TextView tv_order_account;
        private TextView tv_order_q;
        private TextView tv_order_total_amount;

        OrderViewHolder(View itemView) {
            super(itemView);
            tv_order_pay=itemView.findViewById(R.id.tv_order_pay);
            tv_order_time=itemView.findViewById(R.id.tv_order_time);
            tv_order_id=itemView.findViewById(R.id.tv_order_id);
            tv_order_account=itemView.findViewById(R.id.tv_order_account);
            tv_order_q=itemView.findViewById(R.id.tv_order_q);
            tv_order_total_amount=itemView.findViewById(R.id.tv_order_total_amount);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The switch has only a default branch, so every click on the row reaches the listener
            // with the holder's current adapter position. That position can be
            // RecyclerView.NO_POSITION while a layout is pending. After the callback the whole
            // list is rebound, and with no listener set the click does nothing.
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
         * Hides or shows a row without touching the data. Hidden rows get GONE plus 0x0 layout
         * params so they take no space, and shown rows get wrap-content height and match-parent
         * width back. The cast requires the item view's params to be RecyclerView.LayoutParams.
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

    /**
     * Labels: -1 is payment failed, 1 is payment cancelled, and 2 is pending review. Every other
     * value, 0 included, falls to "支付成功" (payment succeeded).
     */
    private String getOrderStatus(int state) {
        switch (state) {
            case -1:
                return "支付失败";
            case 1:
                return "支付取消";
            case 2:
                return "待审核";
            default:
                return "支付成功";
        }
    }

}
