/*
 * Supplies the common activity frame used by every page. onCreate inflates a fixed root with a
 * title bar and a container, and lets subclasses supply the content layout and title state. It
 * also styles the status bar and registers EventBus based on class annotations, reports a screen
 * view to the Matomo tracker, and resolves reflective handles to View's click-listener storage.
 * Between onStart and onStop, a global-layout listener walks the view tree after each layout pass
 * and wraps click listeners, so that wrapped clicks are logged through mInnerClickProxy to
 * MobclickAgent. dispatchTouchEvent drops rapid repeat touches and hides the keyboard on taps
 * outside the focused EditText, and getResources pins the font scale to the default.
 */
package com.valrabex.wrapper.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.GsonUtils;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.qy.util.NotificationControlManager;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.listener.IProxyClickListener;
import com.valrabex.wrapper.base.listener.OnViewHelper;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.LogUtils;
import com.valrabex.wrapper.utils.UIUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import me.winds.widget.autolayout.AutoFrameLayout;
import me.winds.widget.autolayout.AutoLinearLayout;
import me.winds.widget.autolayout.AutoRelativeLayout;
import me.winds.widget.autolayout.widget.AutoCardView;
import me.winds.widget.autolayout.widget.AutoRadioGroup;
import me.winds.widget.usage.ToastView;
import me.winds.widget.utils.StatusBarUtils;
import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

/**
 * Description：基类
 */
public abstract class WrapperActivity extends SupportActivity {
    /**
     * Values for getTitleState: TITLE_NONE hides the title bar and removes the container's top
     * margin, while any other value keeps the bar and wires its back button.
     */
    protected static final int TITLE_NONE = -1;
    protected static final int TITLE_DEFAULT = 0;
    /**
     * Unqualified tag names that onCreateView swaps for auto-layout subclasses; a fully qualified
     * tag in a layout does not match these.
     */
    private static final String LAYOUT_RADIO_GROUP = "RadioGroup";
    private static final String LAYOUT_FRAME_LAYOUT = "FrameLayout";
    private static final String LAYOUT_LINEARLAYOUT = "LinearLayout";
    private static final String LAYOUT_RELATIVELAYOUT = "RelativeLayout";
    private static final String LAYOUT_CARD_VIEW = "CardView";

