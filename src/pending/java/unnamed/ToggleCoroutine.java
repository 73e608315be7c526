/*
 * One coroutine class with four bodies, chosen by mode: 0, 1, 2, and a default used for 3 and any
 * other value. data holds the receiver for the chosen body. create copies the fields each mode
 * needs into a new instance, and invoke makes that instance and runs its body once with the unit
 * value.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

public final class ToggleCoroutine extends he7 implements dv2 {
    public Object data;

    public boolean enabled;
    /**
     * mode is fixed at construction and selects the branch in create, invoke and invokeSuspend.
     */
    public final int mode;

    /**
     * Mode 2 constructor. It takes both the wr5 state and the flag, so create needs no argument
     * for this mode.
     */
    public ToggleCoroutine(wr5 state, boolean enabled, a81 continuation) {
        super(2, continuation);
        this.mode = 2;
        this.data = state;
        this.enabled = enabled;
    }

    public ToggleCoroutine(Object receiver, a81 continuation, int kind) {
        super(2, continuation);
        this.mode = kind;
        this.data = receiver;
    }

    /**
     * Mode 1 constructor. data stays unset until create stores its argument there.
     */
    public ToggleCoroutine(boolean enabled, a81 continuation) {
        super(2, continuation);
        this.mode = 1;
        this.enabled = enabled;
    }

    /**
     * The argument o is used in one of three ways. Modes 0 and 3 unbox it as the flag, mode 1
     * stores it as data, and mode 2 ignores it and copies its own state and flag.
     */
    @Override
    public final a81 create(Object o, a81 completion) {
        switch(this.mode) {
            case 0: {
                ToggleCoroutine coroutine = new ToggleCoroutine((o78) this.data, completion, 0);
                coroutine.enabled = ((Boolean) o).booleanValue();
                return coroutine;
            }
            case 1: {
                ToggleCoroutine coroutine = new ToggleCoroutine(this.enabled, completion);
                coroutine.data = o;
                return coroutine;
            }
            case 2: {
                return new ToggleCoroutine((wr5) this.data, this.enabled, completion);
            }
            // Any mode other than 0, 1 or 2 is rebuilt as mode 3 with data treated as a Context.
            default: {
                ToggleCoroutine coroutine = new ToggleCoroutine((Context) this.data, completion, 3);
                coroutine.enabled = ((Boolean) o).booleanValue();
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        te8 unit = te8.a;
        // Each branch casts the first argument as its mode expects, then runs the new instance's
        // body directly with unit. It returns unit whatever the body returns.
        switch(this.mode) {
            case 0: {
                ToggleCoroutine coroutine = (ToggleCoroutine) create(Boolean.valueOf(((Boolean) p1).booleanValue()), (a81) p2);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ToggleCoroutine coroutine = (ToggleCoroutine) create((FlowValue) p1, (a81) p2);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ToggleCoroutine coroutine = (ToggleCoroutine) create((CoroutineScope2) p1, (a81) p2);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ToggleCoroutine coroutine = (ToggleCoroutine) create(Boolean.valueOf(((Boolean) p1).booleanValue()), (a81) p2);
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        te8 unit = te8.a;
        switch(this.mode) {
            case 0: {
                hp5.D(result);
                // Mode 0 acts only when disabled, calling a() on its o78.
                if (!this.enabled) {
                    ((o78) this.data).a();
                }
                return unit;
            }
            // Mode 1 passes the flag, wrapped in jb3, to f.a on the FlowValue with the key ob3.c.
            case 1: {
                hp5.D(result);
                ((FlowValue) this.data).f.a(ob3.c, new jb3(this.enabled));
                return unit;
            }
            case 2: {
                hp5.D(result);
                wr5 state = (wr5) this.data;
                boolean enabled = this.enabled;
                // The test reads the old state.a before it is overwritten. The pending f is told
                // b() only when this call turns state off from on and g is false, and if f is null
                // that step is skipped.
                if (!enabled && !state.g && state.a) {
                    x51 pending = state.f;
                    if (pending != null) {
                        pending.b();
                    }
                }
                // The new flag is stored before onChange runs, so the listener sees the updated
                // value. A null listener is skipped.
                state.a = enabled;
                ou2 onChange = state.c;
                if (onChange != null) {
                    onChange.invoke();
                }
                return unit;
            }
            default: {
                hp5.D(result);
                boolean enabled = this.enabled;
                Context context = (Context) this.data;
                // Turns the RescheduleReceiver component on or off to match the flag.
                ComponentCache.setComponentEnabled(context, RescheduleReceiver.class, enabled);
                return unit;
            }
        }
    }
}
