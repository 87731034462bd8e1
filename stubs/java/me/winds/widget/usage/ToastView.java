/*
 * Stand-in for ToastView of the me.winds.widget library: shows short messages as Android toasts.
 */
package me.winds.widget.usage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastView {
    private ToastView() {
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastInCenter(Context context, String msg) {
        showToastInCenter(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToastInCenter(Context context, String msg, int duration) {
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** A centred toast with an icon above the message. */
    public static void showVerticalToast(Context context, String msg, int iconRes) {
        Context app = context.getApplicationContext();
        float density = app.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        box.addView(icon);
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, pad / 2, 0, 0);
        box.addView(text);
        Toast toast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
        toast.setView(box);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
