/*
 * The content may itself be null; the first call then returns null too, which callers cannot tell
 * apart from an event already handled.
 */
package app.overlay;

/**
 * A value that is to be handled once, such as a message to show.
 */
public final class Event {
    private final Object content;
    private boolean handled;

    public Event(Object content) {
        this.content = content;
    }

    /** The content the first time it is asked for, then null. */
    public Object getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
