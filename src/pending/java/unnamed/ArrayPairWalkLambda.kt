/*
 * Coroutine body that scans a LongArray of one-byte slot markers, eight per word, and, for each
 * slot whose byte is below 128, passes one value to the scope's d and suspends. kind picks both
 * the receiver type and the value. Kind 0 pairs the entries at one index of two parallel arrays of
 * ux2.w, kinds 1 and 2 take one element of an object array, and kind 3 reads or5's c. Before each
 * suspension the scan position is saved into the fields, and the next invokeSuspend call reloads
 * it to carry on at the following slot of the same word. create has to run first, because only it
 * sets scope, which invokeSuspend casts to yq7.
 */
package unnamed

/**
 * Walks the metadata words of a hash table and yields, depending on [kind],
 * key/value entries (0), keys (1), set elements (2) or values (3).
 */
class ArrayPairWalkLambda(
    @JvmField val receiver: Any?,
    completion: yp1?,
    @JvmField val kind: Int
) : se7(2, completion), fl3 {

    /**
     * Slot within currentWord (0 to 7) whose value was handed out last; a resume continues at the
     * slot after it.
     */
    @JvmField var byteIndex = 0
    /**
     * Metadata word already shifted right by 8 for every slot passed, so its low byte belongs to
     * byteIndex; a resume keeps shifting this value instead of reloading words[wordIndex].
     */
    @JvmField var currentWord = 0L
    /**
     * 0 before the first run and 1 after a value has been handed out; any other value leads to
     * rz2.n with the resume-before-invoke message and a null return.
     */
    @JvmField var label = 0
    @JvmField var scope: Any? = null
    /**
     * Holds the ux2 itself for kind 0 but the object array for kinds 1 to 3, matching the cast
     * each branch makes on resume.
     */
    @JvmField var array: Any? = null
    /**
     * Index of the last metadata word scanned, always words.size - 2.
     */
    @JvmField var lastWordIndex = 0
    @JvmField var wordIndex = 0
    /**
     * Number of slots to examine in the current word: 8, or 7 when it is the word at
     * lastWordIndex.
     */
    @JvmField var wordSize = 0
    @JvmField var words: LongArray? = null

    /**
     * Builds a new instance with the same kind and casts receiver to the type that kind's walk
     * expects (ux2 for 0 and 1, nl7 for 2, mu8 otherwise), so a wrong receiver fails here with
     * ClassCastException. Any kind other than 0, 1 or 2 comes out as 3. The incoming value becomes
     * scope.
     */
    override fun create(value: Any?, completion: yp1): yp1 {
        val kind = this.kind
        val receiver = this.receiver
        when (kind) {
            0 -> {
                val lambda = ArrayPairWalkLambda(receiver as ux2, completion, 0)
                lambda.scope = value
                return lambda
            }
            1 -> {
                val lambda = ArrayPairWalkLambda(receiver as ux2, completion, 1)
                lambda.scope = value
                return lambda
            }
            2 -> {
                val lambda = ArrayPairWalkLambda(receiver as nl7, completion, 2)
                lambda.scope = value
                return lambda
            }
            else -> {
                val lambda = ArrayPairWalkLambda(receiver as mu8, completion, 3)
                lambda.scope = value
                return lambda
            }
        }
    }

    /**
     * invoke always goes through create, so every call starts at label 0 on a new instance rather
     * than reusing this one's scan state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as yq7, p2 as yp1) as ArrayPairWalkLambda).invokeSuspend(f6a.a)

    /**
     * Each call starts or resumes the scan, stops at the next slot whose byte is below 128, saves
     * the position and returns COROUTINE_SUSPENDED. Once no such slot remains, it returns f6a.a.
     * The four branches differ only in the receiver and in which array the value comes from.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit = f6a.a
        val receiver = this.receiver
        val suspended = tr1.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val current = label
                var slot = 0
                var count = 0
                var word = 0L
                var index = 0
                val last: Int
                val metadata: LongArray
                val map: ux2
                val sequenceScope: yq7
                var found = false
                if (current != 0) {
                    if (current != 1) {
                        rz2.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Reload the position saved just before the previous suspension.
                    slot = byteIndex
                    count = wordSize
                    word = currentWord
                    index = wordIndex
                    last = lastWordIndex
                    metadata = words!!
                    map = array as ux2
                    sequenceScope = scope as yq7
                    hm3.S(result)
                    // Continue in the current word after the slot yielded last time
                    while (true) {
                        word = word shr 8
                        // Past the final slot of this word: an 8-slot word moves on to the next
                        // word and rescans it from slot 0, while a 7-slot word is the last one, so
                        // the walk ends.
                        if (++slot >= count) {
                            if (count == 8 && index != last) {
                                index++
                                break
                            }
                            return unit
                        }
                        // A byte below 128 has its high bit clear. The low byte of word is always
                        // the marker for the slot at index slot.
                        if ((word and 0xffL) < 128L) {
                            found = true
                            break
                        }
                    }
                } else {
                    // First run: walk map.w.a. last = size - 2, so an array of fewer than two
                    // words returns f6a.a at once. Example: 3 words gives last 1, so words 0 and 1
                    // are scanned and word 2 never is.
                    hm3.S(result)
                    sequenceScope = scope as yq7
                    map = receiver as ux2
                    metadata = map.w.a
                    last = metadata.size - 2
                    if (last < 0) {
                        return unit
                    }
                    index = 0
                }
                if (!found) {
                    scan@ while (true) {
                        word = metadata[index]
                        // Skip words whose bytes all have the high bit set (no full slot)
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            slot = 0
                            // The inverted difference is negative, and ushr 31 gives 1, only when
                            // index reaches last. Example with last 4: at index 4, inv of 0 is -1,
                            // which gives count 7; at index 3, inv of -1 is 0, which gives count
                            // 8.
                            count = 8 - ((index - last).inv() ushr 31)
                            while (slot < count) {
                                if ((word and 0xffL) < 128L) {
                                    break@scan
                                }
                                word = word shr 8
                                slot++
                            }
                            // A 7-slot word with no match was the last word, so the walk ends.
                            if (count != 8) {
                                return unit
                            }
                        }
                        // Reached when the mask test skipped the whole word; the last word ends
                        // the walk.
                        if (index == last) {
                            return unit
                        }
                        index++
                    }
                }
                // Each word covers 8 slots, so index 2 with slot 3 addresses element 19.
                val slotIndex = (index shl 3) + slot
                val backing = map.w
                // Pairs the element at slotIndex in backing.b with the one at the same index in
                // backing.c; the two arrays are read in parallel.
                val entry = bh5(1, backing.b[slotIndex], backing.c[slotIndex])
                // Every loop variable is saved before suspending, because the next invokeSuspend
                // starts with fresh locals.
                scope = sequenceScope
                array = map
                words = metadata
                lastWordIndex = last
                wordIndex = index
                currentWord = word
                wordSize = count
                byteIndex = slot
                // label 1 routes the next call into the resume path above.
                label = 1
                // After entry is passed to d, returning COROUTINE_SUSPENDED hands control back to
                // the caller until this object is resumed.
                sequenceScope.d(this, entry)
                return suspended
            }
            // Kind 1 walks ux2.w.a the same way but hands out only the element of ux2.w.b, the
            // array kind 0 uses for the pair's first component.
            1 -> {
                val current = label
                var slot = 0
                var count = 0
                var word = 0L
                var index = 0
                val last: Int
                val metadata: LongArray
                val objects: Array<Any?>
                val sequenceScope: yq7
                var found = false
                if (current != 0) {
                    if (current != 1) {
                        rz2.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = byteIndex
                    count = wordSize
                    word = currentWord
                    index = wordIndex
                    last = lastWordIndex
                    metadata = words!!
                    // For this kind, array holds the object array, not the map.
                    objects = array as Array<Any?>
                    sequenceScope = scope as yq7
                    hm3.S(result)
                    // Continue in the current word after the slot yielded last time
                    while (true) {
                        word = word shr 8
                        if (++slot >= count) {
                            if (count == 8 && index != last) {
                                index++
                                break
                            }
                            return unit
                        }
                        if ((word and 0xffL) < 128L) {
                            found = true
                            break
                        }
                    }
                } else {
                    hm3.S(result)
                    sequenceScope = scope as yq7
                    // Metadata and objects both come from ux2.w, so a slot index addresses the
                    // same position in each.
                    val backing = (receiver as ux2).w
                    objects = backing.b
                    metadata = backing.a
                    last = metadata.size - 2
                    if (last < 0) {
                        return unit
                    }
                    index = 0
                }
                if (!found) {
                    scan@ while (true) {
                        word = metadata[index]
                        // Skip words whose bytes all have the high bit set (no full slot)
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            slot = 0
                            // Same rule as kind 0: 7 slots at the last word and 8 before it.
                            count = 8 - ((index - last).inv() ushr 31)
                            while (slot < count) {
                                if ((word and 0xffL) < 128L) {
                                    break@scan
                                }
                                word = word shr 8
                                slot++
                            }
                            if (count != 8) {
                                return unit
                            }
                        }
                        if (index == last) {
                            return unit
                        }
                        index++
                    }
                }
                // Element address is index * 8 + slot, as in kind 0.
                val element = objects[(index shl 3) + slot]
                scope = sequenceScope
                array = objects
                words = metadata
                lastWordIndex = last
                wordIndex = index
                currentWord = word
                wordSize = count
                byteIndex = slot
                label = 1
                sequenceScope.d(this, element)
                return suspended
            }
            // Kind 2 runs the same walk over the a and b arrays of nl7's v.
            2 -> {
                val current = label
                var slot = 0
                var count = 0
                var word = 0L
                var index = 0
                val last: Int
                val metadata: LongArray
                val objects: Array<Any?>
                val sequenceScope: yq7
                var found = false
                if (current != 0) {
                    if (current != 1) {
                        rz2.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = byteIndex
                    count = wordSize
                    word = currentWord
                    index = wordIndex
                    last = lastWordIndex
                    metadata = words!!
                    objects = array as Array<Any?>
                    sequenceScope = scope as yq7
                    hm3.S(result)
                    // Continue in the current word after the slot yielded last time
                    while (true) {
                        word = word shr 8
                        if (++slot >= count) {
                            if (count == 8 && index != last) {
                                index++
                                break
                            }
                            return unit
                        }
                        if ((word and 0xffL) < 128L) {
                            found = true
                            break
                        }
                    }
                } else {
                    hm3.S(result)
                    sequenceScope = scope as yq7
                    // An nl7 receiver is guaranteed here by the cast in create.
                    val backing = (receiver as nl7).v
                    objects = backing.b
                    metadata = backing.a
                    last = metadata.size - 2
                    if (last < 0) {
                        return unit
                    }
                    index = 0
                }
                if (!found) {
                    scan@ while (true) {
                        word = metadata[index]
                        // Skip words whose bytes all have the high bit set (no full slot)
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            slot = 0
                            count = 8 - ((index - last).inv() ushr 31)
                            while (slot < count) {
                                if ((word and 0xffL) < 128L) {
                                    break@scan
                                }
                                word = word shr 8
                                slot++
                            }
                            if (count != 8) {
                                return unit
                            }
                        }
                        if (index == last) {
                            return unit
                        }
                        index++
                    }
                }
                // Element address is index * 8 + slot.
                val element = objects[(index shl 3) + slot]
                scope = sequenceScope
                array = objects
                words = metadata
                lastWordIndex = last
                wordIndex = index
                currentWord = word
                wordSize = count
                byteIndex = slot
                label = 1
                sequenceScope.d(this, element)
                return suspended
            }
            else -> {
                val current = label
                var slot = 0
                var count = 0
                var word = 0L
                var index = 0
                val last: Int
                val metadata: LongArray
                val objects: Array<Any?>
                val sequenceScope: yq7
                var found = false
                if (current != 0) {
                    if (current != 1) {
                        rz2.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = byteIndex
                    count = wordSize
                    word = currentWord
                    index = wordIndex
                    last = lastWordIndex
                    metadata = words!!
                    objects = array as Array<Any?>
                    sequenceScope = scope as yq7
                    hm3.S(result)
                    // Continue in the current word after the slot yielded last time
                    while (true) {
                        word = word shr 8
                        if (++slot >= count) {
                            if (count == 8 && index != last) {
                                index++
                                break
                            }
                            return unit
                        }
                        if ((word and 0xffL) < 128L) {
                            found = true
                            break
                        }
                    }
                } else {
                    hm3.S(result)
                    sequenceScope = scope as yq7
                    val backing = (receiver as mu8).w as or5
                    objects = backing.c
                    metadata = backing.a
                    last = metadata.size - 2
                    if (last < 0) {
                        return unit
                    }
                    index = 0
                }
                if (!found) {
                    scan@ while (true) {
                        word = metadata[index]
                        // Skip words whose bytes all have the high bit set (no full slot)
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is set before slot here; the order does not matter, since
                            // neither reads the other.
                            count = 8 - ((index - last).inv() ushr 31)
                            slot = 0
                            while (slot < count) {
                                if ((word and 0xffL) < 128L) {
                                    break@scan
                                }
                                word = word shr 8
                                slot++
                            }
                            if (count != 8) {
                                return unit
                            }
                        }
                        if (index == last) {
                            return unit
                        }
                        index++
                    }
                }
                // Reads c rather than b, unlike kinds 1 and 2.
                val element = objects[(index shl 3) + slot]
                scope = sequenceScope
                array = objects
                words = metadata
                lastWordIndex = last
                wordIndex = index
                currentWord = word
                wordSize = count
                byteIndex = slot
                label = 1
                // Same save-and-suspend sequence as the other kinds.
                sequenceScope.d(this, element)
                return suspended
            }
        }
    }
}
