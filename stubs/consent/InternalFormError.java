package consent;

/** Stand-in for the consent SDK's internal error, turned into the public FormError. */
public final class InternalFormError {
    public final int code;
    public final String message;

    public InternalFormError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError toFormError() {
        return new FormError(code, message);
    }
}
