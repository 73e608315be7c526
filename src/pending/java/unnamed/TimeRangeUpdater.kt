/*
 * Runs one of two update jobs, chosen by which constructor built the object and stored as mode.
 * The shared Any? fields are filled in a different order by each constructor, so the casts in
 * update match only the constructor that set that mode. Mode 0 sets gesture.e from s61.E0 and then
 * calls gesture.a. Mode 1 looks up a range for non-empty text and maps it through o55, then writes
 * it into the field.
 */
package unnamed

class TimeRangeUpdater private constructor(
    val mode: Int,
    val target: Any?,
    val source: Any?,
    val state: Any?,
    val range: Long,
    val extra: Any?,
    var owner: Any?
) {
    constructor(owner: pl5, text: String, range: Long, previous: wv7, field: mu7, mapping: o55) :
        this(1, text, previous, field, range, mapping, owner)

    constructor(gesture: fg8, node: s61, handle: he0, position: Long, host: ht3) :
        this(0, gesture, node, handle, position, host, null)

    suspend fun update(scope: Any?) {
        when (mode) {
            0 -> {
                val handle = state as he0
                val node = source as s61
                val gesture = target as fg8
                val receiver = scope as uk6
                gesture.e = s61.E0(node, handle, range)
                val host = extra as ht3
                gesture.a(fb(node, gesture, host, receiver), d9(node, gesture, handle, 12))
            }
            else -> {
                val mapping = extra as o55
                val text = target as String
                val field = state as mu7
                val loader = owner as pl5
                // The lookup is skipped, leaving the result null, for empty text or when
                // wv7.c(range) holds.
                val found = if (text.length != 0 && !wv7.c(range)) {
                    xp3.G(loader.a, wo(loader, ol5(text, range, loader, null), null, 19))
                } else {
                    null
                }
                val result = found as wv7?
                if (result != null) {
                    val packed = result.a
                    // Maps both ends of the range through the offset mapping.
                    val mapped = mm5.f(
                        mapping.l((packed shr 32).toInt()),
                        mapping.l((packed and 0xffffffffL).toInt())
                    )
                    // The field is written only if the mapped range differs from source. The
                    // field's text must still equal text, and its b must still be this mapping.
                    if (!wv7.a(mapped, source) && vq3.l(field.n().a.n, text) && mapping == field.b) {
                        field.c.invoke(mu7.e(field.n().a, mapped))
                        field.v = wv7(mapped)
                    }
                }
            }
        }
    }
}
