// Stand-in for activity-compose's ComponentActivity.setContent (it hosts Compose UI, a renderer
// not rebuilt here): shows the content in the stand-in AndroidComposeView as the activity's
// content view, where getRoot() holds the composed screen.
package androidx.activity.compose;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    public static void setContent(ComponentActivity activity, Function2<? super Composer, ? super Integer, Unit> content) {
        AndroidComposeView view = new AndroidComposeView(activity);
        view.setContent(content);
        activity.setContentView(view);
    }
}
