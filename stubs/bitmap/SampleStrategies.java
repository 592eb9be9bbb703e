package bitmap;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Glide's DownsampleStrategy constants under the name the category list uses. */
public final class SampleStrategies {
    public static final SampleStrategy DEFAULT = new SampleStrategy(DownsampleStrategy.DEFAULT);
}
