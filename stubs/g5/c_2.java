package g5;

/** Stand-in for AdMob's NativeAd under its minified name. */
public abstract class c_2 {
}
