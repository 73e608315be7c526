/*
 * Runs one of several context-bound actions, chosen by classId, when invoke is called. Most cases
 * build an Intent for a system settings screen or a fixed web page tied to this app's package,
 * start it and return kotlin.Unit. Cases 1 and 2 instead return a value computed from the context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class SettingsIntentAction implements ValueProvider {
   public final int classId;
   public final Context context;

   public SettingsIntentAction(Context context, int classId) {
      this.classId = classId;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Context ctx = this.context;
      Intent intent;
      switch(this.classId) {
      case 0:
         intent = new Intent();
         intent.setAction("android.settings.APP_LOCALE_SETTINGS");
         // Targets this app through a package URI built from the context's package name, in the
         // form package:<packageName>.
         intent.setData(Uri.fromParts("package", ctx.getPackageName(), (String)null));
         ctx.startActivity(intent);
         return unit;
      case 1:
         // Returns whatever ComposeUtilKt.getDataStoreFile yields for the name user_preferences,
         // rather than Unit.
         return ComposeUtilKt.getDataStoreFile(ctx, "user_preferences");
      case 2:
         // Returns a string resource with /functions/v1 appended, so a base of X yields
         // X/functions/v1.
         return ctx.getString(2131821439) + "/functions/v1";
      // Cases 3 and 6 are identical, as are cases 4 and 5; these pass the package as an extra
      // rather than in the data URI.
      case 3:
         intent = new Intent();
         intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
         intent.putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName());
         ctx.startActivity(intent);
         return unit;
      case 4:
         intent = new Intent();
         intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
         intent.putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName());
         ctx.startActivity(intent);
         return unit;
      case 5:
         intent = new Intent();
         intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
         intent.putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName());
         ctx.startActivity(intent);
         return unit;
      case 6:
         intent = new Intent();
         intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
         intent.putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName());
         ctx.startActivity(intent);
         return unit;
      case 7:
         ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://links.example/cancel-sub")));
         return unit;
      default:
         ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://help.example/")));
         return unit;
      }
   }
}
