/*
 * Serves ViewPager2 pages from fragments that callers add to the fragments list. The page count is
 * the list's size, and position n returns the n-th fragment.
 */
package app.quotes;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class SliderPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;

    public SliderPagerAdapter(FragmentActivity activity) {
        super(activity);
        fragments = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }
}
