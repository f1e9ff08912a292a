package kg.stark.designertools.utils;

import kotlinsupport.KotlinIntrinsics;

/**
 * Checked exception whose msg must not be null.
 */
public final class AdException extends Exception {
    public AdException(String msg) {
        super(msg);
        KotlinIntrinsics.checkNotNullParameter(msg, "msg");
    }
}
