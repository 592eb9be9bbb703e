/*
 * Handles the buttons of ImageFullSliderActivity by reading the activity's slideView, upArrow and
 * image fields, throwing the uninitialized-property exception when a needed one is null.
 * Collapsing the panel runs ImageSliderAnimation in mode 0 from the panel's measured height, while
 * expanding is left to the activity's expandSlideView(). Setting the wallpaper on Android 7.0 and
 * later opens a choice dialog answered by WallpaperDialogClickListener; earlier versions call
 * AppActions.setWallpaper directly. Sharing builds a SEND intent and loads the image with Glide
 * into an ImageShare target, choosing GIF or bitmap loading and a remote or local source from the
 * image name.
 */
package app.ui.listeners;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.imagesave.ImageShare;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;
import app.imagesave.GlideApp;
import com.bumptech.glide.RequestBuilder;
import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.activities.ImageFullSliderActivity;

import model.ImageItem;

import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

import util.AppActions;

import utils.AppUtils;

/**
 * One listener class serves several buttons, picked by action: 0 toggles the slide panel, 1 goes
 * back, 2 sets the wallpaper, 3 saves the image, any other value shares it.
 */
public final class ImageFullSliderClickListener implements View.OnClickListener {

    /**
     * Fixed at construction and read on each click to pick the branch in onClick().
     */
    public final int action;

    public final ImageFullSliderActivity activity;

    public ImageFullSliderClickListener(ImageFullSliderActivity imageFullSliderActivity, int action) {
        this.action = action;
        this.activity = imageFullSliderActivity;
    }

