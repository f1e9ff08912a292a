package i7;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the shrunk name of Kotlin's Intrinsics: hands each call on to kotlin.jvm.internal.Intrinsics. */
public final class m_2 {

    private m_2() {
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void s(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
