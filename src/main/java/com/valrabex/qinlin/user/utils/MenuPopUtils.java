/*
 * Builds and shows bubble popup menus anchored to a tapped view for several screens. Each method
 * inflates a menu layout and wraps it in a BubbleDialog that opens above or below `checkView` with
 * a transparent background. It then wires the item clicks and finally calls `show`. Items either
 * start an activity, post an EventBus event, or pass the click to the caller's listener, and most
 * dismiss the popup afterwards. Items that need an account check `WrapperApplication.isLogin()`;
 * otherwise they open UmengLoginActivity with the caller's simple class name under
 * `AppConfig.PRE_PAGE_ID`. The methods are static and keep no state between calls.
 */
package com.valrabex.qinlin.user.utils;

import android.Manifest;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.TabChanged;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.QrCodeActivity;
import com.valrabex.qinlin.user.module.b2b.event.B2BToggleChanged;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.order.B2BCommunityOrderActivity;
import com.valrabex.qinlin.user.module.b2b.view.prefecture.B2BCommunityActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BInventoryActivity;
import com.valrabex.qinlin.user.module.home.view.NewsActivity;
import com.valrabex.qinlin.user.module.me.ui.AddressActivity;
import com.valrabex.qinlin.user.module.me.ui.account.UmengLoginActivity;
import com.valrabex.qinlin.user.oao.event.OaoPagerChangeEvent;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;

import me.winds.widget.usage.ToastView;
import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

public class MenuPopUtils {
    /**
     * The private constructor prevents instances, since every entry point is static.
     */
    private MenuPopUtils(){}

    /**
     * 菜单弹窗：我的、收货地址、客服（客服可选显示）
     */
    public static void showNormalDialog(Context context, View checkView, boolean isShow, final View.OnClickListener listener){
        // The layout is inflated without a parent because the BubbleDialog becomes its host once
        // `setBubbleContentView` is called.
        View convertView = LayoutInflater.from(context).inflate(R.layout.order_menu_pop,null);
        // The Y offset of -20 pulls this bubble closer to the anchor than the B2B menus (-10) and
        // the detail menus (0).
        BubbleDialog pop = new BubbleDialog(context)
                .setBubbleContentView(convertView)
                .setClickedView(checkView)
                .autoPosition(Auto.UP_AND_DOWN)
                .setOffsetY(-20)
                .setTransParentBackground();
        // This item posts ToggleChanged(4) and TabChanged(4) after starting MainActivity, then
        // dismisses like the other items.
        convertView.findViewById(R.id.tv_pop_me).setOnClickListener(v->{
            context.startActivity(MainActivity.getIntent(context));
            EventBus.getDefault().post(new ToggleChanged(4));
            EventBus.getDefault().post(new TabChanged(4));
            pop.dismiss();
        });
        // The address screen needs an account, so a logged-out user is sent to login, tagged with
        // the calling class's simple name so the login flow knows the origin page.
        convertView.findViewById(R.id.tv_pop_address).setOnClickListener(v->{
            if (WrapperApplication.isLogin()) {
                context.startActivity(AddressActivity.getIntent(context));
            } else {
                context.startActivity(UmengLoginActivity.getIntent(context).putExtra(AppConfig.PRE_PAGE_ID,context.getClass().getSimpleName()));
            }
            pop.dismiss();
        });
        // The customer-service item gets a click handler only when it is shown. When hidden it is
        // GONE and has no listener, so `listener` is never called.
        TextView kefu = convertView.findViewById(R.id.tv_pop_customer_service);
        if (isShow) {
            kefu.setVisibility(View.VISIBLE);
            kefu.setOnClickListener(v -> {
                if (listener != null) {
                    // The caller receives the tapped item itself, unlike the B2B and nearby menus,
                    // which pass the anchor `checkView`.
                    listener.onClick(v);
                }
                pop.dismiss();
            });
        } else {
            kefu.setVisibility(View.GONE);
        }
        // `show` comes last so every item is wired before the user can tap it.
        pop.show();
    }

