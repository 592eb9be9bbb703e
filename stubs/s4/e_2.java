package s4;

/** Stand-in for AdMob's AdRequest under its minified name, built from its builder. */
public class e_2 {
    public final v9.c_2 builder;

    public e_2(v9.c_2 builder) {
        this.builder = builder;
    }
}
