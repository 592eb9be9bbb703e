/*
 * Shows a category's images full screen, one per ViewPager2 page, with a sliding panel that holds
 * the category name, a like button and set-as, save and share buttons. onCreate reads the category
 * and starting index from the data bundle extra, fills the SliderPagerAdapter with one
 * ImageFragment per image, and jumps to the starting page. The field image holds the image of the
 * current page: the page callback updates it and calls bindImageInfo, and saveImage reads it.
 * saveImage picks a Glide request by file type and source and hands the loaded result to a store
 * task.
 */
package com.sydenex.frasesmotivacion.activities;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.imagesave.GlideApp;
import com.bumptech.glide.RequestBuilder;
import com.like.LikeButton;
import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.application.ApplicationManager;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import utils.AppUtils;

import app.ui.listeners.ImageFullSliderClickListener;
import app.ui.listeners.ImageSliderAnimation;
import app.ui.listeners.NoOpAnimationListener;

import app.quotes.LikeListener;
import app.quotes.SliderPagerAdapter;

import ads.AdsManager;

import com.google.android.gms.ads.AdView;

import app.ui.fragments.ImageFragment;

import models.CategoryImage;

import app.imagesave.ImageCategories;
import app.imagesave.ImageStoreTask;
import app.imagesave.BitmapStoreTask;

public final class ImageFullSliderActivity extends AppCompatActivity {

