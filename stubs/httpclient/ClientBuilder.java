package httpclient;

/** OkHttpClient.Builder as the splash fills it: one timeout in milliseconds. */
public final class ClientBuilder {
    public int timeoutMillis = 10_000;
}
