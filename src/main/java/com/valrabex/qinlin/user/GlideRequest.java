/*
 * Wraps Glide's RequestBuilder so that each chained configuration call keeps the caller's static
 * type as GlideRequest instead of dropping back to the plain builder. Every override forwards its
 * arguments unchanged to the parent and downcasts the result. The class holds no state of its own:
 * options, model and listeners all live in the inherited builder. Instances come from
 * GlideRequests.as, from the copy constructor or from clone. Each downcast holds only while the
 * parent returns an object whose runtime class is GlideRequest; otherwise a ClassCastException
 * surfaces at the call site.
 */
package com.valrabex.qinlin.user;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Class providing access to the full {@link com.bumptech.glide.RequestBuilder} API, with every
 * chained call returning a {@code GlideRequest}.
 */
@SuppressWarnings("unused")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Builds a request that transcodes to transcodeClass while taking over the settings held by
     * other; getDownloadOnlyRequest uses it to turn this builder into a File request.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Starts a fresh request bound to requestManager, which tracks it; GlideRequests.as calls this
     * with itself as the manager.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType>
            transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Takes over this builder's state into a new request whose result type is File, then applies
     * the parent's DOWNLOAD_ONLY_OPTIONS on top, so download-only flows started here still yield a
     * GlideRequest.
     */
    @NonNull
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Scales the target size before loading: with 0.5 and a 200 by 100 target, the image is loaded
     * at 100 by 50. The annotation limits the value to the range 0 through 1.
     */
    @Nullable
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = (long) 0, to = (long) 1) float sizeMultiplier) {
        return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    @Nullable
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Nullable
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest) super.useAnimationPool(flag);
    }

    /**
     * With true, the request never fetches from the source and fails when neither the memory cache
     * nor the disk cache holds the result.
     */
    @Nullable
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequest) super.onlyRetrieveFromCache(flag);
    }

    @Nullable
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @Nullable
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @Nullable
    @Override
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequest) super.placeholder(drawable);
    }

    @Nullable
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int id) {
        return (GlideRequest) super.placeholder(id);
    }

    /**
     * Shown when the model passed to load is null, as opposed to error, which covers loads that
     * fail.
     */
    @Nullable
    @Override
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequest) super.fallback(drawable);
    }

    @Nullable
    @Override
    public GlideRequest<TranscodeType> fallback(@DrawableRes int id) {
        return (GlideRequest) super.fallback(id);
    }

    /**
     * Shown when the load fails; error(RequestBuilder) further down starts a second request
     * instead.
     */
    @Nullable
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest) super.error(drawable);
    }

    @Nullable
    @Override
    public GlideRequest<TranscodeType> error(@DrawableRes int id) {
        return (GlideRequest) super.error(id);
    }

    /**
     * Theme used when resource-id drawables such as placeholders are resolved.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest) super.theme(theme);
    }

    /**
     * True bypasses the memory cache for both reading and writing this result; disk caching is set
     * separately through diskCacheStrategy.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest) super.skipMemoryCache(skip);
    }

    /**
     * Loads at exactly width by height pixels instead of the target's measured size.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest) super.override(width, height);
    }

    /**
     * Square shortcut: override(300) asks for 300 by 300.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest) super.override(size);
    }

    /**
     * Mixes key into the cache key, so changing the key makes the same model miss entries cached
     * earlier.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequest) super.signature(key);
    }

    /**
     * Stores a typed decoder or encoder option; y must match the option's type Y.
     */
    @CheckResult
    @Nullable
    @Override
    public <Y>GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
        return (GlideRequest) super.set(option, y);
    }

    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
        return (GlideRequest) super.decode(clazz);
    }

    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest) super.encodeFormat(format);
    }

    /**
     * Compression quality from 0 to 100, used together with encodeFormat when a bitmap is encoded.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = (long) 0, to = (long) 100) int value) {
        return (GlideRequest) super.encodeQuality(value);
    }

    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> frame(@IntRange(from = (long) 0) long value) {
        return (GlideRequest) super.frame(value);
    }

    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest) super.format(format);
    }

    /**
     * Keeps hardware bitmaps out of the result, so the decoded pixels stay in ordinary memory.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest) super.disallowHardwareConfig();
    }

    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> timeout(@IntRange(from = (long) 0) int value) {
        return (GlideRequest) super.timeout(value);
    }

    /**
     * The optional variants apply the transformation only to resource types that have one
     * registered and leave other types untouched. The plain variants, such as centerCrop and
     * fitCenter, fail for unsupported types.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest) super.optionalCenterCrop();
    }

    /**
     * Scales the image to fill the target and crops the overflow. For example, a 400 by 200 image
     * in a 100 by 100 target is scaled to 200 by 100, and 50 pixels are cut from each side.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest) super.centerCrop();
    }

    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    /**
     * Scales the image to fit inside the target, keeping its aspect ratio: the same 400 by 200
     * image in a 100 by 100 target becomes 100 by 50.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    /**
     * Like fitCenter, but it never enlarges, so an image already smaller than the target keeps its
     * size.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest) super.centerInside();
    }

    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest) super.optionalCircleCrop();
    }

    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest) super.circleCrop();
    }

    /**
     * Sets the bitmap transformation for this request; the varargs overload below applies several
     * transformations in the order given.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest) super.transform(transformation);
    }

    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest) super.transform(transformations);
    }

    @Deprecated
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest) super.transforms(transformations);
    }

    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest) super.optionalTransform(transformation);
    }

    /**
     * Registers a transformation only for resources of class Y, without making it mandatory; the
     * non-optional form below fails when no resource of class Y is decoded.
     */
    @CheckResult
    @Nullable
    @Override
    public <Y>GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideRequest) super.optionalTransform(clazz, transformation);
    }

    @CheckResult
    @Nullable
    @Override
    public <Y>GlideRequest<TranscodeType> transform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideRequest) super.transform(clazz, transformation);
    }

    /**
     * Removes every transformation set so far, including those that came in through applied
     * options.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest) super.dontTransform();
    }

    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest) super.dontAnimate();
    }

    /**
     * Merges requestOptions into this request; values set in requestOptions take precedence over
     * matching ones already here.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequest) super.apply(requestOptions);
    }

    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequest) super.transition(options);
    }

    /**
     * Replaces any listeners with this one, or clears them when the argument is null; addListener
     * below appends instead.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        return (GlideRequest) super.listener(listener);
    }

    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
        return (GlideRequest) super.addListener(listener);
    }

    /**
     * Starts requestBuilder as a second request when this one fails.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType>
            error(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest) super.error(requestBuilder);
    }

    /**
     * Runs requestBuilder alongside the main load and shows its result until the main request
     * completes.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType>
            thumbnail(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest) super.thumbnail(requestBuilder);
    }

    @CheckResult
    @Nullable
    @SafeVarargs
    @Override
    public final GlideRequest<TranscodeType>
            thumbnail(@Nullable RequestBuilder<TranscodeType>... requestBuilders) {
        return (GlideRequest) super.thumbnail(requestBuilders);
    }

    /**
     * Loads the same model at a fraction of the target size as a preview: 0.25 on a 400 by 400
     * target gives a 100 by 100 thumbnail.
     */
    @CheckResult
    @Nullable
    @Override
    public GlideRequest<TranscodeType>
            thumbnail(@FloatRange(from = (long) 0, to = (long) 1) float sizeMultiplier) {
        return (GlideRequest) super.thumbnail(sizeMultiplier);
    }

    /**
     * Sets the model to load; the overloads below accept common source types directly. A null
     * model shows the fallback drawable when one is set.
     */
    @Nullable
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object obj) {
        return (GlideRequest) super.load(obj);
    }

    @Nullable
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest) super.load(bitmap);
    }

    @Nullable
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest) super.load(drawable);
    }

    @Nullable
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }

    @Nullable
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @Nullable
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest) super.load(file);
    }

    @Nullable
    @Override
    public GlideRequest<TranscodeType>
            load(@RawRes @DrawableRes @Nullable Integer id) {
        return (GlideRequest) super.load(id);
    }

    @Deprecated
    @Nullable
    @Override
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest) super.load(url);
    }

    /**
     * Loads from encoded image bytes held in memory.
     */
    @Nullable
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
        return (GlideRequest) super.load(bytes);
    }

    /**
     * Returns a copy, so one configured base request can be reused with different models. The cast
     * holds because Object.clone keeps the runtime class GlideRequest.
     */
    @Nullable
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest) super.clone();
    }
}
