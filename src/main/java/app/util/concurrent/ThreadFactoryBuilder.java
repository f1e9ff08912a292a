package app.util.concurrent;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A ThreadFactory builder, providing any combination of these features:
 *
 * <ul>
 * <li>whether threads should be marked as {@linkplain Thread#setDaemon daemon} threads
 * <li>a {@linkplain ThreadFactoryBuilder#setNameFormat naming format}
 * <li>a {@linkplain Thread#setPriority thread priority}
 * <li>an {@linkplain Thread#setUncaughtExceptionHandler uncaught exception handler}
 * </ul>
 *
 * <p>If no name format is given, threads created by the factory that this builder creates will
 * retain the name from the factory to which it delegates, which is
 * {@code Executors.defaultThreadFactory()} unless another one is set.
 */
public final class ThreadFactoryBuilder {
    public String nameFormat = null;
    /**
     * Boxed types are used so that null can mean "unset", which keeps the backing factory's value.
     */
    public Boolean daemon = null;
    public Integer priority = null;
    public Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
    public ThreadFactory threadFactory = null;

    /**
     * Creates a new {@link ThreadFactory} builder.
     */
    public ThreadFactoryBuilder() {
    }

    public static String format(String format, Object... args) {
        // Locale.ROOT keeps thread names the same whatever the default locale is.
        return String.format(Locale.ROOT, format, args);
    }

    /**
     * Sets the naming format to use when naming threads ({@link Thread#setName})
     * which are created with this ThreadFactory.
     *
     * @param nameFormat a {@link String#format(String, Object...)}-compatible
     *     format String, to which a unique integer (0, 1, etc.) will be supplied
     *     as the single parameter. This integer will be unique to the built
     *     instance of the ThreadFactory and will be assigned sequentially. For
     *     example, {@code "rpc-pool-%d"} will generate thread names like
     *     {@code "rpc-pool-0"}, {@code "rpc-pool-1"}, {@code "rpc-pool-2"}, etc.
     * @return this for the builder pattern
     */
    public ThreadFactoryBuilder setNameFormat(String nameFormat) {
        format(nameFormat, 0); // fail fast if the format is bad or null
        this.nameFormat = nameFormat;
        return this;
    }

    /**
     * Sets daemon or not for new threads created with this ThreadFactory.
     *
     * @param daemon whether or not new Threads created with this ThreadFactory
     *     will be daemon threads
     * @return this for the builder pattern
     */
    public ThreadFactoryBuilder setDaemon(boolean daemon) {
        this.daemon = daemon;
        return this;
    }

    /**
     * Builds a ThreadFactory with the given fields. Note that if any field is unspecified, the
     * value from the backing factory will be retained. If the threadFactory field is set, threads
     * come from it instead of from {@link Executors#defaultThreadFactory}. A
     * {@link #build()} call with no field set is equivalent to {@code
     * Executors.defaultThreadFactory()}.
     */
    public ThreadFactory build() {
        return buildThreadFactory(this);
    }

    // Copies the fields so that the anonymous ThreadFactory holds no reference back to the builder.
    public static ThreadFactory buildThreadFactory(ThreadFactoryBuilder builder) {
        // The fields are read once here, so setters called after build() do not change a factory
        // that was already built.
        final String nameFormat = builder.nameFormat;
        final Boolean daemon = builder.daemon;
        final Integer priority = builder.priority;
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = builder.uncaughtExceptionHandler;
        final ThreadFactory threadFactory = builder.threadFactory;
        final ThreadFactory backingThreadFactory =
                (threadFactory != null) ? threadFactory : Executors.defaultThreadFactory();
        // There is one counter per built factory, shared by all its threads and starting at 0. It
        // is created only when names will be set.
        final AtomicLong count = (nameFormat != null) ? new AtomicLong(0) : null;

        return new ThreadFactory() {

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = backingThreadFactory.newThread(runnable);
                // Fails at once if the backing factory returns null, instead of later at setName.
                Objects.requireNonNull(thread);
                if (nameFormat != null) {
                    Objects.requireNonNull(count);
                    // getAndIncrement is atomic, so concurrent newThread calls still get distinct
                    // numbers. For example, "rpc-pool-%d" gives rpc-pool-0, then rpc-pool-1.
                    thread.setName(formatName(nameFormat, new Object[]{count.getAndIncrement()}));
                }
                if (daemon != null) {
                    thread.setDaemon(daemon);
                }
                if (priority != null) {
                    // priority is not range-checked here. Thread.setPriority rejects values
                    // outside MIN_PRIORITY..MAX_PRIORITY, so a bad value fails on every newThread
                    // call.
                    thread.setPriority(priority);
                }
                if (uncaughtExceptionHandler != null) {
                    thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
                }
                return thread;
            }
        };
    }

    public static String formatName(String nameFormat, Object[] args) {
        return format(nameFormat, args);
    }
}
