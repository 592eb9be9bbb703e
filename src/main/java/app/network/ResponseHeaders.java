package app.network;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

/** Content length and type of an Apache response, read from its headers; null when absent. */
public final class ResponseHeaders {
    private ResponseHeaders() {
    }

    /** The Content-Length header as a number, or null when it is missing or not a number. */
    public static Long contentLength(HttpResponse response) {
        Header header = response.getFirstHeader("Content-Length");
        if (header == null || header.getValue() == null) {
            return null;
        }
        try {
            return Long.parseLong(header.getValue().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String contentType(HttpResponse response) {
        Header header = response.getFirstHeader("Content-Type");
        return header != null ? header.getValue() : null;
    }
}
