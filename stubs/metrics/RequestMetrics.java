package metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import proto.RequestMetric;
import proto.RequestMetricBuilder;

/** Stand-in for Firebase Performance's NetworkRequestMetricBuilder: fills one RequestMetric and keeps each recorded one. */
public class RequestMetrics {
    public final RequestMetricBuilder metricBuilder = new RequestMetricBuilder(new RequestMetric());
    private final List<RequestMetric> recorded = new ArrayList<>();

    private RequestMetric edit() {
        metricBuilder.copyOnWrite();
        return metricBuilder.message;
    }

    public void setUrl(String url) {
        edit().url = url;
    }

    public void setHttpMethod(String method) {
        edit().httpMethod = method;
    }

    public void setResponseCode(int code) {
        edit().responseCode = code;
    }

    public boolean hasResponseCode() {
        return metricBuilder.message.responseCode != null;
    }

    public void setClientError() {
        edit().clientError = true;
    }

    public void setContentType(String contentType) {
        edit().contentType = contentType;
    }

    public void setRequestPayloadSize(long bytes) {
        edit().requestPayloadSize = bytes;
    }

    public void setPayloadSize(long bytes) {
        edit().responsePayloadSize = bytes;
    }

    public void setRequestStartTime(long micros) {
        edit().clientStartTimeUs = micros;
    }

    public void setTimeToRequestCompleted(long micros) {
        edit().timeToRequestCompletedUs = micros;
    }

    public void setTimeToResponseCompleted(long micros) {
        edit().timeToResponseCompletedUs = micros;
    }

    /** Finishes the current message and keeps it; later setters change a copy. */
    public void record() {
        // Keeps the finished metric in a list, where Firebase's builder sends it to be logged, so
        // nothing leaves the process.
        recorded.add(metricBuilder.build());
    }

    public List<RequestMetric> getRecorded() {
        return Collections.unmodifiableList(recorded);
    }
}
