/*
 * Holds a LinkedHashMap of plugins. The map constructor keeps the given map and logs its key set
 * at DEBUG level. The int constructor creates an empty map, insertion-ordered for 2 and
 * access-ordered for any other value.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PluginManager {
    public final LinkedHashMap plugins;

    public PluginManager(LinkedHashMap linkedHashMap) {
        this.plugins = linkedHashMap;
        OfferRequest.INSTANCE.getClass();
        AppEnvironment sink = LogSettings.sink;
        LogLevel minLevel = LogSettings.minLevel;
        LogLevel debug = LogLevel.DEBUG;
        // Logs only when DEBUG does not come before the configured minimum level in LogLevel's
        // declaration order.
        if (debug.compareTo(minLevel) >= 0) {
            sink.log(debug, null, "PluginManager initialized with plugins: " + linkedHashMap.keySet());
        }
    }

    public PluginManager(int i) {
        switch (i) {
            case 2:
                this.plugins = new LinkedHashMap<>();
                return;
            default:
                this.plugins = new LinkedHashMap<>(0, 0.75f, true);
                return;
        }
    }
}
