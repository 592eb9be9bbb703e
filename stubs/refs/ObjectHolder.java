package refs;

/** Another name of Kotlin's Ref.ObjectRef (gb.l_2). */
public class ObjectHolder extends gb.l_2 {
}
