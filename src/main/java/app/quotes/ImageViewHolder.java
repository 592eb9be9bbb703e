/*
 * Caches the caption, slider image and like button of an inflated image row, so that ImageAdapter
 * can bind a Slide to them.
 */
package app.quotes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.sydenex.frasesmotivacion.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;
    public final ImageView sliderImage;
    public final LikeButton likeButton;

    public ImageViewHolder(View view) {
        super(view);
        View el = view.findViewById(R.id.image_name);
        this.name = (TextView) el;
        el = view.findViewById(R.id.image_slider);
        this.sliderImage = (ImageView) el;
        // The liked state of this button is set again on every bind.
        el = view.findViewById(R.id.like_button);
        this.likeButton = (LikeButton) el;
    }
}
