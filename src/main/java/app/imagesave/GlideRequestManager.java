package app.imagesave;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import t3.l_2;

// Request manager that hands out GlideRequestBuilder instances for call chaining.
public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, t3.f_2 lifecycle, l_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void setRequestOptions(w3.e_2 toSet) {
        if (!(toSet instanceof GlideRequestOptions)) {
            toSet = new GlideRequestOptions().a(toSet);
        }
        synchronized (this) {
            requestOptions = (w3.e_2) ((w3.e_2) toSet.c_3()).b();
        }
    }

    @Override
    public final RequestBuilder as(Class c) {
        return new GlideRequestBuilder(glide, this, c, context);
    }

    @Override
    public final GlideRequestBuilder l() {
        return (GlideRequestBuilder) super.l();
    }

    public final GlideRequestBuilder asImageBuilder() {
        return (GlideRequestBuilder) as(r3.c_2.class).y_4(H);
    }
}
