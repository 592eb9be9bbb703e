package app.quotes;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.e_2;

import base.BaseActivity;

import java.util.ArrayList;

/**
 * Pager adapter whose page count is the size of fragments. The list starts empty.
 */
public final class SliderPagerAdapter extends e_2 {
    public final ArrayList fragments;

    public SliderPagerAdapter(BaseActivity activity) {
        super(activity);
        fragments = new ArrayList();
    }

    @Override
    public final int a() {
        return fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }
}
