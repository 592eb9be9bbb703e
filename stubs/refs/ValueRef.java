package refs;

/** Another name of Kotlin's Ref.ObjectRef (gb.l_2). */
public class ValueRef extends gb.l_2 {
}