    @Override
    public final void onClick(View view) {
        // Assigned only in the share branch, where it records whether the image name contains a
        // '?'.
        boolean hasQuery;
        ImageFullSliderActivity imageFullSliderActivity = this.activity;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(imageFullSliderActivity, "this$0");
                RelativeLayout slideView = imageFullSliderActivity.slideView;
                // A visible panel is collapsed. Any other visibility, such as GONE after a
                // finished collapse, leads to expanding.
                if (slideView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("relativeLayout");
                    throw null;
                } else if (slideView.getVisibility() == View.VISIBLE) {
                    ImageView imageView = imageFullSliderActivity.upArrow;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upArrow");
                        throw null;
                    }
                    ImageFullSliderActivity.rotateArrow(imageView, false);
                    RelativeLayout measuredPanel = imageFullSliderActivity.slideView;
                    if (measuredPanel != null) {
                        // The current measured height is where the collapse starts. Mode 0 shrinks
                        // the panel from it to zero over 500 ms and then hides it, which makes the
                        // next click expand it.
                        int measuredHeight = measuredPanel.getMeasuredHeight();
                        Animation imageSliderAnimation = new ImageSliderAnimation(imageFullSliderActivity, measuredHeight, 0);
                        imageSliderAnimation.setDuration(500);
                        RelativeLayout animatedPanel = imageFullSliderActivity.slideView;
                        if (animatedPanel != null) {
                            animatedPanel.startAnimation(imageSliderAnimation);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("relativeLayout");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("relativeLayout");
                        throw null;
                    }
                } else {
                    imageFullSliderActivity.expandSlideView();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(imageFullSliderActivity, "this$0");
                imageFullSliderActivity.onBackPressed();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(imageFullSliderActivity, "this$0");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The dialog lists home, lock screen, both and cancel, so the clicked index 0
                    // to 3 reaches WallpaperDialogClickListener, which acts only on 0 to 2.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(imageFullSliderActivity);
                    CharSequence[] items = {imageFullSliderActivity.getString(R.string.set_wallpaper_home_title), imageFullSliderActivity.getString(R.string.set_wallpaper_lock_title), imageFullSliderActivity.getString(R.string.set_wallpaper_both_title), imageFullSliderActivity.getString(R.string.set_wallpaper_cancel_title)};
                    String title = imageFullSliderActivity.getString(R.string.set_wallpaper_alert_title);
                    dialogBuilder.setTitle(title);
                    WallpaperDialogClickListener wallpaperDialogClickListener = new WallpaperDialogClickListener(imageFullSliderActivity);
                    dialogBuilder.setItems(items, wallpaperDialogClickListener);
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.create().show();
                } else {
                    ImageItem item = imageFullSliderActivity.image;
                    if (item != null) {
                        String image_name = item.getImage_name();
                        Intrinsics.checkNotNullExpressionValue(image_name, "image.image_name");
                        // Older versions get no choice, and -1 is passed in place of a dialog
                        // index.
                        AppActions.setWallpaper(image_name, -1, imageFullSliderActivity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("image");
                        throw null;
                    }
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(imageFullSliderActivity, "this$0");
                try {
                    // Any exception from saving is printed, and the click ends with no further
                    // handling.
                    imageFullSliderActivity.saveImage();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(imageFullSliderActivity, "this$0");
                ImageItem item = imageFullSliderActivity.image;
                if (item == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("image");
                    throw null;
                }
                String image_name = item.getImage_name();
                Intrinsics.checkNotNullExpressionValue(image_name, "image.image_name");
                // Used only as the delimiter list for split().
                char[] separators = {'?'};
                // Case-sensitive search from index 0; any '?' in the name marks a query.
                if (StringsKt.indexOf(image_name, '?', 0, false) >= 0) {
                    hasQuery = true;
                } else {
                    hasQuery = false;
                }
                // only the part before the query decides the loading mode; the full name is loaded
                String checkedName = image_name;
                if (hasQuery) {
                    // The first piece of the split is the text before the first '?'. For a name
                    // such as a.gif?v=2 it is a.gif, which selects the GIF path. Since that name
                    // lacks the http prefix, the local-file GIF branch with last argument 0 is
                    // taken.
                    checkedName = StringsKt.split(image_name, separators, false, 0).get(0);
                }
                // The format check picks between the two loader chains asGif() and asBitmap(); the
                // "http" prefix then picks remote loading by URL versus loading through imageSource.
                // Each path passes a distinct last ImageShare argument (1, 0, 3, 2).
                if (StringsKt.endsWith(checkedName, ".gif", false)) {
                    // The http test is made on the full name and is case-sensitive, so a name
                    // starting with HTTP in capitals is loaded as a local file.
                    if (StringsKt.startsWith(image_name, "http", false)) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        ContentResolver contentResolver = imageFullSliderActivity.getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "activity.contentResolver");
                        // Fresh empty holders are made on each click and handed to ImageShare, so
                        // nothing carries over between shares.
                        Ref.ObjectRef streamRef = new Ref.ObjectRef();
                        Ref.ObjectRef uriRef = new Ref.ObjectRef();
                        // The remote name, query included, is passed to Glide as the load source,
                        // and the request starts when into() receives the target.
                        RequestBuilder request = GlideApp.with(imageFullSliderActivity).asGif().load(image_name);
                        request.into(new ImageShare(imageFullSliderActivity, streamRef, contentResolver, uriRef, intent, 1));
                    } else {
                        Intent intent = new Intent("android.intent.action.SEND");
                        ContentResolver contentResolver = imageFullSliderActivity.getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "activity.contentResolver");
                        Ref.ObjectRef streamRef = new Ref.ObjectRef();
                        Ref.ObjectRef uriRef = new Ref.ObjectRef();
                        // The local image is resolved through AppUtils.getImageFile using the full
                        // name, query included.
                        RequestBuilder request = GlideApp.with(imageFullSliderActivity).asGif().load(AppUtils.getImageFile(imageFullSliderActivity, image_name));
                        request.into(new ImageShare(imageFullSliderActivity, streamRef, contentResolver, uriRef, intent, 0));
                    }
                } else if (StringsKt.startsWith(image_name, "http", false)) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    ContentResolver contentResolver = imageFullSliderActivity.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "activity.contentResolver");
                    Ref.ObjectRef streamRef = new Ref.ObjectRef();
                    Ref.ObjectRef uriRef = new Ref.ObjectRef();
                    RequestBuilder request = GlideApp.with(imageFullSliderActivity).asBitmap().load(image_name);
                    // In the asBitmap() branches the intent and uri ref swap places in the ImageShare
                    // constructor compared with the asGif() branches; keep that order when editing.
                    request.into(new ImageShare(imageFullSliderActivity, streamRef, contentResolver, intent, uriRef, 3));
                } else {
                    Intent intent = new Intent("android.intent.action.SEND");
                    ContentResolver contentResolver = imageFullSliderActivity.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "activity.contentResolver");
                    Ref.ObjectRef streamRef = new Ref.ObjectRef();
                    Ref.ObjectRef uriRef = new Ref.ObjectRef();
                    RequestBuilder request = GlideApp.with(imageFullSliderActivity).asBitmap().load(AppUtils.getImageFile(imageFullSliderActivity, image_name));
                    request.into(new ImageShare(imageFullSliderActivity, streamRef, contentResolver, intent, uriRef, 2));
                }
                return;
            }
        }
    }
}