    public static void b2bNormalMenuPop(Context context, View checkView, boolean showKefu, final View.OnClickListener listener) {
        // This overload defaults `businessCode` to "B2B", which selects the B2BMainActivity
        // branches below.
        b2bNormalMenuPop(context,checkView,showKefu,listener,"B2B");
    }

    /**
     * B2B通用菜单弹窗：首页、订单、消息、客服（客服可选显示）
     */
    public static void b2bNormalMenuPop(Context context, View checkView, boolean showKefu, final View.OnClickListener listener,String businessCode){
        View convertView = LayoutInflater.from(context).inflate(R.layout.dialog_b2b_normal_menu_pop,null);
        // Only visibility depends on `showKefu`. The click handler set further down is attached
        // either way but cannot fire while the view is GONE.
        if (showKefu) {
            convertView.findViewById(R.id.tv_pop_kefu).setVisibility(View.VISIBLE);
        } else {
            convertView.findViewById(R.id.tv_pop_kefu).setVisibility(View.GONE);
        }
        TextView tvNews = convertView.findViewById(R.id.tv_news_num);
        BubbleDialog pop = new BubbleDialog(context)
                .setBubbleContentView(convertView)
                .setClickedView(checkView)
                .autoPosition(Auto.UP_AND_DOWN)
                .setOffsetY(-10)
                .setTransParentBackground();
        // `B2BToggleChanged(0)` is posted before any navigation and whatever the context type.
        // Navigation happens only when the context is a WrapperMvpActivity. "B2B" starts
        // B2BMainActivity and finishes the current activity, while "COMMUNITY_SHOP" starts
        // B2BCommunityActivity and keeps it. Any other code only posts the event and dismisses.
        convertView.findViewById(R.id.tv_pop_home).setOnClickListener(v->{
            EventBus.getDefault().post(new B2BToggleChanged(0));
            if (context instanceof WrapperMvpActivity) {
                if ("B2B".equals(businessCode)) {
                    context.startActivity(B2BMainActivity.getIntent(context));
                    ((WrapperMvpActivity)context).finish();
                }else if ("COMMUNITY_SHOP".equals(businessCode)){
                    context.startActivity(B2BCommunityActivity.getIntent(context));
                }
            }
            pop.dismiss();
        });
        convertView.findViewById(R.id.tv_pop_order).setOnClickListener(v->{
            if (WrapperApplication.isLogin()) {
                // Order navigation needs a SupportActivity context. For "B2B", the event
                // `B2BToggleChanged(3)` is posted after B2BMainActivity is started and before the
                // current activity finishes. For "COMMUNITY_SHOP", the order screen gets 0 and the
                // business code. Other contexts or codes just dismiss.
                if (context instanceof SupportActivity) {
                    if ("B2B".equals(businessCode)) {
                        context.startActivity(B2BMainActivity.getIntent(context));
                        EventBus.getDefault().post(new B2BToggleChanged(3));
                        ((SupportActivity) context).finish();
                    }else if ("COMMUNITY_SHOP".equals(businessCode)) {
                        context.startActivity(B2BCommunityOrderActivity.getIntent(context,0,businessCode));
                    }
                }
            } else {
                context.startActivity(UmengLoginActivity.getIntent(context).putExtra(AppConfig.PRE_PAGE_ID,context.getClass().getSimpleName()));
            }
            pop.dismiss();
        });
        convertView.findViewById(R.id.tv_pop_news).setOnClickListener(v->{
            if (WrapperApplication.isLogin()){
                context.startActivity(NewsActivity.getIntent(context));
            } else {
                context.startActivity(UmengLoginActivity.getIntent(context).putExtra(AppConfig.PRE_PAGE_ID,context.getClass().getSimpleName()));
            }
            pop.dismiss();
        });
        convertView.findViewById(R.id.tv_pop_kefu).setOnClickListener(v->{
            // Customer service is gated by login here, and the listener receives the anchor
            // `checkView` rather than the tapped item.
            if (WrapperApplication.isLogin()) {
                if (listener != null) {
                    listener.onClick(checkView);
                }
            } else {
                context.startActivity(UmengLoginActivity.getIntent(context).putExtra(AppConfig.PRE_PAGE_ID,context.getClass().getSimpleName()));
            }
            pop.dismiss();
        });
        pop.show();
    }

