/*
 * Declares how to load an Ad from an AdRequest, given either an Activity or a Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface AdLoader {
    Ad loadForActivity(Activity activity, AdRequest adRequest);
    Ad loadForContext(Context context, AdRequest adRequest);
}
