/*
 * Declares a single-method source of a Play services Status value.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusProvider {
   Status getStatus();
}
