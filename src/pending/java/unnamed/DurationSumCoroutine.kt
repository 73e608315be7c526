/*
 * Splits a delta into pre-consumed, consumed and post-consumed parts through the dispatcher.
 */
package unnamed

internal suspend fun sumDurations(
    source: wk6,
    plus: jk8
): jk8 {
    val wRel = source.dispatcher
    // Pre-consume, consume what remains, then post-consume the leftover.
    val d1 = jk8.minus(plus.value, wRel.preConsume(plus.value).value)
    val block = source.consume(d1)
    val d2 = jk8.minus(d1, block.value)
    val d3 = wRel.postConsume(d2, block.value)
    // The returned value is plus minus what the block consumed beyond the post-consume result.
    val d4 = jk8.minus(plus.value, jk8.minus(block.value, d3.value))
    return jk8(d4)
}
