/*
 * Builds the path of a file named fileName inside a "datastore" folder of the app's internal files
 * directory, after Kotlin null checks on both arguments.
 */
package app.util3;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public abstract class DataStoreFiles {
    public static final File getDataStoreFile(Context context, String fileName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // The application context's files directory is used, so any context from the same app
        // gives the same path.
        return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
    }
}
