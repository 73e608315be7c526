package unnamed

/**
 * Subclassing keeps Map<String, Any> in the superclass signature, where reflection can read it at
 * runtime.
 */
class StringMapTypeToken : ac8<Map<String, Any>>()
