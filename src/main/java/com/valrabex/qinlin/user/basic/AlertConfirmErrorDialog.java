/*
 * Shows a centered dialog at 85% of the screen width with up to three product thumbnails, a "more"
 * marker, a total count, and cancel and confirm actions. Setters return the dialog for chaining.
 * Cancel runs its listener and then dismisses. Confirm only runs its listener, so the dialog stays
 * open until that listener or the caller closes it.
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
import android.widget.TextView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.order.adpter.OrderStatusAdpter;
import com.valrabex.wrapper.core.manager.ImageManager;

import java.util.List;

/**
 * 基础弹窗
 */
public class AlertConfirmErrorDialog extends Dialog {

    private TextView tv_more, tv_count, tv_cancel, tv_confirm;
    private OrderStatusAdpter adpter;
    private OnAlertClickListener confirmListener, cancelListener;
    private ImageView iv_1, iv_2, iv_3;

    public AlertConfirmErrorDialog(Context context) {
        super(context, R.style.AlertTipsDialogTheme);
        setContentView(R.layout.dialog_alert_confirm_error);
        setCanceledOnTouchOutside(false);
        initParams(context);
        initView();
    }

    private void initParams(Context context) {
        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();//获取对话框当前的参数值
        // e.g. a 1080-pixel display gives a 918-pixel-wide dialog.
        p.width = (int) (d.getWidth() * 0.85);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initView() {
        iv_1 = findViewById(R.id.iv_1);
        iv_2 = findViewById(R.id.iv_2);
        iv_3 = findViewById(R.id.iv_3);
        tv_more = findViewById(R.id.tv_more);
        tv_count = findViewById(R.id.tv_count);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick();
                }
                dismiss();
            }
        });
        // There is no dismiss here, unlike the cancel handler; a confirm listener that should
        // close the dialog must call dismiss itself.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick();
                }
            }
        });
    }

    public AlertConfirmErrorDialog setConfirm(String str, OnAlertClickListener listener) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(str);
        confirmListener = listener;
        return this;
    }

    public AlertConfirmErrorDialog setCancel(String str, OnAlertClickListener listener) {
        tv_cancel.setVisibility(View.VISIBLE);
        tv_cancel.setText(str);
        cancelListener = listener;
        return this;
    }

    /**
     * Each string is passed to ImageManager.load for one thumbnail. The list must hold at least
     * one entry, because list.get(0) throws IndexOutOfBoundsException on an empty list.
     */
    public AlertConfirmErrorDialog setData(List<String> list) {
        // Hides the second and third thumbnails first, so a repeated call with a shorter list
        // leaves no stale images showing.
        iv_2.setVisibility(View.GONE);
        iv_3.setVisibility(View.GONE);
        // More than three entries shows the "more" marker, since only three thumbnails exist.
        tv_more.setVisibility(list.size() > 3 ? View.VISIBLE : View.GONE);
        tv_count.setText(String.format("共计：%s件商品", list.size()));
        ImageManager.load(getContext(), iv_1, list.get(0), R.drawable.ic_placeholder_1);
        // e.g. 2 entries fill and show iv_1 and iv_2 while iv_3 stays hidden; 5 entries take the
        // default branch, fill all three thumbnails from the first three strings and show tv_more,
        // and the count reads 5.
        switch (list.size()) {
            case 1:
                ImageManager.load(getContext(), iv_1, list.get(0), R.drawable.ic_placeholder_1);
                break;
            case 2:
                ImageManager.load(getContext(), iv_1, list.get(0), R.drawable.ic_placeholder_1);
                ImageManager.load(getContext(), iv_2, list.get(1), R.drawable.ic_placeholder_1);
                iv_2.setVisibility(View.VISIBLE);
                break;
            default:
                ImageManager.load(getContext(), iv_1, list.get(0), R.drawable.ic_placeholder_1);
                ImageManager.load(getContext(), iv_2, list.get(1), R.drawable.ic_placeholder_1);
                ImageManager.load(getContext(), iv_3, list.get(2), R.drawable.ic_placeholder_1);
                iv_2.setVisibility(View.VISIBLE);
                iv_3.setVisibility(View.VISIBLE);
                break;
        }
        return this;
    }

    public interface OnAlertClickListener {
        void onClick();
    }

}
