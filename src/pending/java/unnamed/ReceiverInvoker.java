/*
 * Implements many different one-argument bound function references in a single class. The
 * functionId fixed at construction picks a branch in invoke, which casts the stored receiver to
 * the type that branch expects and casts the argument likewise. Most branches hand a job carrying
 * the receiver and argument to xp3.y and return te8.a. Others return a computed value or change
 * receiver state directly. A functionId outside 0 to 28 falls to the default branch.
 */
package unnamed;

import android.app.Activity;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalTime;

public final class ReceiverInvoker extends FunctionReferenceBase implements SuspendFunction1 {
    public final int functionId;

    /**
     * functionId must match the receiver type; a mismatch surfaces only as a ClassCastException
     * when invoke runs.
     */
    public ReceiverInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int functionId) {
        super(arity, flags, owner, receiver, name, signature);
        this.functionId = functionId;
    }

    // Dispatches to the bound function that functionId selects.
    @Override
    public final Object invoke(Object arg) {
        int functionId = this.functionId;
        te8 unit = te8.a;
        switch (functionId) {
            case 0:
                {
                    EnumValueMapper receiver = (EnumValueMapper) this.receiver;
                    ValueMapping mapping = receiver.mapping;
                    // The argument is first converted to a number, then shifted by mapping.offset
                    // to index values. For example, with offset 1 an input mapping to 3 reads
                    // index 2.
                    int intValue = ((Number) mapping.converter.convert(arg)).intValue();
                    List values = receiver.values;
                    String text = (String) ListUtils.getOrNull(intValue - mapping.offset, values);
                    // A missing entry returns an explanatory string naming the value and
                    // mapping.typeName instead of throwing, so callers always get a String.
                    return text == null
                            ? StringConcat.finish(BuilderAppender.buildPrefix(intValue, "The value ", " of "),
                            mapping.typeName, " does not have a corresponding string representation") : text;
                }
            case 1:
                {
                    // Unboxing through Number throws NullPointerException on a null argument.
                    int intValue = ((Number) arg).intValue();
                    TimeSettingsSource receiver = (TimeSettingsSource) this.receiver;
                    receiver.getClass();
                    // Cases 1 and 3 differ only in the final job selector, 0 or 1; cases 2 and 4
                    // pair the same way with TimeSettingJob.
                    xp3.y(bm8.a(receiver), null, null, new IntSettingJob(receiver, intValue, null, 0), 3);
                    return unit;
                }
            case 2:
                {
                    LocalTime time = (LocalTime) arg;
                    time.getClass();
                    TimeSettingsSource receiver = (TimeSettingsSource) this.receiver;
                    receiver.getClass();
                    xp3.y(bm8.a(receiver), null, null, new TimeSettingJob(receiver, time, null, 0), 3);
                    return unit;
                }
            case 3:
                {
                    int intValue = ((Number) arg).intValue();
                    TimeSettingsSource receiver = (TimeSettingsSource) this.receiver;
                    receiver.getClass();
                    xp3.y(bm8.a(receiver), null, null, new IntSettingJob(receiver, intValue, null, 1), 3);
                    return unit;
                }
            case 4:
                {
                    LocalTime time = (LocalTime) arg;
                    time.getClass();
                    TimeSettingsSource receiver = (TimeSettingsSource) this.receiver;
                    receiver.getClass();
                    xp3.y(bm8.a(receiver), null, null, new TimeSettingJob(receiver, time, null, 1), 3);
                    return unit;
                }
            case 5:
                {
                    TimeoutConfig timeout = (TimeoutConfig) arg;
                    EngineConfig config = ((ActionRunner) this.receiver).config;
                    config.getClass();
                    w55 prototype = (w55) ActionRunner.clientPrototype.getValue();
                    prototype.getClass();
                    v55 builder = new v55();
                    // Every prototype field is copied so the new builder starts as an exact clone;
                    // c and d are filled with addAll rather than shared.
                    builder.a = prototype.m;
                    builder.b = prototype.n;
                    CollectionAdd.addAll(builder.c, prototype.o);
                    CollectionAdd.addAll(builder.d, prototype.p);
                    builder.e = prototype.q;
                    builder.f = prototype.r;
                    builder.g = prototype.s;
                    builder.h = prototype.t;
                    builder.i = prototype.u;
                    builder.j = prototype.v;
                    builder.k = prototype.w;
                    builder.l = prototype.x;
                    builder.m = prototype.y;
                    builder.n = prototype.z;
                    builder.o = prototype.A;
                    builder.p = prototype.B;
                    builder.q = prototype.C;
                    builder.r = prototype.D;
                    builder.s = prototype.E;
                    builder.t = prototype.F;
                    builder.u = prototype.G;
                    builder.v = prototype.H;
                    builder.w = prototype.I;
                    builder.x = prototype.J;
                    builder.y = prototype.K;
                    builder.z = prototype.L;
                    builder.A = prototype.M;
                    // This replaces the value copied from prototype.m on the line above; it must
                    // stay after the copy.
                    builder.a = new ClientDispatcher(9);
                    // configure runs before the timeout overrides, so a non-null timeout value
                    // wins over anything configure sets on w, x or y.
                    config.configure.invoke(builder);
                    if (timeout != null) {
                        Number connectTimeout = timeout.connectTimeoutMillis;
                        long none = 0L;
                        TimeUnit unit1 = TimeUnit.MILLISECONDS;
                        // Long.MAX_VALUE stands for no timeout, which the builder takes as 0.
                        if (connectTimeout != null) {
                            long millis = connectTimeout.longValue();
                            TimeoutKey key = Timeouts.KEY;
                            long effective = millis == Long.MAX_VALUE ? 0L : millis;
                            unit1.getClass();
                            builder.w = DurationCheck.check(effective, unit1);
                        }
                        Number socketTimeout = timeout.socketTimeoutMillis;
                        if (socketTimeout != null) {
                            long millis = socketTimeout.longValue();
                            TimeoutKey key = Timeouts.KEY;
                            long effective = millis == Long.MAX_VALUE ? 0L : millis;
                            unit1.getClass();
                            builder.x = DurationCheck.check(effective, unit1);
                            // The socket timeout sets both x and y, while the connect timeout sets
                            // only w. A null timeout or null field leaves those builder values as
                            // configured.
                            builder.y = DurationCheck.check(millis != Long.MAX_VALUE ? millis : none, unit1);
                        }
                    }
                    // A fresh instance is built on each call; the shared prototype itself is never
                    // modified.
                    return new w55(builder);
                }
            case 6:
                {
                    LocalTime time = (LocalTime) arg;
                    time.getClass();
                    OnboardingViewModel receiver = (OnboardingViewModel) this.receiver;
                    receiver.getClass();
                    OnboardingDraft draft = receiver.draft;
                    draft.getClass();
                    // Unlike the job-based cases, 6 and 7 write the encoded time into the draft at
                    // once.
                    draft.startTime = LocalTimeCodec.encode(time);
                    return unit;
                }
            case 7:
                {
                    LocalTime time = (LocalTime) arg;
                    time.getClass();
                    OnboardingViewModel receiver = (OnboardingViewModel) this.receiver;
                    receiver.getClass();
                    OnboardingDraft draft = receiver.draft;
                    draft.getClass();
                    draft.endTime = LocalTimeCodec.encode(time);
                    return unit;
                }
            case 8:
                return ((MapHolder) this.receiver).map.get(arg);
            case 9:
                return ((ValuePredicate) this.receiver).test(arg);
            case 10:
                {
                    ((AlwaysTruePredicate) this.receiver).getClass();
                    // Returns true for any argument, including null; the receiver is only
                    // null-checked.
                    return Boolean.TRUE;
                }
            case 11:
                {
                    CustomerInfo info = (CustomerInfo) arg;
                    info.getClass();
                    PaywallViewModel receiver = (PaywallViewModel) this.receiver;
                    receiver.getClass();
                    xp3.y(bm8.a(receiver), null, null, new ViewModelActionJob(receiver, info, null, 6), 3);
                    return unit;
                }
            case 12:
                {
                    PurchasesError error = (PurchasesError) arg;
                    error.getClass();
                    PaywallViewModel receiver = (PaywallViewModel) this.receiver;
                    receiver.getClass();
                    xp3.y(bm8.a(receiver), null, null, new PurchaseErrorJob(receiver, error, null, 1), 3);
                    return unit;
                }
            case 13:
                {
                    String text = (String) arg;
                    text.getClass();
                    ((PaywallViewModel) this.receiver).selectPackage(text);
                    return unit;
                }
            case 14:
                {
                    Activity activity = (Activity) arg;
                    activity.getClass();
                    PaywallViewModel receiver = (PaywallViewModel) this.receiver;
                    receiver.getClass();
                    xp3.y(bm8.a(receiver), null, null, new ViewModelActionJob(receiver, activity, null, 7), 3);
                    return unit;
                }
            case 15:
                {
                    String text = (String) arg;
                    text.getClass();
                    ((PaywallViewModel) this.receiver).selectPackage(text);
                    return unit;
                }
            case 16:
                {
                    Activity activity = (Activity) arg;
                    activity.getClass();
                    PaywallViewModel receiver = (PaywallViewModel) this.receiver;
                    receiver.getClass();
                    xp3.y(bm8.a(receiver), null, null, new ViewModelActionJob(receiver, activity, null, 7), 3);
                    return unit;
                }
            case 17:
                {
                    com.revenuecat.purchases.Package selected = (com.revenuecat.purchases.Package) arg;
                    selected.getClass();
                    PaywallViewModel receiver = (PaywallViewModel) this.receiver;
                    receiver.getClass();
                    // Stores the package directly, whereas case 18 with the same argument type
                    // hands a purchase job to xp3.y.
                    receiver.selectedPackage = selected;
                    return unit;
                }
            case 18:
                {
                    com.revenuecat.purchases.Package selected = (com.revenuecat.purchases.Package) arg;
                    selected.getClass();
                    PaywallViewModel receiver = (PaywallViewModel) this.receiver;
                    receiver.getClass();
                    xp3.y(bm8.a(receiver), null, null, new PackagePurchaseJob(selected, receiver, null, 2), 3);
                    return unit;
                }
            case 19:
                {
                    PurchasesError error = (PurchasesError) arg;
                    error.getClass();
                    PaywallViewModel receiver = (PaywallViewModel) this.receiver;
                    receiver.getClass();
                    xp3.y(bm8.a(receiver), null, null, new PurchaseErrorJob(receiver, error, null, 0), 3);
                    return unit;
                }
            case 20:
                {
                    // Unboxing throws NullPointerException if the argument is null.
                    boolean booleanValue = (Boolean) arg;
                    SyncStateViewModel receiver = (SyncStateViewModel) this.receiver;
                    receiver.getClass();
                    xp3.y(bm8.a(receiver), null, null, new ToggleJob(receiver, booleanValue, null, 0), 3);
                    return unit;
                }
            case 21:
                {
                    boolean booleanValue = (Boolean) arg;
                    SyncStateViewModel receiver = (SyncStateViewModel) this.receiver;
                    receiver.getClass();
                    xp3.y(bm8.a(receiver), null, null, new ToggleJob(receiver, booleanValue, null, 1), 3);
                    return unit;
                }
            case 22:
                {
                    PackageType packageType = (PackageType) arg;
                    packageType.getClass();
                    SyncStateViewModel receiver = (SyncStateViewModel) this.receiver;
                    receiver.getClass();
                    xp3.y(bm8.a(receiver), null, null, new ViewModelActionJob(receiver, packageType, null, 9), 3);
                    return unit;
                }
            case 23:
                {
                    Activity activity = (Activity) arg;
                    activity.getClass();
                    PremiumPackagesViewModel receiver = (PremiumPackagesViewModel) this.receiver;
                    receiver.getClass();
                    xp3.y(bm8.a(receiver), null, null, new ViewModelActionJob(receiver, activity, null, 18), 3);
                    return unit;
                }
            case 24:
                return (Integer) ((MapHolder) this.receiver).toTimeSlotIndex(arg);
            case 25:
                {
                    float floatValue = ((Number) arg).floatValue();
                    return ((FloatMapper) this.receiver).map(floatValue);
                }
            case 26:
                {
                    float floatValue = ((Number) arg).floatValue();
                    return ((FloatMapper) this.receiver).map(floatValue);
                }
            case 27:
                {
                    String key = (String) arg;
                    key.getClass();
                    KeyMapper receiver = (KeyMapper) this.receiver;
                    receiver.getClass();
                    e37 currentKey = receiver.currentKey;
                    Object previous;
                    // Retry until the new key replaces the value that was read.
                    do {
                        Object value;
                        previous = value = currentKey.getValue();
                        String oldKey = (String) value;
                    } while (!currentKey.i(previous, key));
                    return unit;
                }
            case 28:
                {
                    long timestamp = ((TimestampHolder) arg).timestamp;
                    SyncCoordinator receiver = (SyncCoordinator) this.receiver;
                    receiver.getClass();
                    SyncService service = (SyncService) LocalLookup.current(receiver, SyncLocals.SERVICE);
                    // With no service found under SyncLocals.SERVICE, nothing is started and the
                    // call still returns te8.a.
                    if (service != null) {
                        SyncCallback callback = new SyncCallback(receiver, timestamp);
                        xp3.y(receiver.getCoroutineScope(), null, null,
                                new SyncLaunchJob(receiver, timestamp, service, callback, null), 3);
                    }
                    return unit;
                }
            default:
                {
                    // Every functionId not matched above lands here and adds the argument to the
                    // receiver's listeners; duplicates are not filtered.
                    SuspendFunction1 callback = (SuspendFunction1) arg;
                    ((CallbackRegistry) this.receiver).listeners.add(callback);
                    return unit;
                }
        }
    }
}
