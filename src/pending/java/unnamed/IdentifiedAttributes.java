/*
 * Builds an ordered attribute map that starts with an identifier entry, and renders it as JSON
 * text. The constructor copies the caller's map into a LinkedHashMap after the identifier entry.
 * toString passes that map through the recursive toJsonElement conversion and encodes the result
 * with the shared JsonConfig.json instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class IdentifiedAttributes {
    public final String identifier;
    public final LinkedHashMap<String, Object> attributes;

    public IdentifiedAttributes(String str, Map<String, Object> attributes) {
        Objects.requireNonNull(str);
        this.identifier = str;
        // A LinkedHashMap keeps insertion order, so Identifier comes first and the copied keys
        // follow in input order. For identifier u1 and input {Email=a, Plan=pro}, the map becomes
        // {Identifier=u1, Plan=pro}.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("Identifier", str);
        // Reserved keys from the caller are dropped; the identifier always comes first.
        for (Map.Entry<String, Object> entry : attributes.entrySet()) {
            String key = entry.getKey();
            if (!Objects2.areEqual(key, "Identifier")) {
                if (!Objects2.areEqual(key, "Email")) {
                    if (!Objects2.areEqual(key, "Country")) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        this.attributes = linkedHashMap;
    }

    /**
     * Checks types in a fixed order. JsonElement passes through unchanged. Numbers, strings and
     * booleans become primitives, and enums use toString. Arrays, iterables and maps are converted
     * element by element through recursion. Anything else falls back to toString, so a top-level
     * null reaching that branch throws NullPointerException.
     */
    public static JsonElement toJsonElement(Object value) {
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof Number) {
            return JsonPrimitives.fromNumber((Number) value);
        } else if (value instanceof String) {
            return JsonPrimitives.fromString((String) value);
        } else if (value instanceof Boolean) {
            return JsonPrimitives.fromBoolean((Boolean) value);
        } else if (value instanceof Enum) {
            return JsonPrimitives.fromString(value.toString());
        } else {
            if (value instanceof Object[]) {
                Object[] objArr = (Object[]) value;
                ArrayList arrayList = new ArrayList(objArr.length);
                for (Object obj : objArr) {
                    // A null element becomes an empty string, so it encodes as "" rather than JSON
                    // null.
                    if (obj == null) {
                        obj = "";
                    }
                    arrayList.add(toJsonElement(obj));
                }
                return new JsonArray(arrayList);
            } else if (value instanceof Iterable) {
                Iterable iterable = (Iterable) value;
                ArrayList list = new ArrayList(ArrayUtil.collectionSizeOrDefault(iterable, 10));
                for (Object item : iterable) {
                    list.add(toJsonElement(item == null ? "" : item));
                }
                return new JsonArray(list);
            } else if (value instanceof Map) {
                Map<String, Object> map = (Map) value;
                ArrayList pairs = new ArrayList(map.size());
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    String key = entry.getKey();
                    // A null key throws here, while a null value is replaced with an empty string.
                    Objects.requireNonNull(key);
                    pairs.add(new DayLabel(key, toJsonElement(entry.getValue() == null ? "" : entry.getValue())));
                }
                return new JsonObject(MapUtil.toMap(pairs));
            } else {
                return JsonPrimitives.fromString(value.toString());
            }
        }
    }

    public String toString() {
        // Dereferences the shared instance, so a null one fails before encoding starts.
        JsonConfig.json.getClass();
        return JsonConfig.json.encodeToString(JsonElement.Companion.serializer(), toJsonElement(this.attributes));
    }
}
