/*
 * Looks up the name, item count and circular background image views of an inflated category row
 * once, so CategoryAdapter can bind them without repeated lookups.
 */
package app.quotes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.sydenex.frasesmotivacion.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;
    public final TextView itemCount;
    public final CircularImageView backgroundImage;

    public CategoryViewHolder(View view) {
        // A different widget type under one of these ids makes its cast throw.
        super(view);
        View el = view.findViewById(R.id.tv_category_name);
        this.name = (TextView) el;
        el = view.findViewById(R.id.tv_item_count);
        this.itemCount = (TextView) el;
        el = view.findViewById(R.id.background_image);
        this.backgroundImage = (CircularImageView) el;
    }
}
