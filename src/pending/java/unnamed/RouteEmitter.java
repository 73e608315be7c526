/*
 * Forwards values from a flow into a RouteTracker, with the constructor's kind choosing how each
 * value is read. Kind 0 toggles tracking with a Boolean, kind 1 maps a top-level route name to a
 * screen path, and any other kind maps a navigation entry's destination route to a screen event,
 * adding purchase detail for the paywall.
 */
package unnamed;

import android.os.BaseBundle;

import java.util.Collections;
import java.util.Map;

public final class RouteEmitter implements hc3 {
    public final int kind;
    public final RouteTracker sink;

    public RouteEmitter(RouteTracker tracker, int i) {
        kind = i;
        this.sink = tracker;
    }

    /**
     * Every branch returns UnitValue.INSTANCE; the collector argument is not read.
     */
    @Override
    public final Object emit(Object value, Continuation2 flowCollector) {
        ScreenEvent event;
        Map map;
        UnitValue unit = UnitValue.INSTANCE;
        RouteTracker tracker = this.sink;
        switch (kind) {
            case 0:
                tracker.setEnabled((Boolean) value);
                return unit;
            case 1:
                String str = (String) value;
                // Only four exact names match, e.g. "inbox" gives "/inbox"; the settings name must
                // match its full template including every query placeholder.
                if (lj4.n(str, "timeline")) {
                    str = "/timeline";
                } else if (lj4.n(str, "inbox")) {
                    str = "/inbox";
                } else if (lj4.n(str, "ai_planner")) {
                    str = "/assistant";
                } else if (lj4.n(str, "settings?settingsEntry={settingsEntry}&connectionId={connectionId}&request={request}&setupEntry={setupEntry}")) {
                    str = "/settings";
                } else {
                    // An unknown name leaves str null, so nothing is tracked for it.
                    str = null;
                }
                if (str != null) {
                    tracker.track(new ScreenEvent(str, null, 0.0d, 30));
                }
                return unit;
            default:
                // Any kind other than 0 or 1 lands here, so the value must be a NavEntry.
                NavEntry entry = (NavEntry) value;
                String route = entry.destination.route;
                // Routes are compared against full template strings, so each must equal the
                // destination's route string exactly, placeholders included.
                if (lj4.n(route, "editor/{taskId}?status={editorStatusParam}&analyticsSource={analyticsSourceParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}&openTaskDetailsDirectly={openTaskDetailsDirectly}&startTime={startTimeParam}&orderIndex={orderIndexParam}&preselectedTaskSharingConnectionId={preselectedTaskSharingConnectionId}")) {
                    event = new ScreenEvent("/editor", null, 0.0d, 30);
                } else if (lj4.n(route, "editor_sharing_settings?editorSharingConnectionId={editorSharingConnectionId}&setupEntry={setupEntry}")) {
                    event = new ScreenEvent("/settings/sharing", null, 1.0d, 14);
                } else if (lj4.n(route, "onboarding?showcase={showcase}")) {
                    event = new ScreenEvent("/onboarding", null, 1.0d, 14);
                } else {
                    if (lj4.n(route, "premium?placementId={placement}&sourceDetail={sourceDetail}")) {
                        // For the paywall route, a non-null sourceDetail argument becomes a
                        // one-entry map under "purchase_source_detail"; a missing bundle or
                        // argument falls back to cv2.v.
                        BaseBundle arguments = entry.arguments();
                        if (arguments != null) {
                            String string = arguments.getString("sourceDetail");
                            if (string != null) {
                                map = Collections.singletonMap("purchase_source_detail", string);
                                map.getClass();
                            } else {
                                map = null;
                            }
                        } else {
                            map = null;
                        }
                        if (map == null) {
                            map = cv2.v;
                        }
                        event = new ScreenEvent("/paywall", map, 0.0d, 28);
                    } else {
                        event = null;
                    }
                }
                // Unmatched routes leave event null and produce no tracking call.
                if (event != null) {
                    tracker.track(event);
                }
                return unit;
        }
    }
}
