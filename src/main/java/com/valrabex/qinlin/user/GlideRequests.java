/*
 * Replaces Glide's RequestManager so that every request it hands out is a GlideRequest, keeping
 * the typed chain from the very first call. as() is the factory: it builds a GlideRequest bound to
 * this manager. The other overrides call the parent and downcast, which holds only while the
 * parent creates its requests through as(). Default options passed in are stored as GlideOptions
 * by setRequestOptions.
 */
package com.valrabex.qinlin.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Replacement for {@link com.bumptech.glide.RequestManager} whose request methods return
 * {@link GlideRequest} instances.
 */
@SuppressWarnings("unused")
public class GlideRequests extends RequestManager {

    /**
     * Binds the manager to lifecycle, so requests it tracks follow that lifecycle's start, stop
     * and destroy events.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull
            RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Passing this as the manager makes each request created here tracked by it. Overriding this
     * factory is what lets the casts in the methods below succeed.
     */
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * Merges defaultOptions into the current defaults; setDefaultRequestOptions below replaces
     * them instead. Both methods synchronize on this manager.
     */
    @NonNull
    @CheckResult
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull RequestOptions defaultOptions) {
        return (GlideRequests) super.applyDefaultRequestOptions(defaultOptions);
    }

    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions
            defaultOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(defaultOptions);
    }

    /**
     * The listener is added to requests this manager starts from now on.
     */
    @NonNull
    @Override
    public GlideRequests
            addDefaultRequestListener(RequestListener<Object> defaultRequestListener) {
        return (GlideRequests) super.addDefaultRequestListener(defaultRequestListener);
    }

    /**
     * The cast depends on the parent building the Bitmap request through as().
     */
    @SuppressWarnings("deprecation")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * Each load overload gives a Drawable request with its model already set, the same as
     * asDrawable().load(model).
     */
    @SuppressWarnings("deprecation")
    @Nullable
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @SuppressWarnings("deprecation")
    @Nullable
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @SuppressWarnings("deprecation")
    @Nullable
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @SuppressWarnings("deprecation")
    @Nullable
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @SuppressWarnings("deprecation")
    @Nullable
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @SuppressWarnings("deprecation")
    @Nullable
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer id) {
        return (GlideRequest<Drawable>) super.load(id);
    }

    @SuppressWarnings({"deprecation", "CheckResult"})
    @Deprecated
    @Nullable
    @Override
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @SuppressWarnings("deprecation")
    @Nullable
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    @SuppressWarnings("deprecation")
    @Nullable
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Object obj) {
        return (GlideRequest<Drawable>) super.load(obj);
    }

    /**
     * downloadOnly and download(obj) fetch the source and yield a File, using the download-only
     * options. asFile below also yields a File but goes through the parent's asFile path.
     */
    @SuppressWarnings("deprecation")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> download(@Nullable Object obj) {
        return (GlideRequest<File>) super.download(obj);
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    /**
     * Keeps stored defaults as GlideOptions. A plain RequestOptions is applied onto a new
     * GlideOptions, which copies its values into that type, while a GlideOptions passes through
     * unchanged.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
