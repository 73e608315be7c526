package unnamed

/**
 * Concrete subclass that fixes the serializer's type argument to a nullable map.
 */
class MapTypeToken : ValueSerializer<Map<String?, Any?>?>()
