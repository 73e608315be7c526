package unnamed;

import kotlin.jvm.functions.Function1;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

/**
 * Turns UI callbacks into navigation calls. mode picks the route, and the type of value depends on
 * mode.
 */
public final class NavigationActionHandler implements Function1 {
    public final int mode;
    public final NavController navigator;

    public NavigationActionHandler(NavController navigator, int mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        NavController navigator = this.navigator;
        switch (mode) {
            case 0: {
                Map map = (Map) value;
                // Modes 0 and 1 behave the same. Headers are copied only if the map, the wrapper
                // and its header builder are all present, but navigator.m() runs in every case.
                if (map != null) {
                    Wrapper wrapper = navigator.h();
                    if (wrapper != null) {
                        HeaderBuilder headers = (HeaderBuilder) wrapper.headers.getValue();
                        if (headers != null) {
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                String key   = (String) entry.getKey();
                                String value2 = (String) entry.getValue();
                                headers.put(key, value2);
                            }
                        }
                    }
                }
                navigator.m();
                return unit;
            }
            case 1: {
                Map map = (Map) value;
                if (map != null) {
                    Wrapper wrapper = navigator.h();
                    if (wrapper != null) {
                        HeaderBuilder headers = (HeaderBuilder) wrapper.headers.getValue();
                        if (headers != null) {
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                String key   = (String) entry.getKey();
                                String value2 = (String) entry.getValue();
                                headers.put(key, value2);
                            }
                        }
                    }
                }
                navigator.m();
                return unit;
            }
            case 2: {
                // true opens the showcase onboarding through l; false opens the plain onboarding
                // through navigate with its own options.
                if ((Boolean) value) {
                    NavController.l(navigator, "onboarding?showcase=true", null, 6);
                } else {
                    navigator.navigate("onboarding?showcase=false", new NavOptionsFactory(24));
                }
                return unit;
            }
            case 3: {
                EditorRoute route = (EditorRoute) value;
                route.getClass();
                String rawId = route.id;
                // Only the id is URI-encoded. Status, source and selected day are inserted raw, so
                // they must not contain '&', '=' or '?'. A null id, start time or order index
                // appears as the text "null".
                String encodedId = rawId != null ? Uri.encode(rawId) : null;
                String statusName = route.status.name();
                String analyticsSource = route.source.value;
                String selectedDay = route.selectedDay;
                boolean loadAiTask = route.loadAiTask;
                boolean openTaskDetailsDirectly = route.openTaskDetailsDirectly;
                Float startTime = route.startTime;
                Integer orderIndex = route.orderIndex;
                // Status name and selected day must be non-null, or getClass throws
                // NullPointerException.
                statusName.getClass();
                selectedDay.getClass();
                // E.g.
                // editor_graph/a%20b?status=X&analyticsSource=home&selectedDay=mon&loadAiTask=false&openTaskDetailsDirectly=true&startTime=9.5&orderIndex=2
                StringBuilder builder = new StringBuilder("editor_graph/");
                builder.append(encodedId);
                builder.append("?status=");
                StringBuilders.appendAll(builder, statusName, "&analyticsSource=", analyticsSource, "&selectedDay=");
                NavController.l(navigator,
                        builder.append(selectedDay)
                               .append("&loadAiTask=").append(loadAiTask)
                               .append("&openTaskDetailsDirectly=").append(openTaskDetailsDirectly)
                               .append("&startTime=").append(startTime)
                               .append("&orderIndex=").append(orderIndex)
                               .toString(),
                        null, 6);
                return unit;
            }
            case 4: {
                String placementId = (String) value;
                // placementId must be non-null and is appended unencoded.
                placementId.getClass();
                NavController.l(navigator, "premium?placementId=".concat(placementId), null, 6);
                return unit;
            }
            case 5: {
                String symbolId = (String) value;
                // A null symbol id is sent as the literal text "null".
                NavController.l(navigator,
                        "symbols?symbolId=" + (symbolId != null ? Uri.encode(symbolId) : null),
                        null, 6);
                return unit;
            }
            // Any other mode opens the premium dialog route instead of the premium route.
            default: {
                String placementId = (String) value;
                placementId.getClass();
                NavController.l(navigator, "premium_dialog?placementId=".concat(placementId), null, 6);
                return unit;
            }
        }
    }
}
