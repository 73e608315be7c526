package unnamed;

import java.util.Locale;

/**
 * Callback whose action picks what it does with the argument. Most cases throw when the argument
 * is null.
 */
public final class ScreenActionHandler implements Callback2 {
    public final int action;

    public ScreenActionHandler(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg0) {
        int action = this.action;
        SignalState signalState = Signals.ON;
        UnitResult unit = UnitResult.INSTANCE;
        switch (action) {
            // Cases 0, 3 and 26 are identical: status ON and completed are set before null is
            // emitted, so the emit sees the new state.
            case 0: {
                Emitter emitter = (Emitter) arg0;
                emitter.getClass();
                EmitterState state = emitter.state;
                state.status = signalState;
                state.completed = true;
                emitter.emit(null);
                return unit;
            }
            // The reverse of case 0: status OFF, not completed, and FALSE is emitted.
            case 1: {
                Emitter emitter = (Emitter) arg0;
                emitter.getClass();
                EmitterState state = emitter.state;
                state.status = Signals.OFF;
                state.completed = false;
                emitter.emit(Boolean.FALSE);
                return unit;
            }
            case 2: {
                TransitionScope scope = (TransitionScope) arg0;
                scope.getClass();
                return scope.take(0, FlingConfig.of(300, 0, null, 6), new Mapper(7));
            }
            case 3: {
                Emitter emitter = (Emitter) arg0;
                emitter.getClass();
                EmitterState state = emitter.state;
                state.status = signalState;
                state.completed = true;
                emitter.emit(null);
                return unit;
            }
            // Cases 4, 13 and 14 are identical: state 0, visible, not expanded.
            case 4: {
                StateTracker tracker = (StateTracker) arg0;
                tracker.getClass();
                tracker.setState(0);
                tracker.visible = true;
                tracker.expanded = false;
                return unit;
            }
            case 5: {
                StateTracker tracker = (StateTracker) arg0;
                tracker.getClass();
                tracker.active = true;
                return unit;
            }
            case 6: {
                StateTracker tracker = (StateTracker) arg0;
                tracker.getClass();
                tracker.setLoading(LoadStates.INSTANCE.NONE);
                // The loading state is cleared and the state set to -1. Visible always ends up
                // true, because a fresh ArgumentOptions is enabled just before it is read.
                tracker.setState(-1);
                ArgumentOptions options = new ArgumentOptions();
                options.enabled = true;
                tracker.visible = options.enabled;
                tracker.expanded = false;
                return unit;
            }
            case 7: {
                StateTracker tracker = (StateTracker) arg0;
                tracker.getClass();
                // The placeholders match the query that NavigationHandler case 4 builds. Action 11
                // sets enabled on the argument options.
                tracker.navigateWith(new ScreenActionHandler(11), "premium?placementId={placement}&sourceDetail={sourceDetail}");
                return unit;
            }
            case 8: {
                StateTracker tracker = (StateTracker) arg0;
                tracker.getClass();
                // Cases 8 and 9 register the onboarding pattern that NavigationHandler case 5
                // fills in. They differ only in the options action, 10 or 12, and both of those
                // set enabled.
                tracker.navigateWith(new ScreenActionHandler(10), "onboarding?showcase={showcase}");
                return unit;
            }
            case 9: {
                StateTracker tracker = (StateTracker) arg0;
                tracker.getClass();
                tracker.navigateWith(new ScreenActionHandler(12), "onboarding?showcase={showcase}");
                return unit;
            }
            case 10: {
                ArgumentOptions options = (ArgumentOptions) arg0;
                options.getClass();
                options.enabled = true;
                return unit;
            }
            case 11: {
                ArgumentOptions options = (ArgumentOptions) arg0;
                options.getClass();
                options.enabled = true;
                return unit;
            }
            case 12: {
                ArgumentOptions options = (ArgumentOptions) arg0;
                options.getClass();
                options.enabled = true;
                return unit;
            }
            case 13: {
                StateTracker tracker = (StateTracker) arg0;
                tracker.getClass();
                tracker.setState(0);
                tracker.visible = true;
                tracker.expanded = false;
                return unit;
            }
            case 14: {
                StateTracker tracker = (StateTracker) arg0;
                tracker.getClass();
                tracker.setState(0);
                tracker.visible = true;
                tracker.expanded = false;
                return unit;
            }
            case 15: {
                String colorStr = (String) arg0;
                colorStr.getClass();
                // Parses a color string and returns the parsed color formatted as hex.
                return ColorUtil2.toHex(ColorUtil2.parse(colorStr));
            }
            case 16: {
                Tracker changeTracker = (Tracker) arg0;
                changeTracker.getClass();
                changeTracker.changed = true;
                return unit;
            }
            case 17: {
                // Cases 17 and 18 throw on a null number, because of unboxing.
                return String.valueOf(((Integer) arg0).intValue());
            }
            case 18: {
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
                // Locale.ROOT keeps the result independent of the device locale. A Turkish locale
                // would otherwise turn "I" into a dotless i.
                String lower = entry.name.toLowerCase(Locale.ROOT);
                lower.getClass();
                return lower;
            }
            case 21: {
                Tracker changeTracker = (Tracker) arg0;
                changeTracker.getClass();
                changeTracker.changed = true;
                return unit;
            }
            case 22: {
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
                // The cast still rejects a wrong type; otherwise the argument is unused.
                IgnoredArgument ignored = (IgnoredArgument) arg0;
                return unit;
            }
            case 25: {
                ChannelEntry channelEntry = (ChannelEntry) arg0;
                ChannelFlags channelFlags = channelEntry.flags;
                // True only for a channel that is enabled and not hidden.
                return Boolean.valueOf(channelFlags.enabled && !channelFlags.hidden);
            }
            case 26: {
                Emitter emitter = (Emitter) arg0;
                emitter.getClass();
                EmitterState state = emitter.state;
                state.status = signalState;
                state.completed = true;
                emitter.emit(null);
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
                return "card";
            }
            default: {
                // Any action above 28 lands here and returns the entry's label.
                LabeledEntry labeledEntry = (LabeledEntry) arg0;
                labeledEntry.getClass();
                return labeledEntry.label;
            }
        }
    }
}
