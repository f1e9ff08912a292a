/*
 * Runs a task under a formatted thread name: run renames the current thread, calls execute, then
 * puts the previous name back.
 */
package app.net;

import app.util.concurrent.ThreadFactoryBuilder;

public abstract class NamedRunnable implements Runnable {
    public final String name;

    public NamedRunnable(String format, Object... args) {
        this.name = ThreadFactoryBuilder.format(format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(name);
        try {
            execute();
        } finally {
            // Restoring in finally puts the old name back even when execute throws, so a reused
            // pool thread does not keep this task's name.
            Thread.currentThread().setName(oldName);
        }
    }

    public abstract void execute();
}
