package data;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sydenex.frasesmotivacion.application.ApplicationManager;

import java.util.ArrayList;

import app.imagesave.ImageCategories;
import model.WallpaperData;
import models.Category;
import models.CategoryImage;

/** Holds the loaded wallpaper data and hands it to ImageCategories. */
public final class DataStore {
    public static final DataStore instance = new DataStore();

    public WallpaperData wallpaperData;

    /**
     * Makes the data the app's: links each image to its category, then fills ImageCategories with
     * the categories, all images in category order and the liked ones.
     */
    public void load(WallpaperData data) {
        wallpaperData = data;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance);
        ArrayList<CategoryImage> all = new ArrayList<>();
        ArrayList<CategoryImage> liked = new ArrayList<>();
        for (Category category : data.getCategories()) {
            for (CategoryImage image : category.getCategory_images()) {
                image.category = category;
                all.add(image);
                if (preferences.getBoolean(image.getImage_name() + "_boolean", false)) {
                    liked.add(image);
                }
            }
        }
        ImageCategories.instance.wallpaperData = data;
        ImageCategories.instance.allImages = all;
        ImageCategories.instance.favoriteImages = liked;
    }
}
