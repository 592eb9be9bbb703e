package bitmap;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** A Glide DownsampleStrategy that hands on to another one. */
public class SampleStrategy extends DownsampleStrategy {
    public final DownsampleStrategy strategy;

    public SampleStrategy(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return strategy.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }

    @Override
    public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return strategy.getSampleSizeRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }
}
