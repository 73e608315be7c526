package unnamed

private suspend fun SequenceScope<Any?>.bitSetScan(owner: BitSetHolder, sink: BitSink) {
    val state = owner.storage
    val links = state.links
    var index = state.head
    // Int.MAX_VALUE ends the chain. The next index is read before yielding, and sink.index names
    // the element being yielded.
    while (index != Int.MAX_VALUE) {
        // Each link entry keeps the index of the following element in bits 31..61
        val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
        sink.index = index
        yield(owner.storage.elements[index])
        index = next
    }
}
