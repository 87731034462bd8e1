/*
 * Declares visible-position range and child lookup queries that an implementing list-like
 * container must answer.
 */
package com.valrabex.qinlin.user.listvideo;

import android.view.View;

/**
 * 描    述：用于统一获取 RecyclerView 或 ListView 等
 * ================================================
 */

 public interface Getter {
     int getFirstVisiblePosition();

     int getLastVisiblePosition();

     int getChildCount();

     View getChildAt(int index);

     int indexOfChild(View view);
}
