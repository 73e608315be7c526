/*
 * Wraps one of thirteen navigation actions on a SettingsHost as a no-argument function, chosen by
 * the kind fixed at construction. Most kinds pass a route string to host.navigator.navigate; kinds
 * 4, 6 and 9 use host.navigateTo, kind 5 pops the back stack, and kinds 7 and 8 go through
 * navigateDefault$default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves several navigation callbacks. The kind value picks the destination, and every
 * branch returns Unit.
 */
public final class SettingsNavigationAction implements Function0 {
    public final int kind;
    public final SettingsHost host;

    public SettingsNavigationAction(SettingsHost settingsHost, int i) {
        this.kind = i;
        this.host = settingsHost;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SettingsHost settingsHost = this.host;
        // Some destinations repeat: kinds 3 and 10 both open ai_terms, and kinds 4 and 9 both go
        // to timeline. Any kind outside 0 to 11, negatives included, lands in default.
        switch (i) {
            case 0:
                settingsHost.navigator.navigate("analytics");
                return unit;
            case 1:
                settingsHost.navigator.navigate("scheduled_notifications");
                return unit;
            case 2:
                settingsHost.navigator.navigate("cloud_terms");
                return unit;
            case 3:
                settingsHost.navigator.navigate("ai_terms");
                return unit;
            case 4:
                settingsHost.navigateTo("timeline");
                return unit;
            case 5:
                settingsHost.navigator.popBackStack();
                return unit;
            case 6:
                settingsHost.navigateTo("inbox");
                return unit;
            case 7:
                // The last argument is the Kotlin default-argument mask; 6 here and 2 for kind 8
                // leave different parameters at their defaults.
                SettingsHost.navigateDefault$default(settingsHost, null, 6);
                return unit;
            case 8:
                SettingsHost.navigateDefault$default(settingsHost, null, 2);
                return unit;
            case 9:
                settingsHost.navigateTo("timeline");
                return unit;
            case 10:
                settingsHost.navigator.navigate("ai_terms");
                return unit;
            case 11:
                settingsHost.navigator.navigate("ai_troubleshooting");
                return unit;
            default:
                settingsHost.navigator.navigate("account_troubleshooting");
                return unit;
        }
    }
}
