/*
 * Full-screen image viewer that pages through either a list of image URLs or local paths, or a
 * single drawable resource, and returns the remaining URLs to the caller when it closes. The
 * getIntent overloads all funnel into one builder that writes the extras; initView(Bundle, ...)
 * reads them into the lists, then builds the ViewPager adapter. Each page loads its bitmap through
 * Glide, can stamp a centred watermark, and offers saving to the album on long press. Deleting a
 * page edits mImageList in place, and onBackPressedSupport hands that list back as the activity
 * result.
 */
package com.valrabex.qinlin.user.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ViewActivityPhotoviewBinding;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.UIUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import butterknife.OnClick;
import me.winds.widget.utils.StatusBarUtils;

/**
 * 放大看图
 */

public class PhotoViewActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    public static final int SIGN_EDIT = 10001;
    private ViewActivityPhotoviewBinding mBinding;
    /**
     * Optional captions; only the first entry is ever shown.
     */
    private ArrayList<String> nameList;
    /**
     * URLs or local paths, one per page; deletion removes from this list and it becomes the "imgs"
     * result.
     */
    private ArrayList<String> mImageList;
    /**
     * Drawable resource ids, used for paging only when mImageList is empty; at most one id is
     * added here.
     */
    private ArrayList<Integer> mImageList2;
    private String mTitle;
    private int position; //图片下标
    private PagerAdapter pagerAdapter;
    private boolean showBack;
    private boolean needWatermark;

    /**
     * Pages through a URL list starting at the given index, with no title bar.
     */
    public static Intent getIntent(Context context, List<String> imageList, int position) {
        return getIntent(context, null, null, null, false, false, false, imageList, position);
    }

    public static Intent getIntent(Context context, String imageUrl) {
        return getIntent(context, imageUrl, null, false);
    }

    public static Intent getIntent(Context context, String imageUrl, String title, boolean showBack) {
        return getIntent(context, imageUrl, title, null, showBack, false, false, null, null);
    }

    public static Intent getIntent(Context context, int id) {
        return getIntent(context, null, null, id, false, false, false, null, null);
    }

    public static Intent getIntent(Context context, String imageUrl, String title, boolean showBack, boolean shutDelete) {
        return getIntent(context, imageUrl, title, null, showBack, shutDelete, false, null, null);
    }

    public static Intent getIntent(Context context, String imageUrl, boolean showBack, boolean shutDelete, boolean needWatermark) {
        return getIntent(context, imageUrl, null, null, showBack, shutDelete, needWatermark, null, null);
    }

    /**
     * Every other overload ends here. A null id or position is stored as a null extra and read
     * back as the defaults -1 and 0.
     */
    public static Intent getIntent(Context context, String imageUrl, String title, Integer id, boolean showBack, boolean shutDelete, boolean needWatermark, List<String> imageList, Integer position) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("url", imageUrl);
        intent.putExtra("title", title);
        intent.putExtra("show_back", showBack);
        intent.putExtra("shutDelete", shutDelete);
        intent.putExtra("needWatermark", needWatermark);
        intent.putExtra("imgId", id);
        intent.putStringArrayListExtra("image_list", (ArrayList<String>) imageList);
        intent.putExtra("position", position);
        // If this activity is already in the task, the activities above it are cleared rather than
        // stacking a second viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        StatusBarUtils.setColor(this, UIUtils.getColor(android.R.color.black));
        StatusBarUtils.setLightMode(mActivity);
        mImageList = intent.getStringArrayListExtra("image_list");
        nameList = intent.getStringArrayListExtra("name_list");
        // The delete button's default is true, but getIntent always writes "shutDelete", so the
        // caller's value decides.
        needWatermark = intent.getBooleanExtra("needWatermark", false);
        String path = intent.getStringExtra("url");
        int id = intent.getIntExtra("imgId", -1);
        if (mImageList == null)
            mImageList = new ArrayList<>();
        if (mImageList2 == null)
            mImageList2 = new ArrayList<>();
        position = intent.getIntExtra("position", 0);
        mTitle = intent.getStringExtra("title");
        showBack = intent.getBooleanExtra("show_back", false);
        // The counter and the title bar are exclusive: showBack shows the title bar with its back
        // button and hides the "n/total" counter.
        mBinding.tvCount.setVisibility(showBack ? View.GONE : View.VISIBLE);
        mBinding.rlTitle.setVisibility(showBack ? View.VISIBLE : View.GONE);
        mBinding.tvRight.setVisibility(intent.getBooleanExtra("shutDelete", true) ? View.VISIBLE : View.GONE);
        mBinding.tvTitle.setText(mTitle);
        // A single URL is appended after any image_list, so with both it becomes the last page.
        if (!TextUtils.isEmpty(path)) {
            mImageList.add(path);
        }
        if (id != -1) {
            mImageList2.add(id);
        }
        // Must run after both lists are filled, because the adapter's count and the initial
        // counter text are computed from them.
        initView();
        if (nameList != null && nameList.size() > 0) {
            mBinding.tvVapName.setVisibility(View.VISIBLE);
            mBinding.tvVapName.setText(nameList.get(0));
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回-Toolbar
                onBackPressedSupport();
                break;
            case R.id.tv_right: //删除
                // Only the URL list is edited here. getItemPosition returns POSITION_NONE, so
                // notifyDataSetChanged rebuilds every page against the shifted indices.
                mImageList.remove(mBinding.viewpager.getCurrentItem());
                pagerAdapter.notifyDataSetChanged();
                mBinding.tvCount.setText(String.format("%d/%d", mBinding.viewpager.getCurrentItem() + 1, pagerAdapter.getCount()));
                // When nothing is left to show, the viewer closes and returns the now empty list.
                if (mImageList.size() == 0 && mImageList2.size() == 0) {
                    onBackPressedSupport();
                }
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Every exit path passes through here, including a tap on a photo, so the caller always
        // receives the current list under "imgs".
        setResult(Activity.RESULT_OK, new Intent().putExtra("imgs", mImageList));
        super.onBackPressedSupport();
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    public int getViewLayout() {
        return R.layout.view_activity_photoview;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo contentVo) {
    }

    private void initView() {
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // URLs take precedence; resource ids count only when no URL is present.
                return mImageList.size() > 0 ? mImageList.size() : mImageList2.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.view_item_photo, null);
                PhotoView imageView = inflate.findViewById(R.id.iv_photo);
                imageView.setZoomable(true);
                if (mImageList.size() > 0) {
                    String imgUrl = mImageList.get(position);
                    if (!TextUtils.isEmpty(imgUrl) && imgUrl.startsWith("/storage")) {
                        imgUrl = Uri.fromFile(new File(imgUrl)).toString();
                    } else if (!TextUtils.isEmpty(imgUrl) && !imgUrl.startsWith("http")) {
                        imgUrl = String.format("%1$s%2$s", ApiConfig.HOST, imgUrl.startsWith("/") ? imgUrl.substring(1) : imgUrl);
                    }
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.ic_placeholder_2);
                    // The watermark bitmap is decoded once per page, whether or not needWatermark
                    // is set.
                    Bitmap waterMarkBitmap = ImageUtils.getBitmap(R.mipmap.icon_watermark);
                    Glide.with(mActivity)
                            .asBitmap()
                            .load(imgUrl)
                            .apply(options)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadStarted(@Nullable Drawable placeholder) {
                                    imageView.setImageDrawable(placeholder);
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                    if (needWatermark) {
                                        // 水印居中显示
                                        final int siteX = (appScreenWidth > resource.getWidth() ? resource.getWidth() : appScreenWidth) - waterMarkBitmap.getWidth();
                                        final int siteY = (appScreenHeight > resource.getHeight() ? resource.getHeight() : appScreenHeight) - waterMarkBitmap.getHeight();
                                        final int mX = siteX > 0 ? siteX / 2 : 0;
                                        final int mY = siteY > 0 ? siteY / 2 : 0;
                                        // The last argument is the watermark's alpha.
                                        resource = ImageUtils.addImageWatermark(resource, waterMarkBitmap, mX, mY, 0 + 100);
                                        imageView.setImageBitmap(resource);
                                    } else {
                                        imageView.setImageBitmap(resource);
                                    }
                                    // Captured as an effectively final copy so the listener below
                                    // saves exactly the bitmap on screen, watermark included.
                                    Bitmap finalResource = resource;

                                    imageView.setOnLongClickListener(v -> {
                                        new AlertTipsDialog(mActivity, false)
                                                .setContent("是否要保存此图片？")
                                                .setCancel("取消", R.color.communityLesser, null)
                                                .setConfirm("确定", R.color.communityTextMain, () -> PermissionsUtil.applyAndroid(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, isAllGranted -> {
                                                    if (!isAllGranted) {
                                                        showToast("您拒绝了权限，请主动打开");
                                                    } else {
                                                        if (ImageUtils.save2Album(finalResource, Bitmap.CompressFormat.JPEG) != null) {
                                                            showToast("保存成功");
                                                        } else {
                                                            showToast("保存失败");
                                                        }
                                                    }
                                                }), true)
                                                .show();
                                        // Returning false leaves the long-press unconsumed.
                                        return false;
                                    });
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                } else if (mImageList2 != null && mImageList2.size() > 0) {
                    // The resource branch always shows the first id, which matches the single id
                    // this list can hold.
                    imageView.setImageResource(mImageList2.get(0));
                }
                imageView.setOnClickListener(v -> onBackPressedSupport());
                container.addView(inflate);
                return inflate;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Reports every page as changed, forcing the pager to destroy and re-instantiate
                // all pages after a deletion.
                return POSITION_NONE;
            }

        };
        mBinding.viewpager.setAdapter(pagerAdapter);
        // Same precedence as getCount: URL count first, otherwise resource count.
        int total = mImageList.size() > 0 ? mImageList.size() : mImageList2.size();

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.viewpager.setCurrentItem(position);
                int total = mImageList.size() > 0 ? mImageList.size() : mImageList2.size();
                // Shown 1-based, e.g. the third of five pages reads "3/5".
                mBinding.tvCount.setText(String.format("%d/%d", position + 1, total));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Keeps every page alive so swiping never reloads an image; a total of 0 falls back to the
        // ViewPager minimum.
        mBinding.viewpager.setOffscreenPageLimit(total);
        mBinding.viewpager.setCurrentItem(position);
        mBinding.tvCount.setText(String.format("%d/%d", position + 1, total));

    }

    private String getImagePath(String url) {
        FutureTarget<File> target = Glide.with(this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        try {
            return target.get().getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Read once when the activity object is constructed, before initView runs, and used only to
     * bound the watermark position.
     */
    private final int appScreenWidth = ScreenUtils.getAppScreenWidth();
    private final int appScreenHeight = ScreenUtils.getAppScreenHeight();
}
