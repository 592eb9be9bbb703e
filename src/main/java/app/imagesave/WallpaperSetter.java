package app.imagesave;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.Toast;

import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.activities.ImageFullSliderActivity;

import java.io.IOException;

public final class WallpaperSetter extends x3.c_2 {
	public final int kind;

    public final int target;
    public final Activity activity;

    @Override
	public final void h(Object obj) {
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
    public final void g(Drawable drawable) {}

    public final void setWallpaper(Bitmap resource) {
        final int i = this.kind;
        int target = this.target;
        Activity mActivity = this.activity;
        switch (i) {
            case 0:
                try {
                    switch (target) {
                        case 0:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                retrofit2.a_2.c(WallpaperManager.getInstance(mActivity), resource);
                            }
                            break;
                        case 1:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                retrofit2.a_2.f(WallpaperManager.getInstance(mActivity), resource);
                            }
                            break;
                        case 2:
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                retrofit2.a_2.g(WallpaperManager.getInstance(mActivity) , resource);
                            }
                            break;
                        default:
                            WallpaperManager.getInstance(mActivity).setBitmap(resource);
                    }
                    Toast.makeText(mActivity, mActivity.getString(R.string.wallpaper_set), Toast.LENGTH_SHORT).show();
                } catch (IOException unused) {
                    Toast.makeText(mActivity, mActivity.getString(R.string.cannot_set_wallpaper), Toast.LENGTH_LONG).show();
                }
                break;
            default:
                try {
                    switch (target) {
                        case 0:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                retrofit2.a_2.c(WallpaperManager.getInstance(mActivity), resource);
                            }
                            break;
                        case 1:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                retrofit2.a_2.f(WallpaperManager.getInstance(mActivity), resource);
                            }
                            break;
                        case 2:
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                retrofit2.a_2.g(WallpaperManager.getInstance(mActivity) , resource);
                            }
                            break;
                        default:
                            WallpaperManager.getInstance(mActivity).setBitmap(resource);
                    }
                    Toast.makeText(mActivity, mActivity.getString(R.string.wallpaper_set), Toast.LENGTH_SHORT).show();
                } catch (IOException unused) {
                    Toast.makeText(mActivity, mActivity.getString(R.string.cannot_set_wallpaper), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    public WallpaperSetter(int target, ImageFullSliderActivity imageFullSliderActivity, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = imageFullSliderActivity;
    }
}
