/*
 * Connects WorkingExperienceActivity to its layout by storing the input box and the word-limit
 * text in the activity's fields. Neither view gets a listener, so unbind only clears those two
 * fields. Lookups throw if a view is missing or of another class, and unbind throws if called a
 * second time.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class WorkingExperienceActivity_ViewBinding implements Unbinder {
    private WorkingExperienceActivity target;

    public WorkingExperienceActivity_ViewBinding(WorkingExperienceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root that is searched; the single-argument constructor passes the window's
     * decor view.
     */
    public WorkingExperienceActivity_ViewBinding(WorkingExperienceActivity target, View source) {
        this.target = target;

        target.etSeIntroduce = Utils.findRequiredViewAsType(source, R.id.et_se_introduce, "field 'etSeIntroduce'", EditText.class);
        target.tvSeWordLimit = Utils.findRequiredViewAsType(source, R.id.tv_se_word_limit, "field 'tvSeWordLimit'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkingExperienceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSeIntroduce = null;
        target.tvSeWordLimit = null;
    }
}
