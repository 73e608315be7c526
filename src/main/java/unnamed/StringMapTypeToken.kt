/*
 * Captures the generic type Map<String, Any> for Gson, so JSON objects can be read into
 * string-keyed maps.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, Any>>()
