package com.valrabex.qinlin.user.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valrabex.qinlin.user.AppTestBase;

import org.robolectric.annotation.Config;

import static org.junit.Assert.fail;

/** Moves on the shop's screens: find a fragment, a text, and tap what shows a text. A tall screen, so lists show all their rows. */
@Config(qualifiers = "w360dp-h2400dp")
abstract class HomeTestBase extends AppTestBase {

    /** The first fragment of this class the screen holds (also inside other fragments), or null. */
    static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        return fragment(screen.getSupportFragmentManager(), type);
    }

    private static <F extends Fragment> F fragment(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                F inner = fragment(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** The visible TextView showing exactly this text under root, or null. */
    static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = textView(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the text, or the nearest ancestor that takes taps (a list row, a button). */
    static void tapText(View root, String text) {
        View v = textView(root, text);
        if (v == null) fail("no text \"" + text + "\" in " + texts(root));
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) fail("nothing takes a tap on \"" + text + "\"");
        tap(v);
    }
}
