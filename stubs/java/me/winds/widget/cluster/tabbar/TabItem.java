/*
 * Stand-in for TabItem of the me.winds.widget library (cluster.tabbar): one item of a TabBar. The
 * app's items extend it and draw their own icon, title, badge and dot.
 */
package me.winds.widget.cluster.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class TabItem extends FrameLayout {

    public TabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The TabBar tells the item its index when it is added. */
    public abstract void setTabPosition(int position);

    public abstract int getTabPosition();

    /** Shows a count badge. */
    public abstract void setMessage(int count);

    /** Shows or hides the small dot. */
    public abstract void setDot(boolean show);

    public abstract String getTitle();

    /** Hides the badge and the dot. */
    public abstract void dismiss();
}
