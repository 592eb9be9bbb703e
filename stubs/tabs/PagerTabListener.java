package tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** TabLayout.ViewPagerOnTabSelectedListener with its pager as a field; hands each tab on as a TabItem. */
public abstract class PagerTabListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager pager;

    public PagerTabListener(ViewPager pager) {
        this.pager = pager;
    }

    public abstract void onTabSelected(TabItem tab);

    public abstract void onTabUnselected(TabItem tab);

    public abstract void onTabReselected(TabItem tab);

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new TabItem(tab));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        onTabUnselected(new TabItem(tab));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        onTabReselected(new TabItem(tab));
    }
}
