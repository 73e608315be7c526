package unnamed;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function4;

/**
 * A settings page in the app's graph (AppNavGraph), by kind: 0 the scheduled notifications (the
 * reminders' settings), 1 the account's troubleshooting. The fragment holds no body for either:
 * the plain page of its view model's state shows (AppScreen), over the graph's controller.
 */
public final class ScheduleCallback implements Function4 {
    public final NavHostController navHandler;
    public final int kind;

    public ScheduleCallback(NavHostController navHandler, int kind) {
        this.navHandler = navHandler;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        int page = this.kind == 0 ? AppScreen.REMINDERS : AppScreen.ACCOUNT_TROUBLESHOOTING;
        return AppScreen.compose(page, new SettingsHost(this.navHandler), entry, composer, changed);
    }
}
