package unnamed;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Callback that turns one argument into a navigation route; type picks both the route and the
 * class the argument is cast to.
 */
public final class NavigationHandler implements Function1 {
    public final int type;
    public final NavHostController navigator;

    public NavigationHandler(NavHostController navigator, int type) {
        this.type = type;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object arg0) {
        int type = this.type;
        String text2 = "";
        Unit unit = Unit.INSTANCE;
        NavHostController navigator = this.navigator;
        switch (type) {
            case 0: {
                String text4;
                String connectionId = (String) arg0;
                // Without a connection id the route ends at setupEntry=editor; an id is appended
                // as &editorSharingConnectionId=<id>, exactly as given.
                if (connectionId != null) {
                    text4 = "&editorSharingConnectionId=".concat(connectionId);
                } else {
                    text4 = null;
                }
                navigator.navigate("editor_sharing_settings?setupEntry=editor".concat(text4 != null ? text4 : text2));
                return unit;
            }
            // Cases 1 and 2 behave the same. Each map entry goes to the saved state of the entry
            // below (the screen that is returned to) when there is one, and the back stack is
            // popped even for a null map.
            case 1: {
                Map params = (Map) arg0;
                if (params != null) {
                    NavBackStackEntry session = navigator.getPreviousBackStackEntry();
                    if (session != null) {
                        SavedStateHandle logger = session.getSavedStateHandle();
                        if (logger != null) {
                            for (Map.Entry e : (Set<Map.Entry>) params.entrySet()) {
                                logger.set((String) e.getKey(), (String) e.getValue());
                            }
                        }
                    }
                }
                navigator.popBackStack();
                return unit;
            }
            case 2: {
                Map params = (Map) arg0;
                if (params != null) {
                    NavBackStackEntry session = navigator.getPreviousBackStackEntry();
                    if (session != null) {
                        SavedStateHandle logger = session.getSavedStateHandle();
                        if (logger != null) {
                            for (Map.Entry e : (Set<Map.Entry>) params.entrySet()) {
                                logger.set((String) e.getKey(), (String) e.getValue());
                            }
                        }
                    }
                }
                navigator.popBackStack();
                return unit;
            }
            case 3: {
                String text6;
                String symbolId = (String) arg0;
                String encoded = "symbols?symbolId=";
                // The symbol id is URI-encoded so reserved characters stay inside the query value.
                if (symbolId != null) {
                    text6 = Uri.encode(symbolId);
                } else {
                    text6 = null;
                }
                navigator.navigate(encoded + text6);
                return unit;
            }
            case 4: {
                String text5;
                String placement = (String) arg0;
                // The placement must not be null.
                placement.getClass();
                // Example: "home|banner" gives
                // premium_dialog?placementId=home&sourceDetail=banner, while "home" alone drops
                // sourceDetail.
                List split = StringsKt.split(placement, new String[]{"|"}, false, 2);
                Object first = split.get(0);
                Object second = CollectionsKt.getOrNull(split, 1);
                String text = "premium_dialog?placementId=";
                String iDate = (String) first;
                String s = (String) second;
                if (s != null) {
                    text5 = "&sourceDetail=".concat(s);
                } else {
                    text5 = null;
                }
                navigator.navigate(text + iDate + (text5 != null ? text5 : text2));
                return unit;
            }
            case 5: {
                // A null argument throws on unboxing. The false branch navigates with the options
                // of ScreenActionHandler action 6 instead of a plain navigate.
                if (((Boolean) arg0).booleanValue()) {
                    navigator.navigate("onboarding?showcase=true");
                } else {
                    navigator.navigate("onboarding?showcase=false", new ScreenActionHandler(6));
                }
                return unit;
            }
            case 6: {
                String text4;
                String graphId;
                String sharingId;
                GraphParams params2 = (GraphParams) arg0;
                // The params, the status name and the selected day must not be null. Both ids are
                // URI-encoded; every other value is appended as it is.
                params2.getClass();
                String id = params2.graphId;
                if (id != null) {
                    graphId = Uri.encode(id);
                } else {
                    graphId = null;
                }
                String v1 = params2.sharingId;
                if (v1 != null) {
                    sharingId = Uri.encode(v1);
                } else {
                    sharingId = null;
                }
                String name = params2.status.name();
                String sourceStr = params2.source.value;
                String day = params2.selectedDay;
                boolean loadAiTask = params2.openDetails;
                boolean openDirectly = params2.startFlag;
                Float startTime = params2.startTime;
                Integer orderIndex = params2.orderIndex;
                name.getClass();
                day.getClass();
                if (sharingId != null) {
                    text4 = "&preselectedTaskSharingConnectionId=".concat(sharingId);
                } else {
                    text4 = null;
                }
                String suffix = text4 != null ? text4 : text2;
                // Example:
                // editor_graph/g1?status=S&analyticsSource=src&selectedDay=d&loadAiTask=true&openTaskDetailsDirectly=false&startTime=9.5&orderIndex=2,
                // followed by the sharing suffix when a sharing id exists.
                StringBuilder stringBuilder = new StringBuilder("editor_graph/").append(graphId).append("?status=").append(name).append("&analyticsSource=");
                stringBuilder.append(sourceStr).append("&selectedDay=").append(day).append("&loadAiTask=");
                stringBuilder.append(loadAiTask).append("&openTaskDetailsDirectly=").append(openDirectly).append("&startTime=");
                navigator.navigate(stringBuilder.append(startTime).append("&orderIndex=").append(orderIndex).append(suffix).toString());
                return unit;
            }
            default: {
                // Every other type treats the argument as a route key and navigates to whatever
                // RouteResolver maps it to. The key must not be null.
                String route = (String) arg0;
                route.getClass();
                navigator.navigate(RouteResolver.INSTANCE.resolve(route));
                return unit;
            }
        }
    }
}
