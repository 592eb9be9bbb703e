/*
 * Wraps an HttpURLConnection and forwards calls to it while filling a RequestMetrics record with
 * URL, HTTP method, response code, content type, payload size and timings taken from a shared
 * Stopwatch. The first of connect() or prepareRequest() resets the timer and stores its start as
 * the request start. The first of getResponseCode() or getResponseMessage() stores the elapsed
 * time as the time to response initiated. Streams returned by the connection are wrapped in
 * TrackedInputStream or TrackedOutputStream with the same metrics and timer, so measurement
 * carries on after these methods return. IOExceptions caught here are passed to
 * NetworkErrors.logError and rethrown, except in getErrorStream(), which only logs them.
 */
package app.network;

import proto.RequestMetricBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import logging.AppLogger;
import metrics.RequestMetrics;
import proto.RequestMetric;
import timing.Stopwatch;

public final class TrackedConnection {
  public final HttpURLConnection connection;
  public final RequestMetrics metrics;
  public final Stopwatch timer;
  /**
   * -1 means the request has not started. connect() or prepareRequest() sets it once to the
   * timer's start time, and it is never reset afterwards.
   */
  public long connectTime = -1;
  /**
   * Stays -1 until getResponseCode() or getResponseMessage() first runs. After that it holds the
   * elapsed time of that call, so later calls leave the metric unchanged.
   */
  public long responseTime = -1;
  public static final AppLogger LOG = AppLogger.getInstance();

  public TrackedConnection(HttpURLConnection connection, Stopwatch timer, RequestMetrics metrics) {
    this.connection = connection;
    this.metrics = metrics;
    this.timer = timer;
    // The URL is read at construction, so the connection must be non-null, and the URL is recorded
    // even if the request is never sent.
    metrics.setUrl(connection.getURL().toString());
  }

  public void connect() throws IOException {
    // Same start logic as prepareRequest(). Only the first call resets the timer, so a connect()
    // made after another getter keeps the original start time.
    if (this.connectTime == -1L) {
      this.timer.reset();
      long startTime = this.timer.startTime;
      this.connectTime = startTime;
      this.metrics.setRequestStartTime(startTime);
    }

    try {
      this.connection.connect();
    } catch (IOException e) {
     // The failure is logged with the current timer and metrics before rethrowing, so callers
     // still receive the original exception.
     NetworkErrors.logError(this.timer, this.metrics,  this.metrics);
      throw e;
    }
  }


  /**
   * Sets the start time and method, then records the response code before reading content. A
   * stream result is wrapped and record() is left to the wrapper. Any other object is treated as
   * complete, so content type, content length and elapsed time are stored and record() is called
   * here.
   */
  public Object getContent() throws IOException {
    this.prepareRequest();
    this.metrics.setResponseCode(this.connection.getResponseCode());

    Object response;
    try {
      response = this.connection.getContent();
    } catch (IOException e) {
     NetworkErrors.logError(this.timer, this.metrics,  this.metrics);
      throw e;
    }
    if (response instanceof InputStream) {
      this.metrics.setContentType(this.connection.getContentType());
      response = new TrackedInputStream((InputStream)response, this.metrics,  this.timer);
    } else {
      this.metrics.setContentType(this.connection.getContentType());
      this.metrics.setPayloadSize(this.connection.getContentLength());
      this.metrics.setTimeToResponseCompleted(this.timer.elapsed());
      this.metrics.record();
    }

    return response;
  }

  /**
   * Same flow as getContent(), with classes passed on as the connection's preferred result types.
   */
  public Object getContent(Class[] classes) throws IOException {
    this.prepareRequest();
    this.metrics.setResponseCode(this.connection.getResponseCode());

    Object response;
    try {
      response = this.connection.getContent(classes);
    } catch (IOException e) {
     NetworkErrors.logError(this.timer, this.metrics, this.metrics);
      throw e;
    }
    if (response instanceof InputStream) {
      this.metrics.setContentType(this.connection.getContentType());
      response = new TrackedInputStream((InputStream)response, this.metrics, this.timer);
    } else {
      this.metrics.setContentType(this.connection.getContentType());
      this.metrics.setPayloadSize(this.connection.getContentLength());
      this.metrics.setTimeToResponseCompleted(this.timer.elapsed());
      this.metrics.record();
    }

    return response;
  }

