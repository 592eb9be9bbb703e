package app.ui.listeners;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.imagesave.ImageShare;

import checks.NullChecks;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.measurement.n4_2;
import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.activities.ImageFullSliderActivity;

import dialog.DialogParams;

import model.ImageItem;

import refs.ValueRef;

import text.StringHelpers;

import util.AppActions;

import utils.AppUtils;

/**
 * One listener class serves several buttons, picked by action: 0 toggles the slide panel, 1 calls
 * l().b(), 2 sets the wallpaper, 3 saves the image, any other value shares it.
 */
public final class ImageFullSliderClickListener implements View.OnClickListener {

    public final int action;

    public final ImageFullSliderActivity activity;

    public ImageFullSliderClickListener(ImageFullSliderActivity imageFullSliderActivity, int action) {
        this.action = action;
        this.activity = imageFullSliderActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean hasQuery;
        int action = this.action;
        ImageFullSliderActivity imageFullSliderActivity = this.activity;
        switch (action) {
            case 0: {
                int initial = ImageFullSliderActivity.initialValue;
                NullChecks.requireParameter("this$0", imageFullSliderActivity);
                RelativeLayout relativeLayout2 = imageFullSliderActivity.slideView;
                if (relativeLayout2 == null) {
                    NullChecks.throwUninitialized("relativeLayout");
                    throw null;
                } else if (relativeLayout2.getVisibility() == 0) {
                    ImageView imageView = imageFullSliderActivity.upArrow;
                    if (imageView == null) {
                        NullChecks.throwUninitialized("upArrow");
                        throw null;
                    }
                    ImageFullSliderActivity.rotateArrow(imageView, false);
                    RelativeLayout relativeLayout3 = imageFullSliderActivity.slideView;
                    if (relativeLayout3 != null) {
                        int measuredHeight = relativeLayout3.getMeasuredHeight();
                        // Mode 0 shrinks from the current measured height down to zero over 500 ms
                        // and then hides the panel.
                        Animation imageSliderAnimation = new ImageSliderAnimation(imageFullSliderActivity, measuredHeight, 0);
                        imageSliderAnimation.setDuration(500);
                        RelativeLayout relativeLayout4 = imageFullSliderActivity.slideView;
                        if (relativeLayout4 != null) {
                            relativeLayout4.startAnimation(imageSliderAnimation);
                        } else {
                            NullChecks.throwUninitialized("relativeLayout");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("relativeLayout");
                        throw null;
                    }
                } else {
                    imageFullSliderActivity.expandSlideView();
                }
                return;
            }
            case 1: {
                int initial = ImageFullSliderActivity.initialValue;
                NullChecks.requireParameter("this$0", imageFullSliderActivity);
                imageFullSliderActivity.onBackPressed();
                return;
            }
            case 2: {
                int initial = ImageFullSliderActivity.initialValue;
                NullChecks.requireParameter("this$0", imageFullSliderActivity);
                // API 24 added separate home and lock screen wallpapers, so only there the user is
                // asked which target; older versions pass -1 to setWallpaper.
                if (Build.VERSION.SDK_INT >= 24) {
                    in0 dialogBuilder = new in0(imageFullSliderActivity);
                    CharSequence[] charSequenceArr = {imageFullSliderActivity.getString(R.string.set_wallpaper_home_title), imageFullSliderActivity.getString(R.string.set_wallpaper_lock_title), imageFullSliderActivity.getString(R.string.set_wallpaper_both_title), imageFullSliderActivity.getString(R.string.set_wallpaper_cancel_title)};
                    String string = imageFullSliderActivity.getString(R.string.set_wallpaper_alert_title);
                    DialogParams params = (DialogParams) dialogBuilder.y;
                    params.title = string;
                    WallpaperDialogClickListener wallpaperDialogClickListener = new WallpaperDialogClickListener(imageFullSliderActivity);
                    // The item order fixes the "which" index in WallpaperDialogClickListener: 0
                    // home, 1 lock, 2 both, 3 cancel.
                    params.items = charSequenceArr;
                    params.itemClickListener = wallpaperDialogClickListener;
                    params.cancelable = true;
                    dialogBuilder.m().show();
                } else {
                    ImageItem item = imageFullSliderActivity.image;
                    if (item != null) {
                        String image_name = item.getImage_name();
                        NullChecks.requireValue("image.image_name", image_name);
                        AppActions.setWallpaper(image_name, -1, imageFullSliderActivity);
                    } else {
                        NullChecks.throwUninitialized("image");
                        throw null;
                    }
                }
                return;
            }
            case 3: {
                int initial = ImageFullSliderActivity.initialValue;
                NullChecks.requireParameter("this$0", imageFullSliderActivity);
                try {
                    // Any failure while saving is printed and swallowed, so the click never
                    // crashes the activity.
                    imageFullSliderActivity.saveImage();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                int initial = ImageFullSliderActivity.initialValue;
                NullChecks.requireParameter("this$0", imageFullSliderActivity);
                ImageItem item = imageFullSliderActivity.image;
                if (item == null) {
                    NullChecks.throwUninitialized("image");
                    throw null;
                }
                String image_name2 = item.getImage_name();
                NullChecks.requireValue("image.image_name", image_name2);
                char[] separators = {'?'};
                // For example "pic.gif?v=2" has a query, so only "pic.gif" is checked below.
                if (StringHelpers.indexOf(image_name2, '?', false, 2) >= 0) {
                    hasQuery = true;
                } else {
                    hasQuery = false;
                }
                // only the part before the query decides the loading mode; the full name is loaded
                String checkedName = image_name2;
                if (hasQuery) {
                    checkedName = (String) StringHelpers.split(image_name2, separators).get(0);
                }
                // The format check picks between the two loader chains s() and l(); the "http"
                // prefix then picks remote loading by URL versus loading through imageSource. Each
                // path passes a distinct last ImageShare argument (1, 0, 3, 2).
                if (StringHelpers.hasSpecialFormat(checkedName)) {
                    if (StringHelpers.startsWith(image_name2, "http")) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        ContentResolver contentResolver = imageFullSliderActivity.getContentResolver();
                        NullChecks.requireValue("activity.contentResolver", contentResolver);
                        ValueRef firstRef = new ValueRef();
                        ValueRef secondRef = new ValueRef();
                        RequestBuilder request = n4_2.L(imageFullSliderActivity).asGif().load(image_name2);
                        request.into(new ImageShare(imageFullSliderActivity, firstRef, contentResolver, secondRef, intent, 1));
                    } else {
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        ContentResolver contentResolver2 = imageFullSliderActivity.getContentResolver();
                        NullChecks.requireValue("activity.contentResolver", contentResolver2);
                        ValueRef firstRef = new ValueRef();
                        ValueRef secondRef = new ValueRef();
                        RequestBuilder request = n4_2.L(imageFullSliderActivity).asGif().load(AppUtils.getImageFile(imageFullSliderActivity, image_name2));
                        request.into(new ImageShare(imageFullSliderActivity, firstRef, contentResolver2, secondRef, intent2, 0));
                    }
                } else if (StringHelpers.startsWith(image_name2, "http")) {
                    Intent intent3 = new Intent("android.intent.action.SEND");
                    ContentResolver contentResolver3 = imageFullSliderActivity.getContentResolver();
                    NullChecks.requireValue("activity.contentResolver", contentResolver3);
                    ValueRef firstRef = new ValueRef();
                    ValueRef secondRef = new ValueRef();
                    RequestBuilder request = n4_2.L(imageFullSliderActivity).asBitmap().load(image_name2);
                    // In the l() branches the intent and second ref swap places in the ImageShare
                    // constructor compared with the s() branches; keep that order when editing.
                    request.into(new ImageShare(imageFullSliderActivity, firstRef, contentResolver3, intent3, secondRef, 3));
                } else {
                    Intent intent4 = new Intent("android.intent.action.SEND");
                    ContentResolver contentResolver4 = imageFullSliderActivity.getContentResolver();
                    NullChecks.requireValue("activity.contentResolver", contentResolver4);
                    ValueRef firstRef = new ValueRef();
                    ValueRef secondRef = new ValueRef();
                    RequestBuilder request = n4_2.L(imageFullSliderActivity).asBitmap().load(AppUtils.getImageFile(imageFullSliderActivity, image_name2));
                    request.into(new ImageShare(imageFullSliderActivity, firstRef, contentResolver4, intent4, secondRef, 2));
                }
                return;
            }
        }
    }
}
