/*
 * Shows a bottom-anchored, animated dialog with a vertical list built from the given title array
 * and a cancel view that dismisses it. The constructor builds the whole view at once. The adapter
 * reads the titles array each time a row is bound. Tapping a row reports that row's position to
 * the listener set through setOnClickListener.
 */
package com.valrabex.qinlin.user.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

public class CommonDialog extends BaseDialog {
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter<MyHolder> adapter;
    private TextView dialog_common_cancel;
    private OnClickListener onClickListener;
    /**
     * The listener is looked up only when a row is tapped, not when rows are bound, so it can be
     * set at any point after construction and before the first tap.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_common;
    }

    /**
     * The titles array is not copied: index i in the array is the row at position i and the
     * position reported to the listener.
     */
    public CommonDialog(@NonNull Context mContext, final String[] titles) {
        super(mContext);
        setGravity(Gravity.BOTTOM);
        setAnimation(R.style.DialogBottomAnim);
        initView(titles);
    }
    private void initView(final String[] titles){
        dialog_common_cancel = findViewById(R.id.dialog_common_cancel);
        dialog_common_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mRecyclerView = findViewById(R.id.mRecyclerView);
        // Row count equals titles.length. For example, {"A","B"} gives two rows, and tapping the
        // second reports position 1.
        adapter = new RecyclerView.Adapter<MyHolder>(){

            @NonNull
            @Override
            public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_text_one,viewGroup,false);
                return new MyHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull MyHolder myHolder, final int position) {
                myHolder.item_text.setText(titles[position]);
                // The click closure captures the position passed to this bind, so each row reports
                // the index of the title it shows.
                myHolder.item_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.onItemClick(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        mRecyclerView.setAdapter(adapter);
    }

    public interface OnClickListener{
        void onItemClick(int position);
    }
    /**
     * Holds the text view found once per inflated row, so binding does not search the row's views
     * again.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        TextView item_text;
        public MyHolder(View itemView) {
            super(itemView);
            item_text = itemView.findViewById(R.id.item_text);
        }
    }
}
