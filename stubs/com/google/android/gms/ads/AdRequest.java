package com.google.android.gms.ads;

/** Stand-in for AdMob's AdRequest, built from its builder. */
public class AdRequest {
    public final Builder builder;

    protected AdRequest(Builder builder) {
        this.builder = builder;
    }

    /** Stand-in for AdMob's AdRequest.Builder. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
