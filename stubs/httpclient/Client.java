package httpclient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** OkHttpClient built from a ClientBuilder: its timeout is the connect timeout. */
public final class Client extends OkHttpClient {
    public Client(ClientBuilder builder) {
        super(new OkHttpClient.Builder().connectTimeout(builder.timeoutMillis, TimeUnit.MILLISECONDS));
    }
}
