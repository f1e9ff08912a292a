/*
 * A checked exception whose message is checked for null after the superclass stores it.
 */
package kg.stark.designertools.utils;

import kotlin.jvm.internal.Intrinsics;

public final class AdException extends Exception {
    public AdException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
