/*
 * Builds a TextClassificationCache from four untyped arguments, casting each in order, so an
 * argument of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class StateFactory implements ComposableLambda2 {
    @Override
    public final Object invoke(Object i, Object p, Object c, Object o) {
        return new TextClassificationCache((CoroutineContext) i, (Context) p, (StorageProvider) c, (LogSink) o);
    }
}
