/*
 * Shows the images of one category in a two-column grid. The category index comes from the
 * category_id intent extra and is passed to ImageAdapter. The same index looks the category up in
 * ImageCategories.instance, but only to copy its images into a local list whose first entry gives
 * the toolbar title. The activity handles drawer navigation itself, and onResume rebinds the whole
 * grid each time the screen comes back to the front.
 */
package com.sydenex.frasesmotivacion.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.material.navigation.NavigationView;
import com.sydenex.frasesmotivacion.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.AppUtils;

import app.quotes.ImageAdapter;

import ads.AdsManager;

import com.google.android.gms.ads.AdView;

import models.CategoryImage;

import app.imagesave.ImageCategories;

public class CategoryDetailActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created in onCreate; onResume checks it for null before refreshing.
     */
    public ImageAdapter adapter;

    /**
     * Stays 0 when the intent has no category_id extra, and the adapter is then built for index 0.
     */
    public int categoryId = 0;
    public DrawerLayout drawerLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_detail);
        drawerLayout = findViewById(R.id.drawer_layout);

        NavigationView navigationView = findViewById(R.id.nav_view);
        ViewGroup adContainer = findViewById(R.id.adView);
        AdView bannerAd = new AdView(this);
        adContainer.addView(bannerAd);
        AdsManager.initialize(this, getApplicationContext());


        List<CategoryImage> list = new ArrayList();
        if (getIntent().hasExtra("category_id")) {
            // List.get throws IndexOutOfBoundsException if the index falls outside the categories
            // list. Without the extra this block is skipped and the list stays empty.
            categoryId = getIntent().getIntExtra("category_id", 0);
            list.addAll(ImageCategories.instance.wallpaperData.getCategories().get(categoryId).getCategory_images());
        }

        adapter = new ImageAdapter(this, categoryId);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        RecyclerView recyclerView = findViewById(R.id.rv_category);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);


        AdsManager.loadBanner(this, bannerAd);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // With an empty list the toolbar keeps its layout title. Otherwise the name comes from the
        // category of the first image.
        if (list.size() > 0) {
            toolbar.setTitle(list.get(0).getCategory().getCategory_name());
        }
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public final void onResume() {
        // notifyDataSetChanged rebinds every visible cell, so anything changed while another
        // screen was in front shows on return.
        super.onResume();
        if (adapter != null) {
            // refresh the adapter
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Home starts MainActivity and finishes this screen. The other choices open a screen on
        // top or act through AppUtils without leaving. Every path closes the drawer and returns
        // true so the item shows as selected.
        if (id == R.id.nav_home) {
            // home
            startActivity(new Intent(this, MainActivity.class));
            this.finish();
        }else if (id == R.id.nav_share){
            AppUtils.shareApp(this);
        }else if (id == R.id.rate_app){
            AppUtils.rateApp(this);
        }else if (id == R.id.more_apps){
            AppUtils.moreApps(this);
        }else if (id == R.id.about_us) {
            Intent intent = new Intent(this, AboutUsActivity.class);
            startActivity(intent);
        }else if (id == R.id.nav_favorite) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("fragment_id", 4);
            startActivity(intent);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawers();
        return true;
    }

    @Override
    public final void onBackPressed() {
        // finish is called after the default back handling so this activity ends.
        super.onBackPressed();
        this.finish();
    }
}
