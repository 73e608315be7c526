/*
 * Turns one input value into a call on a downstream Function1, with kind, fixed at construction,
 * choosing among 29 numbered conversions and a default. Most branches cast the input to the type
 * their kind expects, wrap it in an event object and pass it downstream. A few forward the value
 * unwrapped, ignore it, or drop it on a filter. invoke always returns Unit, so the caller cannot
 * tell whether anything was forwarded.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import org.joda.time.LocalTime;

public final class SwitchingValueMapper implements Function1 {
    public final Function1 downstream;
    public final int kind;

    public SwitchingValueMapper(int kind, Function1 downstream) {
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public final Object invoke(Object input) {
        Unit result = Unit.INSTANCE;
        Function1 next = this.downstream;
        // Any kind without a case, negatives included, falls to the SymbolOption branch. An input
        // of the wrong type for its kind throws ClassCastException.
        switch (this.kind) {
            case 0: {
                String text = (String) input;
                // Text longer than 2000 characters is dropped silently, while exactly 2000 still
                // passes.
                if (text.length() <= 2000) {
                    next.invoke(new TextEntered(text));
                }
                return result;
            }
            case 1: {
                Selection selection = (Selection) input;
                // Only SimpleSelection works here, because any other Selection fails the cast.
                next.invoke(new ItemSelected(((SimpleSelection) selection).getValue()));
                return result;
            }
            case 2: {
                Uri uri = (Uri) input;
                // A null Uri sends nothing, so downstream only gets picks that carry a Uri.
                if (uri != null) {
                    next.invoke(new UriPicked(uri));
                }
                return result;
            }
            case 3: {
                ToolSpec tool = (ToolSpec) input;
                next.invoke(new ToolPicked(tool));
                return result;
            }
            case 4: {
                EntryOption entry = (EntryOption) input;
                next.invoke(new EntryPicked(entry));
                return result;
            }
            case 5: {
                ActionOption action = (ActionOption) input;
                next.invoke(new ActionPicked(action));
                return result;
            }
            case 6: {
                Boolean flag = (Boolean) input;
                // The Boolean goes downstream as it is, with no event wrapper.
                next.invoke(flag);
                return result;
            }
            case 7: {
                NullableValue picked = (NullableValue) input;
                // An absent value sends nothing at all.
                if (picked.present) {
                    // For example, "abcdefgh" becomes "#cdefgh", while a seven-character value
                    // passes unchanged.
                    String value = picked.value;
                    // An eight-character value loses its first two characters and gets a leading '#'
                    next.invoke(new CommentSegment(value.length() == 8 ? "#".concat(value.substring(2)) : value));
                }
                return result;
            }
            case 8: {
                Selection selection = (Selection) input;
                // Like kind 1 but forwards the raw selected value instead of an ItemSelected
                // event.
                next.invoke(((SimpleSelection) selection).getValue());
                return result;
            }
            case 9: {
                RepeatRule rule = (RepeatRule) input;
                next.invoke(new RepeatChanged(rule));
                return result;
            }
            case 10: {
                // The input is ignored, and the same ToggleEvent instance is sent every time.
                next.invoke(ToggleEvent.INSTANCE);
                return result;
            }
            case 11: {
                String text = (String) input;
                next.invoke(new UpdateAlert(text));
                return result;
            }
            case 12: {
                EditMode mode = (EditMode) input;
                next.invoke(new ModeChanged(mode));
                return result;
            }
            case 13: {
                TaskColor color = (TaskColor) input;
                next.invoke(new ColorChanged(color));
                return result;
            }
            case 14: {
                List list = (List) input;
                next.invoke(new ListChanged(list));
                return result;
            }
            case 15: {
                IconOption icon = (IconOption) input;
                next.invoke(new IconChanged(icon));
                return result;
            }
            case 16: {
                // Unboxing here throws NullPointerException if the input is null, as in the other
                // Integer, Long and Boolean branches.
                int intValue = (Integer) input;
                next.invoke(new IndexChanged(intValue));
                return result;
            }
            case 17: {
                // Kinds 17, 18 and 24 build the same TimestampChanged event, so downstream cannot
                // tell which one fired.
                long longValue = (Long) input;
                next.invoke(new TimestampChanged(longValue));
                return result;
            }
            case 18: {
                long longValue = (Long) input;
                next.invoke(new TimestampChanged(longValue));
                return result;
            }
            case 19: {
                // Kinds 13, 19 and 28 all take a TaskColor but wrap it in different events.
                TaskColor color = (TaskColor) input;
                next.invoke(new SecondaryColorChanged(color));
                return result;
            }
            case 20: {
                int intValue = (Integer) input;
                next.invoke(new AmountChanged(intValue));
                return result;
            }
            case 21: {
                List list = (List) input;
                next.invoke(new ItemsChanged(list));
                return result;
            }
            case 22: {
                int intValue = (Integer) input;
                next.invoke(new OffsetChanged(intValue));
                return result;
            }
            case 23: {
                LocalTime time = (LocalTime) input;
                next.invoke(new TimeChanged(time));
                return result;
            }
            case 24: {
                long longValue = (Long) input;
                next.invoke(new TimestampChanged(longValue));
                return result;
            }
            case 25: {
                long longValue = (Long) input;
                // Unlike kinds 17, 18 and 24, this Long becomes an EndTimestampChanged event.
                next.invoke(new EndTimestampChanged(longValue));
                return result;
            }
            case 26: {
                boolean booleanValue = (Boolean) input;
                next.invoke(new FlagChanged(booleanValue));
                return result;
            }
            case 27: {
                String text = (String) input;
                next.invoke(new TaskName(text));
                return result;
            }
            case 28: {
                TaskColor color = (TaskColor) input;
                next.invoke(new AccentColorChanged(color));
                return result;
            }
            default: {
                // Reached for every kind not listed above, so its input must be a SymbolOption.
                SymbolOption symbol = (SymbolOption) input;
                next.invoke(new SymbolChanged(symbol));
                return result;
            }
        }
    }
}
