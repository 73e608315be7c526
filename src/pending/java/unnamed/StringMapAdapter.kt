package unnamed

/**
 * Serializer for string-keyed maps whose values may be null.
 */
class StringMapAdapter : ValueSerializer<Map<String, Any?>>()
