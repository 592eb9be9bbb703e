package app.network;

import logging.AppLogger;
import metrics.RequestMetrics;
import proto.RequestMetric;
import timing.Stopwatch;

/**
 * Finishes the entry of a request that failed: the timing is closed, a failure without a response
 * code is marked as a client error, and the entry is recorded and logged.
 */
public final class NetworkErrors {
    private NetworkErrors() {
    }

    /** metrics is timed and recorded; errorMetrics is the entry checked for a response code. */
    public static void logError(Stopwatch timer, RequestMetrics metrics, RequestMetrics errorMetrics) {
        metrics.setTimeToResponseCompleted(timer.elapsed());
        if (!errorMetrics.hasResponseCode()) {
            errorMetrics.setClientError();
        }
        metrics.record();
        RequestMetric metric = metrics.metricBuilder.message;
        AppLogger.getInstance().log("Network request failed: " + (metric.httpMethod != null ? metric.httpMethod + " " : "")
                + metric.url + (metric.responseCode != null ? " (response code " + metric.responseCode + ")" : " (no response)"));
    }
}
