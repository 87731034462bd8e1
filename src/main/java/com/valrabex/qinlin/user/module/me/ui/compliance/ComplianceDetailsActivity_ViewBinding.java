/*
 * Looks up ll_cd_imgs in a view and assigns it to the activity's field, failing when the view is
 * absent or of another type. unbind clears the field and can run only once.
 */
package com.valrabex.qinlin.user.module.me.ui.compliance;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class ComplianceDetailsActivity_ViewBinding implements Unbinder {
    private ComplianceDetailsActivity target;

    public ComplianceDetailsActivity_ViewBinding(ComplianceDetailsActivity target) {
        // The default source is the window decor view, so the content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ComplianceDetailsActivity_ViewBinding(ComplianceDetailsActivity target, View source) {
        this.target = target;

        target.ll_cd_imgs = Utils.findRequiredViewAsType(source, R.id.ll_cd_imgs, "field 'll_cd_imgs'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ComplianceDetailsActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_cd_imgs = null;
    }
}
