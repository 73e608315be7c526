/*
 * Declares a single-method source that supplies a Compose ProvidedValue on request.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public interface Provider2 {
   ProvidedValue get();
}
