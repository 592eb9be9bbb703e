/*
 * Shows the images of one category, taken from ImageCategories for categoryId, as rows with the
 * category name, the picture loaded by ImageLoader and a like button. Each row's like state is
 * read from default shared preferences under the image name plus "_boolean", the key that
 * LikeListener writes, so a like is still shown after the row is bound again. Tapping an image
 * sends its position and the category id through ItemClickListener type 1 to the full-screen
 * slider.
 */
package app.quotes;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.application.ApplicationManager;

import app.imagesave.ImageCategories;

import imaging.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import models.Slide;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final ArrayList images;
    public final int categoryId;

    public ImageAdapter(Activity activity, int categoryId) {
        this.activity = activity;
        this.categoryId = categoryId;
        // The list is fetched once here, and getItemCount and onBindViewHolder both read it.
        this.images = ImageCategories.instance.getImages(categoryId);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        List<Slide> images = this.images;
        Slide modelImage = images.get(position);

        String categoryName = modelImage.getCategory().getCategory_name();
        holder.name.setText(categoryName);

        String imageName = modelImage.getImage_name();
        Activity context = this.activity;
        ImageView imageView = holder.sliderImage;
        ImageLoader.loadImage(imageName, imageView, context);

        imageView.setOnClickListener(new ItemClickListener(this, position, 1));

        String key = Intrinsics.stringPlus(modelImage.getImage_name(), "_boolean");
        // A missing key defaults to false, so an image that was never liked shows as unliked.
        Boolean isImageLiked = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance).getBoolean(key, false);
        LikeButton likeButton = holder.likeButton;
        likeButton.setLiked(isImageLiked);
        // Kind 0 makes LikeListener store the flag for this row's slide.
        likeButton.setOnLikeListener(new LikeListener(0, modelImage));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_layout, parent, false);
        return new ImageViewHolder(itemView);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // One view type per position, so holders are not reused across positions.
        return position;
    }

    @Override
    public final int getItemCount() {
        List<Slide> images = this.images;
        return images.size();
    }
}
