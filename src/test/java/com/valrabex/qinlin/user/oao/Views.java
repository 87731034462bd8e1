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

    /** The list row (a direct child of a RecyclerView) that holds this text. */
    public static View row(View root, String text) {
        View v = text(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            if (!(v.getParent() instanceof View)) fail("\"" + text + "\" is not in a list");
            v = (View) v.getParent();
        }
        return v;
    }

    /** The view of this id inside the row holding this text. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V inRow(View root, String text, int id) {
        View v = row(root, text).findViewById(id);
        if (v == null) fail("no such view in the row of \"" + text + "\"");
        return (V) v;
    }
}
