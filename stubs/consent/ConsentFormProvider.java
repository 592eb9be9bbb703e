package consent;

/** Stand-in for the consent SDK's provider of a form built from a configuration. */
public final class ConsentFormProvider {
    public final ConsentFormConfig config;

    public ConsentFormProvider(ConsentFormConfig config) {
        this.config = config;
    }

    public Object get() {
        return new ConsentFormImpl(config);
    }
}
