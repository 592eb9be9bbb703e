package com.sydenex.frasesmotivacion.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The home carousel's pager: pages beside the current one shrink (animation) and fade by the fade factor. */
public class CarouselViewPager extends ViewPager implements ViewPager.PageTransformer {
    public boolean animationEnabled;
    public boolean fadeEnabled;
    public float fadeFactor = 0.5f;

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, this);
    }

    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
    }

    public void setFadeFactor(float factor) {
        fadeFactor = factor;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = animationEnabled ? 1f - 0.15f * distance : 1f;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(fadeEnabled ? 1f - fadeFactor * distance : 1f);
    }
}
