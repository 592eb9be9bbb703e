package util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.sydenex.frasesmotivacion.activities.AboutUsActivity;
import com.sydenex.frasesmotivacion.activities.ImageFullSliderActivity;

import app.imagesave.GlideApp;
import app.imagesave.WallpaperSetter;
import utils.AppUtils;

/** The about screen's website link and setting an image as wallpaper. */
public final class AppActions {
    public static void handleAboutAction(AboutUsActivity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.website.example"));
        // With no app to open the link, only the trace is printed and the screen stays.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Loads the image as a bitmap and sets it on the target (0 home, 1 lock, 2 both, else the default wallpaper). */
    public static void setWallpaper(String imageName, int target, ImageFullSliderActivity activity) {
        // Names starting with "http" load from the web. Other names use the app's local copy,
        // downloaded first when missing. The last WallpaperSetter argument is 1 for a web name and
        // 0 for a file.
        if (imageName.startsWith("http")) {
            GlideApp.with(activity).asBitmap().load(imageName).into(new WallpaperSetter(target, activity, 1));
        } else {
            GlideApp.with(activity).asBitmap().load(AppUtils.getImageFile(activity, imageName)).into(new WallpaperSetter(target, activity, 0));
        }
    }
}
