/*
 * Shows one material's base image and label list and lets the user save it as an edit task.
 * initView reads the id from the intent, and loadData uses it to fetch the material info from the
 * material host. showContentView routes each response by URL. The info response fills the screen.
 * A successful save broadcasts MaterialChanged(1), opens the share screen for the returned id and
 * closes this screen.
 */
package com.valrabex.qinlin.user.module.managerme.ui.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.MaterialChanged;
import com.valrabex.qinlin.user.module.managerme.adapter.MaterialLabelAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.MaterialEditVo;
import com.valrabex.qinlin.user.oao.view.FlowLayoutManager;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import org.greenrobot.eventbus.EventBus;

public class MaterialEditActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.iv_material)
    ImageView iv_material;
    @BindView(R.id.rv_label)
    RecyclerView rv_label;
    @BindView(R.id.btn_save)
    Button btn_save;

    private MaterialLabelAdapter mAdapter;
    private String mId;

    /**
     * id is the material id passed as a string. CLEAR_TOP with SINGLE_TOP reuses an existing
     * instance on the back stack.
     */
    public static Intent getIntent(Context context, String id) {
        return new Intent(context, MaterialEditActivity.class).putExtra("id", id).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_material_edit;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent data) {
        // Relies on initView having set mId before this runs.
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("user/task/getMaterialInfo")) {
            setData((MaterialEditVo) dataVo);
        } else if (url.contains("user/task/createEdit")) {
            // Status 1 is the value MaterialFragment listens for to reload its list from page 1.
            EventBus.getDefault().post(new MaterialChanged(1));
            // The share screen gets the id from the save response, not mId.
            startActivity(MaterialShareActivity.getIntent(mActivity, String.valueOf(((MaterialEditVo) dataVo).id)));
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent data) {
        titleView.setCenterText("商品素材编辑");
        mId = data.getStringExtra("id");
        mAdapter = new MaterialLabelAdapter();
        // The flow layout wraps labels onto new lines. With nested scrolling off, the list moves
        // with its parent instead of scrolling on its own.
        FlowLayoutManager linearLayoutManager = new FlowLayoutManager(mActivity, true);
        rv_label.setLayoutManager(linearLayoutManager);
        rv_label.setNestedScrollingEnabled(false);
        rv_label.setAdapter(mAdapter);
    }

    @OnClick({R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                createEdit(mId);
                break;
            default:
        }
    }

    /**
     * 获取素材编辑数据
     */
    private void getData() {
        presenter.postData("user/task/getMaterialInfo", ApiConfig.HOST_SUCAI, new NewRequestParams(false).put("id", mId).get(), MaterialEditVo.class);
    }

    /**
     * 填充数据
     */
    private void setData(MaterialEditVo data) {
        ImageManager.load(mActivity, iv_material, data.base_image, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        mAdapter.setNewData(data.element_config);
        // The save button is made visible only after the info has loaded.
        btn_save.setVisibility(View.VISIBLE);
    }

    /**
     * POST 保存并创建素材编辑任务
     */
    private void createEdit(String id) {
        // With no id, nothing is sent.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        presenter.postData("user/task/createEdit", ApiConfig.HOST_SUCAI, new NewRequestParams(false).put("id", id).get(), MaterialEditVo.class);
    }
}
