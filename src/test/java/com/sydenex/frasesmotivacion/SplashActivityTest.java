/*
 * Tests the splash start in both outcomes. With the sample bucket it downloads the data, finishes
 * and opens the main screen with three categories, and it keeps the JSON in default preferences
 * under hd_wallpapers. With an empty storage directory it shows the internet-required toast,
 * unless that preference already holds data, in which case it still opens main.
 */
package com.sydenex.frasesmotivacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenex.frasesmotivacion.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.imagesave.ImageCategories;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Clears the storage override that the offline test sets, so later tests read the sample
     * bucket again.
     */
    @After
    public void sampleStorage() {
        System.clearProperty("storage.dir");
    }

    private SplashActivity startSplash() {
        // The toast count taken before start lets the wait tell a new toast from older ones.
        int toasts = ShadowToast.shownToastCount();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for either outcome, finishing on success or a new toast on failure, and the test
        // then asserts which one happened.
        Host.idleUntil(() -> splash.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return splash;
    }

    @Test
    public void startDownloadsTheDataAndOpensMainWithItsCategories() {
        SplashActivity splash = startSplash();
        assertTrue(splash.isFinishing());
        MainActivity main = Host.startNext(splash, MainActivity.class);
        // Item 1 of the pager holds the category list.
        main.viewPager.setCurrentItem(1);
        Host.idleUntil(() -> true);
        RecyclerView categories = main.viewPager.getChildAt(1).findViewById(R.id.rv_category);
        assertEquals(3, categories.getAdapter().getItemCount());
        TextView first = categories.getChildAt(0).findViewById(R.id.tv_category_name);
        assertEquals("Motivación", first.getText().toString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("hd_wallpapers", "").contains("Vida"));
    }

    @Test
    public void failedDownloadUsesTheKeptDataOrTellsThatInternetIsRequired() throws Exception {
        // A fresh empty directory used as storage makes the download fail.
        System.setProperty("storage.dir", Files.createTempDirectory("empty-storage").toString());
        SplashActivity offline = startSplash();
        assertFalse(offline.isFinishing());
        assertEquals(offline.getString(R.string.internet_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(offline).getNextStartedActivity());

        String kept = new String(Files.readAllBytes(new File(
                "storage/local-bucket/com.sydenex.frasesmotivacion/wallpapers_information-1.0.json").toPath()), StandardCharsets.UTF_8);
        // commit writes synchronously, so the next splash sees the kept data; storage.dir is still
        // empty, so the data can only come from this preference.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("hd_wallpapers", kept).commit();
        SplashActivity cached = startSplash();
        assertTrue(cached.isFinishing());
        Host.startNext(cached, MainActivity.class);
        // 7 is the image count across the three sample categories.
        assertEquals(7, ImageCategories.instance.allImages.size());
    }
}
