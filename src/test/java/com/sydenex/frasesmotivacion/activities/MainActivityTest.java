/*
 * Robolectric tests that run MainActivity and AboutUsActivity on the JVM with the sample that Host
 * loads. Each MainActivity test builds a fresh activity through start() and then acts as a user
 * would: it selects tabs, clicks views, picks drawer items and presses back. The checks cover the
 * pager position, tab tint and titles, view visibility, and the intents that the shadow activity
 * records. Pages are reached through the pager adapter's fragments, so their views must exist
 * before a test looks inside them.
 */
package com.sydenex.frasesmotivacion.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.sydenex.frasesmotivacion.Host;
import com.sydenex.frasesmotivacion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Loads the sample before the activity is built, so its create, start and resume steps (setup)
     * already see it. It then calls Host.idleUntil with a condition that is already true.
     */
    private MainActivity start() {
        Host.loadSample();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idleUntil(() -> true);
        return main;
    }

    /**
     * Returns the root view of the fragment that the pager adapter gives for position. requireView
     * throws IllegalStateException if that fragment's view has not been created yet.
     */
    private static View page(MainActivity main, int position) {
        return ((adapters.ViewPagerAdapter) main.viewPager.getAdapter()).getItem(position).requireView();
    }

    @Test
    public void selectedTabIsTintedAndTitledAndSetsTheToolbarTitle() {
        MainActivity main = start();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Inicio", tabs.getTabAt(0).getText().toString());
        // Only the selected tab carries a title: at start tab 0 reads "Inicio" and tab 2 is empty.
        assertEquals("", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        Host.idleUntil(() -> true);
        // The selected icon is tinted with tabIconColor and the deselected one with white, both in
        // SRC_IN. Comparing against new filters works because PorterDuffColorFilter equality
        // compares colour and mode.
        int tint = main.getColor(R.color.tabIconColor);
        assertEquals(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN), tabs.getTabAt(2).getIcon().getColorFilter());
        assertEquals(new PorterDuffColorFilter(main.getColor(R.color.white), PorterDuff.Mode.SRC_IN), tabs.getTabAt(0).getIcon().getColorFilter());
        assertEquals("Favoritos", tabs.getTabAt(2).getText().toString());
        assertEquals("", tabs.getTabAt(0).getText().toString());
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(main.getString(R.string.fav_title), main.getSupportActionBar().getTitle());
    }

    @Test
    public void homeShowsAllImagesAndCategoriesAndMovesToTheCategoriesTab() {
        MainActivity main = start();
        View home = page(main, 0);
        // The sample gives 7 carousel images and 3 categories.
        assertEquals(7, ((ViewPager) home.findViewById(R.id.carousal_view_pager)).getAdapter().getCount());
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.rv_category)).getAdapter().getItemCount());
        home.findViewById(R.id.view_categories).performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
    }

    @Test
    public void favoritesListTheImagesLikedAtStart() {
        // Marks one image as liked before the activity exists. The favourites page must therefore
        // read the preference while it is built, not on a later click.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("vida_1.png_boolean", true).commit();
        MainActivity main = start();
        main.viewPager.setCurrentItem(2);
        Host.idleUntil(() -> true);
        // The favourites page reuses the id rv_category for its list.
        RecyclerView favorites = page(main, 2).findViewById(R.id.rv_category);
        assertEquals(1, favorites.getAdapter().getItemCount());
        assertEquals("Vida", ((TextView) favorites.getChildAt(0).findViewById(R.id.image_name)).getText().toString());
    }

    @Test
    public void drawerItemsActAndCloseTheDrawer() {
        MainActivity main = start();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        NavigationView navigation = main.findViewById(R.id.nav_view);
        // Parallel arrays: items[i] is the menu item, and started[i] is the action its intent must
        // carry, or null when no action is checked. pages[i] is the pager position expected
        // afterwards. Favourites comes first, so nav_home must bring the pager back from 2 to 0.
        int[] items = {R.id.nav_favorite, R.id.nav_home, R.id.nav_share, R.id.rate_app, R.id.more_apps, R.id.about_us};
        String[] started = {null, null, Intent.ACTION_CHOOSER, Intent.ACTION_VIEW, Intent.ACTION_VIEW, null};
        int[] pages = {2, 0, 0, 0, 0, 0};
        for (int i = 0; i < items.length; i++) {
            // Opens without animation, so each round starts from a fully open drawer.
            drawer.openDrawer(GravityCompat.START, false);
            navigation.getMenu().performIdentifierAction(items[i], 0);
            // 50 frames of 20 ms give the closing drawer one simulated second to finish.
            for (int frame = 0; frame < 50; frame++) {
                drawer.computeScroll(); // the drawing Robolectric does not do moves the closing drawer
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            assertEquals(pages[i], main.viewPager.getCurrentItem());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // getNextStartedActivity also removes the intent it returns, so an intent from one
            // item cannot be read in a later round.
            Intent intent = shadowOf(main).getNextStartedActivity();
            if (started[i] != null) {
                assertEquals(started[i], intent.getAction());
            } else if (i == items.length - 1) {
                assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
            }
        }
    }

    @Test
    public void backShowsTheExitPanelWithTheNativeAd() {
        MainActivity main = start();
        View panel = main.findViewById(R.id.confirmExitLayout);
        View banner = main.findViewById(R.id.adView);
        assertEquals("Ad", ((TextView) ((android.view.ViewGroup) banner).getChildAt(0)).getText().toString());
        // Back does not finish at once. It shows the exit panel in place of the banner and binds
        // the native ad to the panel's headline.
        main.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals("Sample ad", ((TextView) main.findViewById(R.id.ad_headline)).getText().toString());
        // Cancel hides the panel as INVISIBLE, not GONE, and shows the banner again.
        main.findViewById(R.id.btnCancelExit).performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());
        // A second back reopens the panel; only Exit finishes the activity.
        main.onBackPressed();
        main.findViewById(R.id.btnExit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aboutLinksOpenABrowserAndTheConsentCardIsHidden() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals(View.GONE, about.findViewById(R.id.cv_consent).getVisibility());
        about.findViewById(R.id.website).performClick();
        about.findViewById(R.id.tos_title).performClick();
        // Website and terms each start one ACTION_VIEW intent with an https link; they are read
        // back in click order.
        for (int i = 0; i < 2; i++) {
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https", Uri.parse(intent.getDataString()).getScheme());
        }
        ((NavigationView) about.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        assertEquals(MainActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        assertTrue(about.isFinishing());
    }
}
