/*
 * Subclass of Glide's RequestBuilder that overrides the chainable configuration methods so that
 * each one returns GlideRequestBuilder instead of the base type. Each override delegates to the
 * superclass and casts its result, and lock returns this directly. Instances are created by
 * GlideRequestManager.as, so the manager's typed builders all come from this class.
 */
package app.imagesave;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

// Request builder whose overrides return this type for call chaining.
public final class GlideRequestBuilder extends RequestBuilder {

    /**
     * This cast, like those in the other overrides, holds only while the superclass returns this
     * builder or a copy of the same runtime class. Any other result would throw
     * ClassCastException.
     */
    @Override
    public final GlideRequestBuilder transform(Transformation transform) {
        return (GlideRequestBuilder) super.transform(transform);
    }

    /**
     * transcodeClass is the resource type the finished request delivers, for example the class
     * passed to GlideRequestManager.as.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Only delegates. The result keeps the base type because it is not cast.
     */
    @Override
    public final RequestBuilder getDownloadOnlyRequest() {
        return super.getDownloadOnlyRequest();
    }

    /**
     * See {@link RequestBuilder#load(Object)}
     */
    @Override
    public final GlideRequestBuilder load(Object model) {
        return (GlideRequestBuilder) super.load(model);
    }

    /**
     * Returns the copy typed as this class, so chaining on the copy keeps the subclass methods.
     */
    @Override
    public final GlideRequestBuilder clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public final GlideRequestBuilder decode(Class decodeClass) {
        return (GlideRequestBuilder) super.decode(decodeClass);
    }

    @Override
    public final GlideRequestBuilder diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final GlideRequestBuilder optionalTransform(Transformation option) {
        return (GlideRequestBuilder) super.optionalTransform(option);
    }

    /**
     * Ignores the superclass return value and hands back this instance, so no cast is needed.
     */
    @Override
    public final GlideRequestBuilder lock() {
        super.lock();
        return this;
    }

    @Override
    public final GlideRequestBuilder optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final GlideRequestBuilder optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final GlideRequestBuilder optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final GlideRequestBuilder override(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public final GlideRequestBuilder centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    public final GlideRequestBuilder set(Option strategy, Object transformation) {
        return (GlideRequestBuilder) super.set(strategy, transformation);
    }

    @Override
    public final GlideRequestBuilder signature(Key signature) {
        return (GlideRequestBuilder) super.signature(signature);
    }

    @Override
    public final GlideRequestBuilder circleCrop() {
        return (GlideRequestBuilder) super.circleCrop();
    }

    @Override
    public final GlideRequestBuilder dontAnimate() {
        return (GlideRequestBuilder) super.dontAnimate();
    }

    /**
     * Merges the given options into this request and keeps the GlideRequestBuilder type for
     * further chaining.
     */
    @Override
    public final GlideRequestBuilder apply(BaseRequestOptions other) {
        return (GlideRequestBuilder) super.apply(other);
    }
}
