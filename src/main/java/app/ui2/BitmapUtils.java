/*
 * Builds a rotated bitmap by passing a Matrix set to angle degrees to Bitmap.createBitmap over the
 * source's full width and height, with the filter flag on for smoother edges.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Matrix;

public abstract class BitmapUtils {
    public static final Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        Intrinsics.checkNotNullParameter(bitmap, "<this>");

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "createBitmap(...)");
        return rotatedBitmap;
    }
}
