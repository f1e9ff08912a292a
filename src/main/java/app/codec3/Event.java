/*
 * Immutable value carrying an optional integer code, a required payload and a Priority for the
 * datatransport Event base type. The constructor rejects a null payload or priority with
 * NullPointerException, so only code can be null. equals, hashCode and toString each cover all
 * three fields.
 */
package app.codec3;

import com.google.android.datatransport.Priority;

import java.util.Objects;

public final class Event extends com.google.android.datatransport.Event {
    public final Integer code;
    public final Object payload;
    public final Priority priority;


    public Event(Integer code, Object payload, Priority priority) {
        this.code = code;
        this.payload = Objects.requireNonNull(payload, "Null payload");
        this.priority = Objects.requireNonNull(priority, "Null priority");
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    /**
     * Accepts any datatransport Event, not only this class, and compares it through its getters. A
     * null code matches only a null code.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof com.google.android.datatransport.Event) {
            com.google.android.datatransport.Event other = (com.google.android.datatransport.Event) obj;
            return ((this.code == null) ? (other.getCode() == null) : this.code.equals(other.getCode()))
                    && this.payload.equals(other.getPayload())
                    && this.priority.equals(other.getPriority());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes ((1000003 ^ codeHash) * 1000003 ^ payloadHash) * 1000003 ^ priorityHash, with
        // int overflow wrapping silently. A null code contributes 0.
        final int prime = 1000003;
        int result = prime;
        result ^= (code == null) ? 0 : code.hashCode();
        result *= prime;
        result ^= payload.hashCode();
        result *= prime;
        result ^= priority.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Event{"
                + "code=" + code + ", "
                + "payload=" + payload + ", "
                + "priority=" + priority
                + "}";
    }
}
