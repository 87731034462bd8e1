/*
 * Stand-in for Skeleton of the me.winds.widget library (skeleton): starts building a skeleton
 * screen, a placeholder layout shown in place of a view while its data loads.
 */
package me.winds.widget.skeleton;

import android.view.View;

public final class Skeleton {
    private Skeleton() {
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
