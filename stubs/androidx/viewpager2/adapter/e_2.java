package androidx.viewpager2.adapter;

import androidx.fragment.app.FragmentActivity;

/** FragmentStateAdapter under its minified name; a() is the item count. */
public abstract class e_2 extends FragmentStateAdapter {
    public e_2(FragmentActivity activity) {
        super(activity);
    }

    public abstract int a();

    @Override
    public int getItemCount() {
        return a();
    }
}
