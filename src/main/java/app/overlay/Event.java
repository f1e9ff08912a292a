package app.overlay;

public final class Event {
    private final Object content;

    private boolean handled;

    public Event(Object content) {
        this.content = content;
    }

    /** The content the first time, then null. */
    public Object getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
