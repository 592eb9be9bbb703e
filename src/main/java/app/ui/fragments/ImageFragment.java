package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.s;
import androidx.fragment.app.FragmentActivity;

import com.sydenex.frasesmotivacion.R;

import model.Slide;
import util.Utils;

/**
 * Shows the single slide passed at construction. Every view it builds loads the same image.
 */
public final class ImageFragment extends s {

    public final Slide image;

    public ImageFragment(Slide slide) {
        this.image = slide;
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_image_full_slider, container, false);
        return v;
    }

    @Override
    public final void G(View view) {
        ImageView imageView = view.findViewById(R.id.slider_image_view);
        FragmentActivity context = k();
        // When k() returns null no image is loaded, and the ImageView keeps whatever the layout
        // gives it.
        if (context != null) {
            String image_name = image.getImage_name();
            Utils.loadImage(image_name, imageView, context);
        }
    }
}
