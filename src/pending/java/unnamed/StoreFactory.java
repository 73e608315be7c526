/*
 * Builds a Store from an Android Context, a string and StoreOptions.
 */
package unnamed;

import android.content.Context;

public interface StoreFactory {

    Store createStore(Context context, String str,
                      StoreOptions storeOptions);
}
