/*
 * Kotlin no-argument function type whose invoke returns a plain Object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends Function0 {

    Object invoke();
}
