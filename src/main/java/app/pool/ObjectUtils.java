package app.pool;

import java.util.Objects;

public abstract class ObjectUtils {
    public static boolean equals(Object obj, Object obj2) {
        return Objects.equals(obj, obj2);
    }

    public static Object requireNonNull(Object obj) {
        // getClass throws NullPointerException, with no message, when obj is null. Otherwise obj
        // returns unchanged.
        obj.getClass();
        return obj;
    }

    public static Object requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
        return obj;
    }

    public static String toStringOrDefault(Object obj, String str) {
        // Only null maps to str. Any other object uses its own toString.
        return obj != null ? obj.toString() : str;
    }

    public static int hash(Object... objArr) {
        // No arguments hash to 1.
        return Objects.hash(objArr);
    }
}
