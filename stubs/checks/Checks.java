package checks;

/** Another name of NullChecks (Kotlin's Intrinsics). */
public class Checks extends NullChecks {
}
