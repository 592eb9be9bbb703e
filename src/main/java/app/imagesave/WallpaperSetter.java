/*
 * Glide target that applies a loaded Bitmap as the device wallpaper and reports the outcome with a
 * toast. The target value picks the screens: 0 the home screen, 1 the lock screen, 2 both, and any
 * other value the flagless setBitmap call. Both kind branches of setWallpaper run identical steps.
 */
package app.imagesave;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.Toast;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.activities.ImageFullSliderActivity;

import java.io.IOException;

public final class WallpaperSetter extends CustomTarget {
	/**
	 * Branch selector only; every value ends in the same wallpaper steps.
	 */
	public final int kind;

    public final int target;
    public final Activity activity;

    @Override
	public final void onResourceReady(Object obj, Transition transition) {
        // obj is cast to Bitmap, so the request feeding this target has to load a Bitmap or the
        // cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                setWallpaper((Bitmap) obj);
                return;
            default:
                setWallpaper((Bitmap) obj);
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {}

    public final void setWallpaper(Bitmap resource) {
        final int i = this.kind;
        int target = this.target;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                try {
                    switch (target) {
                        case 0:
                            // The flagged setBitmap exists only from API 24. Below that, cases 0
                            // to 2 call nothing and fall through to the success toast. The null
                            // crop hint uses the whole bitmap, and true allows backup.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                WallpaperManager.getInstance(activity).setBitmap(resource, null, true, WallpaperManager.FLAG_SYSTEM);
                            }
                            break;
                        case 1:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                WallpaperManager.getInstance(activity).setBitmap(resource, null, true, WallpaperManager.FLAG_LOCK);
                            }
                            break;
                        case 2:
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // The two flags are separate bits, so OR-ing them changes the home
                                // and lock wallpapers in one call.
                                WallpaperManager.getInstance(activity).setBitmap(resource, null, true, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
                            }
                            break;
                        default:
                            // The flagless call, available on every API level; any target other
                            // than 0, 1 or 2, such as 3 or -1, takes this path.
                            WallpaperManager.getInstance(activity).setBitmap(resource);
                    }
                    Toast.makeText(activity, activity.getString(R.string.wallpaper_set), Toast.LENGTH_SHORT).show();
                } catch (IOException unused) {
                    Toast.makeText(activity, activity.getString(R.string.cannot_set_wallpaper), Toast.LENGTH_LONG).show();
                }
                break;
            default:
                try {
                    switch (target) {
                        case 0:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                WallpaperManager.getInstance(activity).setBitmap(resource, null, true, WallpaperManager.FLAG_SYSTEM);
                            }
                            break;
                        case 1:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                WallpaperManager.getInstance(activity).setBitmap(resource, null, true, WallpaperManager.FLAG_LOCK);
                            }
                            break;
                        case 2:
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                WallpaperManager.getInstance(activity).setBitmap(resource, null, true, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
                            }
                            break;
                        default:
                            WallpaperManager.getInstance(activity).setBitmap(resource);
                    }
                    Toast.makeText(activity, activity.getString(R.string.wallpaper_set), Toast.LENGTH_SHORT).show();
                } catch (IOException unused) {
                    Toast.makeText(activity, activity.getString(R.string.cannot_set_wallpaper), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * The parameter order is target, activity, kind. Swapping the two ints still compiles but
     * changes which screens are set.
     */
    public WallpaperSetter(int target, ImageFullSliderActivity imageFullSliderActivity, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = imageFullSliderActivity;
    }
}
