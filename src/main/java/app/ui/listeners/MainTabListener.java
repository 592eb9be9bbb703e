/*
 * Keeps the ViewPager in step with the tab bar through its superclass and adds tab styling on top.
 * Selecting a tab notifies TabChangeHandler, tints its icon with tabIconColor and restores its
 * label from the tab's tag. Unselecting tints the icon white and clears the label, so only the
 * selected tab shows text. Reselecting changes nothing.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.activities.MainActivity;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import support.TabChangeHandler;

import com.google.android.material.tabs.TabLayout;

public final class MainTabListener extends TabLayout.ViewPagerOnTabSelectedListener {

    public final MainActivity activity;

    public MainTabListener(MainActivity mainActivity, ViewPager viewPager) {
        super(viewPager);
        this.activity = mainActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The superclass call moves the pager to the selected tab's page before the styling runs.
        super.onTabSelected(tab);
        MainActivity mainActivity = this.activity;
        Context applicationContext = mainActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        TabChangeHandler.onTabChanged(mainActivity, applicationContext);
        int color = ContextCompat.getColor(mainActivity, R.color.tabIconColor);
        Drawable drawable = tab.getIcon();
        // Each tab needs an icon and a tag; a missing one throws NullPointerException here.
        Objects.requireNonNull(drawable);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        Object text = tab.getTag();
        Objects.requireNonNull(text);
        // Text is reset from the tab's tag so a label cleared in onTabUnselected is shown again.
        tab.setText(String.valueOf(text));
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        int color = ContextCompat.getColor(this.activity, R.color.white);
        Drawable drawable = tab.getIcon();
        Objects.requireNonNull(drawable);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Only the label is cleared; the tag is left as it is.
        tab.setText("");
    }
}
