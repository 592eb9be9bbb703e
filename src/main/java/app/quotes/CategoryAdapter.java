package app.quotes;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.f0_2;

import bitmap.SampleStrategies;
import bitmap.SampleStrategy;
import bitmap.ShapeTransform;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.gms.internal.measurement.n4_2;
import com.sydenex.frasesmotivacion.R;

import app.imagesave.GlideRequestBuilder;

import java.util.ArrayList;
import java.util.List;

import models.Category;
import models.Slide;

import com.bumptech.glide.request.BaseRequestOptions;

import text.Strings;

/**
 * Lists categories with name, image count and a circular cover image. Clicking the image opens the
 * category.
 */
public final class CategoryAdapter extends f0_2 {

    public final List categories;
    public final Activity activity;

    public CategoryAdapter(FragmentActivity activity, ArrayList modelCategories) {
        this.activity = activity;
        categories = modelCategories;
    }

    @Override
    public final int a() {
        return categories.size();
    }

    @Override
    public final void e(e1_2 viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        Category modelCategory = (Category) categories.get(position);

        String categoryName = modelCategory.getCategory_name();
        holder.name.setText(categoryName);

        String imagesCount = String.valueOf(modelCategory.getImagesCount());
        holder.itemCount.setText(imagesCount);

        // The category's first image is the cover, so a category with an empty image list fails
        // here.
        Object modelImage = modelCategory.getCategory_images().get(0);
        String imageName = ((Slide) modelImage).getImage_name();

        CircularImageView imageView = holder.backgroundImage;
        Activity context = activity;

        BaseRequestOptions request;
        if (!Strings.startsWith(imageName, "https://") && !Strings.startsWith(imageName, "http://")) {
            com.google.firebase.storage.e_2 storage = com.google.firebase.storage.e_2.a();
            String bucket = context.getResources().getString(R.string.google_storage_bucket);

            com.google.firebase.storage.h_2 reference = storage.c("gs://" + bucket + "/" + context.getPackageName()).a(imageName);

            request = ((GlideRequestBuilder) n4_2.L(context).as(Drawable.class)).load(reference);
        } else {
            request = ((GlideRequestBuilder) n4_2.L(context).as(Drawable.class)).load(imageName);
        }
        request.getClass();
        SampleStrategy strategy = SampleStrategies.DEFAULT;

        ((GlideRequestBuilder) request.transform(new ShapeTransform())).into(imageView);

        // The click carries the position at bind time. A row that moves without being rebound
        // sends its old position.
        holder.backgroundImage.setOnClickListener((View.OnClickListener) new ItemClickListener(this, position, 0));

    }

    @Override
    public final e1_2 f(RecyclerView parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_circled_categories, parent, false);
        return (e1_2) new CategoryViewHolder(itemView);
    }

    @Override
    public final long b(int position) {
        return (long) position;
    }

    @Override
    public final int c(int position) {
        return (int) position;
    }
}
