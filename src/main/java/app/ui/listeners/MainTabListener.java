package app.ui.listeners;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.viewpager.widget.ViewPager;

import checks.NullChecks;

import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.activities.MainActivity;

import compat.ColorLookup;

import java.util.Objects;

import support.TabChangeHandler;

import tabs.PagerTabListener;
import tabs.TabItem;

/**
 * Syncs the pager with the tabs and highlights the selected tab by tinting its icon and showing
 * its text.
 */
public final class MainTabListener extends PagerTabListener {

    public final MainActivity activity;

    public MainTabListener(MainActivity mainActivity, ViewPager viewPager) {
        super(viewPager);
        this.activity = mainActivity;
    }

    @Override
    public final void onTabReselected(TabItem tab) {
        NullChecks.requireParameter("tab", tab);
    }

    @Override
    public final void onTabSelected(TabItem tab) {
        NullChecks.requireParameter("tab", tab);
        int position = tab.position;
        // The pager is moved before the tab change handler runs, so the handler sees the new page.
        this.pager.setCurrentItem(position);
        MainActivity mainActivity = this.activity;
        Context applicationContext = mainActivity.getApplicationContext();
        NullChecks.requireValue("applicationContext", applicationContext);
        TabChangeHandler.onTabChanged(mainActivity, applicationContext);
        int color = ColorLookup.getColor(mainActivity, R.color.tabIconColor);
        Drawable drawable = tab.icon;
        Objects.requireNonNull(drawable);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        Object text = tab.text;
        Objects.requireNonNull(text);
        // Text is reset from tab.text so a label cleared in onTabUnselected is shown again.
        tab.setText(String.valueOf(text));
    }

    @Override
    public final void onTabUnselected(TabItem tab) {
        int color = ColorLookup.getColor(this.activity, R.color.white);
        Drawable drawable = tab.icon;
        Objects.requireNonNull(drawable);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        tab.setText("");
    }
}
