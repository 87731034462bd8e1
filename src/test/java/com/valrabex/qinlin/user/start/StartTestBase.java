package com.valrabex.qinlin.user.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrabex.qinlin.user.AppTestBase;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Moves of the start's tests: find and tap what shows a text, read a dialog, drop a screen request. */
abstract class StartTestBase extends AppTestBase {

    /** The visible TextView showing exactly this text under root, or null. */
    static TextView shown(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = shown(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps what shows this text (or its nearest ancestor that takes taps). */
    static void tapText(View root, String text) {
        View v = shown(root, text);
        if (v == null) fail("no \"" + text + "\" in " + texts(root));
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) fail("nothing takes a tap on \"" + text + "\"");
        tap(v);
    }

    static void tapText(Activity screen, String text) {
        tapText(screen.getWindow().getDecorView(), text);
    }

    /** The dialogs showing now (a screen's loading dialog comes and goes between them). */
    static java.util.List<Dialog> showingDialogs() {
        java.util.List<Dialog> out = new java.util.ArrayList<>();
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d.isShowing()) out.add(d);
        return out;
    }

    /** The texts of every dialog showing, "" when none shows. */
    static String dialogTexts() {
        StringBuilder sb = new StringBuilder();
        for (Dialog d : showingDialogs()) sb.append(sb.length() > 0 ? " || " : "").append(texts(d.getWindow().getDecorView()));
        return sb.toString();
    }

    /** The view of the showing dialog that holds this view id. */
    static View dialogWith(int id) {
        for (Dialog d : showingDialogs()) if (d.findViewById(id) != null) return d.getWindow().getDecorView();
        fail("no dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + " shows: " + dialogTexts());
        return null;
    }

    /** The view of the showing dialog that shows this text. */
    static View dialogWith(String text) {
        for (Dialog d : showingDialogs()) if (shown(d.getWindow().getDecorView(), text) != null) return d.getWindow().getDecorView();
        fail("no dialog shows \"" + text + "\": " + dialogTexts());
        return null;
    }

    /** Takes the screen request the app made last off the list, without opening it (e.g. one the system hands to a screen already open). */
    static Intent dropNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) fail("no screen was opened");
        return intent;
    }
}
