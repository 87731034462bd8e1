/*
 * Fragment base that tracks whether the fragment is really on screen. Resume, pause, pager hints
 * and hide/show changes all feed one visibility check. That check also needs the parent
 * WrapperFragment to be visible. Each change is passed down to resumed child WrapperFragments, so
 * nested pages follow their parent. The ButterKnife binding and the EventBus registration last
 * from onViewCreated to onDestroyView.
 */
package com.valrabex.wrapper.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.wrapper.base.listener.OnViewHelper;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Fragment base: inflates getViewLayout(), binds ButterKnife, then calls initView and loadData,
 * and registers the fragment's @Subscribe methods with EventBus.
 * onLazyInitView runs once, the first time the fragment is visible to the user (resumed, not
 * hidden, user-visible in its pager and inside a visible parent); onSupportVisible each time it
 * becomes visible. Hosted by WrapperActivity screens.
 */
public abstract class WrapperFragment extends Fragment {
    protected SupportActivity _mActivity;
    protected Context mContext;
    private Unbinder unbinder;
    /**
     * Kept so that the later onLazyInitView gets the bundle the view was created with.
     */
    private Bundle savedState;
    private boolean lazyInitDone;
    private boolean supportVisible;

    public abstract int getViewLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void loadData(Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that is not a SupportActivity makes this cast throw; the helpers below further
        // cast it to WrapperActivity.
        _mActivity = (SupportActivity) requireActivity();
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getViewLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        savedState = savedInstanceState;
        unbinder = ButterKnife.bind(this, view);
        initView(savedInstanceState);
        loadData(savedInstanceState);
        // Registers only when a @Subscribe method exists, because EventBus throws on register for
        // a class with none; isRegistered prevents a double registration.
        if (subscribes() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
        // Both flags are reset here, so a fragment whose view is built again runs onLazyInitView
        // again on its next show.
        lazyInitDone = false;
        supportVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Being resumed is not enough on its own: dispatchVisible also checks hidden, the user
        // hint and the parent.
        dispatchVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause always reports invisible, and the cascade in setSupportVisible then hides
        // resumed children too.
        setSupportVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes before resume are not dispatched here; onResume picks them up.
        if (isResumed()) dispatchVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) dispatchVisible();
    }

    /**
     * First time the fragment is visible after its view was created.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Each time the fragment becomes visible.
     */
    public void onSupportVisible() {
    }

    /**
     * A fragment that declares @Subscribe methods gets the events while its view exists (with or
     * without @BindEventBus).
     */
    private boolean subscribes() {
        // Walks up from the concrete class to just below WrapperFragment, so @Subscribe methods
        // declared in intermediate bases count too.
        for (Class<?> c = getClass(); c != null && c != WrapperFragment.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) return true;
            }
        }
        return false;
    }

    private void dispatchVisible() {
        Fragment parent = getParentFragment();
        // Having no parent, or a parent that is not a WrapperFragment, counts as visible.
        boolean parentVisible = !(parent instanceof WrapperFragment) || ((WrapperFragment) parent).supportVisible;
        setSupportVisible(isResumed() && !isHidden() && getUserVisibleHint() && parentVisible);
    }

    private void setSupportVisible(boolean visible) {
        // A repeated value returns early, so onSupportVisible fires once per change from hidden to
        // shown.
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                // On the first show, lazy init runs before onSupportVisible.
                onLazyInitView(savedState);
            }
            onSupportVisible();
        }
        // getChildFragmentManager throws on a fragment that is not attached; the cascade below
        // runs on both shows and hides.
        if (!isAdded()) return;
        for (Fragment child : getChildFragmentManager().getFragments()) {
            // Only resumed children are told; the others recompute for themselves in their own
            // onResume.
            if (child instanceof WrapperFragment && child.isResumed()) ((WrapperFragment) child).dispatchVisible();
        }
    }

    protected View getHelperView(ViewGroup parent, int layoutId, OnViewHelper helper) {
        return ((WrapperActivity) _mActivity).getHelperView(parent, layoutId, helper);
    }

    protected View getEmptyView(RecyclerView parent, String empty, int resId) {
        return ((WrapperActivity) _mActivity).getEmptyView(parent, empty, resId);
    }

    protected View getEmptyView(RecyclerView parent, int resId, CharSequence str) {
        return ((WrapperActivity) _mActivity).getEmptyView(parent, resId, str);
    }

    public void showToast(String msg) {
        ((WrapperActivity) _mActivity).showToast(msg);
    }

    public void showToast(String msg, int resId) {
        ((WrapperActivity) _mActivity).showToast(msg, resId);
    }

    public void showShortToast(String msg) {
        // Unlike showToast, this builds a plain short toast from the fragment's context.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
