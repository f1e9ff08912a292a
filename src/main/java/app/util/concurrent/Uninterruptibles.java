package app.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Utilities for treating interruptible operations as uninterruptible. If a thread is
 * interrupted during such a call, the call continues to block until the result is available,
 * and only then re-interrupts the thread.
 */
public abstract class Uninterruptibles {
    /**
     * Invokes {@code future.}{@link Future#get() get()} uninterruptibly.
     *
     * @throws ExecutionException if the computation threw an exception
     * @throws java.util.concurrent.CancellationException if the computation was cancelled
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            // get is retried after each interrupt instead of returning early. A completed, failed
            // or cancelled future ends the loop through return or throw.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                // Interrupt status is restored only after get has returned or thrown. Setting it
                // sooner would make the next get throw InterruptedException at once.
                Thread.currentThread().interrupt();
            }
        }
    }
}
