package gb;

/** Kotlin's Ref.ObjectRef (a final class) under its minified name: one mutable field w. */
public class l_2 {
    public Object w;
}
