/*
 * Turns a callback argument into a navigation route and hands it to the navigator, with the route
 * shape picked by type, which is fixed at construction. Most cases build a query string and call
 * NavigationHandler2.navigate with null and 6. Cases 1 and 2 instead copy string parameters into
 * the current session's logger and then call apply. Case 5 chooses between a plain navigate and
 * navigateWith using the options of ScreenActionHandler action 6. Any type outside 0 to 6 treats
 * the argument as a route and resolves it through RouteResolver first.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NavigationHandler implements Callback2 {
    public final int type;
    public final NavigationHandler2 navigator;

    public NavigationHandler(NavigationHandler2 navigator, int type) {
        this.type = type;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object arg0) {
        int type = this.type;
        // text2 is the empty suffix used whenever an optional query part is absent.
        String text2 = "";
        UnitResult unit = UnitResult.INSTANCE;
        NavigationHandler2 navigator = this.navigator;
        switch (type) {
            case 0: {
                String text4;
                String connectionId = (String) arg0;
                // A null id leaves the route as editor_sharing_settings?setupEntry=editor. An id
                // abc appends &editorSharingConnectionId=abc without URL-encoding.
                if (connectionId != null) {
                    text4 = "&editorSharingConnectionId=".concat(connectionId);
                } else {
                    text4 = null;
                }
                NavigationHandler2.navigate(navigator, "editor_sharing_settings?setupEntry=editor".concat(text4 != null ? text4 : text2), null, 6);
                return unit;
            }
            case 1: {
                Map params = (Map) arg0;
                // A null map, session or logger skips the logging, but apply still runs either
                // way. Each key and value must be a String, or the cast throws.
                if (params != null) {
                    Session session = navigator.currentSession();
                    if (session != null) {
                        AnalyticsLogger logger = session.getLogger();
                        if (logger != null) {
                            for (Map.Entry e : (Set<Map.Entry>) params.entrySet()) {
                                logger.addParam((String) e.getKey(), (String) e.getValue());
                            }
                        }
                    }
                }
                navigator.apply();
                return unit;
            }
            // The body matches case 1 step for step.
            case 2: {
                Map params = (Map) arg0;
                if (params != null) {
                    Session session = navigator.currentSession();
                    if (session != null) {
                        AnalyticsLogger logger = session.getLogger();
                        if (logger != null) {
                            for (Map.Entry e : (Set<Map.Entry>) params.entrySet()) {
                                logger.addParam((String) e.getKey(), (String) e.getValue());
                            }
                        }
                    }
                }
                navigator.apply();
                return unit;
            }
            case 3: {
                String text6;
                String symbolId = (String) arg0;
                String encoded = "symbols?symbolId=";
                // The symbol id is URL-encoded with Uri.encode before it is placed in the query.
                if (symbolId != null) {
                    text6 = Uri.encode(symbolId);
                } else {
                    text6 = null;
                }
                NavigationHandler2.navigate(navigator, encoded + text6, null, 6);
                return unit;
            }
            case 4: {
                String text5;
                String placement = (String) arg0;
                // The placement is required, and getClass() throws on null before any route is
                // built.
                placement.getClass();
                // The split is made at the first | and gives at most two parts. For example,
                // pro|banner yields placementId=pro&sourceDetail=banner, while pro alone yields
                // placementId=pro with no sourceDetail.
                List split = StringSupport.split(placement, new String[]{"|"}, 2);
                Object first = split.get(0);
                Object second = ListSupport.getOrNull(1, split);
                String text = "premium_dialog?placementId=";
                String iDate = (String) first;
                String s = (String) second;
                if (s != null) {
                    text5 = "&sourceDetail=".concat(s);
                } else {
                    text5 = null;
                }
                NavigationHandler2.navigate(navigator, StringConcat.concat(text, iDate, text5 != null ? text5 : text2), null, 6);
                return unit;
            }
            case 5: {
                // The Boolean is unboxed, so the argument must be non-null.
                if (((Boolean) arg0).booleanValue()) {
                    NavigationHandler2.navigate(navigator, "onboarding?showcase=true", null, 6);
                } else {
                    // The showcase=false route is opened with options action 6, which pops up to
                    // the LoadStates.NONE route inclusively.
                    navigator.navigateWith(new ScreenActionHandler(6), "onboarding?showcase=false");
                }
                return unit;
            }
            case 6: {
                String text4;
                String graphId;
                String sharingId;
                GraphParams params2 = (GraphParams) arg0;
                params2.getClass();
                String id = params2.graphId;
                // The graph id and the sharing connection id are both URL-encoded. The other
                // values go into the route as they are.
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
                // The status name and selectedDay are required, and getClass() throws on null
                // before the route is built.
                name.getClass();
                day.getClass();
                // The sharing connection id is the only optional part of the query, and it is
                // appended after orderIndex as the final parameter.
                if (sharingId != null) {
                    text4 = "&preselectedTaskSharingConnectionId=".concat(sharingId);
                } else {
                    text4 = null;
                }
                String suffix = text4 != null ? text4 : text2;
                // The query order is status, analyticsSource, selectedDay, loadAiTask,
                // openTaskDetailsDirectly, startTime and orderIndex, followed by the optional
                // sharing suffix.
                StringBuilder stringBuilder = StringConcat.builder("editor_graph/", graphId, "?status=", name, "&analyticsSource=");
                StringConcat.append(stringBuilder, sourceStr, "&selectedDay=", day, "&loadAiTask=");
                StringHashing.append(stringBuilder, loadAiTask, "&openTaskDetailsDirectly=", openDirectly, "&startTime=");
                NavigationHandler2.navigate(navigator, stringBuilder.append(startTime).append("&orderIndex=").append(orderIndex).append(suffix).toString(), null, 6);
                return unit;
            }
            default: {
                String route = (String) arg0;
                route.getClass();
                // The argument is required, and the resolver maps it to the route that is actually
                // navigated.
                NavigationHandler2.navigate(navigator, RouteResolver.INSTANCE.resolve(route), null, 6);
                return unit;
            }
        }
    }
}
