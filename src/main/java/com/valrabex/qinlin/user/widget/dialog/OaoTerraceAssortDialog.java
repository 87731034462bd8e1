/*
 * Shows a bottom dialog listing category items through OaoTerraceAssortAdapter, with an optional
 * breadcrumb of up to three category levels. Tapping a row makes it the adapter's selected index.
 * If an assort listener is set, the tap also trims and relabels the breadcrumb by the item's level
 * and, for items with a positive num, hands the item's id to updateData. setNewData and
 * setLevelText replace the list and extend the breadcrumb from outside. The submit view passes the
 * selected item to the item listener, or dismisses the dialog when there is no listener or no
 * data.
 */
package com.valrabex.qinlin.user.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.dialog.adapter.OaoTerraceAssortAdapter;
import com.valrabex.qinlin.user.widget.dialog.vo.OaoTerraceAssortVo;

import java.util.List;

public class OaoTerraceAssortDialog extends BaseDialog implements View.OnClickListener {


    private LinearLayout llDialogTaAssort;
    private View vDialogTaLine1;
    private View vDialogTaLine2;
    private TextView tvDialogTaAssort;
    private TextView tvDialogTaFirstAssort;
    private TextView tvDialogTaSecondAssort;
    private TextView tvDialogTaThirdlyAssort;
    private OaoTerraceAssortAdapter mAdapter;
    /**
     * The adapter's index read right after the adapter is created, before any tap changes it.
     * setNewData reuses it to reset the selection whenever the list is replaced.
     */
    private int defaultIndex;
    private List<OaoTerraceAssortVo> data;
    private TextView tvDialogTaSubmit;
    private TextView tvDialogTaTitle;
    private RecyclerView mRecyclerView;
    private OnItemClickListener listener;
    private OnAssortClickListener assortListener;

    /**
     * Returns this so it can be chained. It works any time after construction, because init has
     * already looked up the title view.
     */
    public OaoTerraceAssortDialog setTitleText(String titleText) {
        tvDialogTaTitle.setText(titleText);
        return this;
    }

