/*
 * Gson type token that captures a nullable map from nullable strings to values.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String?, Any?>?>()
