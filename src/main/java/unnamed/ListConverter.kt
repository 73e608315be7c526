package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Room type converter for the JSON text of the string-list columns (sharedWith): what
 * StringListConverter.fromJsonString does in the merged class of that name, which isn't built.
 */
object ListConverter {
    private val strings = ListSerializer(String.serializer())

    @JvmStatic
    fun parse(text: String): List<String> = Json.decodeFromString(strings, text)
}
