// Stand-in for Compose foundation's LazyListScope (a renderer not rebuilt here): the receiver of
// a lazy list's content, which declares the list's items; the stand-in LazyColumn composes all of
// them, since nothing is measured or scrolled.
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function3;

public interface LazyListScope {
    void item(Object key, Object contentType, Function3 content);

    /** In the callers' form: the scope, key and content, then the mask of defaults (content type left out). */
    static void item(LazyListScope scope, Object key, Function3 content, int defaults) {
        scope.item(key, null, content);
    }
}
