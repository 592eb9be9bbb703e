package httputil;

/** OkHttp's shared empty byte array. */
public final class HttpUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
