package x3;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Glide's CustomTarget under its minified name: h(resource) is onResourceReady, g(drawable) onLoadCleared. */
public abstract class c_2 extends CustomTarget<Object> {
    public abstract void h(Object resource);

    public abstract void g(Drawable placeholder);

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        h(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        g(placeholder);
    }
}
