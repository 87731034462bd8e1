/*
 * Lets the user manage a customer's list groups: it loads them from the server, adds and renames
 * them through a dialog, deletes them from a per-row menu, and reorders them by dragging a handle.
 * Each change is first applied to the adapter, which holds the local copy of the list, and is then
 * posted to the server with the business code. Server replies come back through showContentView,
 * keyed by URL. A save reloads the list and broadcasts InventoryEvent, and a delete only
 * broadcasts. On the first window focus, a four-step guide overlay is shown for as long as a
 * stored preference flag is still 0.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.module.b2b.adapter.B2BEditInventoryAdapter;
import com.valrabex.qinlin.user.module.b2b.event.InventoryEvent;
import com.valrabex.qinlin.user.module.b2b.vo.B2BInventoryVo;
import com.valrabex.qinlin.user.oao.util.SharedPreferencesUtil;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses the plain MvpBasePresenter only to post requests; every response is handled in
 * showContentView.
 */
public class B2BEditInventoryActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * Holds the displayed groups; positions passed to the click listeners index into its data.
     */
    private B2BEditInventoryAdapter mAdapter;
    @BindView(R.id.mRecyclerView)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_abei_add)
    TextView tvAbeiAdd;
    /**
     * Makes sure the guide check runs only on the first window focus change, not every time focus
     * returns.
     */
    private boolean isFirst = true;
    /**
     * Current step of the guide overlay: 0 to 3 while it is showing, and each tap on the close
     * view advances it by one.
     */
    private int index = 0;
    /**
     * Sent with load, save and delete requests; initView falls back to "B2B" when the extra is
     * missing or empty.
     */
    private String businessCode;

    private void showFirstGuide() {
        // The preference defaults to 0, so the guide appears until help() below stores 1.
        if (((Integer) SharedPreferencesUtil.getSharedPreference(this.mActivity, "B2B_EDIT_INVENTORY_FIRST_GUIDE", 0)).intValue() == 0) {
            new WrapperDialog(this.mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    // The guide fills the window, so it covers the whole screen.
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    dialog.setCanceledOnTouchOutside(false);
                }

                @Override
                public void help(ViewHelper viewHelper) {
                    // The flag is written as soon as the dialog builds, so even a guide closed
                    // early is not shown again.
                    SharedPreferencesUtil.putSharedPreference(B2BEditInventoryActivity.this.mActivity, "B2B_EDIT_INVENTORY_FIRST_GUIDE", 1);
                    final Rect rect = new Rect();
                    // The add button's screen position anchors the first bubble: its left edge,
                    // and 20 dp above its top.
                    B2BEditInventoryActivity.this.tvAbeiAdd.getGlobalVisibleRect(rect);
                    final ImageView imageView = (ImageView) viewHelper.getView(R.id.iv_deig_guide);
                    final LinearLayout linearLayout = (LinearLayout) viewHelper.getView(R.id.ll_deig);
                    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                    layoutParams.leftMargin = rect.left;
                    layoutParams.topMargin = rect.top - DensityUtil.dp2px(20.0f);
                    linearLayout.setLayoutParams(layoutParams);
                    linearLayout.setVisibility(View.VISIBLE);
                    // Each tap moves the guide to the next step; the last step closes it
                    viewHelper.setOnClickListener(R.id.tv_deig_close, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Step trace: tap 1 (index 0) moves the bubble to the list, 44 dp in;
                            // tap 2 shifts it to 10 dp; tap 3 right-aligns it; tap 4 (index 3)
                            // dismisses the dialog.
                            switch (B2BEditInventoryActivity.this.index) {
                                case 0:
                                    layoutParams.leftMargin = DensityUtil.dp2px(44.0f);
                                    layoutParams.topMargin = B2BEditInventoryActivity.this.mRecyclerView.getTop() + DensityUtil.dp2px(60.0f);
                                    linearLayout.setLayoutParams(layoutParams);
                                    imageView.setImageResource(R.mipmap.icon_edit_inventory_guide2);
                                    break;
                                case 1:
                                    layoutParams.leftMargin = DensityUtil.dp2px(10.0f);
                                    linearLayout.setLayoutParams(layoutParams);
                                    imageView.setImageResource(R.mipmap.icon_edit_inventory_guide3);
                                    break;
                                case 2:
                                    // The left margin is cleared so only the right margin
                                    // places the bubble.
                                    layoutParams.gravity = Gravity.RIGHT;
                                    layoutParams.leftMargin = 0;
                                    layoutParams.rightMargin = DensityUtil.dp2px(6.0f);
                                    linearLayout.setLayoutParams(layoutParams);
                                    imageView.setImageResource(R.mipmap.icon_edit_inventory_guide4);
                                    break;
                                case 3:
                                    dismiss();
                                    break;
                            }
                            // Incremented after the switch, so the case that runs always matches
                            // the step the user just closed.
                            B2BEditInventoryActivity.this.index++;
                        }
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_edit_inventory_guide;
                }
            }.show();
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_edit_inventory;
    }

    @Override
    protected void initView(Bundle bundle, TitleView titleView, Intent intent) {
        // The extra is read twice: once to test it and once to use it; missing or empty falls back
        // to "B2B".
        this.businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode")) ? "B2B" : intent.getStringExtra("businessCode");
        titleView.setCenterText("编辑清单");
        setAdapter();
    }

    /**
     * position -1 with groupId -1 means adding a new group; otherwise position is the row to
     * rename and groupId is its server id.
     */
    private void editInventory(final int position, final int groupId) {
        new WrapperDialog(this.mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = AutoUtils.getPercentWidthSize(590);
                // The height follows the dialog's content.
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.CENTER);
                window.setAttributes(attributes);
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_b2b_edit_inventory;
            }

            @Override
            public void help(ViewHelper viewHelper) {
                final EditText editText = (EditText) viewHelper.getView(R.id.et_dbei_name);
                viewHelper.setText(R.id.tv_dbei_title, position == -1 ? "添加清单" : "修改清单名称");
                viewHelper.setOnClickListener(R.id.tv_dbei_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                viewHelper.setOnClickListener(R.id.tv_abei_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The name is trimmed, so a name made only of spaces counts as empty, and
                        // the dialog stays open after the toast.
                        String name = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            B2BEditInventoryActivity.this.showToast("清单名称不能为空");
                            return;
                        }
                        // If either value is -1, the add branch runs; the new bean has only a
                        // name, and the reload after saveDetailed replaces it with server data.
                        if (position == -1 || groupId == -1) {
                            B2BInventoryVo.ListBean listBean = new B2BInventoryVo.ListBean();
                            listBean.name = name;
                            B2BEditInventoryActivity.this.mAdapter.addData(listBean);
                        } else {
                            // Renames in place and redraws just that row instead of waiting for
                            // the reload.
                            B2BEditInventoryActivity.this.mAdapter.getItem(position).name = name;
                            B2BEditInventoryActivity.this.mAdapter.notifyItemChanged(position);
                        }
                        // Posted after the local update; groupId -1 makes addOrEdit leave out the
                        // id.
                        B2BEditInventoryActivity.this.addOrEdit(groupId, name);
                        dismiss();
                    }
                });
            }
        }.show();
    }

    @Override
    protected void loadData(Bundle bundle, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are matched by URL substring; moveDetailed matches no branch, so a reorder
        // triggers neither a reload nor an event.
        if (url.contains("api/product/customer/detailed/getDetailed")) {
            this.mAdapter.setNewData(((B2BInventoryVo) dataVo).list);
        } else if (url.contains("api/product/customer/detailed/saveDetailed")) {
            // Reloading after a save gives newly added groups their server ids, and the event
            // tells other subscribers that the lists changed.
            getData();
            EventBus.getDefault().post(new InventoryEvent());
        } else if (url.contains("api/product/customer/detailed/deleteDetailed")) {
            // No reload here, because the row was already removed locally when the delete was
            // sent.
            EventBus.getDefault().post(new InventoryEvent());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The window first gets focus once layout is done, so the add button's global rect is
        // valid when the guide reads it.
        if (this.isFirst) {
            showFirstGuide();
            this.isFirst = false;
        }
    }

    @OnClick({R.id.tv_abei_add})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.tv_abei_add) {
            return;
        }
        // -1, -1 opens the dialog in add mode.
        editInventory(-1, -1);
    }

    private void setAdapter() {
        this.mAdapter = new B2BEditInventoryAdapter();
        // Vertical, not reversed.
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.mActivity, RecyclerView.VERTICAL, false));
        this.mRecyclerView.setOnItemMoveListener(this.mItemMoveListener);
        this.mRecyclerView.setOnItemStateChangedListener(this.onItemStateChangedListener);
        this.mRecyclerView.setAdapter(this.mAdapter);
        this.mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                // Any child tap turns long-press drag off again, so dragging stays tied to a long
                // press on the move handle.
                if (B2BEditInventoryActivity.this.mRecyclerView.isLongPressDragEnabled()) {
                    B2BEditInventoryActivity.this.mRecyclerView.setLongPressDragEnabled(false);
                }
                // While a row menu is open, every tap except the menu's own delete only closes the
                // menu.
                if (B2BEditInventoryActivity.this.mAdapter.isShowMenu() && view.getId() != R.id.tv_abei_delete) {
                    B2BEditInventoryActivity.this.mAdapter.closeMenu();
                    return;
                }
                int id = view.getId();
                if (id != R.id.iv_abei_delete_btn) {
                    if (id != R.id.tv_abei_delete) {
                        if (id == R.id.tv_abei_name) {
                            B2BEditInventoryActivity.this.editInventory(position, B2BEditInventoryActivity.this.mAdapter.getItem(position).id);
                            return;
                        }
                        return;
                    } else if (B2BEditInventoryActivity.this.mAdapter.getItemCount() == 1) {
                        new AlertTipsDialog(B2BEditInventoryActivity.this.mActivity, false).setContent("必须保留一个清单分组").setConfirm("我知道了", R.color.b2bTextMajor, null, true).show();
                        return;
                    } else if (B2BEditInventoryActivity.this.mAdapter.getItem(position).detailedList.size() > 0) {
                        new AlertTipsDialog(B2BEditInventoryActivity.this.mActivity, false).setContent("该清单下面还有商品存在，删除后清单下的商品也会被删除").setCancel("取消", null).setConfirm("确定删除", R.color.b2bTextMajor, new AlertTipsDialog.OnConfirmListener() {
                            @Override
                            public void confirm() {
                                // The id is read with getItem(position) before remove(position) shifts the list.
                                // position is the one at the time of the tap.
                                B2BEditInventoryActivity.this.delete(B2BEditInventoryActivity.this.mAdapter.getItem(position).id);
                                B2BEditInventoryActivity.this.mAdapter.remove(position);
                                B2BEditInventoryActivity.this.mAdapter.setShowMenu();
                            }
                        }, true).show();
                        return;
                    } else {
                        // An empty group is deleted at once: the server request is sent, then the
                        // row is removed locally.
                        B2BEditInventoryActivity.this.delete(B2BEditInventoryActivity.this.mAdapter.getItem(position).id);
                        B2BEditInventoryActivity.this.mAdapter.remove(position);
                        B2BEditInventoryActivity.this.mAdapter.setShowMenu();
                        return;
                    }
                }
                // The delete-button icon opens the menu for the tapped row, and that menu's tv_abei_delete
                // then does the deletion.
                B2BEditInventoryActivity.this.mAdapter.setShowMenu(position);
            }
        });
        this.mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A long press anywhere but the move handle turns drag off.
                if (B2BEditInventoryActivity.this.mRecyclerView.isLongPressDragEnabled() && view.getId() != R.id.iv_abei_move) {
                    B2BEditInventoryActivity.this.mRecyclerView.setLongPressDragEnabled(false);
                }
                if (B2BEditInventoryActivity.this.mAdapter.isShowMenu()) {
                    B2BEditInventoryActivity.this.mAdapter.closeMenu();
                    // A long press while a menu is open only closes the menu.
                    return false;
                } else if (view.getId() != R.id.iv_abei_move) {
                    // Returning true consumes the long click on other children, so nothing else
                    // reacts to it.
                    return true;
                } else {
                    ((Vibrator) B2BEditInventoryActivity.this.getSystemService("vibrator")).vibrate(80L);
                    B2BEditInventoryActivity.this.mRecyclerView.setLongPressDragEnabled(true);
                    return false;
                }
            }
        });
        // A tap on the row itself, not a child, only cancels drag mode and any open menu.
        this.mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (B2BEditInventoryActivity.this.mRecyclerView.isLongPressDragEnabled()) {
                    B2BEditInventoryActivity.this.mRecyclerView.setLongPressDragEnabled(false);
                }
                if (B2BEditInventoryActivity.this.mAdapter.isShowMenu()) {
                    B2BEditInventoryActivity.this.mAdapter.closeMenu();
                }
            }
        });
    }

    private void getData() {
        // The request body is an empty map plus the business code; the reply reaches
        // showContentView as a B2BInventoryVo.
        this.presenter.postData("api/product/customer/detailed/getDetailed", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(new ArrayMap(), this.businessCode).get(), B2BInventoryVo.class);
    }

    private void addOrEdit(int id, String name) {
        ArrayMap map = new ArrayMap();
        // The id key is left out for a new group and included for a rename.
        if (id != -1) {
            map.put("id", id);
        }
        map.put("name", name);
        this.presenter.postData("api/product/customer/detailed/saveDetailed", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, this.businessCode).get(), BaseVo.class);
    }

    private void delete(int id) {
        ArrayMap map = new ArrayMap();
        // Only the group id is sent; showContentView then broadcasts InventoryEvent.
        map.put("id", id);
        this.presenter.postData("api/product/customer/detailed/deleteDetailed", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, this.businessCode).get(), BaseVo.class);
    }

    OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        @Override
        public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        }

        @Override
        public boolean onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder targetHolder) {
            // Adapter positions are read at move time, so each step of a drag moves the item one
            // place in the adapter's data.
            B2BEditInventoryActivity.this.mAdapter.itemMove(viewHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
            // Returning true accepts the move so the row follows the finger.
            return true;
        }
    };
    OnItemStateChangedListener onItemStateChangedListener = this::onItemStateChanged;

    // The idle state means the drag has ended; the new order is sent to the server
    private void onItemStateChanged(RecyclerView.ViewHolder viewHolder, int state) {
        // The idle state is reached when a drag ends, and then the current order is posted.
        if (state == OnItemStateChangedListener.ACTION_STATE_IDLE) {
            // Each group becomes a JSON string such as {"id":5,"sort":2}, in current list order;
            // toJSONString then turns the list of strings into a JSON array of quoted strings.
            List sortList = new ArrayList();
            for (B2BInventoryVo.ListBean listBean : this.mAdapter.getData()) {
                sortList.add(String.format("{\"id\":%s,\"sort\":%s}", listBean.id, listBean.sort));
            }
            ArrayMap map = new ArrayMap();
            map.put("list", JSON.toJSONString(sortList));
            // Unlike the other requests, this one is built with b2bData and does not pass
            // businessCode.
            this.presenter.postData("api/product/customer/detailed/moveDetailed", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2bData(map).get(), BaseVo.class);
        }
    }

    /**
     * Starts the screen with the business code that initView reads; a null or empty code ends up
     * as "B2B".
     */
    public static Intent getIntent(Context context, String businessCode) {
        return new Intent(context, B2BEditInventoryActivity.class).putExtra("businessCode", businessCode);
    }
}
