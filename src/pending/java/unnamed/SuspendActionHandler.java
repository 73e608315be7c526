/*
 * Pointer input handler whose kind picks both the type target is cast to and the suspend routine
 * started with the tm5 scope. Kinds 0 to 7 each have their own case, and any other value,
 * negatives included, falls to the et7 default. Every branch returns COROUTINE_SUSPENDED unchanged
 * and turns any other result into Unit. A kind that does not match the target's type fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendActionHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object target;

    public SuspendActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(tm5 tm5, Continuation $completion) {
        switch (this.kind) {
            case 0: {
                ao effectEffectController = (ao) this.target;
                // Kinds 0, 5, 6 and 7 go through bw0.l with a routine built around the target.
                Object result = bw0.l(tm5, new yn(effectEffectController, null, 0), $completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                fv0 colorPickerController = (fv0) this.target;
                // Kinds 1 and 3 go through em7.d with a null second argument and a trailing 7.
                Object coProcess1 = em7.d(tm5, null, new he3(colorPickerController, 1), $completion, 7);
                if (coProcess1 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return coProcess1;
            }
            case 2: {
                td5 touchWrite = (td5) this.target;
                // Kind 2 and the default put tm5 and the target together in one object and hand it
                // to a01.v.
                Object coProcess2 = a01.v(new v81(tm5, touchWrite, null, 22), $completion);
                if (coProcess2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return coProcess2;
            }
            case 3: {
                Function0 action = (Function0) this.target;
                Object coProcess5 = em7.d(tm5, null, new w3(10, action), $completion, 7);
                if (coProcess5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return coProcess5;
            }
            case 4: {
                o81 anchoredDraggableState = (o81) this.target;
                yn gestureAutoForceWithSuspend = new yn(anchoredDraggableState, null, 3);
                // Kind 4 casts tm5 to pe7 and calls E0 on it directly with a yn routine around the
                // target.
                Object coProcess3 = ((pe7) tm5).E0(gestureAutoForceWithSuspend, $completion);
                if (coProcess3 == CoroutineSingletons.COROUTINE_SUSPENDED) return coProcess3;
                return Unit.INSTANCE;
            }
            case 5: {
                ya7 focusableNode = (ya7) this.target;
                Object coProcess4 = bw0.l(tm5, new y80(focusableNode, null, 4), $completion);
                if (coProcess4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return coProcess4;
            }
            case 6: {
                os7 keyHandler = (os7) this.target;
                // Builds a yv4 bound to keyHandler that names os7's tryShowContextMenu method,
                // then runs it through bw0.l wrapped in yn.
                yv4 k = new yv4(1,
                                keyHandler,
                                os7.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V",
                                0, 28);
                Object suspend = bw0.l(tm5, new yn(k, null, 2), $completion);
                if (suspend != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return suspend;
            }
            case 7: {
                mu7 mu7 = (mu7) this.target;
                final x51 controller = mu7.z;
                final ku7 layoutCoordinates = mu7.y;
                pe7 pointerScope = (pe7) tm5;
                // Kind 7 also needs tm5 to be a pe7. d11.K on it yields the N value fed to qo,
                // which goes into the y80 routine with mu7's z and y.
                final vl8 disabledOwner = d11.K(pointerScope).N;
                qo pointerInputDelegate = new qo(disabledOwner);
                final Object result = bw0.l(tm5, new y80(pointerInputDelegate, controller, layoutCoordinates, null), $completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return result;
            }
            default: {
                et7 et = (et7) this.target;
                Object coProcess6 = a01.v(new zd(tm5, et, null, 7), $completion);
                if (coProcess6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return coProcess6;
            }
        }
    }
}
