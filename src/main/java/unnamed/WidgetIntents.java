package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The intents of the widgets' clicks (InboxContent, TaskContent): MainActivity with a link whose
 * query names the widget as the source and the screen to open. MainActivity is named by its class
 * name, as the manifest registers it, until the activity's own class compiles with the build.
 */
final class WidgetIntents {
    private WidgetIntents() {
    }

    static Intent mainActivity(Context context, String link) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.obvanex.MainActivity");
        intent.setData(Uri.parse(link));
        // 268468224 is FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_CLEAR_TASK.
        intent.addFlags(268468224);
        return intent;
    }
}
