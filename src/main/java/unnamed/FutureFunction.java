package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Callers get a ListenableFuture instead of a direct result.
 */
public interface FutureFunction {

  // Returns the result for the given input as a future.
  ListenableFuture apply(Object input);
}
