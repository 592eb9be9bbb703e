/*
 * Tests the full-screen slider opened on category 1 of the sample data. It covers the like button
 * and category name following swipes, the arrows hiding the panel and closing the screen, the
 * four-choice wallpaper dialog, saving into the media store, and sharing through a content URI.
 * Each case builds the activity from an intent carrying the data bundle and waits on toasts or
 * started activities before it checks results.
 */
package com.sydenex.frasesmotivacion.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.like.LikeButton;
import com.sydenex.frasesmotivacion.Host;
import com.sydenex.frasesmotivacion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

import host.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class ImageFullSliderActivityTest {
    /** Opens the slider over category 1 ("Éxito": a PNG, then a GIF) at the given image. */
    private static ImageFullSliderActivity open(int position) {
        // Loaded first so category index 1 resolves to the sample's Éxito.
        Host.loadSample();
        Bundle data = new Bundle();
        data.putInt("category", 1);
        data.putInt("selectedPositionImage", position);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageFullSliderActivity.class).putExtra("data", data);
        ImageFullSliderActivity slider = Robolectric.buildActivity(ImageFullSliderActivity.class, intent).setup().get();
        Host.idleUntil(() -> true);
        return slider;
    }

    @Test
    public void swipeFollowsTheImageAndTheArrowsHideThePanelAndGoBack() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Stored before opening, so the first image must show as liked from the start.
        preferences.edit().putBoolean("exito_1.png_boolean", true).commit();
        ImageFullSliderActivity slider = open(0);
        LikeButton like = slider.findViewById(R.id.like_button);
        assertEquals("Éxito", ((TextView) slider.findViewById(R.id.tv_category_name)).getText().toString());
        assertTrue(like.isLiked());
        // false moves the pager without smooth scrolling, and one idle pass follows before
        // slider.image is checked.
        slider.viewPager.setCurrentItem(1, false);
        Host.idleUntil(() -> true);
        assertEquals("exito_2.gif", slider.image.getImage_name());
        assertFalse(like.isLiked());
        like.performClick();
        assertTrue(preferences.getBoolean("exito_2.gif_boolean", false));
        like.performClick();
        assertFalse(preferences.getBoolean("exito_2.gif_boolean", true));
        // The other image's like stays set, because likes are kept per image name.
        assertTrue(preferences.getBoolean("exito_1.png_boolean", false));

        View panel = slider.findViewById(R.id.slide_view);
        slider.findViewById(R.id.up_arrow).performClick();
        // The hide must finish before the check, and one second of looper time lets it; showing
        // the panel again is checked at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
        slider.findViewById(R.id.up_arrow).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        slider.findViewById(R.id.back_arrow).performClick();
        assertTrue(slider.isFinishing());
    }

    @Test
    public void wallpaperGoesToTheChosenScreensAndCancelDoesNothing() {
        ImageFullSliderActivity slider = open(0);
        WallpaperManager wallpapers = WallpaperManager.getInstance(slider);
        // Tries choices 0 to 3 on the same screen: 0 sets home only, 1 lock only, 2 both, and 3
        // neither, with no toast.
        for (int choice = 0; choice < 4; choice++) {
            // A wallpaper id that changes after the choice marks that screen as set.
            int home = wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
            int lock = wallpapers.getWallpaperId(WallpaperManager.FLAG_LOCK);
            int toasts = ShadowToast.shownToastCount();
            slider.findViewById(R.id.btn_set_as).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(4, dialog.getListView().getAdapter().getCount());
            shadowOf(dialog.getListView()).performItemClick(choice);
            // For choice 3 no toast comes, so this wait runs out its limit of roughly ten seconds
            // and returns false, which the test ignores.
            Host.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(choice == 0 || choice == 2, wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM) != home);
            assertEquals(choice == 1 || choice == 2, wallpapers.getWallpaperId(WallpaperManager.FLAG_LOCK) != lock);
            assertEquals(choice < 3, ShadowToast.shownToastCount() > toasts);
        }
    }

    @Test
    public void saveWritesAGifAsGifAndOtherImagesAsJpegToPictures() throws Exception {
        // Registers the test provider under the media store authority, so the saves insert their
        // rows into it.
        MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ImageFullSliderActivity slider = open(0);
        slider.findViewById(R.id.btn_save).performClick();
        // Waits for the first save's toast before swiping, so the two saves are counted apart.
        Host.idleUntil(() -> ShadowToast.shownToastCount() == 1);
        slider.viewPager.setCurrentItem(1, false);
        Host.idleUntil(() -> true);
        slider.findViewById(R.id.btn_save).performClick();
        Host.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(slider.getString(R.string.image_saved), ShadowToast.getTextOfLatestToast());
        // One row per save, in order: the PNG is expected as JPEG and the GIF as GIF, each with
        // the leading bytes for its type.
        String[][] expected = {{"image/jpeg", "\u00ff\u00d8"}, {"image/gif", "GI"}};
        int row = 0;
        // The loop relies on rows coming back in save order.
        for (Uri item : media.rows.keySet()) {
            ContentValues values = media.rows.get(item);
            assertEquals(expected[row][0], values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
            assertEquals("Pictures/" + slider.getString(R.string.app_name), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            byte[] head = new byte[2];
            try (FileInputStream in = new FileInputStream(media.fileOf(item))) {
                assertEquals(2, in.read(head));
            }
            // ISO-8859-1 turns each byte into one char, so the two bytes compare directly with the
            // expected text.
            assertEquals(expected[row][1], new String(head, "ISO-8859-1"));
            row++;
        }
        assertEquals(2, row);
    }

    @Test
    public void shareStartsAChooserWithTheImageAsAContentUri() {
        // Position 0 is the PNG and position 1 the GIF, so the shared type follows the image.
        String[] types = {"image/png", "image/gif"};
        for (int position = 0; position < 2; position++) {
            ImageFullSliderActivity slider = open(position);
            slider.findViewById(R.id.btn_share).performClick();
            Host.idleUntil(() -> shadowOf(slider).peekNextStartedActivity() != null);
            // getNextStartedActivity consumes the intent, so the later null check sees only the
            // second share.
            Intent chooser = shadowOf(slider).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(types[position], send.getType());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", stream.getScheme());
            assertEquals(slider.getPackageName() + ".provider", stream.getAuthority());
            // A cache file that can't be written ends the share without a crash or a chooser.
            File cached = new File(slider.getCacheDir(), "image." + types[position].substring(6));
            // The delete asserts that the first share wrote the file, and a directory in its place
            // makes that path unwritable.
            assertTrue(cached.delete() && cached.mkdir());
            slider.findViewById(R.id.btn_share).performClick();
            Host.idleUntil(() -> true);
            assertNull(shadowOf(slider).getNextStartedActivity());
        }
    }
}