    public static final int initialValue = 0;
    /**
     * Raw list of CategoryImage for the chosen category, taken from ImageCategories and indexed by
     * page position.
     */
    public ArrayList images;
    /**
     * Starting page index from the bundle. Bundle.getInt returns 0 when the key is absent.
     */
    public int selectedPosition;
    public SliderPagerAdapter adapter;
    public ViewPager2 viewPager;
    /**
     * Image of the page now on screen; bindImageInfo and saveImage read it.
     */
    public CategoryImage image;
    public ImageView upArrow;
    public ImageView backArrow;
    public RelativeLayout slideView;
    public TextView categoryName;
    public LikeButton likeButton;
    public RelativeLayout setWallpaperButton;
    public RelativeLayout saveButton;
    public RelativeLayout shareButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_full_slider);

        View pagerView = findViewById(R.id.viewPagerImageFullSlider);
        this.viewPager = (ViewPager2) pagerView;

        View upArrowView = findViewById(R.id.up_arrow);
        this.upArrow = (ImageView) upArrowView;

        View backArrowView = findViewById(R.id.back_arrow);
        this.backArrow = (ImageView) backArrowView;

        View slidePanel = findViewById(R.id.slide_view);
        this.slideView = (RelativeLayout) slidePanel;

        View setWallpaperView = findViewById(R.id.btn_set_as);
        this.setWallpaperButton = (RelativeLayout) setWallpaperView;

        View saveView = findViewById(R.id.btn_save);
        this.saveButton = (RelativeLayout) saveView;

        View shareView = findViewById(R.id.btn_share);
        this.shareButton = (RelativeLayout) shareView;

        View categoryNameView = findViewById(R.id.tv_category_name);
        this.categoryName = (TextView) categoryNameView;

        View likeButtonView = findViewById(R.id.like_button);
        this.likeButton = (LikeButton) likeButtonView;

        // The banner view is built in code and added to the adView container.
        ViewGroup adContainer = findViewById(R.id.adView);
        AdView bannerAd = new AdView(this);
        adContainer.addView(bannerAd);
        AdsManager.loadBanner(this, bannerAd);

        Context context = getApplicationContext();

        AdsManager.initialize(this, context);

        this.adapter = new SliderPagerAdapter(this);


        if (getIntent().hasExtra("data")) {
            Bundle dataBundle = getIntent().getBundleExtra("data");
            if (dataBundle != null) {
                // getImages takes the category int from the bundle. Each image becomes one
                // ImageFragment page, so a page index equals a list index.
                ArrayList categoryImages = ImageCategories.instance.getImages(dataBundle.getInt("category"));

                this.images = categoryImages;
                int selectedPositionImage = dataBundle.getInt("selectedPositionImage");
                this.selectedPosition = selectedPositionImage;
                for (CategoryImage categoryImage : (List<CategoryImage>) this.images) {
                    ImageFragment item = new ImageFragment(categoryImage);
                    this.adapter.fragments.add(item);
                }
                // Setting image here lets the final bindImageInfo call show the starting page
                // without waiting for the page callback, which is registered only after
                // setCurrentItem.
                this.image = (CategoryImage) this.images.get(this.selectedPosition);
            }

        }

        this.viewPager.setAdapter(this.adapter);
        this.viewPager.setCurrentItem(this.selectedPosition);

        // register the page change callback
        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps image in step with the visible page, so the category name and like state
                // follow each swipe.
                image = (CategoryImage) images.get(position);
                bindImageInfo();
            }
        };
        this.viewPager.registerOnPageChangeCallback(pageCallback);
        rotateArrow(this.upArrow, true);
        // The info panel opens as soon as the screen is created.
        this.expandSlideView();

        // All five buttons share ImageFullSliderClickListener and are told apart by the int
        // argument: 0 up arrow, 1 back arrow, 2 set as, 3 save, 4 share.
        this.upArrow.setOnClickListener(new ImageFullSliderClickListener(this, 0));
        this.likeButton.setOnLikeListener(new LikeListener(2, this));
        this.backArrow.setOnClickListener(new ImageFullSliderClickListener(this, 1));
        this.setWallpaperButton.setOnClickListener(new ImageFullSliderClickListener(this, 2));
        this.saveButton.setOnClickListener(new ImageFullSliderClickListener(this, 3));
        this.shareButton.setOnClickListener(new ImageFullSliderClickListener(this, 4));
        this.bindImageInfo();
    }


    /**
     * Stores the current image through Glide. A GIF is loaded with asGif and written by
     * ImageStoreTask using the content values built here. Any other image is loaded with asBitmap
     * and goes to BitmapStoreTask. A name starting with http is loaded from the web and any other
     * name loads the file from AppUtils.getImageFile; the last int argument is 1 for the web
     * source and 0 for the local one.
     */
    public final void saveImage(){
        String image_name = image.getImage_name();
        int hasQuery;
        // A query string would hide the extension, so the name is cut at the first '?' before the
        // .gif test. For example, photo.gif?w=400 splits to photo.gif and takes the GIF path. The
        // test is case-sensitive, so .GIF does not match.
        if (StringsKt.indexOf(image_name, '?', 0, false) >= 0) {
            hasQuery = 1;
        } else {
            hasQuery = 0;
        }
        ContentValues contentValues;
        StringBuilder nameBuilder;
        if (StringsKt.endsWith(hasQuery != 0 ? StringsKt.split(image_name, new char[]{'?'}, false, 0).get(0) : image_name, ".gif", false)) {
            if (StringsKt.startsWith(image_name, "http", false)) {
                contentValues = new ContentValues();
                nameBuilder = new StringBuilder();
                // The display name is Image_ plus the current time in milliseconds plus .gif, so
                // repeated saves get different names unless two happen in the same millisecond.
                contentValues.put("_display_name", nameBuilder.append("Image_").append(System.currentTimeMillis()).append(".gif").toString());
                contentValues.put("mime_type", "image/gif");
                // relative_path is only set from API 29 (Q), where it places the file under
                // Pictures and a folder named after the app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    String appName = getString(R.string.app_name);
                    contentValues.put("relative_path", "Pictures/" + appName);
                }

                ContentResolver contentResolver = getContentResolver();
                // Two empty Kotlin Ref.ObjectRef holders are passed to ImageStoreTask along with
                // the resolver and content values.
                Ref.ObjectRef streamRef = new Ref.ObjectRef();
                Ref.ObjectRef uriRef = new Ref.ObjectRef();
                RequestBuilder gifRequest = GlideApp.with(this).asGif().load(image_name);
                gifRequest.into(new ImageStoreTask(uriRef, contentResolver, contentValues, this, streamRef, 1));
            } else {
                contentValues = new ContentValues();
                nameBuilder = new StringBuilder();
                contentValues.put("_display_name", nameBuilder.append("Image_").append(System.currentTimeMillis()).append(".gif").toString());
                contentValues.put("mime_type", "image/gif");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    String appName = getString(R.string.app_name);
                    contentValues.put("relative_path", "Pictures/" + appName);
                }

                ContentResolver contentResolver = getContentResolver();
                Ref.ObjectRef streamRef = new Ref.ObjectRef();
                Ref.ObjectRef uriRef = new Ref.ObjectRef();
                RequestBuilder gifRequest = GlideApp.with(this).asGif().load(AppUtils.getImageFile(this, image_name));
                gifRequest.into(new ImageStoreTask(uriRef, contentResolver, contentValues, this, streamRef, 0));
            }
        } else if (StringsKt.startsWith(image_name, "http", false)) {
            // The bitmap paths build no ContentValues here. BitmapStoreTask gets only the
            // resolver, this activity and the source flag.
            ContentResolver contentResolver = getContentResolver();
            RequestBuilder bitmapRequest = GlideApp.with(this).asBitmap().load(image_name);
            bitmapRequest.into(new BitmapStoreTask(contentResolver, this, 1));
        } else {
            ContentResolver contentResolver = getContentResolver();
            RequestBuilder bitmapRequest = GlideApp.with(this).asBitmap().load(AppUtils.getImageFile(this, image_name));
            bitmapRequest.into(new BitmapStoreTask(contentResolver, this, 0));
        }
    }

    /**
     * Refreshes the panel for image: its category name and like state. The liked flag is read from
     * default SharedPreferences under the image name plus _boolean, so sun.jpg becomes
     * sun.jpg_boolean, and a missing key counts as not liked. image must be set before this runs.
     */
    public final void bindImageInfo() {

        TextView nameView = this.categoryName;
        CategoryImage currentImage = image;
        String categoryTitle = currentImage.getCategory().getCategory_name();
        nameView.setText(categoryTitle);
        LikeButton likeView = this.likeButton;
        Context appContext = ApplicationManager.appContext;
        SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(appContext);
        CategoryImage likedImage = image;
        String likedKey = likedImage.getImage_name();
        String suffix = "_boolean";
        likedKey = Intrinsics.stringPlus(likedKey, suffix);
        boolean liked = sharedPreference.getBoolean(likedKey, false);
        likeView.setLiked(liked);
    }

    /**
     * Turns the arrow half a turn around its centre over 500 ms with deceleration; isUp false runs
     * the turn from 180 back to 0. Fill-after on both the set and the rotation keeps the arrow at
     * its end angle instead of snapping back.
     */
    public static void rotateArrow(ImageView imageView, boolean isUp) {
        // up: 0f to 180f
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.setFillAfter(true);
        set.setFillEnabled(true);
        RotateAnimation rotate = null;
        if(isUp){
            rotate = new RotateAnimation(0.0f, 180.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        }else{
            rotate = new RotateAnimation(180.0f, 0.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        }
        rotate.setDuration(500);
        rotate.setFillAfter(true);
        set.addAnimation(rotate);
        set.setAnimationListener(new NoOpAnimationListener());
        imageView.startAnimation(set);
    }

    /**
     * Opens the info panel from 1 pixel toward its natural height over 500 ms and turns the arrow
     * up.
     */
    public final void expandSlideView(){
        rotateArrow(upArrow, true);

        // Measuring at exactly the screen width with an unspecified height gives the height the
        // panel's content needs at full width, even while the panel is hidden.
        slideView.measure(View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int measuredHeight = slideView.getMeasuredHeight();
        // Shrinking the panel to 1 px before making it visible keeps it from showing at full
        // height before the first animation frame. The measured height and the int 1 are passed to
        // ImageSliderAnimation.
        slideView.getLayoutParams().height = 1;
        slideView.setVisibility(View.VISIBLE);
        Animation animation = new ImageSliderAnimation(this, measuredHeight, 1);
        animation.setDuration(500);
        slideView.startAnimation(animation);
    }

}
