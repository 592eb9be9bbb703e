package app.imagesave;

import android.content.Context;

import com.bumptech.glide.Glide;

/** The app's entry to Glide's generated API: with(context) hands out the GlideRequestManager. */
public final class GlideApp {
    public static GlideRequestManager with(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }
}
