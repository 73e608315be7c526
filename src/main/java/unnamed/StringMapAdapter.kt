/*
 * Captures Map<String, Any?> as a reflected type, keeping its generic arguments for Gson.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class StringMapAdapter : TypeToken<Map<String, Any?>>()
