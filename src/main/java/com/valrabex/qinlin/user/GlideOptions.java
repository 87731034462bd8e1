/*
 * Glide request options whose apply merges other options in and returns the result typed as
 * GlideOptions.
 */
package com.valrabex.qinlin.user;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Replacement for {@link com.bumptech.glide.request.RequestOptions} that GlideRequests keeps as
 * its default options.
 */
@SuppressWarnings("unused")
public final class GlideOptions extends RequestOptions implements Cloneable {

    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // The cast holds because the parent returns this instance or a clone of it.
        return (GlideOptions) super.apply(options);
    }
}
