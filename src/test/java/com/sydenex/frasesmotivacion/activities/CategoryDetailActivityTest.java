/*
 * Tests the category screen reached by clicking a cover in the main screen's category tab. It
 * checks the title, the grid of images, the slider intent an image click sends, the favorite
 * drawer entry, and the like button kept in default preferences for each image name.
 */
package com.sydenex.frasesmotivacion.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.like.LikeButton;
import com.sydenex.frasesmotivacion.Host;
import com.sydenex.frasesmotivacion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryDetailActivityTest {
    /**
     * Builds the main screen with the sample data loaded, moves its pager to the category tab,
     * clicks the chosen cover, and then launches the screen that click asked for as the system
     * would.
     */
    private static CategoryDetailActivity openCategoryFromItsCover(int position) {
        Host.loadSample();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(1);
        Host.idleUntil(() -> true);
        // The list is found through the fragment the adapter returns for item 1, not through the
        // pager's children.
        RecyclerView covers = ((adapters.ViewPagerAdapter) main.viewPager.getAdapter()).getItem(1).requireView().findViewById(R.id.rv_category);
        covers.getChildAt(position).findViewById(R.id.background_image).performClick();
        return Host.startNext(main, CategoryDetailActivity.class);
    }

    @Test
    public void coverOpensTheCategoryGridTitledWithItsNameAndAnImageOpensTheSliderThere() {
        CategoryDetailActivity category = openCategoryFromItsCover(2);
        assertEquals("Vida", ((Toolbar) category.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView grid = category.findViewById(R.id.rv_category);
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.getChildAt(1).findViewById(R.id.image_slider).performClick();
        Bundle data = shadowOf(category).getNextStartedActivity().getBundleExtra("data");
        // The slider receives the image's index within the grid and the cover's category index,
        // both inside the data bundle.
        assertEquals(1, data.getInt("selectedPositionImage"));
        assertEquals(2, data.getInt("category"));
        ((NavigationView) category.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_favorite, 0);
        // fragment_id 4 is what the favorite drawer entry sends.
        assertEquals(4, shadowOf(category).getNextStartedActivity().getIntExtra("fragment_id", 0));
    }

    @Test
    public void likeIsKeptPerImageNameAndShownAgainOnRebind() {
        CategoryDetailActivity category = openCategoryFromItsCover(0);
        RecyclerView grid = category.findViewById(R.id.rv_category);
        LikeButton first = grid.getChildAt(0).findViewById(R.id.like_button);
        first.performClick();
        // The key is the image name followed by _boolean.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("motivacion_1.png_boolean", false));
        grid.getAdapter().notifyDataSetChanged();
        Host.idleUntil(() -> true);
        // An explicit measure and layout make the grid rebind its rows, so the like states read
        // next come from preferences.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 480);
        assertTrue(((LikeButton) grid.getChildAt(0).findViewById(R.id.like_button)).isLiked());
        assertFalse(((LikeButton) grid.getChildAt(1).findViewById(R.id.like_button)).isLiked());
        ((LikeButton) grid.getChildAt(0).findViewById(R.id.like_button)).performClick();
        // Because the default is true, the lookup can return false only if false was stored, so
        // unliking must write false and not just leave the key alone.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("motivacion_1.png_boolean", true));
    }
}
