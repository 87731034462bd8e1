/*
 * Connects a bill-deposit fragment to the views of its layout and later disconnects them. The
 * constructor looks up seven required views by id inside the given root view and stores each, cast
 * to its expected type, in a field of the fragment. Calling unbind clears those fields and the
 * stored fragment, so it must follow construction and may run only once.
 */
package com.valrabex.qinlin.user.module.managerme.ui.bill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BillDepositFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null means the bindings are already cleared.
     */
    private BillDepositFragment target;

    public BillDepositFragment_ViewBinding(BillDepositFragment target, View source) {
        this.target = target;

        // Butter Knife's lookup throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", PieChart.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.ll_load_more_end = Utils.findRequiredViewAsType(source, R.id.ll_load_more_end, "field 'll_load_more_end'", LinearLayout.class);
        target.ll_retail = Utils.findRequiredViewAsType(source, R.id.ll_retail, "field 'll_retail'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        BillDepositFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the fragment here makes a second unbind fail at the check above.
        this.target = null;

        // Nulling each field leaves the fragment holding no references to the old views.
        target.mSmartRefreshLayout = null;
        target.pie_chart = null;
        target.ll_empty = null;
        target.ll_content = null;
        target.mRecyclerView = null;
        target.ll_load_more_end = null;
        target.ll_retail = null;
    }
}
