package unnamed;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import io.fendador.structured.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A screen of the app host's graph (AppGraph), by kind: the onboarding, whose button goes on to
 * the timeline and takes the onboarding off the back stack (ScreenActionHandler 8), and the
 * top-level screens (timeline, inbox, settings), each with its title above the bar that opens the
 * others (SettingsNavigationAction 9, 6 and 7).
 */
public final class AppScreen implements Function4 {
    public static final int ONBOARDING = 0;
    public static final int TIMELINE = 1;
    public static final int INBOX = 2;
    public static final int SETTINGS = 3;

    public final int kind;
    public final Context context;
    public final SettingsHost host;

    public AppScreen(int kind, Context context, SettingsHost host) {
        this.kind = kind;
        this.context = context;
        this.host = host;
    }

    @Override
    public final Object invoke(Object animationScope, Object entry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case ONBOARDING: {
                text(R.string.onboarding_title, composer);
                SettingsHost host = this.host;
                button(R.string.onboarding_continue, () -> {
                    host.navigator.navigate("timeline", new ScreenActionHandler(8));
                    return Unit.INSTANCE;
                }, composer);
                break;
            }
            case TIMELINE:
                text(R.string.timeline_title, composer);
                navigationBar(composer);
                break;
            case INBOX:
                text(R.string.inbox_title, composer);
                navigationBar(composer);
                break;
            default:
                text(R.string.settings_title, composer);
                navigationBar(composer);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The bar of the top-level screens: timeline, inbox and settings. */
    private void navigationBar(Composer composer) {
        button(R.string.navigation_timeline, new SettingsNavigationAction(this.host, 9), composer);
        button(R.string.navigation_inbox, new SettingsNavigationAction(this.host, 6), composer);
        button(R.string.navigation_settings, new SettingsNavigationAction(this.host, 7), composer);
    }

    private void text(int id, Composer composer) {
        TextKt.Text(this.context.getString(id), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 2);
    }

    private void button(int id, Function0 onClick, Composer composer) {
        String label = this.context.getString(id);
        Function3 content = (scope, contentComposer, contentChanged) -> {
            TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (Composer) contentComposer, 0, 0, 2);
            return Unit.INSTANCE;
        };
        ButtonKt.Button(onClick, null, true, null, null, null, content, composer, 0, 2);
    }
}