    /**
     * Assigned to this in initView(); setTracker, the click proxy and the toasts all read it, so
     * they depend on onCreate having reached that step.
     */
    public AppCompatActivity mActivity;
    protected LinearLayout root;
    protected TitleView titleView;
    protected FrameLayout container;
    /**
     * Reflective handles to View.getListenerInfo and ListenerInfo.mOnClickListener, filled by
     * init(); while either is null, each hook attempt throws inside hookClickListener and is only
     * printed.
     */
    private Method sHookMethod;
    private Field sHookField;
    /**
     * Time of the last ACTION_DOWN accepted by isInvalidClick, in System.currentTimeMillis
     * milliseconds.
     */
    private long lastTime;
    /**
     * Each walk starts at root with depth 0, meaning outside any list container.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mHookLayoutListener = () -> hookViews(root, 0);
    /**
     * startLogTime is taken in onResume; after onPause, endLogTime holds the visible duration in
     * milliseconds as a string.
     */
    protected long startLogTime;
    protected String endLogTime;

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Returns an auto-layout class for the five listed tags and defers to the default factory
        // for every other tag, e.g. "LinearLayout" becomes AutoLinearLayout while "TextView" goes
        // to super.
        View view = null;
        if (name.equals(LAYOUT_FRAME_LAYOUT))
            view = new AutoFrameLayout(context, attrs);
        else if (name.equals(LAYOUT_LINEARLAYOUT))
            view = new AutoLinearLayout(context, attrs);
        else if (name.equals(LAYOUT_RELATIVELAYOUT))
            view = new AutoRelativeLayout(context, attrs);
        else if (name.equals(LAYOUT_RADIO_GROUP))
            view = new AutoRadioGroup(context, attrs);
        else if (name.equals(LAYOUT_CARD_VIEW))
            view = new AutoCardView(context, attrs);
        return view != null ? view : super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Gives the restored bundle the app class loader, so app-defined Parcelable or
        // Serializable values inside it can be unmarshalled.
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(getClassLoader());
        }
        // Must come before super.onCreate, because the window feature request and the API 26
        // orientation reset have to be in place before the window content is set up.
        beforeOnCreate();
        super.onCreate(savedInstanceState);
        // Every page shares this frame, and initView() looks up root, title bar and container
        // inside it, so it has to be set first.
        setContentView(R.layout.activity_wrapper);

        // The order matters: the presenter exists before views are set up, the content layout is
        // inflated and bound before initView(Bundle, ...), and init() resolves the reflection
        // handles before onStart first adds the hook listener.
        initPresent();
        isAnnotationPresent();
        initView();
        initTitleView();
        initContentView();
        initView(savedInstanceState, titleView, getIntent());
        setTracker();
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Global layout fires after every layout pass, so views added later are hooked too.
        // hookClickListener skips listeners that are already wrapped. onStop removes the listener,
        // so each start adds it once.
        root.getViewTreeObserver().addOnGlobalLayoutListener(mHookLayoutListener);

    }

    @Override
    protected void onStop() {
        super.onStop();
        root.getViewTreeObserver().removeOnGlobalLayoutListener(mHookLayoutListener);
    }

    public void init() {
        // Reflection is needed because getListenerInfo and ListenerInfo are not public View API. A
        // failed lookup leaves its handle null, and calling init again retries only the handles
        // still missing.
        if (sHookMethod == null) {
            try {
                Class clazz = Class.forName("android.view.View");
                if (clazz != null) {
                    sHookMethod = clazz.getDeclaredMethod("getListenerInfo");
                    if (sHookMethod != null) {
                        sHookMethod.setAccessible(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (sHookField == null) {
            try {
                Class clazz = Class.forName("android.view.View$ListenerInfo");
                if (clazz != null) {
                    sHookField = clazz.getDeclaredField("mOnClickListener");
                    if (sHookField != null) {
                        sHookField.setAccessible(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Walks visible views depth first, skipping hidden or gone subtrees. recycledContainerDeep is
     * 0 outside lists, 1 for a direct child of an AbsListView or RecyclerView, and grows by one
     * per nested group below that. Example: root (0) > RecyclerView (not hooked) > item layout (1,
     * hooked even if not clickable) > button (2, hooked only if clickable).
     */
    public void hookViews(View v, int recycledContainerDeep) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Depth 1 marks a direct list item; forceHook makes hookClickListener skip its clickable
        // and tag checks.
        boolean forceHook = recycledContainerDeep == 1;
        if (v instanceof ViewGroup) {
            boolean isRecycledContainer = recycledContainerDeep > 0;
            ViewGroup viewGroup = (ViewGroup) v;
            // Ordinary groups, and any group already inside a list (a nested list included), are
            // hooked themselves; only a list container met at depth 0 is skipped.
            if (!(viewGroup instanceof AbsListView) && !(viewGroup instanceof RecyclerView)
                    || isRecycledContainer) {
                hookClickListener(v, recycledContainerDeep, forceHook);
                if (isRecycledContainer) {
                    recycledContainerDeep++;
                }
            } else {
                // 列表容器本身不代理，其子项从深度1开始
                recycledContainerDeep = 1;
            }
            // Children are visited in index order, each with the depth as updated above.
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                hookViews(child, recycledContainerDeep);
            }
        } else {
            hookClickListener(v, recycledContainerDeep, forceHook);
        }
    }

    /**
     * Outside lists, a clickable view is hooked only while it has no mPrivateTagKey tag, so it is
     * wrapped at most once across layout passes. Inside lists the tag is not consulted, and the
     * instanceof check below keeps a listener from being wrapped twice.
     */
    private void hookClickListener(View v, int recycledContainerDeep, boolean forceHook) {
        boolean needHook = forceHook;
        if (!needHook) {
            if (v.isClickable()) {
                if (recycledContainerDeep == 0) {
                    Object onClickListenerTag = v.getTag(mPrivateTagKey);
                    if (onClickListenerTag == null) {
                        needHook = true;
                    }
                } else {
                    needHook = true;
                }
            }
        }
        if (needHook) {
            try {
                // Reads the listener the view currently holds. A view without ListenerInfo or
                // without a click listener yields null, and then nothing is changed.
                Object listenerInfo = sHookMethod.invoke(v);
                View.OnClickListener listener = listenerInfo == null ? null
                        : (View.OnClickListener) sHookField.get(listenerInfo);

                // An unwrapped listener is replaced directly in the ListenerInfo field, and the
                // tag records the depth at which the view was wrapped.
                if (listener != null && !(listener instanceof IProxyClickListener.WrapClickListener)) {
                    View.OnClickListener wrapListener = new IProxyClickListener.WrapClickListener(listener,
                            mInnerClickProxy);
                    sHookField.set(listenerInfo, wrapListener);
                    v.setTag(mPrivateTagKey, recycledContainerDeep);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // elapsedRealtime does not jump with wall-clock changes; e.g. resumed at 10000 ms and
        // paused at 12500 ms gives endLogTime "2500".
        startLogTime = SystemClock.elapsedRealtime();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        endLogTime = String.valueOf(SystemClock.elapsedRealtime() - startLogTime);
        MobclickAgent.onPause(this);
    }

    @Override
    public void startActivity(Intent intent) {
        // Each launch records the launching class's simple name under AppConfig.PRE_PAGE_ID for
        // the started page to read; putExtra also changes the caller's Intent object. The other
        // three overloads do the same.
        super.startActivity(intent.putExtra(AppConfig.PRE_PAGE_ID, getClass().getSimpleName()));
    }


    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        super.startActivity(intent.putExtra(AppConfig.PRE_PAGE_ID, getClass().getSimpleName()), options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent.putExtra(AppConfig.PRE_PAGE_ID, getClass().getSimpleName()), requestCode);

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent.putExtra(AppConfig.PRE_PAGE_ID, getClass().getSimpleName()), requestCode, options);
    }

    protected abstract int getViewLayout();

    protected abstract void initView(Bundle savedInstanceState, TitleView view, Intent intent);

    protected void initPresent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in isAnnotationPresent for @BindEventBus classes; the
        // isRegistered check keeps pages without the annotation from unregistering.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // Any page being destroyed dismisses the shared NotificationControlManager dialog.
        if (NotificationControlManager.getInstance() != null) {
            NotificationControlManager.getInstance().dismissDialog();
        }
    }

    protected void setTracker() {
        Tracker tracker = WrapperApplication.getInstance().getTracker();
        if (WrapperApplication.isLogin()) {
            tracker.setUserId(WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        }

        // Object.toString yields "class@hash", so cutting at the last '@' leaves the fully
        // qualified class name, e.g. "a.b.HomeActivity@3f2a1c" becomes "a.b.HomeActivity".
        String activity = mActivity.toString().substring(0, mActivity.toString().lastIndexOf("@"));
        Bundle bundle = getIntent().getExtras();
        // Screen names get the "Android/" prefix only when ApiConfig.HOST equals the fixed host
        // literal, and "Test-Android/" for any other host. Intent extras, if present, are appended
        // using Bundle.toString.
        String pre = "http://www.mall.example/".equals(ApiConfig.HOST) ? "Android/" : "Test-Android/";
        TrackHelper.track()
                .screen(pre + activity + (bundle == null ? "" : "/" + bundle.toString()))
                .title(mActivity.getClass().getName()).with(tracker);
    }

    /**
     * 检测注解信息
     */
    protected void isAnnotationPresent() {
        // WelcomeIndent pages get a transparent status bar drawn over the window in light mode;
        // all other pages get a white bar in dark mode.
        if (getClass().isAnnotationPresent(WelcomeIndent.class)) {
            StatusBarUtils.setColor(this, UIUtils.getColor(android.R.color.transparent));
            StatusBarUtils.setLightMode(this);
            StatusBarUtils.setTransparentForWindow(this);
        } else {
            StatusBarUtils.setColor(this, UIUtils.getColor(android.R.color.white));
            StatusBarUtils.setDarkMode(this);
        }
        // Registration happens inside onCreate, before initView(Bundle, ...), so subscriber
        // methods can receive events from that point on.
        if (getClass().isAnnotationPresent(BindEventBus.class))
            EventBus.getDefault().register(this);
    }

    /**
     * 防止系统字体大小发生变化，导致的布局错乱
     *
     * @return resource
     */
    @Override
    public Resources getResources() {
        // Runs on every resource access: a fresh default Configuration (fontScale 1) is applied to
        // the Resources, so sp-sized text ignores the system font-size setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default font scale from the system is overwritten again before the change is
        // passed on.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    private boolean fixOrientation() {
        try {
            // Sets the orientation recorded in the hidden mActivityInfo field to
            // SCREEN_ORIENTATION_UNSPECIFIED. Returns false if the field cannot be reached.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Applies only on API 26, where the platform rejects orientation requests from translucent
        // or floating activities, so the call is dropped.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            Log.d("setRequestedOrientation", "avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    protected void beforeOnCreate() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);// 去除原先自带的ActionBar
        // Same API 26 case: the recorded orientation is cleared before super.onCreate checks it,
        // and the result is only logged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                boolean result = fixOrientation();
                LogUtils.i("onCreate fixOrientation when Oreo, result = " + result);
            }
        }
    }

    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the Window attribute array from the internal styleable class and passes it to
            // ActivityInfo's static isTranslucentOrFloating. Any reflection failure is printed and
            // yields false, which turns off both API 26 workarounds.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Defaults to false, which leaves the 500 ms repeat-touch filter in dispatchTouchEvent active;
     * setIntercepted sets the stored value.
     */
    private boolean intercepted;

    private void initView() {
        mActivity = this;
        // The ids come from several resource packages; each must resolve to a view in
        // activity_wrapper, or its field stays null.
        root = ((LinearLayout) findViewById(io.dcloud.base.R.id.root));
        titleView = ((TitleView) findViewById(R.id.mTitleView));
        container = ((FrameLayout) findViewById(me.winds.widget.R.id.container));
    }

    private void initTitleView() {
        // Hiding the title also drops the container's top margin so content starts at the top; the
        // cast requires the container's parent to supply AutoLinearLayout params.
        if (getTitleState() == TITLE_NONE) {
            titleView.setVisibility(View.GONE);
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) container.getLayoutParams();
            lp.topMargin = 0;
        } else {
            // Any state other than TITLE_NONE keeps the bar and sends its left icon to
            // onBackClick, which subclasses can override.
            titleView.setChildClickListener(R.id.title_iv_left, onBackClick());
        }
    }

    protected View.OnClickListener onBackClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses SupportActivity's back handling rather than calling finish directly.
                onBackPressedSupport();
            }
        };
    }

    private void initContentView() {
        // A layout id of -1 means the subclass adds its own content through addContentView.
        // ButterKnife binds either way, after inflation, so views inside the container are found.
        if (getViewLayout() != -1) {
            addContentView(View.inflate(this, getViewLayout(), null));
        }
        ButterKnife.bind(this);
    }

    protected void addContentView(View view) {
        // Content always goes into the container below the title bar and never replaces the shared
        // frame.
        container.addView(view);
    }


    protected LinearLayout getRootView() {
        return root;
    }

    protected FrameLayout getContainerView() {
        return container;
    }

    protected TitleView getTitleView() {
        return titleView;
    }

    protected void setTitle(String title) {
        if (titleView != null) {
            titleView.setCenterText(title);
        }
    }


    public boolean isInvalidClick() {
        // Touches within 500 ms of the last accepted one are invalid and do not move lastTime;
        // e.g. after an accept at 1000, a touch at 1300 returns true, and one at 1600 returns
        // false and becomes the new reference.
        long curTime = System.currentTimeMillis();
        if (curTime - lastTime < 500) {
            return true;
        }
        lastTime = curTime;
        return false;
    }

    /**
     * 隐藏虚拟键盘
     *
     * @param v 输入框
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 是否点击界面隐藏键盘
     *
     * @param v     输入框
     * @param event 事件
     * @return true 隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText counts; a null focus or any other view returns false, so the
        // keyboard is left as it is.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            // Bounds are exclusive on every side, in window coordinates like the event's; e.g. an
            // EditText at (40, 200) sized 300x80 keeps touches with 40<x<340 and 200<y<280, while
            // x=40 counts as outside.
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                ((EditText) v).setCursorVisible(true);
                return false;
            } else {
                ((EditText) v).setCursorVisible(false);
                return true;
            }
        }
        return false;
    }

    /**
     * 弹起软键盘
     *
     * @param editText 焦点
     * @param visible  是否弹起
     */
    protected void setKeyboardVisible(View editText, boolean visible) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (visible) {
                imm.showSoftInput(editText, 0);//显示虚拟键盘
            } else {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    protected View getHelperView(ViewGroup parent, int layoutId, OnViewHelper helper) {
        LayoutInflater inflater = getLayoutInflater();
        // For a RecyclerView parent, layout params come from the RecyclerView's own parent.
        // Because attachToRoot is false, the parent only shapes the params and nothing is added to
        // it, and a null parent gives a view without params.
        parent = parent == null ? null :
                parent instanceof RecyclerView ? (ViewGroup) parent.getParent() : parent;
        View mView = inflater.inflate(layoutId, parent, false);
        ViewHelper holder = new ViewHelper(mView);
        // The OnViewHelper callback fills the view through ViewHelper before the view is returned.
        if (helper != null) helper.help(holder);
        return holder.getItemView();
    }

    protected View getEmptyView(RecyclerView parent, String empty, int resId) {
        // These overloads use -1 to mean "not given": resId -1 sets no image and textColor -1 sets
        // no colour.
        return getEmptyView(parent, resId, empty, -1);
    }

    protected View getEmptyView(RecyclerView parent, int resId, CharSequence str) {
        return getEmptyView(parent, resId, str.toString(), -1);
    }

    protected View getEmptyView(RecyclerView parent, int resId, CharSequence str, int textColor) {
        return getHelperView(parent, R.layout.common_empty, helper -> {
            // Because -1 is also the int value of opaque white (0xFFFFFFFF), passing that colour
            // leaves the layout's text colour as it is; a null text becomes an empty string.
            if (resId != -1) helper.setImageResource(R.id.iv_flag, resId);
            ViewHelper itemView = helper.setText(R.id.tv_tip, str == null ? "" : str.toString());
            if (textColor != -1) itemView.setTextColor(R.id.tv_tip, textColor);
        });
    }

    protected View getEmptyView2(RecyclerView parent, int resId, CharSequence str, int textColor) {
        // Follows the same rules as getEmptyView, but inflates common_empty2.
        return getHelperView(parent, R.layout.common_empty2, helper -> {
            if (resId != -1) helper.setImageResource(R.id.iv_flag, resId);
            ViewHelper itemView = helper.setText(R.id.tv_tip, str == null ? "" : str.toString());
            if (textColor != -1) itemView.setTextColor(R.id.tv_tip, textColor);
        });
    }


    public void showToast(String msg) {
        // Relies on mActivity, so it works only after onCreate has run initView().
        ToastView.showToastInCenter(mActivity, msg, Toast.LENGTH_SHORT);
    }

    public void showToast(String msg, int resId) {
        ToastView.showVerticalToast(mActivity, msg, resId);
    }

    /**
     * 是否在点击时自动隐藏键盘
     */
    private boolean focus = true;

    /**
     * 控制是否自动失去界面焦点，默认成立
     *
     * @param focus true 可进行键盘弹出和隐藏
     */
    protected void setAutoFocus(boolean focus) {
        // When false, dispatchTouchEvent passes every event straight to super without the keyboard
        // check.
        this.focus = focus;
    }

    /**
     * 拦截按钮双击事件
     *
     * @param intercepted true 拦截
     */
    protected void setIntercepted(boolean intercepted) {
        // Stores the inverse of its argument: true leaves intercepted false, so ACTION_DOWNs
        // within 500 ms of the last accepted one are dropped; false sets it and lets every touch
        // through.
        this.intercepted = !intercepted;
    }

    /**
     * return TITLE_DEFAULT and TITLE_NONE
     */
    protected int getTitleState() {
        // Subclasses return TITLE_NONE to remove the bar; the value is read once, in initTitleView
        // during onCreate.
        return TITLE_DEFAULT;
    }

    /**
     * Logs each wrapped click with a path such as
     * "#btn_ok#TextView#AutoLinearLayout#MainActivity". The id part is omitted for views whose
     * id is not a resource (none, or a plain number).
     */
    private IProxyClickListener mInnerClickProxy = (origin, clickView) -> {
        StringBuffer path = new StringBuffer();
        int id = clickView.getId();
        if (id != View.NO_ID) {
            try {
                path.append("#" + mActivity.getResources().getResourceEntryName(id));
            } catch (Resources.NotFoundException ignored) {
            }
        }
        path.append("#" + clickView.getClass().getSimpleName());
        // Only the direct parent's class is recorded, so a path has at most four parts: id, view,
        // parent and page.
        if (clickView.getParent() != null) {
            path.append("#" + clickView.getParent().getClass().getSimpleName());
        }
        String pageId = mActivity.getClass().getSimpleName();
        String eventPath = path.append("#" + pageId).toString();
        // Each click sends one "userClickEvent" carrying path, timestamp and page name; the log
        // line shows the same map as JSON.
        Map<String, Object> map = new ArrayMap<>();
        map.put("event_path", eventPath);
        map.put("event_time", System.currentTimeMillis());
        map.put("event_page", pageId);
        LogUtils.d("日志：" + GsonUtils.toJson(map));
        MobclickAgent.onEventObject(mActivity, "userClickEvent", map);
        return false;
    };
    /**
     * Tag key marking views wrapped at depth 0, which hookClickListener checks; the stored value
     * is the depth passed to it.
     */
    private int mPrivateTagKey = R.id.private_tag_key;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A rejected ACTION_DOWN is consumed here and never reaches the views, while the later
        // move and up events of that gesture still go through the rest of this method.
        if (!intercepted && ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isInvalidClick()) return true;
        }
        try {
            if (focus) {
                // On ACTION_DOWN the keyboard is hidden when the tap lands outside the focused
                // EditText, and then the event is dispatched normally. Other actions go to the
                // window first and reach super only if the window does not consume them.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    View v = getCurrentFocus();
                    if (isShouldHideInput(v, ev)) {
                        hideKeyboard(v);
                    }
                    return super.dispatchTouchEvent(ev);
                }
                if (getWindow().superDispatchTouchEvent(ev)) {
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            } else {
                return super.dispatchTouchEvent(ev);
            }
        } catch (Exception e) {
            // Any exception during dispatch is printed, and the event is reported as not handled.
            e.printStackTrace();
            return false;
        }
    }

}