    public OaoTerraceAssortDialog setListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_ta_first_assort: {
                if (assortListener != null)
                    assortListener.firstAssort();
                break;
            }
            case R.id.tv_dialog_ta_second_assort: {
                if (assortListener != null)
                    assortListener.secondAssort();
                break;
            }
            case R.id.tv_dialog_ta_thirdly_assort: {
                if (assortListener != null)
                    assortListener.thirdlyAssort();
                break;
            }
        }
    }

    /**
     * Besides showing the breadcrumb row and header, setting this listener also turns on the
     * breadcrumb handling in the row click handler, which runs only when assortListener is
     * non-null.
     */
    public void setAssortOption(OnAssortClickListener listener) {
        llDialogTaAssort.setVisibility(View.VISIBLE);
        tvDialogTaAssort.setVisibility(View.VISIBLE);
        this.assortListener = listener;
    }

    /**
     * Level 1 sets the header and the second and third crumb texts, and shows the first divider
     * and the second crumb. Level 2 does the same one level deeper. Any other value leaves the
     * views unchanged.
     */
    public void setLevelText(int level) {
        switch (level) {
            case 1:
                tvDialogTaAssort.setText("\u4E8C\u7EA7\u7C7B\u76EE");
                tvDialogTaSecondAssort.setText("\u8BF7\u9009\u62E9\u4E8C\u7EA7\u5206\u7C7B");
                tvDialogTaThirdlyAssort.setText("\u8BF7\u9009\u62E9\u4E09\u7EA7\u5206\u7C7B");
                vDialogTaLine1.setVisibility(View.VISIBLE);
                tvDialogTaSecondAssort.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvDialogTaAssort.setText("\u4E09\u7EA7\u7C7B\u76EE");
                tvDialogTaThirdlyAssort.setText("\u8BF7\u9009\u62E9\u4E09\u7EA7\u5206\u7C7B");
                vDialogTaLine2.setVisibility(View.VISIBLE);
                tvDialogTaThirdlyAssort.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Headers exist only for levels 1 to 3; other levels keep the current header text. The
     * selection is reset to defaultIndex before the list is swapped, so a position picked in the
     * old list does not carry over to the new one.
     */
    public void setNewData(int level, List<OaoTerraceAssortVo> data) {
        this.data = data;
        switch (level) {
            case 1:
                tvDialogTaAssort.setText("\u4E00\u7EA7\u7C7B\u76EE");
                break;
            case 2:
                tvDialogTaAssort.setText("\u4E8C\u7EA7\u7C7B\u76EE");
                break;
            case 3:
                tvDialogTaAssort.setText("\u4E09\u7EA7\u7C7B\u76EE");
                break;
        }
        mAdapter.setIndex(defaultIndex);
        mAdapter.setNewData(data);
    }

    /**
     * data is stored before init because init hands it straight to the adapter.
     */
    public OaoTerraceAssortDialog(@NonNull Context context, List<OaoTerraceAssortVo> data) {
        super(context);
        setGravity(Gravity.BOTTOM);
        setAnimation(R.style.DialogBottomAnim);
        this.data = data;
        init();
    }

    private void init() {
        tvDialogTaTitle = findViewById(R.id.tv_dialog_ta_title);
        tvDialogTaSubmit = findViewById(R.id.tv_dialog_ta_submit);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        llDialogTaAssort = findViewById(R.id.ll_dialog_ta_assort);
        tvDialogTaFirstAssort = findViewById(R.id.tv_dialog_ta_first_assort);
        tvDialogTaSecondAssort = findViewById(R.id.tv_dialog_ta_second_assort);
        tvDialogTaThirdlyAssort = findViewById(R.id.tv_dialog_ta_thirdly_assort);
        vDialogTaLine1 = findViewById(R.id.v_dialog_ta_line1);
        vDialogTaLine2 = findViewById(R.id.v_dialog_ta_line2);
        tvDialogTaAssort = findViewById(R.id.tv_dialog_ta_assort);
        tvDialogTaFirstAssort.setOnClickListener(this);
        tvDialogTaSecondAssort.setOnClickListener(this);
        tvDialogTaThirdlyAssort.setOnClickListener(this);

        mAdapter = new OaoTerraceAssortAdapter();
        defaultIndex = mAdapter.getIndex();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.oao_assort_item_decoration));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(data);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is set first because each breadcrumb case reads
                // getItem(getIndex()), which is the tapped row only because the index was just set
                // to position.
                mAdapter.setIndex(position);
                if (assortListener != null) {
                    // Picking a category resets the deeper levels of the breadcrumb
                    switch (mAdapter.getItem(position).getLevel()) {
                        case 1:
                            // A level-1 pick hides both dividers and the deeper crumbs. A level-2
                            // pick hides only the third crumb and its divider, keeping the first
                            // crumb. A level-3 pick only relabels the third crumb.
                            vDialogTaLine1.setVisibility(View.GONE);
                            vDialogTaLine2.setVisibility(View.GONE);
                            tvDialogTaSecondAssort.setVisibility(View.GONE);
                            tvDialogTaThirdlyAssort.setVisibility(View.GONE);
                            tvDialogTaFirstAssort.setText(mAdapter.getItem(mAdapter.getIndex()).getName());
                            break;
                        case 2:
                            vDialogTaLine2.setVisibility(View.GONE);
                            tvDialogTaThirdlyAssort.setVisibility(View.GONE);
                            tvDialogTaSecondAssort.setText(mAdapter.getItem(mAdapter.getIndex()).getName());
                            break;
                        case 3:
                            tvDialogTaThirdlyAssort.setText(mAdapter.getItem(mAdapter.getIndex()).getName());
                            break;
                    }
                    // Items whose num is zero or less only change the selection and breadcrumb. A
                    // positive num passes the item's id to the caller through updateData.
                    if (mAdapter.getItem(position).getNum() > 0) {
                        assortListener.updateData(mAdapter.getItem(position).getId());
                    }
                }

            }
        });
        tvDialogTaSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected item is passed on without this handler dismissing the dialog. With
                // no listener, or an empty list, the tap just dismisses it.
                if (listener != null && mAdapter.getData().size() != 0) {
                    listener.submit(mAdapter.getItem(mAdapter.getIndex()));
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.oao_dialog_terrace_assort;
    }

    /**
     * Receives the item selected at the moment the submit view is tapped.
     */
    public interface OnItemClickListener {
        void submit(OaoTerraceAssortVo item);
    }

    /**
     * The first three methods mirror taps on the breadcrumb views. updateData receives the id of a
     * tapped item whose num is positive.
     */
    public interface OnAssortClickListener {
        void firstAssort();

        void secondAssort();

        void thirdlyAssort();

        void updateData(int pid);
    }
}
