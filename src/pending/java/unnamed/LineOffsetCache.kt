/*
 * Holds either a text layout or a suspend transform, depending on the constructor, and reuses the
 * same two fields for both. With a layout, measureLineOffset remembers one measured position under
 * a key built from the offset and a pattern from 0 to 3. With a transform, accumulate adds each
 * transformed value into accumCollapsedSpaces. Calling the method meant for the other mode fails
 * its cast.
 */
package unnamed

class LineOffsetCache {
    var allLineSpaces: Int
    var accumCollapsedSpaces: Float = 0f
    val source: Any

    constructor(layout: TextLineLayout) {
        source = layout
        // For non-negative offsets a key is never negative, so -1 makes the first lookup miss.
        allLineSpaces = -1
    }

    constructor(allLineSpaces: Int, transform: suspend (Float) -> Float) {
        this.allLineSpaces = allLineSpaces
        source = transform
    }

    suspend fun accumulate(col: Float) {
        @Suppress("UNCHECKED_CAST")
        val transform = source as suspend (Float) -> Float
        accumCollapsedSpaces += transform(col)
    }

    fun measureLineOffset(lineIndex: Int, isRTL: Boolean, allowCache: Boolean, accumulate: Boolean): Float {
        val tray = source as TextLineLayout
        // offsets at the start or end of their line are cached under their own key
        val isEmptyOrDefaultLine = if (isRTL) {
            val line = LayoutUtils.lineForOffset(tray.layout, lineIndex, isRTL)
            lineIndex == tray.layout.getLineStart(line) || lineIndex == tray.lineEnd(line)
        } else {
            false
        }
        val pattern = when {
            accumulate -> if (isEmptyOrDefaultLine) 0 else 1
            else -> if (isEmptyOrDefaultLine) 2 else 3
        }
        // With lineIndex 5 and accumulate true, an offset that is not at a line edge gives 5*4+1 =
        // 21; distinct patterns keep primary and secondary results for the same offset apart.
        val encoded = lineIndex * 4 + pattern
        if (allLineSpaces == encoded) return accumCollapsedSpaces
        val result = when {
            accumulate -> tray.primaryHorizontal(lineIndex, isRTL)
            else -> tray.secondaryHorizontal(lineIndex, isRTL)
        }
        // With allowCache false, a miss still measures but leaves the remembered entry unchanged.
        if (allowCache) {
            allLineSpaces = encoded
            accumCollapsedSpaces = result
        }
        return result
    }
}
