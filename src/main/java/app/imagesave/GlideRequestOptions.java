package app.imagesave;

import i3.o_2;

import p3.j_2;
import p3.n_2;

// Options subclass whose overrides return this type for call chaining.
public final class GlideRequestOptions extends w3.e_2 {
    @Override
    public final w3.a_2 v(j_2 transform) {
        return (GlideRequestOptions) s(transform, true);
    }

    @Override
    public final w3.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final w3.a_2 c_3() {
        return (GlideRequestOptions) super.c_3();
    }

    @Override
    public final Object clone() {
        return (GlideRequestOptions) super.c_3();
    }

    @Override
    public final w3.a_2 d(Class decodeClass) {
        return (GlideRequestOptions) super.d(decodeClass);
    }

    @Override
    public final w3.a_2 e(o_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.e(diskCacheStrategy);
    }

    @Override
    public final w3.a_2 f(n_2 option) {
        return (GlideRequestOptions) super.f(option);
    }

    @Override
    public final w3.a_2 h() {
        P = true;
        return this;
    }

    @Override
    public final w3.a_2 i() {
        return (GlideRequestOptions) super.i();
    }

    @Override
    public final w3.a_2 j() {
        return (GlideRequestOptions) super.j();
    }

    @Override
    public final w3.a_2 k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    public final w3.a_2 m(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.m(overrideWidth, overrideHeight);
    }

    @Override
    public final w3.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public final w3.a_2 p(g3.h_2 strategy, n_2 transformation) {
        return (GlideRequestOptions) super.p(strategy, transformation);
    }

    @Override
    public final w3.a_2 q(z3.b_2 signature) {
        return (GlideRequestOptions) super.q(signature);
    }

    @Override
    public final w3.a_2 r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    public final w3.a_2 w() {
        return (GlideRequestOptions) super.w();
    }

    @Override
    public final GlideRequestOptions a(w3.a_2 other) {
        return (GlideRequestOptions) super.a(other);
    }
}
