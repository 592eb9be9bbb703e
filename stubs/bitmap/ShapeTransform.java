package bitmap;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** Glide's CircleCrop under the name the category list uses. */
public class ShapeTransform extends CircleCrop {
}
