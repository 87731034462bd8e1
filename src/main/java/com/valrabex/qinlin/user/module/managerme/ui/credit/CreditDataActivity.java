/*
 * Shows a user's submitted credit materials and their review state, built from a CreditInfoVo that
 * comes either as an Intent extra or in a network response passed to showContentView. initView
 * binds the layout, creates the view model, reads the extra and builds three image grids. loadData
 * and showContentView both hand a VO whose State is set to setData, which switches the status
 * banner on State and fills or hides each grid. Tapping an image opens a photo viewer over that
 * grid's URL list, the resubmit button passes the current VO to the upload screen, and a
 * BackSvipEvent closes the screen.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityCreditDataBinding;
import com.valrabex.qinlin.user.module.community_shop.SquareImagesAdapter;
import com.valrabex.qinlin.user.module.managerme.event.BackSvipEvent;
import com.valrabex.qinlin.user.module.managerme.event.CreditDataChangeEvent;
import com.valrabex.qinlin.user.module.managerme.viewmodel.credit.CreditDataViewModel;
import com.valrabex.qinlin.user.module.managerme.vo.CreditInfoVo;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CreditDataActivity extends WrapperMvpActivity<MvpBasePresenter> {
    ActivityCreditDataBinding mBinding;
    CreditDataViewModel mViewModel;
    /**
     * There is one adapter per image section: notes shows UrlData.BankRecord, report shows
     * CreditRecord and prove shows AssetRecord.
     */
    private SquareImagesAdapter notesAdapter, reportAdapter,proveAdapter;
    /**
     * Holds the last VO shown. It starts from the extra and is replaced by each qualification-info
     * response, and it is also what the resubmit button passes on, so it can be null if neither
     * source supplied one.
     */
    private CreditInfoVo infoVo;

    /**
     * With no VO the extra is null, so loadData skips setData and the screen stays unfilled until
     * a response arrives through showContentView.
     */
    public static Intent getIntent(Context context) {
        return getIntent(context, null);
    }

    public static Intent getIntent(Context context, CreditInfoVo infoVo) {
        // The key "infoVo" must match the one initView reads back with getSerializableExtra.
        return new Intent(context, CreditDataActivity.class).putExtra("infoVo",infoVo);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_credit_data;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent mIntent) {
        // Binds the layout that the base class placed as the container's first child rather than
        // inflating a new one.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // The view model is scoped to the activity, so it outlives configuration changes and is
        // shared with anything else that asks this activity's provider for CreditDataViewModel.
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(CreditDataViewModel.class);
        mBinding.setData(mViewModel);
        // Binding expressions that observe LiveData only update once a lifecycle owner is set.
        mBinding.setLifecycleOwner(this);
        //获取数据
        infoVo = (CreditInfoVo) mIntent.getSerializableExtra("infoVo");

        mTitleView.setCenterText("信用资料");
        // This must come after the binding is set, because initAdapter reaches the RecyclerViews
        // through mBinding.
        initAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent mIntent) {
        // State is checked because setData switches on it, and unboxing a null State would throw.
        if(infoVo != null && infoVo.State!=null){
            setData(infoVo);
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the qualification-info response is handled; any other URL is ignored.
        if(url.contains("api/BillEarnQualification/GetBillEarnQualificationInfo")){
            // The stored VO is replaced even when State is null, so a later resubmit passes the
            // new VO.
            infoVo = (CreditInfoVo) dataVo;
            if(infoVo.State!=null){
                setData(infoVo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreditDataChangeEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BackSvipEvent event) {
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_resubmit:
                // Opens the upload screen with the current VO under request code 1.
                startActivityForResult(CreditUploadActivity.getIntent(mActivity,infoVo),1);
                break;
        }
    }

    private void initAdapter() {
        notesAdapter = new SquareImagesAdapter();
        reportAdapter = new SquareImagesAdapter();
        proveAdapter = new SquareImagesAdapter();
        // Each grid shows three images per row.
        mBinding.notesRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mBinding.reportRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mBinding.proveRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mBinding.notesRecyclerView.setAdapter(notesAdapter);
        mBinding.reportRecyclerView.setAdapter(reportAdapter);
        mBinding.proveRecyclerView.setAdapter(proveAdapter);
        // The type number tells the click handler which adapter's list to open: 1 for notes, 2 for
        // report and 3 for prove.
        setAdapterClick(notesAdapter, 1);
        setAdapterClick(reportAdapter, 2);
        setAdapterClick(proveAdapter, 3);
    }

    private void setData(CreditInfoVo infoVo){
        // Without UrlData nothing is updated, not even the status banner.
        if(infoVo.UrlData==null){
            return;
        }
        // State picks the banner: -99 means expired with ExpireTime, -1 means rejected with
        // AuditRemark, 0 means awaiting review, and 1 means approved with an expiry line. Any
        // other value leaves the banner as the layout defines it, but the grids are still filled.
        switch (infoVo.State){
            case -99:
                mBinding.tvDataStaleDates.setVisibility(View.GONE);
                mBinding.tvResubmit.setVisibility(View.VISIBLE);
                mBinding.llState.setVisibility(View.VISIBLE);
                mBinding.tvStateName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_credit_data_stale,0,0,0);
                mBinding.tvStateName.setText("资料已到期");
                mBinding.tvStateDetail.setText(String.format("资料有效期至：%s，已到期请重新提交",infoVo.ExpireTime));
                break;
            case -1:
                mBinding.tvDataStaleDates.setVisibility(View.GONE);
                mBinding.llState.setVisibility(View.VISIBLE);
                mBinding.tvResubmit.setVisibility(View.VISIBLE);
                mBinding.tvStateName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_community_no_pass,0,0,0);
                mBinding.tvStateName.setText("审核不通过");
                mBinding.tvStateDetail.setText(String.format("原因：%s", infoVo.AuditRemark));
                break;
            case 0:
                mBinding.llState.setVisibility(View.VISIBLE);
                mBinding.tvDataStaleDates.setVisibility(View.GONE);
                mBinding.tvResubmit.setVisibility(View.GONE);
                mBinding.tvStateName.setText("待审核");
                mBinding.tvStateDetail.setText("我们将会在1-3个工作日内完成审核");
                mBinding.tvStateName.setTextColor(ContextCompat.getColor(mActivity, R.color.creditTextMain));
                mBinding.tvStateName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_to_audit,0,0,0);
                break;
            // State 1 does not touch llState, so the banner keeps its layout visibility, and the
            // resubmit button is reused with update text.
            case 1:
                mBinding.tvDataStaleDates.setVisibility(View.VISIBLE);
                mBinding.tvResubmit.setVisibility(View.VISIBLE);
                mBinding.tvDataStaleDates.setText("资料有效期至：" + infoVo.ExpireTime);
                mBinding.tvResubmit.setText("点我更新");
                break;
        }
        // A section is hidden when its list is null or empty. Otherwise setNewData replaces that
        // adapter's list; for example, two BankRecord URLs show the notes section with two cells
        // in its first row.
        if(infoVo.UrlData.BankRecord==null||infoVo.UrlData.BankRecord.size()==0){
            mBinding.llNotes.setVisibility(View.GONE);
        }else {
            mBinding.llNotes.setVisibility(View.VISIBLE);
            notesAdapter.setNewData(infoVo.UrlData.BankRecord);
        }
        if(infoVo.UrlData.CreditRecord==null||infoVo.UrlData.CreditRecord.size()==0){
            mBinding.llReport.setVisibility(View.GONE);
        }else {
            mBinding.llReport.setVisibility(View.VISIBLE);
            reportAdapter.setNewData(infoVo.UrlData.CreditRecord);
        }
        if(infoVo.UrlData.AssetRecord==null||infoVo.UrlData.AssetRecord.size()==0){
            mBinding.llProve.setVisibility(View.GONE);
        }else {
            mBinding.llProve.setVisibility(View.VISIBLE);
            proveAdapter.setNewData(infoVo.UrlData.AssetRecord);
        }
    }

    private void setAdapterClick(SquareImagesAdapter imagesAdapter, int type) {
        imagesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the image view react, and position indexes into the chosen list, so the
            // viewer opens at the tapped image.
            switch (view.getId()) {
                case R.id.iv_square_img:
                    List<String> urls;
                    // The list is picked by the captured type number. With the numbers from
                    // initAdapter, this is always the same adapter the tap came from.
                    if (type == 1) {
                        urls = notesAdapter.getData();
                    } else if (type == 2) {
                        urls = reportAdapter.getData();
                    } else {
                        urls = proveAdapter.getData();}
                    startActivity(PhotoViewActivity.getIntent(mActivity, urls, position));
                    break;
            }
        });
    }
}
