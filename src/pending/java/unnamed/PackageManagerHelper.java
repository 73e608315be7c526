/*
 * Turns a manifest component on or off, skipping the call when the current setting already
 * matches; failures are caught and logged only at debug level.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

public abstract class PackageManagerHelper {
   public static final String tag = AppLogger.createTag("PackageManagerHelper");

   public static void setComponentEnabled(Context context, Class componentClass, boolean enabled) {
      try {
         int currentDisabledState = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, componentClass.getName()));
         // Only the explicit enabled state 1 counts as enabled, so a component in the default
         // state 0 is treated as disabled: enabling it writes a setting, and disabling it is
         // skipped.
         if (enabled == (currentDisabledState != 0 && currentDisabledState == 1)) {
            AppLogger.getInstance().log(tag, "Skipping component enablement for " + componentClass.getName());
            return;
         }

         // 1 and 2 are the enabled and disabled states; the final 1 asks not to kill the app.
         context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass.getName()), enabled ? 1 : 2, 1);
         AppLogger.getInstance().log(tag, componentClass.getName() + " " + (enabled ? "enabled" : "disabled"));
      } catch (Exception e) {
         AppLogger logger = AppLogger.getInstance();
         String message = componentClass.getName() + " could not be " + (enabled ? "enabled" : "disabled");
         // 3 is Log.DEBUG
         if (logger.minLevel <= 3) {
            Log.d(tag, message, e);
         }
      }

   }
}
