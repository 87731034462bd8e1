/*
 * Shows a centered example dialog at 80% of the screen width with a title, content text and one or
 * two example images. It is dismissed by the close icon or by touching outside. Setters return the
 * dialog for chaining.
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

/**
 * 基础弹窗
 */
public class AlertExampleDialog extends Dialog {

    private ImageView iv_close, iv_example, iv_example_2;
    private TextView tv_title, tv_content;
    private OrderStatusAdpter adpter;

    public AlertExampleDialog(Context context) {
        super(context, R.style.AlertTipsDialogTheme);
        setContentView(R.layout.dialog_alert_example);
        // Touching outside closes the dialog, so nothing here depends on a button press.
        setCanceledOnTouchOutside(true);
        initParams(context);
        initView();
    }

    private void initParams(Context context) {
        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();//获取对话框当前的参数值
        // e.g. a 1080-pixel display gives an 864-pixel-wide dialog.
        p.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        iv_example = findViewById(R.id.iv_example);
        iv_example_2 = findViewById(R.id.iv_example_2);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon is the only control wired up; it dismisses without any callback.
                dismiss();
            }
        });
    }

    public AlertExampleDialog setTitle(String str) {
        tv_title.setText(str);
        return this;
    }
    public AlertExampleDialog setContent(String str) {
        tv_content.setText(str);
        return this;
    }

    /**
     * Hides the second image, so call it before setImageOther; the reverse order would hide the
     * image that setImageOther just showed.
     */
    public AlertExampleDialog setImage(int resId) {
        iv_example.setImageResource(resId);
        iv_example_2.setVisibility(View.GONE);
        return this;
    }

    /**
     * Sets and shows the second image and leaves the first one unchanged.
     */
    public AlertExampleDialog setImageOther(int resId) {
        iv_example_2.setImageResource(resId);
        iv_example_2.setVisibility(View.VISIBLE);
        return this;
    }


}
