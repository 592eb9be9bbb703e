package v9;

/** Stand-in for AdMob's AdRequest.Builder under its minified name. */
public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
