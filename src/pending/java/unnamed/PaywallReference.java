/*
 * Turns a receiver object into a one-argument callback, with kind choosing how invoke casts
 * this.receiver and what it does with the argument. Most kinds reject a null argument through
 * getClass. They then write a field or state value, call a receiver method, or hand lj4.B rea.a of
 * the receiver and a new coroutine object, and return f6a.a. Kind 0 instead builds a new c36 from
 * a copied base client. Kinds 3, 4, 5, 21, 28 and the default return a lookup, test or call
 * result.
 */
package unnamed;

import android.app.Activity;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import java.util.concurrent.TimeUnit;

import org.joda.time.LocalTime;

public final class PaywallReference extends km3 implements rk3 {
    public final int kind;

    /**
     * kind only picks the branch of invoke. The other values go to km3, whose constructor takes
     * them as arity, flags, owner, obj, name, signature.
     */
    public PaywallReference(int arity, Object obj, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, obj, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            // The base is engineConfig.b when set, else the j36.E value.
            case 0: {
                j54 timeoutConfig = (j54) object;
                e36 engineConfig = ((j36) this.receiver).z;
                c36 client = engineConfig.b;
                if (client == null) {
                    client = (c36) j36.E.getValue();
                }
                // Copy the base client's settings into a new builder
                b36 builder = new b36();
                builder.a = client.v;
                builder.b = client.w;
                t91.j0(builder.c, client.x);
                t91.j0(builder.d, client.y);
                builder.e = client.z;
                builder.f = client.A;
                builder.g = client.B;
                builder.h = client.C;
                builder.i = client.D;
                builder.j = client.E;
                builder.k = client.F;
                builder.l = client.G;
                builder.m = client.H;
                builder.n = client.I;
                builder.o = client.J;
                builder.p = client.K;
                builder.q = client.L;
                builder.r = client.M;
                builder.s = client.N;
                builder.t = client.O;
                builder.u = client.P;
                builder.v = client.Q;
                builder.w = client.R;
                builder.x = client.S;
                builder.y = client.T;
                builder.z = client.U;
                builder.A = client.V;
                // The a copied above is replaced by a new us7(4) before engineConfig.a sees the
                // builder.
                builder.a = new us7(4);
                engineConfig.a.invoke(builder);
                // Timeouts are applied after engineConfig.a.invoke, so they override anything it
                // set on w, x or y; a null timeoutConfig leaves its settings in place.
                if (timeoutConfig != null) {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Long.MAX_VALUE stands for an infinite timeout and is passed on as 0
                    Number firstTimeout = timeoutConfig.b;
                    // Example: b = 5000 sets builder.w to zaa.b(5000, MILLISECONDS), and b =
                    // Long.MAX_VALUE gives zaa.b(0, MILLISECONDS).
                    if (firstTimeout != null) {
                        long longValue = firstTimeout.longValue();
                        ge5 ignored = l54.a;
                        long millis = longValue == Long.MAX_VALUE ? 0L : longValue;
                        builder.w = zaa.b(millis, unit);
                    }
                    Number secondTimeout = timeoutConfig.c;
                    // One value from c feeds both x and y, each with the same mapping of
                    // Long.MAX_VALUE to 0.
                    if (secondTimeout != null) {
                        long longValue = secondTimeout.longValue();
                        ge5 ignored = l54.a;
                        long millis = longValue == Long.MAX_VALUE ? 0L : longValue;
                        builder.x = zaa.b(millis, unit);
                        builder.y = zaa.b(longValue != Long.MAX_VALUE ? longValue : 0L, unit);
                    }
                }
                return new c36(builder);
            }
            // Kinds 1 and 2 differ only in the field written: 1 sets startTime and 2 sets endTime,
            // each converted by LocalDates.fromLocalTime.
            case 1: {
                LocalTime time = (LocalTime) object;
                time.getClass();
                ((TimeSettingsModel) this.receiver).settings.startTime = LocalDates.fromLocalTime(time);
                return f6a.a;
            }
            case 2: {
                LocalTime time = (LocalTime) object;
                time.getClass();
                ((TimeSettingsModel) this.receiver).settings.endTime = LocalDates.fromLocalTime(time);
                return f6a.a;
            }
            // Kinds 3 and 28 both read an IndexLookup receiver: 3 returns map.get of the argument,
            // 28 its indexOf boxed as an Integer.
            case 3:
                return ((IndexLookup) this.receiver).map.get(object);
            case 4:
                return Boolean.valueOf(((ItemFilter) this.receiver).test(object));
            // Accepts any argument, null included; only the receiver goes through getClass.
            case 5:
                ((AcceptAllFilter) this.receiver).getClass();
                return Boolean.TRUE;
            // Kinds 6, 7, 9, 11, 13 and 14 each pass lj4.B rea.a of the PaywallViewModel and a
            // coroutine object built with it and the argument. Kinds 9 and 11 make the same call,
            // as do 8 and 10.
            case 6: {
                CustomerInfo customerInfo = (CustomerInfo) object;
                customerInfo.getClass();
                lj4.B(rea.a((PaywallViewModel) this.receiver), null, null, new PaywallActionCoroutine((PaywallViewModel) this.receiver, customerInfo, null, 1), 3);
                return f6a.a;
            }
            case 7: {
                PurchasesError purchasesError = (PurchasesError) object;
                purchasesError.getClass();
                lj4.B(rea.a((PaywallViewModel) this.receiver), null, null, new PurchaseErrorCoroutine((PaywallViewModel) this.receiver, purchasesError, null, 1), 3);
                return f6a.a;
            }
            case 8: {
                String str = (String) object;
                str.getClass();
                ((PaywallViewModel) this.receiver).handleInput(str);
                return f6a.a;
            }
            case 9: {
                Activity activity = (Activity) object;
                activity.getClass();
                lj4.B(rea.a((PaywallViewModel) this.receiver), null, null, new PaywallActionCoroutine((PaywallViewModel) this.receiver, activity, null, 2), 3);
                return f6a.a;
            }
            case 10: {
                String str2 = (String) object;
                str2.getClass();
                ((PaywallViewModel) this.receiver).handleInput(str2);
                return f6a.a;
            }
            case 11: {
                Activity activity2 = (Activity) object;
                activity2.getClass();
                lj4.B(rea.a((PaywallViewModel) this.receiver), null, null, new PaywallActionCoroutine((PaywallViewModel) this.receiver, activity2, null, 2), 3);
                return f6a.a;
            }
            case 12: {
                com.revenuecat.purchases.Package pkg = (com.revenuecat.purchases.Package) object;
                pkg.getClass();
                ((PaywallViewModel) this.receiver).selectedPackage = pkg;
                return f6a.a;
            }
            case 13: {
                com.revenuecat.purchases.Package pkg2 = (com.revenuecat.purchases.Package) object;
                pkg2.getClass();
                lj4.B(rea.a((PaywallViewModel) this.receiver), null, null, new PackageActionCoroutine(pkg2, (PaywallViewModel) this.receiver, null, 2), 3);
                return f6a.a;
            }
            case 14: {
                PurchasesError purchasesError2 = (PurchasesError) object;
                purchasesError2.getClass();
                lj4.B(rea.a((PaywallViewModel) this.receiver), null, null, new PurchaseErrorCoroutine((PaywallViewModel) this.receiver, purchasesError2, null, 0), 3);
                return f6a.a;
            }
            // Kinds 15 and 16 unbox the argument, so a null Boolean throws; they differ only in
            // the last int given to ToggleStateSuspendLambda.
            case 15: {
                lj4.B(rea.a((ToggleHandler) this.receiver), null, null, new ToggleStateSuspendLambda((ToggleHandler) this.receiver, ((Boolean) object).booleanValue(), null, 0), 3);
                return f6a.a;
            }
            case 16: {
                lj4.B(rea.a((ToggleHandler) this.receiver), null, null, new ToggleStateSuspendLambda((ToggleHandler) this.receiver, ((Boolean) object).booleanValue(), null, 1), 3);
                return f6a.a;
            }
            case 17: {
                ToggleOption option = (ToggleOption) object;
                option.getClass();
                lj4.B(rea.a((ToggleHandler) this.receiver), null, null, new PaywallActionCoroutine((ToggleHandler) this.receiver, option, null, 4), 3);
                return f6a.a;
            }
            case 18: {
                Activity activity3 = (Activity) object;
                activity3.getClass();
                ActivityActionModel model = (ActivityActionModel) this.receiver;
                lj4.B(rea.a(model), null, null, new PaywallActionCoroutine(model, activity3, null, 18), 3);
                return f6a.a;
            }
            // A value with status ActorKeptAsLastParticipant is added to pendingIds, followed by
            // refresh() and KeepParticipantCoroutine, only when it matches the state's
            // participant. Any other status goes to handleParticipant with false, while kind 20
            // passes true.
            case 19: {
                Value value = (Value) object;
                value.getClass();
                Holder holder = (Holder) this.receiver;
                if (value.status == ParticipantStatus.ActorKeptAsLastParticipant) {
                    HolderState state = (HolderState) holder.state.getValue();
                    // Only the current participant is kept, and only while nothing else is pending
                    if (lj4.n(state != null ? ParticipantIds.idOf(state.participant) : null, ParticipantIds.idOf(value)) && holder.pendingAction == null) {
                        holder.pendingIds.add(ParticipantIds.idOf(value));
                        holder.refresh();
                        lj4.B(rea.a(holder), null, null, new KeepParticipantCoroutine(holder, value, null), 3);
                    }
                } else {
                    holder.handleParticipant(value, false);
                }
                return f6a.a;
            }
            case 20: {
                Value value2 = (Value) object;
                value2.getClass();
                ((Holder) this.receiver).handleParticipant(value2, true);
                return f6a.a;
            }
            case 21: {
                Task task = (Task) object;
                task.getClass();
                return ((EventBus) this.receiver).post(task);
            }
            // A null argument throws on unboxing. Only a visible controller changes:
            // hideJob.i(null) runs, visible becomes FALSE and onVisibilityChanged gets FALSE; a
            // hidden one is left as is.
            case 22: {
                boolean booleanValue = ((Boolean) object).booleanValue();
                VisibilityController controller = ((VisibilityHost) this.receiver).controller;
                if (((Boolean) controller.visible.getValue()).booleanValue()) {
                    controller.hideJob.i(null);
                    controller.visible.j(null, Boolean.FALSE);
                    controller.onVisibilityChanged.invoke(Boolean.FALSE);
                    return f6a.a;
                }
                return f6a.a;
            }
            // Kinds 23 and 24 store a FlowState.copy of the current state with the string or the
            // color in its own argument slot and a different trailing int.
            case 23: {
                String str3 = (String) object;
                str3.getClass();
                AccountRepository accountRepository = (AccountRepository) this.receiver;
                accountRepository.state.j(null, FlowState.copy((FlowState) accountRepository.state.getValue(), false, str3, null, false, false, false, 29));
                return f6a.a;
            }
            case 24: {
                TaskColor selectedColor = (TaskColor) object;
                selectedColor.getClass();
                AccountRepository accountRepository2 = (AccountRepository) this.receiver;
                accountRepository2.state.j(null, FlowState.copy((FlowState) accountRepository2.state.getValue(), false, null, selectedColor, false, false, false, 27));
                return f6a.a;
            }
            // Kinds 25 and 26 start the same RequestEffectCoroutine call for the color, differing
            // only in its last int.
            case 25: {
                TaskColor taskColor = (TaskColor) object;
                taskColor.getClass();
                lj4.B(rea.a((AccountRepository) this.receiver), null, null, new RequestEffectCoroutine((AccountRepository) this.receiver, taskColor, null, 0), 3);
                return f6a.a;
            }
            case 26: {
                TaskColor color = (TaskColor) object;
                color.getClass();
                AccountRepository accountRepository3 = (AccountRepository) this.receiver;
                lj4.B(rea.a(accountRepository3), null, null, new RequestEffectCoroutine(accountRepository3, color, null, 1), 3);
                return f6a.a;
            }
            case 27: {
                Boolean bool = (Boolean) object;
                bool.getClass();
                em8 stateFlow = ((FlagHolder) this.receiver).flag;
                Object value;
                // Retries until stateFlow.h(value, bool) returns true, reading the value afresh
                // each time. The cast and getClass throw unless the stored value is a non-null
                // Boolean.
                do {
                    value = stateFlow.getValue();
                    ((Boolean) value).getClass();
                } while (!stateFlow.h(value, bool));
                return f6a.a;
            }
            case 28:
                return (Integer) ((IndexLookup) this.receiver).indexOf(object);
            // Any other kind, 29 and up or negative, reads the argument as a Number and returns
            // the transform of its float value; a null argument throws.
            default:
                return ((FloatTransform) this.receiver).transform(((Number) object).floatValue());
        }
    }
}
