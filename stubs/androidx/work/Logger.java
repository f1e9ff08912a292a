// Stand-in for androidx.work.Logger (work-runtime not taken here): tags with "WM-" and hands each message on to android.util.Log.
package androidx.work;

import android.util.Log;

public class Logger {
    private static final Logger instance = new Logger();

    public static Logger get() {
        return instance;
    }

    public static String tagWithPrefix(String tag) {
        // Unlike WorkManager's Logger, long tags are not truncated here.
        return "WM-" + tag;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
