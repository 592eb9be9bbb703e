/*
 * RequestManager subclass that creates GlideRequestBuilder instances and stores its default
 * options as GlideRequestOptions, so chained calls keep the app's subclass types.
 */
package app.imagesave;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

// Request manager that hands out GlideRequestBuilder instances for call chaining.
public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void setRequestOptions(RequestOptions toSet) {
        // Options of any other class are wrapped by applying them onto a new GlideRequestOptions,
        // so the superclass always receives the subclass type.
        if (!(toSet instanceof GlideRequestOptions)) {
            toSet = new GlideRequestOptions().apply(toSet);
        }
        synchronized (this) {
            super.setRequestOptions(toSet);
        }
    }

    @Override
    public final GlideRequestBuilder as(Class c) {
        // glide and context are fields inherited from RequestManager.
        return new GlideRequestBuilder(glide, this, c, context);
    }

    @Override
    public final GlideRequestBuilder asBitmap() {
        // The cast holds only if the superclass builds this request through the overridden
        // as(Class).
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public final GlideRequestBuilder asGif() {
        return (GlideRequestBuilder) super.asGif();
    }
}
