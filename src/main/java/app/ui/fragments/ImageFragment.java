/*
 * Shows one slide's image in a full-size slider page. The constructor fixes the slide, and
 * onViewCreated hands its image name, the ImageView and the activity to ImageLoader.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sydenex.frasesmotivacion.R;

import model.Slide;
import imaging.ImageLoader;

public final class ImageFragment extends Fragment {

    /**
     * Never reassigned; its image name is read only in onViewCreated.
     */
    public final Slide image;

    public ImageFragment(Slide slide) {
        this.image = slide;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_full_slider, container, false);
        return v;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView imageView = view.findViewById(R.id.slider_image_view);
        FragmentActivity context = getActivity();
        // When getActivity() returns null no image is loaded, and the ImageView keeps whatever the
        // layout gives it.
        if (context != null) {
            String image_name = image.getImage_name();
            // How and when the image appears is decided by ImageLoader.
            ImageLoader.loadImage(image_name, imageView, context);
        }
    }
}
