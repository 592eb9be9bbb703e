package timing;

import java.util.concurrent.TimeUnit;

/** Stand-in for Firebase Performance's Timer: a wall-clock start in microseconds and a monotonic elapsed time. */
public class Stopwatch {
    /** Wall-clock time of the last reset, in microseconds since the epoch. */
    public long startTime;
    private long startNanos;

    public Stopwatch() {
        reset();
    }

    public void reset() {
        startTime = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        startNanos = System.nanoTime();
    }

    /** Microseconds since the last reset, from the monotonic clock. */
    public long elapsed() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos);
    }
}
