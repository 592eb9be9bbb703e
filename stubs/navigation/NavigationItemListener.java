package navigation;

import android.view.MenuItem;

/** The drawer's item listener as the activities write it (NavigationView's listener without the result). */
public interface NavigationItemListener {
    void onNavigationItemSelected(MenuItem menuItem);
}
