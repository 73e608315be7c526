package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The settings graph's arguments and transitions in the app's graph (AppNavGraph), by kind: 9, 11,
 * 12 and 13 the settings' settingsEntry, connectionId, request and setupEntry, each an optional
 * string (null unless given, as ScreenActionHandler 0 makes the host's string arguments); the
 * others (5 to 8, 10 and 14) the transitions of the settings and their pages, none of their own
 * (null: the host's, which animates nothing).
 */
public final class SettingsScreenEntry implements Function1 {
    public final int kind;

    public SettingsScreenEntry(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 9:
            case 11:
            case 12:
            case 13:
                return new ScreenActionHandler(0).invoke(arg);
            default:
                return null;
        }
    }
}
