package futures;

import java.util.concurrent.Future;

/** Stand-in for the Play services ads future type: a result that completes later. */
public interface AsyncResult<V> extends Future<V> {
}
