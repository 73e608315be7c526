/*
 * Implements six three-argument suspend lambdas in one class, with caseIndex choosing which one
 * runs. invoke casts the two value arguments and the continuation, then makes a fresh instance
 * with the same caseIndex. It stores the boolean argument in that instance's enabled field and the
 * other argument in its state field, then calls invokeSuspend on it. invokeSuspend reads both
 * fields back and combines them into the case's result without suspending.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class SuspendFlagLambda extends ux8 implements Function3 {
    /**
     * Set once by the constructor and read by both invoke and invokeSuspend. Values 0 to 4 have
     * their own branches, and any other value takes the default branch, whose per-call copies are
     * built with 5.
     */
    public final int caseIndex;
    /**
     * Written only on the per-call copy made by invoke, and read afterwards by invokeSuspend.
     */
    public boolean enabled;
    /**
     * Holds the non-boolean argument, so its runtime type depends on caseIndex: UiDefaults in case
     * 0, up to a nullable Boolean in the default case.
     */
    public Object state;

    /**
     * The two constructors differ only in the continuation type they accept, and both pass arity
     * and continuation to the superclass unchanged.
     */
    public SuspendFlagLambda(int arity, Continuation4 continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    public SuspendFlagLambda(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {


        Unit unurn = Unit.INSTANCE;

        // Argument order differs by case: cases 0 and 4 take the boolean second and the others
        // take it first, so a wrong order fails with ClassCastException.
        switch (caseIndex) {
            case 0: {
                UiDefaults settings = (UiDefaults) obj;
                boolean isEnabled = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                // Working on a fresh instance leaves this receiver's fields untouched, so the same
                // lambda can be invoked again with other arguments.
                SuspendFlagLambda lambda = new SuspendFlagLambda(3, continuation, 0);
                lambda.state = settings;
                lambda.enabled = isEnabled;

                // Unit is not a failed result, so throwOnFailure in invokeSuspend lets it pass.
                return lambda.invokeSuspend(unurn);
            }
            case 1: {
                boolean isEnabled = ((Boolean) obj).booleanValue();
                ResetState resetState = (ResetState) obj2;
                Continuation4 continuation = (Continuation4) obj3;
                SuspendFlagLambda lambda = new SuspendFlagLambda(3, continuation, 1);
                lambda.enabled = isEnabled;
                lambda.state = resetState;

                return lambda.invokeSuspend(unurn);
            }
            case 2: {
                boolean isEnabled = ((Boolean) obj).booleanValue();
                Source source = (Source) obj2;
                Continuation4 continuation = (Continuation4) obj3;
                SuspendFlagLambda lambda = new SuspendFlagLambda(3, continuation, 2);
                lambda.enabled = isEnabled;
                lambda.state = source;
                return lambda.invokeSuspend(unurn);
            }
            case 3: {
                boolean isEnabled = ((Boolean) obj).booleanValue();
                SharingAvailability availability = (SharingAvailability) obj2;
                Continuation4 continuation = (Continuation4) obj3;
                SuspendFlagLambda lambda = new SuspendFlagLambda(3, continuation, 3);
                lambda.enabled = isEnabled;
                lambda.state = availability;
                return lambda.invokeSuspend(unurn);
            }
            case 4: {
                Holder input = (Holder) obj;
                boolean isEnabled = ((Boolean) obj2).booleanValue();
                Continuation4 continuation = (Continuation4) obj3;
                SuspendFlagLambda lambda = new SuspendFlagLambda(3, continuation, 4);
                lambda.state = input;
                lambda.enabled = isEnabled;
                return lambda.invokeSuspend(unurn);
            }
            default: {
                boolean isEnabled = ((Boolean) obj).booleanValue();
                Boolean flag = (Boolean) obj2;
                Continuation4 continuation = (Continuation4) obj3;
                SuspendFlagLambda lambda = new SuspendFlagLambda(3, continuation, 5);
                lambda.enabled = isEnabled;
                lambda.state = flag;

                return lambda.invokeSuspend(unurn);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        boolean result = false;

        switch (caseIndex) {
            case 0: {
                UiDefaults settings = (UiDefaults) this.state;
                boolean isEnabled = this.enabled;
                ResultKt.throwOnFailure(obj);
                PermissionStep label = settings.label;
                boolean firstFlag = settings.firstFlag;
                boolean secondFlag = settings.secondFlag;
                TimelineVisibility displayMode = settings.displayMode;
                List entries = settings.entries;
                // These getClass calls throw NullPointerException if label, displayMode or entries
                // is null, before anything is built.
                label.getClass();

                displayMode.getClass();
                entries.getClass();

                // Rebuilds the settings from the five fields read above, with the current enabled
                // flag in the last position.
                return new UiDefaults(label, firstFlag, secondFlag, displayMode, entries, isEnabled);
            }
            case 1: {
                boolean isEnabled = this.enabled;
                ResetState resetState = (ResetState) this.state;
                ResultKt.throwOnFailure(obj);
                // enabled wins: true gives Running whatever resetState holds, while false gives
                // Saved for a non-null reset state and Idle for null.
                return isEnabled ? LoadState.Running : (resetState != null) ? LoadState.Saved : LoadState.Idle;
            }
            case 2: {
                boolean isEnabled = this.enabled;
                Source source = (Source) this.state;
                ResultKt.throwOnFailure(obj);
                boolean hasData = false;

                // hasData becomes true only when settings exists and has at least one item, so
                // (true, two items) gives SettingsFlag(true, true) and a null settings gives
                // SettingsFlag(true, false).
                Settings settings = source.getSettings();
                if (settings != null) {
                    if (settings.items.isEmpty()) {
                        hasData = false;
                    } else {
                        hasData = true;
                    }
                }
                return new SettingsFlag(isEnabled, hasData);
            }
            case 3: {
                boolean isEnabled = this.enabled;
                SharingAvailability availability = (SharingAvailability) this.state;
                ResultKt.throwOnFailure(obj);
                // While enabled is true the availability is hidden and null is returned.
                return isEnabled ? null : availability;
            }
            case 4: {
                Holder input = (Holder) this.state;
                boolean isEnabled = this.enabled;
                ResultKt.throwOnFailure(obj);
                Boolean flag = isEnabled;
                return new Pair(input, flag);
            }
            default: {
                boolean isEnabled = this.enabled;
                Boolean flag = (Boolean) this.state;
                ResultKt.throwOnFailure(obj);
                // A non-null flag decides on its own, and only a null flag falls back to enabled:
                // flag false with enabled true gives false, and flag null with enabled true gives
                // true.
                if (flag != null) {
                    result = flag.booleanValue();
                } else if (isEnabled) {
                    result = true;
                }
                return result;
            }
        }
    }

}
