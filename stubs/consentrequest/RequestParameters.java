package consentrequest;

/** Stand-in for the consent SDK's request parameters (built from a builder of the same class). */
public final class RequestParameters {
    public boolean underAgeTag;

    public RequestParameters() {
    }

    public RequestParameters(RequestParameters builder) {
        this.underAgeTag = builder.underAgeTag;
    }
}