    /**
     * B2B首页点击更多弹窗
     */
    public static void b2bHomeMenuPop(Context context, View checkView, final View.OnClickListener listener){
        // The home "more" menu uses its own layout with checklist, scan, news and customer-service
        // items. None of its items depend on a business code.
        View convertView = LayoutInflater.from(context).inflate(R.layout.dialog_b2b_home_menu_pop,null);
        TextView tvNews = convertView.findViewById(R.id.tv_news_num);
        BubbleDialog pop = new BubbleDialog(context)
                .setBubbleContentView(convertView)
                .setClickedView(checkView)
                .autoPosition(Auto.UP_AND_DOWN)
                .setOffsetY(-10)
                .setTransParentBackground();
        convertView.findViewById(R.id.tv_pop_checklist).setOnClickListener(v->{
            if (WrapperApplication.isLogin()) {
                // The inventory screen is always opened with the fixed business code "B2B".
                context.startActivity(B2BInventoryActivity.getIntent(context,"B2B"));
            } else {
                context.startActivity(UmengLoginActivity.getIntent(context).putExtra(AppConfig.PRE_PAGE_ID,context.getClass().getSimpleName()));
            }
            pop.dismiss();
        });
        convertView.findViewById(R.id.tv_pop_scan).setOnClickListener(v->{
            // The context must be an AppCompatActivity or this cast throws when the item is
            // tapped. If the camera permission is refused, a toast is shown and the popup stays
            // open. If granted, QrCodeActivity starts and then the popup closes.
            PermissionsUtil.applyAndroid((AppCompatActivity) context, Manifest.permission.CAMERA, isSucc -> {
                if(!isSucc){
                    ToastView.showToast(context, "您拒绝了权限，请主动打开");
                } else {
                    context.startActivity(QrCodeActivity.getIntent(context));
                    pop.dismiss();
                }
            });
        });
        convertView.findViewById(R.id.tv_pop_news).setOnClickListener(v->{
            if (WrapperApplication.isLogin()){
                context.startActivity(NewsActivity.getIntent(context));
            } else {
                context.startActivity(UmengLoginActivity.getIntent(context).putExtra(AppConfig.PRE_PAGE_ID,context.getClass().getSimpleName()));
            }
            pop.dismiss();
        });
        // Unlike the B2B normal menu, this customer-service item has no login check and passes the
        // tapped view to the listener.
        convertView.findViewById(R.id.tv_pop_customer_service).setOnClickListener(v->{
            if (listener != null) {
                listener.onClick(v);
            }
            pop.dismiss();
        });
        pop.show();
    }

