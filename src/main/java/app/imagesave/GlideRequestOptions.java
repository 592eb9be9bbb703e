/*
 * RequestOptions subclass whose configuration methods are overridden to return
 * GlideRequestOptions, so option chains keep this type. Each override delegates to RequestOptions
 * and casts the result, except lock, which returns this. GlideRequestManager.setRequestOptions
 * converts any incoming options into this class.
 */
package app.imagesave;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

// Options subclass whose overrides return this type for call chaining.
public final class GlideRequestOptions extends RequestOptions {
    /**
     * Each cast relies on the superclass returning this object or a copy of the same runtime
     * class. Any other type throws ClassCastException.
     */
    @Override
    public final GlideRequestOptions transform(Transformation transform) {
        return (GlideRequestOptions) super.transform(transform);
    }

    /**
     * Whatever the superclass returns after enabling automatic cloning is cast back to this class
     * as well.
     */
    @Override
    public final GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public final GlideRequestOptions decode(Class decodeClass) {
        return (GlideRequestOptions) super.decode(decodeClass);
    }

    @Override
    public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final GlideRequestOptions optionalTransform(Transformation option) {
        return (GlideRequestOptions) super.optionalTransform(option);
    }

    /**
     * The superclass return value is ignored, and returning this avoids a cast.
     */
    @Override
    public final GlideRequestOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final GlideRequestOptions override(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public final GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    public final GlideRequestOptions set(Option strategy, Object transformation) {
        return (GlideRequestOptions) super.set(strategy, transformation);
    }

    @Override
    public final GlideRequestOptions signature(Key signature) {
        return (GlideRequestOptions) super.signature(signature);
    }

    @Override
    public final GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    public final GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    /**
     * Copies the settings of other onto these options. GlideRequestManager uses this to convert
     * plain RequestOptions.
     */
    @Override
    public final GlideRequestOptions apply(BaseRequestOptions other) {
        return (GlideRequestOptions) super.apply(other);
    }
}
