package compat;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sydenex.frasesmotivacion.R;

/** ActionBarDrawerToggle built from (activity, drawer, toolbar) with the app's accessibility texts. */
public class DrawerToggle extends ActionBarDrawerToggle {
    public DrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        super(activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    }
}
