package a7;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

/** NavigationView.OnNavigationItemSelectedListener under its minified name; b(item) handles a selection. */
public interface d_2 extends NavigationView.OnNavigationItemSelectedListener {
    void b(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        b(item);
        return true;
    }
}