    /**
     * 附近首页更多
     */
    public static void oaoHomeMenuPop(Context context, View checkView, final View.OnClickListener listener){
        // This reuses the B2B normal layout, with customer service always visible. Its home slot
        // becomes a scan entry through a new text and icon, so the layout's original home action
        // never applies here.
        View convertView = LayoutInflater.from(context).inflate(R.layout.dialog_b2b_normal_menu_pop,null);
        convertView.findViewById(R.id.tv_pop_kefu).setVisibility(View.VISIBLE);
        TextView tvNews = convertView.findViewById(R.id.tv_news_num);
        BubbleDialog pop = new BubbleDialog(context)
                .setBubbleContentView(convertView)
                .setClickedView(checkView)
                .autoPosition(Auto.UP_AND_DOWN)
                .setOffsetY(-10)
                .setTransParentBackground();
        TextView saoyisao = convertView.findViewById(R.id.tv_pop_home);
        saoyisao.setText("扫一扫");
        // The arguments are left, top, right and bottom drawables; the 0s clear the other three
        // positions.
        saoyisao.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.oao_scan_code_twe, 0,0,0);
        saoyisao.setOnClickListener(v->{
            // As in `b2bHomeMenuPop`, the context must be an AppCompatActivity, and the popup
            // closes only once the camera permission is granted.
            PermissionsUtil.applyAndroid((AppCompatActivity) context, Manifest.permission.CAMERA, isSucc -> {
                if(!isSucc){
                    ToastView.showToast(context, "您拒绝了权限，请主动打开");
                } else {
                    context.startActivity(QrCodeActivity.getIntent(context));
                    pop.dismiss();
                }
            });
        });
        convertView.findViewById(R.id.tv_pop_order).setOnClickListener(v->{
            // The order item here only posts `OaoPagerChangeEvent(2)`. It has no login check and
            // starts no activity, leaving the page switch to whoever handles the event.
            EventBus.getDefault().post(new OaoPagerChangeEvent(2));
            pop.dismiss();
        });
        convertView.findViewById(R.id.tv_pop_news).setOnClickListener(v->{
            if (WrapperApplication.isLogin()){
                context.startActivity(NewsActivity.getIntent(context));
            } else {
                context.startActivity(UmengLoginActivity.getIntent(context).putExtra(AppConfig.PRE_PAGE_ID,context.getClass().getSimpleName()));
            }
            pop.dismiss();
        });
        // This item follows the same login gate and anchor-passing behaviour as the
        // customer-service item in `b2bNormalMenuPop`.
        convertView.findViewById(R.id.tv_pop_kefu).setOnClickListener(v->{
            if (WrapperApplication.isLogin()) {
                if (listener != null) {
                    listener.onClick(checkView);
                }
            } else {
                context.startActivity(UmengLoginActivity.getIntent(context).putExtra(AppConfig.PRE_PAGE_ID,context.getClass().getSimpleName()));
            }
            pop.dismiss();
        });
        pop.show();
    }

    /**
     * B2C订单详情更多弹窗
    */
    public static void b2cOrderDetailMore(Context context, View checkView, final View.OnClickListener listener){
        // Both items call the same listener with the tapped view, so the caller must tell them
        // apart by that view, for example by its id.
        View convertView = LayoutInflater.from(context).inflate(R.layout.dialog_b2c_order_detail_more,null);
        BubbleDialog pop = new BubbleDialog(context)
                .setBubbleContentView(convertView)
                .setClickedView(checkView)
                .autoPosition(Auto.UP_AND_DOWN)
                .setOffsetY(0)
                .setTransParentBackground();
        convertView.findViewById(R.id.tv_can_see_freight).setOnClickListener(v->{
            if (listener != null) {
                listener.onClick(v);
            }
            pop.dismiss();
        });
        convertView.findViewById(R.id.tv_can_open_invoice).setOnClickListener(v->{
            if (listener != null) {
                listener.onClick(v);
            }
            pop.dismiss();
        });
        pop.show();
    }

    /**
     * 更多弹窗：清空聊天记录
     */
    public static void qyMore(Context context, View checkView, final View.OnClickListener listener){
        // This menu has a single item; its action is left entirely to the caller's listener, and
        // the popup closes afterwards.
        View convertView = LayoutInflater.from(context).inflate(R.layout.dialog_qyl_more,null);
        BubbleDialog pop = new BubbleDialog(context)
                .setBubbleContentView(convertView)
                .setClickedView(checkView)
                .autoPosition(Auto.UP_AND_DOWN)
                .setOffsetY(0)
                .setTransParentBackground();
        convertView.findViewById(R.id.tv_clear_chat_history).setOnClickListener(v->{
            if (listener != null) {
                listener.onClick(v);
            }
            pop.dismiss();
        });
        pop.show();
    }
}
