package f;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import compat.DrawerToggle;

/** ActionBarDrawerToggle under its minified name; f() is syncState(). */
public class f_2 extends DrawerToggle {
    public f_2(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        super(activity, drawer, toolbar);
    }

    public final void f() {
        syncState();
    }
}
