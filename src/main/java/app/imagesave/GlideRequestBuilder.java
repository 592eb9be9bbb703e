package app.imagesave;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import i3.o_2;

import p3.j_2;

// Request builder whose overrides return this type for call chaining.
public final class GlideRequestBuilder extends RequestBuilder {

    @Override
    public final w3.a_2 v(j_2 transform) {
        return (GlideRequestBuilder) s(transform, true);
    }

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final RequestBuilder x() {
        return (GlideRequestBuilder) super.x();
    }

    /**
     * See {@link RequestBuilder#load(Object)}
     */
    @Override
    public final GlideRequestBuilder load(Object model) {
        return (GlideRequestBuilder) F(model);
    }

    @Override
    public final RequestBuilder A_2() {
        return (GlideRequestBuilder) super.A_2();
    }

    @Override
    public final w3.a_2 c_3() {
        return (GlideRequestBuilder) super.A_2();
    }

    @Override
    public final Object clone() {
        return (GlideRequestBuilder) super.A_2();
    }

    @Override
    public final w3.a_2 d(Class decodeClass) {
        return (GlideRequestBuilder) super.d(decodeClass);
    }

    @Override
    public final w3.a_2 e(o_2 diskCacheStrategy) {
        return (GlideRequestBuilder) super.e(diskCacheStrategy);
    }

    @Override
    public final w3.a_2 f(p3.n_2 option) {
        return (GlideRequestBuilder) super.f(option);
    }

    @Override
    public final w3.a_2 h() {
        P = true;
        return this;
    }

    @Override
    public final w3.a_2 i() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    public final w3.a_2 j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public final w3.a_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final w3.a_2 m(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder) super.m(overrideWidth, overrideHeight);
    }

    @Override
    public final w3.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public final w3.a_2 p(g3.h_2 strategy, p3.n_2 transformation) {
        return (GlideRequestBuilder) super.p(strategy, transformation);
    }

    @Override
    public final w3.a_2 q(z3.b_2 signature) {
        return (GlideRequestBuilder) super.q(signature);
    }

    @Override
    public final w3.a_2 r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    public final w3.a_2 w() {
        return (GlideRequestBuilder) super.w();
    }

    @Override
    public final w3.a_2 a(w3.a_2 other) {
        return (GlideRequestBuilder) super.y_4(other);
    }

    @Override
    public final RequestBuilder y_4(w3.a_2 other) {
        return (GlideRequestBuilder) super.y_4(other);
    }
}
