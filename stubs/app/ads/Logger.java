// Stand-in for the ads helper DispatchThread runs (play-services-ads, not served here): hands each message on to android.util.Log.
package app.ads;

import android.util.Log;

public final class Logger {

    public Logger(Object context) {
    }

    public void log(String message) {
        Log.d("Ads", message);
    }
}
