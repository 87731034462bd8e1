/*
 * Stand-in for CustomListener of Android-PickerView: lets the app wire up its own title bar
 * layout once it is inflated.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