  /**
   * Response code and content type are stored before the stream is opened; a null stream is
   * returned unwrapped.
   */
  public InputStream getInputStream() throws IOException {
    this.prepareRequest();
    this.metrics.setResponseCode(this.connection.getResponseCode());
    this.metrics.setContentType(this.connection.getContentType());

    try {
      InputStream response;
      if ((response = this.connection.getInputStream()) != null) {
        response = new TrackedInputStream(response, this.metrics, this.timer);
      }

      return response;
    } catch (IOException e) {
     NetworkErrors.logError(this.timer, this.metrics, this.metrics);
      throw e;
    }
  }

  /**
   * Unlike the reading methods, this does not call prepareRequest(), so it neither starts the
   * timer nor sets the HTTP method.
   */
  public OutputStream getOutputStream() throws IOException {
    try {
      OutputStream out;
      if ((out = this.connection.getOutputStream()) != null) {
        out = new TrackedOutputStream(out, this.metrics, this.timer);
      }

      return out;
    } catch (IOException e) {
     NetworkErrors.logError(this.timer, this.metrics, this.metrics);
      throw e;
    }
  }

  /**
   * getErrorStream() declares no IOException, so a failure reading the response code is only
   * logged and the error stream is still fetched.
   */
  public final InputStream getErrorStream() {
    this.prepareRequest();

    try {
      this.metrics.setResponseCode(this.connection.getResponseCode());
    } catch (IOException e) {
      LOG.log("IOException thrown trying to obtain the response code");
    }

    InputStream response;
    // The connection returns null when there is no error body, and that null is passed back
    // unwrapped.
    if ((response = this.connection.getErrorStream()) != null) {
      response = new TrackedInputStream(response, this.metrics, this.timer);
    }

    return response;
  }

  public int getResponseCode() throws IOException {
    this.prepareRequest();
    // Only the first of getResponseCode() and getResponseMessage() stores the time to response
    // initiated.
    if (this.responseTime == -1L) {
      long elapsed = this.timer.elapsed();
      this.responseTime = elapsed;
      // The builder is prepared with copyOnWrite() before its message is changed directly; keep
      // that order when editing this block.
      RequestMetricBuilder builder = this.metrics.metricBuilder;
      builder.copyOnWrite();
      RequestMetric.setTimeToResponseInitiated(builder.message, elapsed);
    }

    try {
      int code = this.connection.getResponseCode();
      this.metrics.setResponseCode(code);
      return code;
    } catch (IOException e) {
     NetworkErrors.logError(this.timer, this.metrics,  this.metrics);
      throw e;
    }
  }

  public String getResponseMessage() throws IOException {
    this.prepareRequest();
    if (this.responseTime == -1L) {
      long elapsed = this.timer.elapsed();
      this.responseTime = elapsed;
      RequestMetricBuilder builder = this.metrics.metricBuilder;
      builder.copyOnWrite();
      RequestMetric.setTimeToResponseInitiated(builder.message, elapsed);
    }

    try {
      String message = this.connection.getResponseMessage();
      this.metrics.setResponseCode(this.connection.getResponseCode());
      return message;
    } catch (IOException e) {
     NetworkErrors.logError(this.timer, this.metrics,  this.metrics);
      throw e;
    }
  }

  /**
   * Called at the start of the reading methods. It starts the timer only once but sets the HTTP
   * method on every call.
   */
  public void prepareRequest() {
    if (this.connectTime == -1L) {
      this.timer.reset();
      long startTime = this.timer.startTime;
      this.connectTime = startTime;
      this.metrics.setRequestStartTime(startTime);
    }

    String method;
    // When no method is reported, the choice follows doOutput: true gives POST and false gives
    // GET.
    if ((method = this.connection.getRequestMethod()) == null) {
      method = this.connection.getDoOutput() ? "POST" : "GET";
    }

    this.metrics.setHttpMethod(method);
  }

  /**
   * Equality, hash and text are those of the wrapped connection, and other is passed unchanged to
   * its equals().
   */
  @Override
  public final boolean equals(Object other) {
    return this.connection.equals(other);
  }

  @Override
  public final int hashCode() {
    return this.connection.hashCode();
  }

  @Override
  public final String toString() {
    return this.connection.toString();
  }
}
