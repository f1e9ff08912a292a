package app.pool;

import java.util.Objects;

public abstract class ObjectUtils {
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static Object requireNonNull(Object object) {
        // getClass throws NullPointerException, with no message, when object is null. Otherwise
        // object returns unchanged.
        object.getClass();
        return object;
    }

    public static Object requireNonNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static String toStringOrDefault(Object object, String nullDefault) {
        // Only null maps to nullDefault. Any other object uses its own toString.
        return object != null ? object.toString() : nullDefault;
    }

    public static int hash(Object... values) {
        // No arguments hash to 1.
        return Objects.hash(values);
    }
}
