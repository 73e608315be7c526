/*
 * Turns a callback value into an action on the held NavController, and the constructor's mode
 * chooses the action. Modes 0 and 1 hand string pairs back to the previous screen and pop the back
 * stack. Mode 2 opens onboarding, 3 builds an editor route, 4 and 5 open the premium and symbols
 * screens, and any other mode opens the premium dialog. The type of the value depends on the mode,
 * so a value of the wrong type fails its cast with ClassCastException, and each branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import java.util.Map;
import java.util.Set;

public final class NavigationActionHandler implements Function1 {
    /**
     * Fixed at construction; it picks the switch branch in invoke on every call.
     */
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
                // Modes 0 and 1 behave the same. The map's entries go to the saved state of the
                // entry below (the screen that is returned to) when there is one, and the back
                // stack is popped in every case.
                if (map != null) {
                    NavBackStackEntry wrapper = navigator.getPreviousBackStackEntry();
                    if (wrapper != null) {
                        SavedStateHandle headers = wrapper.getSavedStateHandle();
                        if (headers != null) {
                            // Keys and values are cast to String, so a non-string entry throws
                            // before popBackStack runs and leaves the entries already set in
                            // place; a key that is already in the saved state is overwritten.
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                String key   = (String) entry.getKey();
                                String value2 = (String) entry.getValue();
                                headers.set(key, value2);
                            }
                        }
                    }
                }
                // The boolean result of popBackStack is ignored, so popping with nothing to pop
                // raises no error here.
                navigator.popBackStack();
                return unit;
            }
            case 1: {
                Map map = (Map) value;
                if (map != null) {
                    NavBackStackEntry wrapper = navigator.getPreviousBackStackEntry();
                    if (wrapper != null) {
                        SavedStateHandle headers = wrapper.getSavedStateHandle();
                        if (headers != null) {
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                String key   = (String) entry.getKey();
                                String value2 = (String) entry.getValue();
                                headers.set(key, value2);
                            }
                        }
                    }
                }
                navigator.popBackStack();
                return unit;
            }
            case 2: {
                // true opens the showcase onboarding; false opens the plain onboarding with its
                // own options.
                if ((Boolean) value) {
                    // A null value has already thrown NullPointerException when the test above
                    // unboxed it.
                    navigator.navigate("onboarding?showcase=true");
                } else {
                    navigator.navigate("onboarding?showcase=false", new ScreenActionHandler(6));
                }
                return unit;
            }
            case 3: {
                EditorRoute route = (EditorRoute) value;
                // This getClass call, and the ones on statusName and selectedDay below, only force
                // a NullPointerException on a null value.
                route.getClass();
                String rawId = route.id;
                // Only the id is URI-encoded, so "a/b" becomes "a%2Fb"; a null id is appended as
                // the text "null".
                String encodedId = rawId != null ? Uri.encode(rawId) : null;
                String statusName = route.status.name();
                String analyticsSource = route.source.value;
                String selectedDay = route.selectedDay;
                boolean loadAiTask = route.loadAiTask;
                boolean openTaskDetailsDirectly = route.openTaskDetailsDirectly;
                Float startTime = route.startTime;
                Integer orderIndex = route.orderIndex;
                statusName.getClass();
                selectedDay.getClass();
                // The other values go in without encoding, and a null startTime or orderIndex
                // prints as "null"; for example, id "x" with loadAiTask true and no start time
                // gives "editor_graph/x?status=…&loadAiTask=true&…&startTime=null&orderIndex=…".
                StringBuilder builder = new StringBuilder("editor_graph/");
                builder.append(encodedId);
                builder.append("?status=");
                builder.append(statusName).append("&analyticsSource=").append(analyticsSource).append("&selectedDay=");
                navigator.navigate(builder.append(selectedDay)
                               .append("&loadAiTask=").append(loadAiTask)
                               .append("&openTaskDetailsDirectly=").append(openTaskDetailsDirectly)
                               .append("&startTime=").append(startTime)
                               .append("&orderIndex=").append(orderIndex)
                               .toString());
                return unit;
            }
            case 4: {
                String placementId = (String) value;
                placementId.getClass();
                // The placement id is appended without encoding; a null id has already failed at
                // getClass above.
                navigator.navigate("premium?placementId=".concat(placementId));
                return unit;
            }
            case 5: {
                String symbolId = (String) value;
                // Unlike the premium routes, this branch accepts a null symbol id and yields
                // "symbols?symbolId=null"; a non-null id is URI-encoded.
                navigator.navigate("symbols?symbolId=" + (symbolId != null ? Uri.encode(symbolId) : null));
                return unit;
            }
            // Any mode other than 0 to 5 lands here; it works like mode 4 but routes to the dialog
            // destination.
            default: {
                String placementId = (String) value;
                placementId.getClass();
                navigator.navigate("premium_dialog?placementId=".concat(placementId));
                return unit;
            }
        }
    }
}
