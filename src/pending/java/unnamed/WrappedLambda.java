/*
 * Maps one input to one output by selector, using the stored int argument as a constant in every
 * case. The first constructor takes the argument and then the selector; the other two fix the
 * selector at 11 or 13 and keep only the argument. The cases cover density conversions, packed
 * offsets, integer arithmetic, repeated indexed actions, a database query for pending shared task
 * intents and navigation transition animations. Every throwable from a case escapes unchanged
 * through rethrow, so checked exceptions reach callers without being declared.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class WrappedLambda implements Callback2 {
    public final int selector;
    public final int argument;

    @Override
    public final Object invoke(Object obj) {
        try {
            int retValInt = this.selector;
            int coercedAmount = this.argument;

            switch (retValInt) {
                case 0:
                    // Cases 0, 1, 5 and 6 convert the argument with toDp, and case 7 converts it
                    // with toPx.
                    FocusModifierA pointerRestorer = (FocusModifierA) obj;
                    Class paddingLimit = AndroidComposeView.d1;
                    return pointerRestorer.toDp(coercedAmount);
                case 1:
                    FocusModifierA it = (FocusModifierA) obj;
                    Class paddingLimit2 = AndroidComposeView.d1;
                    return it.toDp(coercedAmount);
                case 2:
                    ((Density) obj).getClass();
                    // Puts the argument in the high 32 bits and zeros in the low 32 bits, so 3
                    // gives 3L << 32. Casting to long first matters, because an int shifted by 32
                    // would be unchanged: Java masks int shift distances to five bits.
                    return new PackedOffset((long) coercedAmount << 32);
                case 3:
                    ((Integer) obj).intValue();
                    // Always throws, naming the argument as the missing index; the input is only
                    // unboxed.
                    throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + coercedAmount + ".");
                case 4:
                    ((Integer) obj).intValue();
                    // Cases 4 and 17 ignore the input beyond unboxing it and return the argument.
                    return Integer.valueOf(coercedAmount);
                case 5:
                    return ((FocusModifierA) obj).toDp(coercedAmount);
                case 6:
                    return ((FocusModifierA) obj).toDp(coercedAmount);
                case 7:
                    return ((FocusModifierA) obj).toPx(coercedAmount);
                case 8:
                    // Multiplies in int arithmetic, so large products overflow and wrap.
                    return Integer.valueOf(((Integer) obj).intValue() * coercedAmount);
                case 9:
                    // Integer division truncates toward zero: an input of 5 and an argument of 3
                    // give -15 / 2 = -7.
                    return Integer.valueOf((((Integer) obj).intValue() * (-coercedAmount)) / 2);
                case 10:
                    ((Density) obj).getClass();
                    return new PackedOffset((long) coercedAmount << 32);
                case 11:
                    IndexedAction id = (IndexedAction) obj;
                    // The current snapshot is made current and then restored straight away, with
                    // its observer, before any action runs.
                    Snapshot parent = ComposeUtils2.currentSnapshot();
                    Callback2 observer = parent != null ? parent.getObserver() : null;
                    ComposeUtils2.restoreCurrent(parent, ComposeUtils2.makeCurrent(parent), observer);
                    // -1 means no explicit count, so the action runs twice
                    int internalUpdateTimeout = id.count == -1 ? 2 : id.count;
                    // Each action gets the argument plus its loop position: an argument of 10 and
                    // a count of 3 call perform with 10, 11 and 12, and a count of 0 performs
                    // nothing.
                    for (int z = 0; z < internalUpdateTimeout; z++) {
                        id.perform(coercedAmount + z);
                    }
                    return Unit.INSTANCE;
                case 12:
                    // Absolute distance between the argument and the input; for example, 7 and 3
                    // give 4.
                    return Integer.valueOf(Math.abs(coercedAmount - ((Integer) obj).intValue()));
                case 13:
                    DatabaseConnection toString = (DatabaseConnection) obj;
                    toString.getClass();
                    // Selects intents with no remote revision, not deleted and not a local edit,
                    // oldest first with id breaking ties, and binds the argument as the row limit.
                    String string = "SELECT * FROM shared_task_intents WHERE remoteRevision IS NULL AND isDeleted = 0 AND verb != 'local_edit' ORDER BY createdAt ASC, id ASC LIMIT ?";
                    DatabaseCursor dataFetchDateTime = toString.prepare(string);
                    try {
                        dataFetchDateTime.bindLong(1, coercedAmount);
                        // Column positions are resolved by name once, before the row loop, and
                        // reused for every row.
                        int columnIndexOrThrow = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "id");
                        int columnIndexOrThrow2 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "userId");
                        int columnIndexOrThrow3 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "taskId");
                        int columnIndexOrThrow4 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "verb");
                        int columnIndexOrThrow5 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "targetUserIds");
                        int columnIndexOrThrow6 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "createdAt");
                        int columnIndexOrThrow7 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "status");
                        int columnIndexOrThrow8 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "outcomeReason");
                        int columnIndexOrThrow9 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "outcomeUserIds");
                        int columnIndexOrThrow10 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "localRevision");
                        int columnIndexOrThrow11 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "remoteRevision");
                        int columnIndexOrThrow12 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "sequence");
                        int columnIndexOrThrow13 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "deferredOrder");
                        int columnIndexOrThrow14 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "receivedAt");
                        int columnIndexOrThrow15 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "isDeleted");
                        int columnIndexOrThrow16 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "outcomeAcknowledged");
                        int columnIndexOrThrow17 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "recurringId");
                        int columnIndexOrThrow18 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "scope");
                        int columnIndexOrThrow19 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "occurrenceDay");
                        int columnIndexOrThrow20 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "request");
                        int columnIndexOrThrow21 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "resultId");
                        int columnIndexOrThrow22 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "outcomeTaskId");
                        int columnIndexOrThrow23 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "outcomeRecurringId");
                        int columnIndexOrThrow24 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "targetIntentId");
                        int columnIndexOrThrow25 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "edits");
                        int columnIndexOrThrow26 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "resultTaskId");
                        int columnIndexOrThrow27 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "resultRecurringId");
                        int columnIndexOrThrow28 = ComposeUtilsKt2.getColumnIndexOrThrow(dataFetchDateTime, "resultSubtaskIds");
                        ArrayList arrayList = new ArrayList<>();
                        while (dataFetchDateTime.moveToNext()) {
                            String string2 = dataFetchDateTime.getString(columnIndexOrThrow);
                            String string3 = dataFetchDateTime.getString(columnIndexOrThrow2);
                            String string4 = dataFetchDateTime.isNull(columnIndexOrThrow3) ? null : dataFetchDateTime.getString(columnIndexOrThrow3);
                            String string5 = dataFetchDateTime.getString(columnIndexOrThrow4);
                            // Target and outcome user ids are read as text and decoded into lists.
                            List decodeJsonList = TypefaceCompat29.decodeJsonList(dataFetchDateTime.getString(columnIndexOrThrow5));
                            DateTime b2 = DateConverter.toDateTime(dataFetchDateTime.isNull(columnIndexOrThrow6) ? null : dataFetchDateTime.getString(columnIndexOrThrow6));
                            // createdAt must convert to a DateTime; a null result aborts the query
                            // with IllegalStateException.
                            if (b2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            String string6 = dataFetchDateTime.getString(columnIndexOrThrow7);
                            String string7 = dataFetchDateTime.isNull(columnIndexOrThrow8) ? null : dataFetchDateTime.getString(columnIndexOrThrow8);
                            List decodeJsonList2 = TypefaceCompat29.decodeJsonList(dataFetchDateTime.getString(columnIndexOrThrow9));
                            String string8 = dataFetchDateTime.getString(columnIndexOrThrow10);
                            String string9 = dataFetchDateTime.isNull(columnIndexOrThrow11) ? null : dataFetchDateTime.getString(columnIndexOrThrow11);
                            Long valueOf = dataFetchDateTime.isNull(columnIndexOrThrow12) ? null : Long.valueOf(dataFetchDateTime.getLong(columnIndexOrThrow12));
                            Long valueOf2 = dataFetchDateTime.isNull(columnIndexOrThrow13) ? null : Long.valueOf(dataFetchDateTime.getLong(columnIndexOrThrow13));
                            String string10 = dataFetchDateTime.isNull(columnIndexOrThrow14) ? null : dataFetchDateTime.getString(columnIndexOrThrow14);
                            // isDeleted and outcomeAcknowledged are integers where any nonzero
                            // value means true.
                            boolean z2 = ((int) dataFetchDateTime.getLong(columnIndexOrThrow15)) != 0;
                            boolean z3 = ((int) dataFetchDateTime.getLong(columnIndexOrThrow16)) != 0;
                            String string11 = dataFetchDateTime.isNull(columnIndexOrThrow17) ? null : dataFetchDateTime.getString(columnIndexOrThrow17);
                            String string12 = dataFetchDateTime.isNull(columnIndexOrThrow18) ? null : dataFetchDateTime.getString(columnIndexOrThrow18);
                            String string13 = dataFetchDateTime.isNull(columnIndexOrThrow19) ? null : dataFetchDateTime.getString(columnIndexOrThrow19);
                            String string14 = dataFetchDateTime.isNull(columnIndexOrThrow20) ? null : dataFetchDateTime.getString(columnIndexOrThrow20);
                            String string15 = dataFetchDateTime.isNull(columnIndexOrThrow21) ? null : dataFetchDateTime.getString(columnIndexOrThrow21);
                            String string16 = dataFetchDateTime.isNull(columnIndexOrThrow22) ? null : dataFetchDateTime.getString(columnIndexOrThrow22);
                            String string17 = dataFetchDateTime.isNull(columnIndexOrThrow23) ? null : dataFetchDateTime.getString(columnIndexOrThrow23);
                            String string18 = dataFetchDateTime.isNull(columnIndexOrThrow24) ? null : dataFetchDateTime.getString(columnIndexOrThrow24);
                            String string19 = dataFetchDateTime.isNull(columnIndexOrThrow25) ? null : dataFetchDateTime.getString(columnIndexOrThrow25);
                            String string20 = dataFetchDateTime.isNull(columnIndexOrThrow26) ? null : dataFetchDateTime.getString(columnIndexOrThrow26);
                            String string21 = dataFetchDateTime.isNull(columnIndexOrThrow27) ? null : dataFetchDateTime.getString(columnIndexOrThrow27);
                            String string22 = dataFetchDateTime.isNull(columnIndexOrThrow28) ? null : dataFetchDateTime.getString(columnIndexOrThrow28);
                            arrayList.add(new OperationDto(string2, string3, string4, string5, decodeJsonList, b2, string6, string7, decodeJsonList2, string8, string9, valueOf, valueOf2, string10, z2, z3, string11, string12, string13, string14, string15, string16, string17, string18, string19, string20, string21, string22));
                        }
                        return arrayList;
                    } finally {
                        // The cursor is closed both on the normal return and on any exception
                        // while reading rows.
                        dataFetchDateTime.close();
                    }
                case 14:
                    ((ContentScope) obj).getClass();
                    // Enter transition: a slide whose offset function is WrappedLambda(argument,
                    // 17), which returns the argument for any size, combined with a fade in that
                    // uses the same tween settings.
                    return Animations.slideIn(RangesKt.tween(300, 0, null, 6),
                            new WrappedLambda(coercedAmount, 17)).plus(Animations.fadeIn(RangesKt.tween(300, 0, null, 6), 0.0f, 2));
                case 15:
                    TransitionScope context = (ContentScope) obj;
                    context.getClass();
                    // Leaving for the premium route returns null, so this case gives no exit
                    // transition; any other target slides out by the argument and fades out.
                    if (!Intrinsics.areEqual(((NavEntry) context.getTarget()).destination.route, "premium?placementId={placement}&sourceDetail={sourceDetail}"))
                        return Animations.slideOut(RangesKt.tween(300, 0, null, 6),
                                new WrappedLambda(coercedAmount, 17)).plus(Animations.fadeOut(RangesKt.tween(300, 0, null, 6),
                                0.0f, 2));
                    else
                        return null;
                case 16:
                    ContentScope nodeElement = (ContentScope) obj;
                    nodeElement.getClass();
                    // Leaving for the primary route slides out and fades out; any other target
                    // uses the scope's slideAway with 1, the same tween settings and a Delay(7).
                    if (Intrinsics.areEqual(((NavEntry) nodeElement.getTarget()).destination.route, NavRoute.PRIMARY.route))
                        return Animations.slideOut(RangesKt.tween(300, 0, null, 6),
                                new WrappedLambda(coercedAmount, 17)).plus(Animations.fadeOut(RangesKt.tween(300, 0, null, 6),
                                0.0f, 2));
                    else
                        return nodeElement.slideAway(1,
                                RangesKt.tween(300, 0, null, 6), new Delay(7));
                case 17:
                    ((Integer) obj).intValue();
                    return Integer.valueOf(coercedAmount);
                default:
                    // Selectors 18 and above, and negative ones, add the argument to the input.
                    return Integer.valueOf(((Integer) obj).intValue() + coercedAmount);
            }
        } catch (Throwable undeclared) {
            // Wrapping the whole body sends every throwable, checked or not, through rethrow; this
            // throw never receives a value, since rethrow always throws.
            throw rethrow(undeclared);
        }
    }

    /**
     * Parameter order is argument then selector, the reverse of the field order.
     */
    public WrappedLambda(int argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    /**
     * The controller is not stored; only the argument is kept, and the selector is fixed at 11.
     */
    public WrappedLambda(SyncController controller, int argument) {
        this.selector = 11;
        this.argument = argument;
    }

    /**
     * The reader is not stored; the selector is fixed at 13, the database query.
     */
    public WrappedLambda(int argument, SettingsReader reader) {
        this.selector = 13;
        this.argument = argument;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is and callers
        // need not declare checked types.
        throw (T) thrown;
    }
}
