/*
 * Answers a choice in the wallpaper dialog that ImageFullSliderClickListener builds. An index
 * below 3 is passed with the activity's image name to AppActions.setWallpaper, and higher indices,
 * such as the cancel entry at 3, do nothing.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.sydenex.frasesmotivacion.activities.ImageFullSliderActivity;

import model.ImageItem;

import util.AppActions;

public final class WallpaperDialogClickListener implements DialogInterface.OnClickListener {

    public final ImageFullSliderActivity activity;

    public WallpaperDialogClickListener(ImageFullSliderActivity imageFullSliderActivity) {
        this.activity = imageFullSliderActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ImageFullSliderActivity imageFullSliderActivity = this.activity;
        Intrinsics.checkNotNullParameter(imageFullSliderActivity, "this$0");
        // The index is passed through unchanged, so the order of the dialog items decides what
        // setWallpaper receives.
        if (which < 3) {
            ImageItem item = imageFullSliderActivity.image;
            if (item != null) {
                String image_name = item.getImage_name();
                Intrinsics.checkNotNullExpressionValue(image_name, "image.image_name");
                AppActions.setWallpaper(image_name, which, imageFullSliderActivity);
                return;
            }
            // Reached when the activity's image field is still null; the click then fails instead
            // of setting a wallpaper.
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
    }
}
