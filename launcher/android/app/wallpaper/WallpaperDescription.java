package android.app.wallpaper;

/**
 * Host piece for the start and the tests: Robolectric 4.18.1's WallpaperManager shadow names this
 * Android 16 class in its methods, which SDK 35 lacks; without it WallpaperManager cannot load.
 */
public final class WallpaperDescription {
}
