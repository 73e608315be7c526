/*
 * Action whose kind, fixed at construction, picks one navigation on the stored host. It goes to a
 * named route through NavControllerExt.navigate, opens a tab through openTab, or by default pops
 * the back stack. Every branch returns Unit.
 */
package unnamed;

public final class TroubleshootingNavigation implements Action {
    public final int kind;
    public final NavigationHost host;

    public TroubleshootingNavigation(NavigationHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // 6 is the default-argument mask for the navigate call
        int flags;
        NavigationHost target;
        // Kinds 4 and 7 both go to "ai_terms", and kinds 5 and 6 both open "timeline". Any kind
        // below 0 or above 9 pops the back stack.
        switch (this.kind) {
            case 0:
                flags = 6;
                target = this.host;
                NavControllerExt.navigate(target.navController, "account_troubleshooting", null, flags);
                return UnitResult.INSTANCE;
            case 1:
                flags = 6;
                target = this.host;
                NavControllerExt.navigate(target.navController, "analytics", null, flags);
                return UnitResult.INSTANCE;
            case 2:
                flags = 6;
                target = this.host;
                NavControllerExt.navigate(target.navController, "scheduled_notifications", null, flags);
                return UnitResult.INSTANCE;
            case 3:
                flags = 6;
                target = this.host;
                NavControllerExt.navigate(target.navController, "cloud_terms", null, flags);
                return UnitResult.INSTANCE;
            case 4:
                flags = 6;
                target = this.host;
                NavControllerExt.navigate(target.navController, "ai_terms", null, flags);
                return UnitResult.INSTANCE;
            case 5:
                target = this.host;
                // Tab kinds call openTab on the host, not on the nav controller, so no mask value
                // is set.
                target.openTab("timeline");
                return UnitResult.INSTANCE;
            case 6:
                target = this.host;
                target.openTab("timeline");
                return UnitResult.INSTANCE;
            case 7:
                flags = 6;
                target = this.host;
                NavControllerExt.navigate(target.navController, "ai_terms", null, flags);
                return UnitResult.INSTANCE;
            case 8:
                flags = 6;
                target = this.host;
                NavControllerExt.navigate(target.navController, "ai_troubleshooting", null, flags);
                return UnitResult.INSTANCE;
            case 9:
                target = this.host;
                target.openTab("inbox");
                return UnitResult.INSTANCE;
            default:
                target = this.host;
                // The boolean from popBackStack is ignored, so the action returns Unit whether or
                // not an entry was popped.
                target.navController.popBackStack();
                return UnitResult.INSTANCE;
        }
    }
}
