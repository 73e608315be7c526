/*
 * Decodes a body only for one charset and one target class, and wraps any failure as cu3. It
 * streams a flow by writing per-charset prefix bytes, each collected chunk, and suffix bytes.
 */
package unnamed

import java.nio.charset.Charset

class JsonBodyDecoder(
    val format: tt3,
) {
    val textBodyDecoders = LinkedHashMap<Charset, yt3>()

    suspend fun decode(
        charset: Charset,
        targetType: eb8,
        input: ph0,
    ): Any? {
        // Any other charset or target class yields null and is not decoded.
        return if (charset != fo0.a || targetType.a != ao6::class) {
            null
        } else {
            try {
                xp3.G(
                    jm1.o,
                    zd(input, targetType, format, null, 6),
                )
            } catch (cause: Throwable) {
                // The original throwable is kept as the cause, and its message is added after
                // "Illegal input: ".
                throw cu3("Illegal input: ${cause.message}", cause)
            }
        }
    }

    companion object {
        // Writes the opening bytes, every collected element, then the closing bytes.
        @JvmStatic
        suspend fun read(
            decoder: JsonBodyDecoder,
            flow: fn2<*>,
            type: e14,
            charset: Charset,
            output: li0,
        ) {
            // One yt3 per charset is created on first use and then reused from the map on later
            // reads.
            val textBodyDecoder =
                decoder.textBodyDecoders.getOrPut(charset) {
                    yt3(charset)
                }
            oe6.L(output, textBodyDecoder.a)
            val chunkCollector = o34(output, textBodyDecoder, decoder, type, charset)
            flow.collect(chunkCollector)
            oe6.L(output, textBodyDecoder.b)
        }
    }
}
