/*
 * Request made from a UUID, details and a set, all passed unchanged to ls8.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class PluginRequest extends ls8 {
    public PluginRequest(UUID uuid, os8 details, Set set) {
        super(uuid, details, set);
    }
}
