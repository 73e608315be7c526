/*
 * Builds a scripting object each time it is called. Kind 0 returns a fresh internal.platform
 * object exposing a getVersion function, and any other kind returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformInfoProvider implements Callable {
    public final int kind;
    public static final PlatformInfoProvider PLATFORM_PROVIDER = new PlatformInfoProvider(0);
    public static final PlatformInfoProvider NULL_PROVIDER = new PlatformInfoProvider(1);

    public PlatformInfoProvider(int id) {
        this.kind = id;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                JsObject platform = new JsFunction("internal.platform", 4);
                JsFunction version = new JsFunction("getVersion", 3);
                // Registers the member under the same name the function carries.
                platform.members.put("getVersion", version);
                return platform;
            }
            default:
                return null;
        }
    }
}
