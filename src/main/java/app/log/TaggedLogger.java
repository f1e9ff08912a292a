package app.log;

import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.Locale;

public class TaggedLogger {

    public final String tag;
    public final String prefix;
    public final GmsLogger logger;

    public final int level;


    /**
     * Parts become "[a,b] ", and no parts give "". A comma is added only once the builder holds
     * more than '[', so an empty first part drops the following comma.
     */
    public TaggedLogger(String tag, String... prefix) {
        StringBuilder builder = null;
        if (prefix.length > 0) {
            builder = new StringBuilder().append('[');
            int len = prefix.length;
            for (int i = 0; i < len; i++) {
                String part = prefix[i];
                if (builder.length() > 1) builder.append(",");
                builder.append(part);
            }
            builder.append("] ");
            this.prefix = builder.toString();
        } else {
            this.prefix = "";
        }
        this.tag = tag;
        this.logger = new GmsLogger(tag);
        int level = Log.VERBOSE;
        // Picks the lowest level that Log.isLoggable allows. If none passes, level ends at ASSERT
        // + 1 and isLoggable is always false. The check runs once, so later property changes are
        // not seen.
        while (level <= Log.ASSERT && !Log.isLoggable(this.tag, level)) {
            level++;
        }
        this.level = level;
    }

    public boolean isLoggable(int level) {
        return this.level <= level;
    }

    public void verbose(String msg, Object... args) {
        if (isLoggable(Log.VERBOSE))
            Log.v(tag, format(msg, args));
    }

    public void debug(String msg, Object... args) {
        if (isLoggable(Log.DEBUG))
            Log.d(tag, format(msg, args));
    }

    /**
     * Unlike verbose and debug, warn, error and wtf skip the cached level check.
     */
    public void warn(String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public void errorWithCause(String msg, Throwable t, Object... args) {
        Log.e(tag, format(msg, args), t);
    }

    public void error(String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    public void wtfWithCause(String msg, Throwable t, Object... args) {
        Log.wtf(tag, format(msg, args), t);
    }

    public void wtf(Throwable t) {
        Log.wtf(tag, t);
    }


    /**
     * Formats with Locale.US only when args are given, so a '%' in a message without args passes
     * through unchanged.
     */
    public String format(String msg, Object... args) {
        if (args != null && args.length > 0) {
            msg = String.format(Locale.US, msg, args);
        }
        return prefix.concat(msg);
    }


}
