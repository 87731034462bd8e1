// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator):
// a row of tab titles from a CommonNavigatorAdapter with its indicator drawn behind them. In adjust
// mode the titles share the width equally; otherwise they keep their own width and the row scrolls
// sideways to keep the selected title in view. Page events select titles and move the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's CommonNavigator, which builds its views when attached to a MagicIndicator
 * and again when the adapter's notifyDataSetChanged fires, this stub builds at once in setAdapter
 * and setAdjustMode and watches no data set changes.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean reselectWhenLayout = true;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<PositionData> positions = new ArrayList<>();
    /** Per title: null until first told, then whether it was last told it is selected. */
    private Boolean[] selectedStates = new Boolean[0];

    private int currentIndex;
    private int lastScrollPosition = -1;
    private int lastScrollPairEnd = -1;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    public void setAdjustMode(boolean adjustMode) {
        if (this.adjustMode == adjustMode) return;
        this.adjustMode = adjustMode;
        if (adapter != null) build();
    }

    /** When true, each layout scrolls the row back to the selected title. */
    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    private void build() {
        removeAllViews();
        titles.clear();
        positions.clear();
        scrollView = null;
        titleContainer = null;
        indicator = null;
        int count = adapter == null ? 0 : adapter.getCount();
        selectedStates = new Boolean[count];
        lastScrollPosition = -1;
        lastScrollPairEnd = -1;
        if (currentIndex >= count) currentIndex = 0;
        if (adapter == null) return;

        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, params);
        }
        content.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) return;
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            positions.add(positionOf(titleContainer.getChildAt(i)));
        }
        if (indicator != null) indicator.onPositionDataProvide(positions);
        if (!titles.isEmpty() && selectedStates[currentIndex] == null) {
            onPageSelected(currentIndex);
        } else if (scrollState == ViewPager.SCROLL_STATE_IDLE && indicator != null) {
            indicator.onPageScrolled(currentIndex, 0f, 0);
        }
        if (reselectWhenLayout) scrollToTitle(currentIndex, false);
    }

    private PositionData positionOf(View view) {
        PositionData data = new PositionData();
        data.left = titleContainer.getLeft() + view.getLeft();
        data.top = titleContainer.getTop() + view.getTop();
        data.right = titleContainer.getLeft() + view.getRight();
        data.bottom = titleContainer.getTop() + view.getBottom();
        // The library takes the content box from titles that implement IMeasurablePagerTitleView
        // and uses the whole box otherwise; this stub measures any TextView itself and uses the
        // whole box for all other titles, CommonPagerTitleView included.
        if (view instanceof TextView) {
            // The content box is the text itself, centred in the padded area.
            TextView text = (TextView) view;
            int textWidth = (int) text.getPaint().measureText(text.getText().toString());
            int textHeight = text.getLineHeight();
            int innerLeft = data.left + view.getPaddingLeft();
            int innerWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            int innerTop = data.top + view.getPaddingTop();
            int innerHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
            data.contentLeft = innerLeft + (innerWidth - textWidth) / 2;
            data.contentRight = data.contentLeft + textWidth;
            data.contentTop = innerTop + (innerHeight - textHeight) / 2;
            data.contentBottom = data.contentTop + textHeight;
        } else {
            data.contentLeft = data.left;
            data.contentTop = data.top;
            data.contentRight = data.right;
            data.contentBottom = data.bottom;
        }
        return data;
    }

    /**
     * The library can also move the row along with the pages while they are dragged, around a
     * settable pivot; this stub scrolls only on selection and layout, always putting the title's
     * centre mid-row.
     */
    private void scrollToTitle(int index, boolean smooth) {
        if (scrollView == null || index < 0 || index >= positions.size()) return;
        int target = positions.get(index).horizontalCenter() - scrollView.getWidth() / 2;
        if (smooth) scrollView.smoothScrollTo(target, 0);
        else scrollView.scrollTo(target, 0);
    }

    /** Selects this title: it is told it is selected, the one selected before is told it is not. */
    public void onPageSelected(int position) {
        int count = titles.size();
        if (position < 0 || position >= count) return;
        boolean leftToRight = position >= currentIndex;
        currentIndex = position;
        for (int i = 0; i < count; i++) {
            boolean selected = i == position;
            if (selectedStates[i] != null && selectedStates[i] == selected) continue;
            selectedStates[i] = selected;
            IPagerTitleView title = titles.get(i);
            if (selected) {
                title.onEnter(i, count, 1f, leftToRight);
                title.onSelected(i, count);
            } else {
                title.onLeave(i, count, 1f, leftToRight);
                title.onDeselected(i, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) indicator.onPageScrolled(position, 0f, 0);
        }
        scrollToTitle(position, true);
    }

    /** Pages are between position and position + 1: the titles and the indicator follow. */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.size();
        if (position < 0 || position >= count) return;
        int pairEnd = positionOffset > 0f && position + 1 < count ? position + 1 : position;
        // Titles of the previous moving pair that are not in this one go back to their plain state.
        for (int i = lastScrollPosition; lastScrollPosition >= 0 && i <= lastScrollPairEnd; i++) {
            if (i < position || i > pairEnd) titles.get(i).onLeave(i, count, 1f, i < position);
        }
        lastScrollPosition = position;
        lastScrollPairEnd = pairEnd;
        if (pairEnd == position) {
            // The library works out the scroll direction for leftToRight; this stub always passes
            // true while pages scroll.
            titles.get(position).onEnter(position, count, 1f, true);
        } else {
            titles.get(position).onLeave(position, count, positionOffset, true);
            titles.get(pairEnd).onEnter(pairEnd, count, positionOffset, true);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
