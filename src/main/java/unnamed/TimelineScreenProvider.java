package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The timeline destination's content in the app's graph (AppNavGraph). The fragment holds no body
 * for it: the plain screen of its view model's state shows (AppScreen's timeline), over the app's
 * navigation; the graph's other captures are for that body.
 */
public final class TimelineScreenProvider implements Function4 {
    public final NavigationState navigation;

    public TimelineScreenProvider(Loader loader, UserSession session, MutableState backStack, Settings settings,
                                  MutableState scheduleState, Function1 contentFactory, NavigationState navigation,
                                  Function1 troubleshooting, ValueProvider inboxPresenter, InboxViewModel inbox,
                                  boolean cloudSyncEnabled) {
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return AppScreen.compose(AppScreen.TIMELINE, this.navigation, entry, composer, changed);
    }
}
