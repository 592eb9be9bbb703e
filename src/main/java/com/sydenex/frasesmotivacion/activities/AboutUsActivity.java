/*
 * Shows the about screen: it inflates the layout, adds a banner ad view to the ad container, sets
 * up the toolbar and drawer toggle, wires click listeners on the website and terms title, and
 * hides the consent card. The activity handles drawer menu picks itself, so onCreate registers it
 * on the NavigationView before any pick reaches onNavigationItemSelected.
 */
package com.sydenex.frasesmotivacion.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.sydenex.frasesmotivacion.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import com.google.android.gms.ads.AdView;

import app.ui.listeners.AboutUsClickListener;

import utils.AppUtils;

import ads.AdsManager;

public final class AboutUsActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final int initialValue = 0;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
            if (id == R.id.nav_home) {
                // home
                startActivity(new Intent(this, MainActivity.class));
                this.finish();
            } else if (id == R.id.nav_share) {
                AppUtils.shareApp(this);
            } else if (id == R.id.rate_app) {
                AppUtils.rateApp(this);
            } else if (id == R.id.more_apps) {
                AppUtils.moreApps(this);
            } else if (id == R.id.nav_favorite) {
                Intent faveIntent = new Intent(this, MainActivity.class);
                faveIntent.putExtra("fragment_id", 4);
                startActivity(faveIntent);
            }

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawers();
        return true;
    }
        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_about_us);

            ViewGroup adContainer = findViewById(R.id.adView);
            // The AdView is built in code and attached to the adView container, then handed to
            // AdsManager.loadBanner after AdsManager.initialize.
            AdView bannerAd = new AdView(this);
            adContainer.addView(bannerAd);

            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            NavigationView navigationView = findViewById(R.id.nav_view);
            TextView website = findViewById(R.id.website);
            TextView tosTitle = findViewById(R.id.tos_title);
            CardView consentCard = findViewById(R.id.cv_consent);

            Context applicationContext = getApplicationContext();
            AdsManager.initialize(this, applicationContext);

            AdsManager.loadBanner(this, bannerAd);
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitle(getString(R.string.about_title));
            setSupportActionBar(toolbar);
            // The toggle draws the drawer icon on the toolbar. It is added as a drawer listener
            // and synced so the icon matches whether the drawer is open or closed.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

            drawer.addDrawerListener(toggle);
            toggle.syncState();
            navigationView.setNavigationItemSelectedListener(this);
            // Both text views use AboutUsClickListener and differ only in the int argument: 0 for
            // the website and 1 for the terms title.
            website.setOnClickListener(new AboutUsClickListener(this, 0));
            tosTitle.setOnClickListener(new AboutUsClickListener(this, 1));
            // The consent card stays in the layout but is hidden on this screen, so it takes no
            // space.
            consentCard.setVisibility(View.GONE);
        }
    }
