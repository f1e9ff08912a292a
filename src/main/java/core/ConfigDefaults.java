/*
 * Static map of three remote-config keys to in-app defaults, filled once by the static initializer
 * when the class first loads.
 */
package core;

import java.util.HashMap;
import java.util.Map;

/**
 * The in-app remote-config defaults of the keys the app reads; remote values replace them after a fetch.
 */
public final class ConfigDefaults {
    public static final Map<String, Object> DEFAULTS = new HashMap<>();

    static {
        DEFAULTS.put("support_channel", "support_channel");
        DEFAULTS.put("pro_demo", "");
        DEFAULTS.put("pro_demo_thumbnail", "");
    }

    private ConfigDefaults() {
    }
}
