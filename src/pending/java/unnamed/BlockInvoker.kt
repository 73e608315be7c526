/*
 * Calls the receiver's block with value, returning its result.
 */
package unnamed

suspend fun Holder.invokeBlock(value: Value): Any? {
    return block(value)
}
