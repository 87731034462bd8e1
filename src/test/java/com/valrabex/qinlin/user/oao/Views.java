package com.valrabex.qinlin.user.oao;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.fail;

/** Finding what the user sees by its text, and the list row it stands in. */
public final class Views {

    private Views() {
    }

    /** Lets the screen draw its next frames (lists lay out their changed rows then). */
    public static void redraw() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** The visible text view showing exactly this text, or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static TextView text(View root, String text) {
        TextView v = withText(root, text);
        if (v == null) fail("no text \"" + text + "\" shown");
        return v;
    }

    /** Every visible text view showing exactly this text, in screen order. */
    public static java.util.List<TextView> allWithText(View root, String text) {
        java.util.List<TextView> out = new java.util.ArrayList<>();
        collect(root, text, out);
        return out;
    }

    private static void collect(View v, String text, java.util.List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, out);
        }
    }

    /** The first list row (a direct child of a RecyclerView) that shows this text. */
    public static View row(View root, String text) {
        for (TextView t : allWithText(root, text)) {
            View v = t;
            while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            if (v.getParent() instanceof RecyclerView) return v;
        }
        fail("no list row shows \"" + text + "\"");
        return null;
    }

    /** The view of this id inside the row holding this text. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V inRow(View root, String text, int id) {
        View v = row(root, text).findViewById(id);
        if (v == null) fail("no such view in the row of \"" + text + "\"");
        return (V) v;
    }
}
