/*
 * Map and MapMarker subtype adding one method, unwrap(), that returns Object.
 */
package unnamed;

import java.util.Map;

public interface UnwrappableMap extends Map, MapMarker {
   Object unwrap();
}
