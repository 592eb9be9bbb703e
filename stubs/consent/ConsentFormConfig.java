package consent;

/** Stand-in for the consent SDK's form configuration (the server sends none here). */
public final class ConsentFormConfig {
}
