/*
 * Runs a callback once a ListenableFuture completes: addCallback registers a CallbackTask as a
 * listener on the given executor, and the task reads the finished result through getDone and
 * routes it to onSuccess or onFailure.
 */
package app.util.concurrent;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures {

  public static void addCallback(
      final ListenableFuture future,
      final FutureCallback callback,
      Executor executor) {
    Preconditions.checkNotNull(callback);
    future.addListener(new CallbackTask(future, callback), executor);
  }

  public static final class CallbackTask implements Runnable {
    public final Future future;
    public final FutureCallback callback;

    public CallbackTask(Future future, FutureCallback callback) {
      this.future = future;
      this.callback = callback;
    }

    @Override
    public void run() {
      Object value;
      try {
        value = getDone(future);
      } catch (ExecutionException e) {
        // Unwraps the ExecutionException so the callback sees the exception the computation threw.
        callback.onFailure(e.getCause());
        return;
      } catch (RuntimeException | Error e) {
        // Runtime exceptions and errors, such as CancellationException, reach onFailure as thrown.
        callback.onFailure(e);
        return;
      }
      callback.onSuccess(value);
    }

    @Override
    public String toString() {
      return MoreObjects.toStringHelper(this).addValue(callback).toString();
    }
  }

  public static Object getDone(Future future) throws ExecutionException {
    // Listeners run only after completion, so this check holds when called from run.
    Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
    return Uninterruptibles.getUninterruptibly(future);
  }

}
