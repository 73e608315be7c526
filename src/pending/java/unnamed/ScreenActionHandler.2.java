// The rest of class ScreenActionHandler (every action but 21, which ServiceProvider makes for the
// Json builder, and 0, 1, 5, 8 and 10, the app host's navigation arguments and options), kept out
// of the build until the types they name compile; move them back then (their cases into invoke's
// switch). Actions 16 and 23 may get a Json builder too (see 21).
package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenActionHandler implements Function1 {
    public final int action;

    public ScreenActionHandler(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg0) {
        int action = this.action;
        NavType signalState = NavType.StringType;
        Unit unit = Unit.INSTANCE;
        // The action is final, so each instance always performs the same step. Some actions
        // configure navigation builders and return Unit, while others map their argument to a
        // value.
        switch (action) {
            case 2: {
                TransitionScope scope = (TransitionScope) arg0;
                scope.getClass();
                // This returns the scope's result rather than Unit.
                return scope.take(0, FlingConfig.of(300, 0, null, 6), new Mapper(7));
            }
            case 3: {
                NavArgumentBuilder emitter = (NavArgumentBuilder) arg0;
                emitter.getClass();
                emitter.setType(signalState);
                emitter.setNullable(true);
                emitter.setDefaultValue(null);
                return unit;
            }
            // Cases 4, 13 and 14 are identical: pop up to the graph's start, inclusive, without
            // saving state.
            case 4: {
                NavOptionsBuilder tracker = (NavOptionsBuilder) arg0;
                tracker.getClass();
                tracker.popUpTo(0, new ScreenActionHandler(11));
                return unit;
            }
            case 6: {
                NavOptionsBuilder tracker = (NavOptionsBuilder) arg0;
                tracker.getClass();
                // Pops up to the route of LoadStates.NONE, inclusive (the options of action 11),
                // without saving state.
                tracker.popUpTo(LoadStates.INSTANCE.NONE, new ScreenActionHandler(11));
                return unit;
            }
            case 7: {
                NavOptionsBuilder tracker = (NavOptionsBuilder) arg0;
                tracker.getClass();
                // The placeholders match the query that NavigationHandler case 4 builds. Action 11
                // makes the pop inclusive.
                tracker.popUpTo("premium?placementId={placement}&sourceDetail={sourceDetail}", new ScreenActionHandler(11));
                return unit;
            }
            case 9: {
                NavOptionsBuilder tracker = (NavOptionsBuilder) arg0;
                tracker.getClass();
                tracker.popUpTo("onboarding?showcase={showcase}", new ScreenActionHandler(12));
                return unit;
            }
            // Actions 11 and 12 do the same thing. Action 11 serves as the pop-up options for
            // actions 4, 6, 7, 13 and 14, and action 12 serves action 9.
            case 11: {
                PopUpToBuilder options = (PopUpToBuilder) arg0;
                options.getClass();
                options.setInclusive(true);
                return unit;
            }
            case 12: {
                PopUpToBuilder options = (PopUpToBuilder) arg0;
                options.getClass();
                options.setInclusive(true);
                return unit;
            }
            case 13: {
                NavOptionsBuilder tracker = (NavOptionsBuilder) arg0;
                tracker.getClass();
                tracker.popUpTo(0, new ScreenActionHandler(11));
                return unit;
            }
            case 14: {
                NavOptionsBuilder tracker = (NavOptionsBuilder) arg0;
                tracker.getClass();
                tracker.popUpTo(0, new ScreenActionHandler(11));
                return unit;
            }
            case 15: {
                String colorStr = (String) arg0;
                colorStr.getClass();
                // This returns a String built from the parsed color rather than Unit.
                return ColorUtil2.toHex(ColorUtil2.parse(colorStr));
            }
            case 16: {
                Tracker changeTracker = (Tracker) arg0;
                changeTracker.getClass();
                // Sets the tracker's changed flag and returns Unit. Action 23 does the same.
                changeTracker.changed = true;
                return unit;
            }
            case 17: {
                // Integer 5 becomes "5". A null argument throws on unboxing.
                return String.valueOf(((Integer) arg0).intValue());
            }
            case 18: {
                // Float 1.5f becomes "1.5".
                return String.valueOf(((Float) arg0).floatValue());
            }
            case 19: {
                ValueSource source = (ValueSource) arg0;
                source.getClass();
                return source.get();
            }
            case 20: {
                NamedEntry entry = (NamedEntry) arg0;
                entry.getClass();
                String lower = entry.name.toLowerCase(Locale.ROOT);
                lower.getClass();
                return lower;
            }
            case 22: {
                // The event is passed on without a null check.
                EventDispatcher.dispatch((DispatchEvent) arg0);
                return unit;
            }
            case 23: {
                Tracker changeTracker = (Tracker) arg0;
                changeTracker.getClass();
                changeTracker.changed = true;
                return unit;
            }
            case 24: {
                IgnoredArgument ignored = (IgnoredArgument) arg0;
                return unit;
            }
            case 25: {
                ChannelEntry channelEntry = (ChannelEntry) arg0;
                ChannelFlags channelFlags = channelEntry.flags;
                // The result is true only for a channel that is enabled and not hidden. For
                // example, enabled and hidden gives false.
                return Boolean.valueOf(channelFlags.enabled && !channelFlags.hidden);
            }
            case 26: {
                NavArgumentBuilder emitter = (NavArgumentBuilder) arg0;
                emitter.getClass();
                emitter.setType(signalState);
                emitter.setNullable(true);
                emitter.setDefaultValue(null);
                return unit;
            }
            case 27: {
                CardEntry cardEntry = (CardEntry) arg0;
                cardEntry.getClass();
                return cardEntry.value;
            }
            case 28: {
                CardEntry cardEntry = (CardEntry) arg0;
                cardEntry.getClass();
                // Action 27 returns the card's value, while action 28 ignores the card and returns
                // the fixed text "card".
                return "card";
            }
            // Any action without its own case, such as 29, casts the argument to LabeledEntry and
            // returns its label. An argument of another type throws ClassCastException.
            default: {
                LabeledEntry labeledEntry = (LabeledEntry) arg0;
                labeledEntry.getClass();
                return labeledEntry.label;
            }
        }
    }
}
