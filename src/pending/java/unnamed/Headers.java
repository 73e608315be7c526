/*
 * Map-backed header values whose text form is "Headers " followed by the map's own text.
 */
package unnamed;

import java.util.Map;

public final class Headers extends MapWrapper implements HeaderValues {
    public Headers(Map map) {
        super(map);
    }

    @Override
    public final String toString() {
        return "Headers " + getMap();
    }
}
