/*
 * Runs on its own thread and, when started, passes the stored message to a new Logger built with
 * null.
 */
package app.ads;

public final class DispatchThread extends Thread {
    public final String message;

    public DispatchThread(Settings settings, String message) {
        this.message = message;
    }

    @Override
    public final void run() {
        new Logger(null).log(message);
    }
}
