package app.quotes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.sydenex.frasesmotivacion.activities.ImageFullSliderActivity;

import java.util.List;

import imaging.ImageLoader;
import models.Slide;

/** The home carousel: one image page per image; an image opens the slider over all images (category -1). */
public final class CarouselAdapter extends PagerAdapter {
    public final Context context;
    public final List images;

    public CarouselAdapter(Context context, List images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.loadImage(((Slide) images.get(position)).getImage_name(), imageView, context);
        imageView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("selectedPositionImage", position);
            bundle.putInt("category", -1);
            Intent intent = new Intent(context, ImageFullSliderActivity.class);
            intent.putExtra("data", bundle);
            context.startActivity(intent);
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
