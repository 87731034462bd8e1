/*
 * Declares a single callback that takes a swipe activity and returns a fragment.
 */
package com.valrabex.qinlin.user.module.home;

import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;

public interface SlidePageListener {
    WrapperMvpFragment slidePageSkip(WrapperSwipeActivity mActivity);
}
