package app.quotes;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import app.imagesave.GlideApp;
import com.sydenex.frasesmotivacion.R;

import app.imagesave.GlideRequestBuilder;

import java.util.ArrayList;
import java.util.List;

import models.Category;
import models.Slide;

import kotlin.text.StringsKt;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Holds the same list the caller passed, untyped, so each item is cast to Category when it is
     * bound.
     */
    public final List categories;
    public final Activity activity;

    public CategoryAdapter(FragmentActivity activity, ArrayList modelCategories) {
        this.activity = activity;
        categories = modelCategories;
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        Category modelCategory = (Category) categories.get(position);

        String categoryName = modelCategory.getCategory_name();
        holder.name.setText(categoryName);

        String imagesCount = String.valueOf(modelCategory.getImagesCount());
        holder.itemCount.setText(imagesCount);

        // Each category needs at least one image, because an empty list makes get(0) throw.
        Object modelImage = modelCategory.getCategory_images().get(0);
        String imageName = ((Slide) modelImage).getImage_name();

        CircularImageView imageView = holder.backgroundImage;
        Activity context = activity;

        GlideRequestBuilder request;
        if (!StringsKt.startsWith(imageName, "https://", false) && !StringsKt.startsWith(imageName, "http://", false)) {
            FirebaseStorage storage = FirebaseStorage.getInstance();
            String bucket = context.getResources().getString(R.string.google_storage_bucket);

            StorageReference reference = storage.getReferenceFromUrl("gs://" + bucket + "/" + context.getPackageName()).child(imageName);

            request = GlideApp.with(context).as(Drawable.class).load(reference);
        } else {
            request = (GlideRequestBuilder) GlideApp.with(context).as(Drawable.class).load(imageName);
        }
        request.transform(new CircleCrop()).into(imageView);

        // The bound position is captured here and later sent as category_id.
        holder.backgroundImage.setOnClickListener(new ItemClickListener(this, position, 0));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_circled_categories, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so recycled holders are never
     * shared between positions.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }
}
