/*
 * Shows an order's status history as a list inside a dialog that is centered and 70% of the
 * display width, and touching outside it does not close it. The constructor inflates the layout,
 * sizes the window and then wires the views. setData then passes a list to the adapter and returns
 * the dialog, so it can be chained before show().
 */
package com.valrabex.qinlin.user.basic;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.bean.vo.OrderDetailsVo;
import com.valrabex.qinlin.user.module.order.adpter.OrderStatusAdpter;

import java.util.List;

public class AlertOrderStatusDialog extends Dialog {
    private RecyclerView rv_status;
    private ImageView iv_close;
    private OrderStatusAdpter adpter;

    public AlertOrderStatusDialog(Context context) {
        super(context, R.style.AlertTipsDialogTheme);
        setContentView(R.layout.dialog_alert_order_status);
        setCanceledOnTouchOutside(false);
        // initView runs after setContentView because findViewById searches the layout inflated
        // there.
        initParams(context);
        initView();
    }

    /**
     * 初始化参数
     *
     * @param context
     */
    private void initParams(Context context) {
        Window window = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();

        //设置宽度
        params.width = (int) (d.getWidth() * 0.7);

        window.setGravity(Gravity.CENTER);
        // The new width takes effect only when the changed attributes are written back here; for
        // example, a 1080-pixel-wide display gives 1080 × 0.7 = 756 pixels.
        window.setAttributes(params);
    }

    private void initView() {
        rv_status = findViewById(R.id.rv_status);
        iv_close = findViewById(R.id.iv_close);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adpter = new OrderStatusAdpter();
        // LinearLayoutManager lays items out vertically by default, so status entries stack from
        // top to bottom.
        rv_status.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_status.setAdapter(adpter);

    }

    /**
     * Needs the adapter that initView created in the constructor, and replaces the adapter's
     * contents with the given list.
     */
    public AlertOrderStatusDialog setData(List<OrderDetailsVo.StatusTimeBean> data) {
        adpter.setNewData(data);
        return this;
    }
}
