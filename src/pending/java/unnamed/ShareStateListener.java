/*
 * Contract for receiving share events and settings changes, with an enabled query and start and
 * stop hooks.
 */
package unnamed;

import java.util.Map;

public interface ShareStateListener extends StateListenerBase {
    void onEvent(ShareEvent event);

    void onSettingsChanged(String shareId, String userId, Map changedFields, Map currentSettings, Map callbacks);

    boolean isEnabled();

    void onStart();

    void onStop();

}
