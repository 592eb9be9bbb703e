package proto;

/** Stand-in for protobuf-lite's message builder of RequestMetric: the message is copied on write once built. */
public class RequestMetricBuilder {
    public RequestMetric message;
    private boolean built;

    public RequestMetricBuilder(RequestMetric message) {
        this.message = message;
    }

    /** Call before changing message: a message already handed out by build() is copied first. */
    public void copyOnWrite() {
        if (built) {
            message = message.copy();
            built = false;
        }
    }

    public RequestMetric build() {
        built = true;
        return message;
    }
}
