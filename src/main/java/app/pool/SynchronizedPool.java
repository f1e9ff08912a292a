/*
 * Wraps androidx's SimplePool so acquire and release each run while holding one private lock
 * object, which lets several threads share the pool.
 */
package app.pool;

import androidx.core.util.Pools;

import kotlin.jvm.internal.Intrinsics;

public class SynchronizedPool extends Pools.SimplePool {

    public final Object lock = new Object();

    public SynchronizedPool(int size) {
        super(size);
    }

    @Override
    public boolean release(Object instance) {
        // A null instance throws before the lock is taken.
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized(this.lock) {
            return super.release(instance);
        }
    }

    @Override
    public Object acquire() {
        synchronized(this.lock) {
            return super.acquire();
        }
    }
}
