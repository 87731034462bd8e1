/*
 * Connects CommunitySignInActivity's annotated fields and its click handler to views found under a
 * given root, and undoes that on unbind. The constructor looks up every id as required and casts
 * it to the field's type, so a missing or mistyped view throws while binding. Clickable views are
 * kept in fields of their own and given debouncing listeners. All of those listeners forward to
 * target.onViewClicked, which branches on the view id. unbind clears the target's view fields and
 * every listener, and may be called only once.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CommunitySignInActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind uses null as its marker that bindings were already cleared.
     */
    private CommunitySignInActivity target;
    /**
     * Clickable views kept so unbind can detach their listeners. ivEdit, llEmpty and rlBg are also
     * target fields; the other eight exist only here.
     */
    private View ivEditView;
    private View llEmptyView;
    private View rlBgView;
    private View tvSubmitView;
    private View rlFileView;
    private View ivShareView;
    private View ivBackView;
    private View tvRightView;
    private View viewClose1View;
    private View viewClose2View;
    private View viewClose3View;

    public CommunitySignInActivity_ViewBinding(CommunitySignInActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public CommunitySignInActivity_ViewBinding(final CommunitySignInActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error thrown when the id is absent or is a
        // different view type.
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
        target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
        target.ivWord = Utils.findRequiredViewAsType(source, R.id.iv_word, "field 'ivWord'", ImageView.class);
        target.tvWordName = Utils.findRequiredViewAsType(source, R.id.tv_word_name, "field 'tvWordName'", TextView.class);
        target.tvWordContent = Utils.findRequiredViewAsType(source, R.id.tv_word_content, "field 'tvWordContent'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // A view that is both a field and a click target is looked up once, then cast for the
        // field, then given its listener.
        view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
        target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        ivEditView = view;
        // The debouncing listener ignores further clicks on any such listener until the main
        // thread's next pass. This keeps a fast double tap from firing onViewClicked twice, for
        // example sending submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.rlAddresss = Utils.findRequiredViewAsType(source, R.id.rl_addresss, "field 'rlAddresss'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");
        target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        llEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTip1 = Utils.findRequiredViewAsType(source, R.id.rl_tip_1, "field 'rlTip1'", RelativeLayout.class);
        target.rlTip2 = Utils.findRequiredViewAsType(source, R.id.rl_tip_2, "field 'rlTip2'", RelativeLayout.class);
        target.rlTip3 = Utils.findRequiredViewAsType(source, R.id.rl_tip_3, "field 'rlTip3'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_bg, "field 'rlBg' and method 'onViewClicked'");
        target.rlBg = Utils.castView(view, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
        rlBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        // Click-only ids are looked up without a cast, since only the listener is attached and no
        // target field is set.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_file, "method 'onViewClicked'");
        rlFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_close_1, "method 'onViewClicked'");
        viewClose1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_close_2, "method 'onViewClicked'");
        viewClose2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_close_3, "method 'onViewClicked'");
        viewClose3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommunitySignInActivity target = this.target;
        // A second unbind throws rather than silently clearing nothing, which flags a repeated
        // teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the activity's view tree be released once the screen
        // is gone.
        target.tvHint = null;
        target.tvSendAddress = null;
        target.tvSendName = null;
        target.ivWord = null;
        target.tvWordName = null;
        target.tvWordContent = null;
        target.tvAddress = null;
        target.ivEdit = null;
        target.tvName = null;
        target.tvPhone = null;
        target.rlAddresss = null;
        target.llEmpty = null;
        target.rlTip1 = null;
        target.rlTip2 = null;
        target.rlTip3 = null;
        target.rlBg = null;
        target.ivBg = null;
        target.scrollView = null;

        // Each listener is removed before its reference is dropped, so the views can no longer
        // call onViewClicked on the released target.
        ivEditView.setOnClickListener(null);
        ivEditView = null;
        llEmptyView.setOnClickListener(null);
        llEmptyView = null;
        rlBgView.setOnClickListener(null);
        rlBgView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        rlFileView.setOnClickListener(null);
        rlFileView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        viewClose1View.setOnClickListener(null);
        viewClose1View = null;
        viewClose2View.setOnClickListener(null);
        viewClose2View = null;
        viewClose3View.setOnClickListener(null);
        viewClose3View = null;
    }
}
