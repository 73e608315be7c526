/*
 * Caches the last text classification result, keyed by text and a packed range, so that repeated
 * requests for the same selection skip the classifier. The mutex guards only the cache read and
 * write, and classification itself runs outside the lock.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.Mutex

class TextClassificationCache(
    val scope: i91,
    val context: Context,
    val settings: TextSettings,
    val localeSource: LocaleSource?,
) {
    var classifier: TextClassifier? = null
    val mutex = Mutex()
    val cachedResult = ChipRowComposable.stateOf(null)
    val lock = Any()

    /**
     * Uses every locale from localeSource when one is given; otherwise it falls back to the first
     * locale in the platform's current list.
     */
    fun localeList(): LocaleList {
        val d = this.localeSource
        val list2 = if (d != null) {
            LocaleList(
                *d.locales.map {
                    it.locale
                }.toTypedArray()
            )
        } else {
            LocaleList(
                LocaleDefaults.platform.current()
                    .locales[0]
                    .locale
            )
        }
        return list2
    }

    companion object {
        suspend fun classifyCached(
            pl: TextClassificationCache,
            m: CharSequence,
            p: Long,
            n: TextClassifier
        ) {
            // The early return happens inside try, so the finally block still unlocks the mutex on
            // the cache-hit path.
            val e = pl.mutex
            val g = pl.cachedResult

            e.lock()
            try {
                val value = g.value as CachedResult?
                if (
                    value != null &&
                    p == value.range &&
                    m == value.text
                ) {
                    return
                }
            } finally {
                e.unlock()
            }

            // Lógica de classificação
            val request = TextClassification.Request
                .Builder(
                    m,
                    ColorWrapper.start(p),
                    ColorWrapper.end(p)
                )
                .setDefaultLocales(pl.localeList())
                .build()

            val n1: TextClassification = n.classifyText(request)

            e.lock()
            try {
                // The new result overwrites the cache whatever it held, including a value another
                // caller stored during classification.
                g.value =
                    CachedResult(
                        m,
                        p,
                        n1
                    )
            } finally {
                e.unlock()
            }
        }
    }
}
