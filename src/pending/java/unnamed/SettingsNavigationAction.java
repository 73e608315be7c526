package unnamed;

/**
 * One class serves several navigation callbacks. The kind value picks the destination, and every
 * branch returns the shared unit value f6a.a.
 */
public final class SettingsNavigationAction implements pk3 {
    public final int kind;
    public final SettingsHost host;

    public SettingsNavigationAction(SettingsHost settingsHost, int i) {
        this.kind = i;
        this.host = settingsHost;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        f6a unit = f6a.a;
        SettingsHost settingsHost = this.host;
        // Kinds 3 and 10 open the same route, and so do kinds 4 and 9. Any kind that is not 0 to
        // 11 falls through to the account troubleshooting route.
        switch (i) {
            case 0:
                xt5.l(settingsHost.navigator, "analytics", null, 6);
                return unit;
            case 1:
                xt5.l(settingsHost.navigator, "scheduled_notifications", null, 6);
                return unit;
            case 2:
                xt5.l(settingsHost.navigator, "cloud_terms", null, 6);
                return unit;
            case 3:
                xt5.l(settingsHost.navigator, "ai_terms", null, 6);
                return unit;
            case 4:
                settingsHost.navigateTo("timeline");
                return unit;
            case 5:
                settingsHost.navigator.m();
                return unit;
            case 6:
                settingsHost.navigateTo("inbox");
                return unit;
            case 7:
                SettingsHost.navigateDefault$default(settingsHost, null, 6);
                return unit;
            case 8:
                SettingsHost.navigateDefault$default(settingsHost, null, 2);
                return unit;
            case 9:
                settingsHost.navigateTo("timeline");
                return unit;
            case 10:
                xt5.l(settingsHost.navigator, "ai_terms", null, 6);
                return unit;
            case 11:
                xt5.l(settingsHost.navigator, "ai_troubleshooting", null, 6);
                return unit;
            default:
                xt5.l(settingsHost.navigator, "account_troubleshooting", null, 6);
                return unit;
        }
    }
}
