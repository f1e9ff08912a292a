package app.overlay;

public final class Event {
    private final Object content;

    public Event(Object content) {
        this.content = content;
    }
}
