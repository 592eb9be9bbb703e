package app.network;

import java.io.IOException;
import java.io.InputStream;

import metrics.RequestMetrics;
import timing.Stopwatch;

/**
 * Counts the bytes of a response body. When the body ends (a read returns -1) or the stream is
 * closed, the size and the time to response completed are set and the entry is recorded, once; a
 * read that fails is logged through NetworkErrors and rethrown.
 */
public final class TrackedInputStream extends InputStream {
    private final InputStream in;
    private final RequestMetrics metrics;
    private final Stopwatch timer;
    private long bytesRead;
    private boolean recorded;

    public TrackedInputStream(InputStream in, RequestMetrics metrics, Stopwatch timer) {
        this.in = in;
        this.metrics = metrics;
        this.timer = timer;
    }

    @Override
    public int read() throws IOException {
        int b;
        try {
            b = in.read();
        } catch (IOException e) {
            fail();
            throw e;
        }
        if (b == -1) {
            finish();
        } else {
            bytesRead++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n;
        try {
            n = in.read(buffer, offset, length);
        } catch (IOException e) {
            fail();
            throw e;
        }
        if (n == -1) {
            finish();
        } else {
            bytesRead += n;
        }
        return n;
    }

    @Override
    public long skip(long count) throws IOException {
        long n;
        try {
            n = in.skip(count);
        } catch (IOException e) {
            fail();
            throw e;
        }
        bytesRead += n;
        return n;
    }

    @Override
    public int available() throws IOException {
        try {
            return in.available();
        } catch (IOException e) {
            fail();
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            in.close();
        } catch (IOException e) {
            fail();
            throw e;
        }
        finish();
    }

    @Override
    public synchronized void mark(int readLimit) {
        in.mark(readLimit);
    }

    @Override
    public synchronized void reset() throws IOException {
        in.reset();
    }

    @Override
    public boolean markSupported() {
        return in.markSupported();
    }

    private void finish() {
        if (!recorded) {
            recorded = true;
            metrics.setPayloadSize(bytesRead);
            metrics.setTimeToResponseCompleted(timer.elapsed());
            metrics.record();
        }
    }

    private void fail() {
        if (!recorded) {
            recorded = true;
            metrics.setPayloadSize(bytesRead);
            NetworkErrors.logError(timer, metrics, metrics);
        }
    }
}
