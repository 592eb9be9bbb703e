package proto;

/** Stand-in for Firebase Performance's NetworkRequestMetric message: a field is null until it is set. */
public final class RequestMetric {
    /**
     * Null marks unset; the protobuf message tracks presence apart and reads defaults instead.
     */
    public String url;
    public String httpMethod;
    public Integer responseCode;
    public String contentType;
    public Long requestPayloadSize;
    public Long responsePayloadSize;
    public Long clientStartTimeUs;
    public Long timeToRequestCompletedUs;
    public Long timeToResponseInitiatedUs;
    public Long timeToResponseCompletedUs;
    /** Set when the request failed without a response code (the generic client error). */
    public boolean clientError;

    public static void setTimeToResponseInitiated(RequestMetric metric, long micros) {
        metric.timeToResponseInitiatedUs = micros;
    }

    public RequestMetric copy() {
        RequestMetric copy = new RequestMetric();
        copy.url = url;
        copy.httpMethod = httpMethod;
        copy.responseCode = responseCode;
        copy.contentType = contentType;
        copy.requestPayloadSize = requestPayloadSize;
        copy.responsePayloadSize = responsePayloadSize;
        copy.clientStartTimeUs = clientStartTimeUs;
        copy.timeToRequestCompletedUs = timeToRequestCompletedUs;
        copy.timeToResponseInitiatedUs = timeToResponseInitiatedUs;
        copy.timeToResponseCompletedUs = timeToResponseCompletedUs;
        copy.clientError = clientError;
        return copy;
    }
}
