/*
 * Maps one input to one output by kind, which the int constructor sets directly and the TypeRef
 * constructor fixes at 21 without keeping its argument. The cases cover unrelated small
 * conversions: checks that return Unit, boolean and number conversions, semantics flags, timeline
 * entry tags and ids, cursor reads, animation duration updates, type projection text and unpacking
 * of floats. Each call casts the input to the type its case expects, so an input of the wrong type
 * throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class MappingFunction2 implements Callback2 {

    public final int kind;

    public MappingFunction2(TypeRef typeRef) {
        this.kind = 21;
    }

    public MappingFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Cases 0 to 3, 6, 11 and 12 only cast the input and call getClass, which throws on
            // null, then return Unit.
            case 0:
                ((TimelineTaskViewEntity) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                ((ModelItem) obj).getClass();
                return Unit.INSTANCE;
            case 2:
                ((ModelItem) obj).getClass();
                return Unit.INSTANCE;
            case 3:
                ((TimelineTaskViewEntity) obj).getClass();
                return Unit.INSTANCE;
            case 4:
                // A true input gives "1" and a false one gives "0".
                return ((Boolean) obj).booleanValue() ? "1" : "0";
            case 5:
                SemanticsScope semanticsWrapper = (SemanticsScope) obj;
                semanticsWrapper.getClass();
                // Sets the flag key on the semantics scope to TRUE.
                Sniffer invoke = SemanticsKeys.flagKey;

                PropertyRef kProperty = Properties.properties[0];

                Sniffer accessibilityProperty = invoke;
                Boolean bool = Boolean.TRUE;
                semanticsWrapper.set(accessibilityProperty, bool);
                return Unit.INSTANCE;
            case 6:
                ((SemanticsScope) obj).getClass();
                return Unit.INSTANCE;
            case 7:
                ((TimelineTaskViewEntity) obj).getClass();
                return "AllDayTask";
            case 8:
                TimelineTaskViewEntity entry = (TimelineTaskViewEntity) obj;
                entry.getClass();
                String entryId = entry.id;
                // True only for the two placeholder ids, "placeholder" and "reorder_placeholder";
                // the result is boxed as a Boolean.
                return Intrinsics.areEqual(entryId, "placeholder") || Intrinsics.areEqual(entryId, "reorder_placeholder");
            case 9:
                ((TimelineTaskViewEntity) obj).getClass();
                return "CurrentUserAllDayTask";
            case 10:
                ((TimelineTaskViewEntity) obj).getClass();
                return "SharedAllDayTask";
            case 11:
                ((SemanticsScope) obj).getClass();
                return Unit.INSTANCE;
            case 12:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 13:
                Holder holder = (Holder) obj;
                holder.getClass();
                return holder.value;
            case 14:
                TimelineEntry timelineEntry = (TimelineEntry) obj;
                timelineEntry.getClass();
                return timelineEntry.item.id;
            case 15:
                SemanticsHelpers.applyRole((SemanticsScope) obj, 1);
                return Unit.INSTANCE;
            case 16:
                List list = (List) obj;
                // Reads the first three list elements as floats; a list shorter than three throws
                // from get.
                return new Handle(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue(), ((Number) list.get(2)).floatValue());
            case 17:
                DatabaseCursor filterWrapper = (DatabaseCursor) obj;
                filterWrapper.getClass();
                // Advances the cursor one row and reports whether a row was there.
                return Boolean.valueOf(filterWrapper.moveToNext());
            case 18:
                // Notifies the listener of an update, then reacts only if the duration changed
                // during that call.
                Animation animation = (Animation) obj;
                long previousDuration = animation.duration;
                Listener listener = animation.listener;
                if (listener != null) {
                    listener.onEvent(animation, EventType.UPDATE, animation.state);
                }
                long duration = animation.duration;
                if (previousDuration != duration) {
                    Tracker tracker = animation.tracker;
                    if (tracker != null) {
                        // An animation already past the new duration restarts; otherwise the
                        // tracker takes the new duration, and with no anchor the remaining time is
                        // recomputed as round((1 - curve.valueAt(0)) * duration), so a value of
                        // 0.25 and a duration of 1000 give 750.
                        if (tracker.elapsed > duration) {
                            animation.restart();
                        } else {
                            tracker.duration = duration;
                            if (tracker.anchor == null) {
                                tracker.remaining = MathKt.roundToLong((1.0d - tracker.curve.valueAt(0)) * animation.duration);
                            }
                        }
                    } else if (duration != 0) {
                        // Without a tracker, a nonzero new duration starts the animation, and a
                        // zero duration leaves it as it is.
                        animation.start();
                    }
                }
                return Unit.INSTANCE;
            case 19:
                DatabaseCursor filterWrapper2 = (DatabaseCursor) obj;
                filterWrapper2.getClass();
                IntList values = new IntList();
                while (filterWrapper2.moveToNext()) {
                    // The first column of each row is narrowed from long to int before it is
                    // added, so values beyond int range wrap.
                    values.add((int) filterWrapper2.getLong(0));
                }
                return Sets.toSet(values);
            case 20:
                List list2 = (List) obj;
                return new StatePair((StateValue) list2.get(0), (StateValue) list2.get(1));
            case 21:
                DefaultOptions projection = (DefaultOptions) obj;
                projection.getClass();
                Variance variance = projection.variance;
                // A projection without variance prints as "*"; otherwise ordinal 0 prints the type
                // text alone, 1 prefixes "in " and 2 prefixes "out ", so a type text T under
                // ordinal 2 gives "out T".
                if (variance == null) {
                    return "*";
                }
                Flags type = projection.type;
                TypeRef typeRef = type instanceof TypeRef ? (TypeRef) type : null;
                // A TypeRef renders through writer(true); any other type, including null, renders
                // through String.valueOf.
                String strWriter = typeRef != null ? typeRef.writer(true) : String.valueOf(type);
                switch (variance.ordinal()) {
                    case 0:
                        return strWriter;
                    case 1:
                        return "in ".concat(strWriter);
                    case 2:
                        return "out ".concat(strWriter);
                    default:
                        ErrorReporter.unreachable();
                        return null;
                }
            case 22:
                Pair pair = (Pair) obj;
                pair.getClass();
                String str = (String) pair.first;
                Object obj2 = pair.second;
                // A null second element yields the key alone; otherwise Hashing.join combines the
                // key and the value around '='.
                return obj2 != null ? Hashing.join('=', str, String.valueOf(obj2)) : str;
            case 23:
                FlagState state = (FlagState) obj;
                state.getClass();
                state.handled = true;
                state.pending = false;
                return Unit.INSTANCE;
            case 24:
                return new FloatVector1(((Float) obj).floatValue());
            case 25:
                return new FloatVector1((float) ((Integer) obj).intValue());
            case 26:
                FloatVector1 vector = (FloatVector1) obj;
                // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) vector.value);
            case 27:
                return new FloatVector1(((Dp) obj).value);
            case 28:
                FloatVector1 vector2 = (FloatVector1) obj;
                return new Dp(vector2.value);
            default:
                PackedDpOffset offset = (PackedDpOffset) obj;
                // The high 32 bits hold the first float's bits and the low 32 bits the second's;
                // adding 0.0f turns a -0.0 into 0.0.
                return new FloatVector2(Float.intBitsToFloat((int) (offset.packedValue >> 32)) + 0.0f, Float.intBitsToFloat((int) (offset.packedValue & 4294967295L)) + 0.0f);
        }
    }
}
