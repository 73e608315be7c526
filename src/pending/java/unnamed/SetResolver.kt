/*
 * Returns an empty set when isReady() is true or when the IMMEDIATE transaction throws
 * SQLException.
 */
package unnamed

import android.database.SQLException

internal suspend fun Provider.resolveSet(resolver: Resolver): Set<Any?> {
    if (isReady()) return emptySet()
    return try {
        withTransaction(TransactionMode.IMMEDIATE) { scope -> resolver.resolveScope(scope) }
    } catch (e: SQLException) {
        emptySet()
    }
}
