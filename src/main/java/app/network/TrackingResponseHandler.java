/*
 * Wraps an Apache HttpClient ResponseHandler. It first stores the completion time, the status code
 * and, when the headers give them, content length and type in RequestMetrics, then calls record().
 * It then returns whatever the wrapped handler produces from the same response.
 */
package app.network;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import metrics.RequestMetrics;
import timing.Stopwatch;

public final class TrackingResponseHandler implements ResponseHandler {
    public final ResponseHandler handler;
    public final RequestMetrics metrics;
    public final Stopwatch timer;

    public TrackingResponseHandler(ResponseHandler handler, Stopwatch timer, RequestMetrics metrics) {
        this.handler = handler;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public Object handleResponse(HttpResponse response) throws IOException {
       // Completion time is taken before the wrapped handler runs, so its processing time is not
       // included.
       this.metrics.setTimeToResponseCompleted(this.timer.elapsed());
        this.metrics.setResponseCode(response.getStatusLine().getStatusCode());
        Long length;
        if ((length = ResponseHeaders.contentLength(response)) != null) {
            this.metrics.setPayloadSize(length);
        }

        String contentType;
        if ((contentType = ResponseHeaders.contentType(response)) != null) {
            this.metrics.setContentType(contentType);
        }

        // Recording happens before delegation, so metrics are recorded even if the wrapped handler
        // throws.
        this.metrics.record();
        return this.handler.handleResponse(response);
    }
}
