/*
 * Opens a detail screen when a list item is tapped. The type decides both the owner adapter's
 * class and the target screen. Type 0 expects a CategoryAdapter and opens CategoryDetailActivity
 * with the index as category_id. Any other type expects an ImageAdapter and opens
 * ImageFullSliderActivity with the index and category id in a Bundle.
 */
package app.quotes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenex.frasesmotivacion.activities.CategoryDetailActivity;
import com.sydenex.frasesmotivacion.activities.ImageFullSliderActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter owner;

    public final int index;

    public final int type;

    public ItemClickListener(
            RecyclerView.Adapter owner,
            int index,
            int type) {
        this.type = type;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.type) {
            case 0:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.owner;
                Activity categoryActivity = categoryAdapter.activity;
                intent = new Intent(categoryActivity, CategoryDetailActivity.class);
                intent.putExtra("category_id", this.index);
                categoryActivity.startActivity(intent);
                return;

            // The owner must be an ImageAdapter here or the cast throws ClassCastException;
            // ImageAdapter passes type 1.
            default:
                ImageAdapter imageAdapter = (ImageAdapter) this.owner;
                Activity imageActivity = imageAdapter.activity;
                intent = new Intent(imageActivity, ImageFullSliderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("selectedPositionImage", this.index);
                bundle.putInt("category", imageAdapter.categoryId);
                // Both values travel nested in one Bundle under "data", not as direct extras as in
                // the category branch.
                intent.putExtra("data", bundle);
                imageActivity.startActivity(intent);
                return;
        }
    }
}
