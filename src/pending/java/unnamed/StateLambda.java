/*
 * One callable class that does many unrelated jobs, picked by the integer stage fixed at
 * construction: dialog edit callbacks, an animation frame step, hex colour input filtering, a text
 * input session start, navigation route setup, a graphics layer update, an accessibility action, a
 * credential sign-in launch, date range mapping, transition frames, lifecycle observation, scroll
 * steps, a channel read, a picker result, lazy list items and a choice dispatch. Each branch casts
 * the four captured slots and the invoke argument to its own types. Stage 9 builds stage 10
 * instances, and stage 14 reads the slots of a stage-15-shaped instance. Every throwable leaves
 * invoke unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import org.joda.time.DateTime;

public final class StateLambda implements rk3 {
    /**
     * Selects the switch branch; values 0 to 18 have their own cases, and anything else, including
     * the 19 set by the first constructor, runs the default branch.
     */
    public final int stage;
    /**
     * The four slots are untyped, and each stage casts them in its own way, so whoever builds an
     * instance must put each object in the slot its stage expects.
     */
    public final Object action;
    public final Object state;
    public final Object target;
    public final Object callback;

    /**
     * Stage 19 has no case of its own, so these objects are used by the default branch.
     */
    public StateLambda(pk3 callback, xv9 state, pk3 target, rk3 action) {
        this.stage = 19;
        this.callback = callback;
        this.state = state;
        this.target = target;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object arg) {
        try {
            final int stage = this.stage;
            // Stays null; it is the value returned for an unknown choice ordinal and the
            // no-cancellation fallback in stage 16.
            Object result = null;
            // Returned by stage 15 when no sample was pending.
            final boolean consumed = false;
            final f6a unit = f6a.a;
            final Object action = this.action;
            final Object target = this.target;
            final Object state = this.state;
            final Object callback = this.callback;
            switch (stage) {
                case 0: {
                    final rk3 onEdit = (rk3) action;
                    final l99 task = (l99) state;
                    final vr5 shown = (vr5) target;
                    final pk3 onDone = (pk3) callback;
                    final u8a edit = (u8a) arg;
                    edit.getClass();
                    // The edit is delivered with the task and task.I before the dialog flag is
                    // cleared and onDone runs, so onDone sees the edit already passed on.
                    onEdit.invoke(new qf(task, edit, task.I));
                    shown.setValue(Boolean.FALSE);
                    onDone.invoke();
                    return unit;
                }
                case 1: {
                    final rk3 onEdit = (rk3) action;
                    final aj request = (aj) state;
                    final vr5 shown = (vr5) target;
                    final pk3 onDone = (pk3) callback;
                    final u8a edit = (u8a) arg;
                    edit.getClass();
                    // Same order as stage 0, but the edit is paired with the aj request in a bg.
                    onEdit.invoke(new bg(request, edit));
                    shown.setValue(Boolean.FALSE);
                    onDone.invoke();
                    return unit;
                }
                case 2: {
                    final zu animatable = (zu) state;
                    final pw animationState = (pw) target;
                    final rk3 onUpdate = (rk3) action;
                    final p77 changed = (p77) callback;
                    final nw scope = (nw) arg;
                    final pw current = animatable.d;
                    // nk3.V copies the running scope into the animatable's own state before the
                    // value is checked.
                    nk3.V(scope, current);
                    final ae6 value = scope.e;
                    final Object clamped = animatable.c(value.getValue());
                    // When animatable.c changes the value, the new value goes to both states, the
                    // listener is told, the scope is stopped with scope.a(), and changed.v records
                    // this; otherwise only the listener runs.
                    if (!lj4.n(clamped, value.getValue())) {
                        current.w.setValue(clamped);
                        animationState.w.setValue(clamped);
                        if (onUpdate != null) {
                            onUpdate.invoke(animatable);
                        }
                        scope.a();
                        changed.v = true;
                    }
                    else if (onUpdate != null) {
                        onUpdate.invoke(animatable);
                    }
                    return unit;
                }
                case 3: {
                    final String currentColor = (String) state;
                    final ta1 colorState = (ta1) callback;
                    final rk3 onColor = (rk3) action;
                    final vr5 text = (vr5) target;
                    final String input = (String) arg;
                    input.getClass();
                    // Removes every '#', so a pasted "#ff12zz34" goes on as "ff12zz34" and is then
                    // uppercased to "FF12ZZ34".
                    final String stripped = lo8.z0(input, "#", "");
                    final Locale locale = Locale.getDefault();
                    locale.getClass();
                    final String upperCase = stripped.toUpperCase(locale);
                    upperCase.getClass();
                    final StringBuilder builder = new StringBuilder();
                    final int length = upperCase.length();
                    // ':' is the character after '9' and 'G' the one after 'F', so the half-open
                    // ranges admit exactly 0-9 and A-F; "FF12ZZ34" filters to "FF1234".
                    for (int i = 0; i < length; i++) {
                        final char charAt = upperCase.charAt(i);
                        // keep only hexadecimal digits
                        if (('0' <= charAt && charAt < ':') || ('A' <= charAt && charAt < 'G')) {
                            builder.append(charAt);
                        }
                    }
                    final String hex = eo8.o1(6, builder.toString());
                    // The text state is written only when the cleaned text differs from it, and a
                    // colour is applied only for exactly six digits that differ from the current
                    // colour.
                    if (!hex.equals(text.getValue())) {
                        text.setValue(hex);
                        if (hex.length() == 6 && !hex.equals(currentColor)) {
                            // parseColor returns the ARGB int; cast to long and shifted left by
                            // 32, its 32 bits fill the upper half of the long and the lower half
                            // is zero.
                            colorState.b((long) Color.parseColor("#".concat(hex)) << 32);
                            onColor.invoke(new xo8("#".concat(hex)));
                        }
                    }
                    return unit;
                }
                case 4: {
                    final l75 listener = (l75) action;
                    final wj9 session = (wj9) state;
                    final rj9 field = (rj9) target;
                    final g84 options = (g84) callback;
                    // Nothing is started unless listener.b() holds; a new ps(2) is returned in
                    // both cases.
                    if (listener.b()) {
                        final bg4 tracker = listener.d;
                        final oq1 first = listener.v;
                        final oq1 second = listener.w;
                        // Starts empty and is filled only after the zj9 exists, so the r86 built
                        // before the session can still reach it later.
                        final t77 activeRef = new t77(0);
                        final r86 request = new r86(tracker, first, activeRef, 13);
                        final vj6 handler = session.a;
                        handler.d(field, options, request, second);
                        final zj9 active = new zj9(session, handler);
                        // The same zj9 is stored in session.b, in the request's reference and in
                        // listener.e, so all three refer to one active session.
                        session.b.set(active);
                        activeRef.v = active;
                        listener.e = active;
                    }
                    return new ps(2);
                }
                case 5: {
                    final uha navigator = (uha) action;
                    final xt5 viewModel = (xt5) state;
                    final qo2 first = (qo2) target;
                    final qo2 second = (qo2) callback;
                    final vt5 graph = (vt5) arg;
                    graph.getClass();
                    final td2 editorTransition = nk3.w(h1a.d(navigator));
                    final t45 editorContent = new t45(navigator, viewModel, first, second, 12);
                    // Registers the editor destination, whose route template carries all of its
                    // parameters as query placeholders; each of the three destinations gets its
                    // own transition from the navigator and content wrapped in zd1.
                    mg3.t(graph, "editor/{taskId}?status={editorStatusParam}&analyticsSource={analyticsSourceParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}&openTaskDetailsDirectly={openTaskDetailsDirectly}&startTime={startTimeParam}&orderIndex={orderIndexParam}&preselectedTaskSharingConnectionId={preselectedTaskSharingConnectionId}", null, editorTransition, new zd1(editorContent, true, 1745779690), 6);
                    // The sharing route declares its two query arguments explicitly, built by
                    // to3.Z with iw1 factories 20 and 21.
                    final List sharingArguments = x56.O(new ts5[] { to3.Z(new iw1(20), "editorSharingConnectionId"), to3.Z(new iw1(21), "setupEntry") });
                    final td2 sharingTransition = nk3.w(h1a.d(navigator));
                    final ro2 sharingContent = new ro2(navigator, viewModel, second);
                    mg3.t(graph, "editor_sharing_settings?editorSharingConnectionId={editorSharingConnectionId}&setupEntry={setupEntry}", sharingArguments, sharingTransition, new zd1(sharingContent, true, 1980405025), 4);
                    final List symbolArguments = wy8.a;
                    final td2 symbolsTransition = nk3.w(h1a.d(navigator));
                    final ro2 symbolsContent = new ro2(navigator, second, viewModel);
                    mg3.t(graph, "symbols?symbolId={symbolId}", symbolArguments, symbolsTransition, new zd1(symbolsContent, true, -1029499742), 4);
                    return unit;
                }
                case 6: {
                    final ly7 layer = (ly7) action;
                    final m15 originAnimation = layer.w;
                    final m15 secondAnimation = layer.t;
                    final m15 firstAnimation = layer.s;
                    final bm8 firstValue = (bm8) state;
                    final bm8 secondValue = (bm8) target;
                    final bm8 originValue = (bm8) callback;
                    final av3 scope = (av3) arg;
                    float second = 1.0F;
                    float first;
                    // A missing state gives the neutral 1.0; the value read here is kept in
                    // layer.j before any live override.
                    if (firstValue != null) {
                        first = ((Number) firstValue.getValue()).floatValue();
                    }
                    else {
                        first = 1.0F;
                    }
                    final j04 controller = layer.c;
                    layer.j = first;
                    final boolean firstActive = layer.c() && controller.f();
                    final es5 mutating = es5.Mutating;
                    final es5 catchingUp = es5.MutatingCatchingUp;
                    // During catching-up with a running animation, the offset layer.o is removed
                    // from the live controller value and the animated value added: live 2.0,
                    // offset 1.5 and animated 1.2 give 1.7.
                    if (firstActive && layer.a() == catchingUp && ((zu) firstAnimation.getValue()).e()) {
                        final float animated = ((Number) ((zu) firstAnimation.getValue()).d()).floatValue();
                        first = ((wd6) controller.b).h() - layer.o + animated;
                    }
                    else if (firstActive && (layer.a() == catchingUp || layer.a() == mutating)) {
                        first = ((wd6) controller.b).h();
                    }
                    // The value actually drawn is stored only while layer.c() holds.
                    if (layer.c()) {
                        layer.f = first;
                    }
                    final jf7 graphics = (jf7) scope;
                    graphics.c(first);
                    // Same steps as the first value, using controller.d, offset layer.p and fields
                    // k and g.
                    if (secondValue != null) {
                        second = ((Number) secondValue.getValue()).floatValue();
                    }
                    layer.k = second;
                    final boolean secondActive = layer.c() && controller.g();
                    if (secondActive && layer.a() == catchingUp && ((zu) secondAnimation.getValue()).e()) {
                        final float animated = ((Number) ((zu) secondAnimation.getValue()).d()).floatValue();
                        second = ((wd6) controller.d).h() - layer.p + animated;
                    }
                    else if (secondActive && (layer.a() == catchingUp || layer.a() == mutating)) {
                        second = ((wd6) controller.d).h();
                    }
                    if (layer.c()) {
                        layer.g = second;
                        if (secondActive) {
                            ((wd6) controller.d).h();
                        }
                        if (secondActive) {
                            if (layer.x == null) {
                                // The history is created on the first active sample and kept after
                                // that.
                                layer.x = new ks6(10);
                            }
                            final ks6 history = layer.x;
                            if (history != null) {
                                final long start = layer.d;
                                final long now = bo5.a();
                                // The test (start - 1 | 1) == Long.MAX_VALUE holds only for
                                // Long.MAX_VALUE and Long.MIN_VALUE (MIN - 1 wraps to MAX), which
                                // use rk2.l(fi3.G(start)); any other start uses fi3.Q(now, start).
                                final long elapsed = rk2.e((start - 1L | 1L) == Long.MAX_VALUE ? rk2.l(fi3.G(start)) : fi3.Q(now, start));
                                // pack the value and zero into one long, high and low halves
                                final long packed = (long) Float.floatToRawIntBits(second) << 32
                                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                                ((of5) history.w).a(elapsed, packed);
                            }
                        }
                    }
                    // The single second value is applied through both l and o.
                    graphics.l(second);
                    graphics.o(second);
                    long origin;
                    if (originValue != null) {
                        origin = ((xy9) originValue.getValue()).a;
                    }
                    else {
                        // Without a state the origin defaults to the packed point (0.5, 0.5).
                        origin = sm3.B(0.5F, 0.5F);
                    }
                    layer.n = origin;
                    final boolean originActive = layer.c() && (Boolean) ((ae6) controller.e).getValue();
                    // Unlike the two float values, the origin takes the animated value as it is,
                    // with no offset arithmetic.
                    if (originActive && layer.a() == catchingUp && ((zu) originAnimation.getValue()).e()) {
                        origin = ((xy9) ((zu) originAnimation.getValue()).d()).a;
                    }
                    else if (originActive && (layer.a() == catchingUp || layer.a() == mutating)) {
                        origin = ((xy9) ((ae6) controller.f).getValue()).a;
                    }
                    if (layer.c()) {
                        layer.h = origin;
                    }
                    graphics.v(origin);
                    return unit;
                }
                case 7: {
                    final String hiddenLabel = (String) state;
                    final String shownLabel = (String) callback;
                    final bm8 toggled = (vr5) target;
                    final rk3 onAction = (rk3) action;
                    final lq7 semantics = (lq7) arg;
                    final boolean booleanValue = (Boolean) toggled.getValue();
                    final pp2 hiddenAction = new pp2(6, onAction);
                    final pp2 shownAction = new pp2(7, onAction);
                    // Exactly one action is listed: the shown label with pp2 kind 7 when toggled
                    // is true, otherwise the hidden label with pp2 kind 6, both wrapping onAction.
                    final List list = x56.N(booleanValue ? new fu1(shownLabel, shownAction) : new fu1(hiddenLabel, hiddenAction));
                    final kq7 key = tp7.x;
                    key.getClass();
                    semantics.b(key, list);
                    return unit;
                }
                case 8: {
                    final CancellationSignal cancellationSignal = (CancellationSignal) action;
                    final zo3 request = (zo3) state;
                    final Context context = request.d;
                    final Executor executor = (Executor) target;
                    final ct1 listener = (ct1) callback;
                    final kg6 pending = (kg6) arg;
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    // The launch runs only while st1.a reports false for the signal.
                    if (!st1.a(cancellationSignal)) {
                        final Intent intent = new Intent(context, HiddenActivity.class);
                        // The request's h value is written into the intent by jt1.a together with
                        // the "BEGIN_SIGN_IN" tag, then the pending intent is attached for the
                        // hidden activity.
                        jt1.a(request.h, intent, "BEGIN_SIGN_IN");
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pending.v);
                        try {
                            context.startActivity(intent);
                        }
                        catch (Exception e) {
                            CredentialProviderPlayServicesImpl.Companion.getClass();
                            // The cancellation check is repeated, so a failed launch is reported
                            // to the listener through the executor only while st1.a still returns
                            // false.
                            if (!st1.a(cancellationSignal)) {
                                executor.execute(new pt1(listener, 7));
                            }
                        }
                    }
                    return unit;
                }
                case 9: {
                    final LinkedHashMap entries = (LinkedHashMap) action;
                    final t90 builder = (t90) state;
                    final DateTime start = (DateTime) target;
                    final DateTime end = (DateTime) callback;
                    final l99 item = (l99) arg;
                    item.getClass();
                    // The four slots are reordered for stage 10: builder, the item, start and end;
                    // each entry found for item.v in entries is then mapped through that stage.
                    return zq7.N(o91.t0((Iterable) sh5.K(item.v, entries)), new StateLambda(builder, item, start, end, 10));
                }
                case 10: {
                    final t90 builder = (t90) action;
                    final l99 item = (l99) state;
                    final DateTime start = (DateTime) target;
                    final DateTime end = (DateTime) callback;
                    final rk entry = (rk) arg;
                    entry.getClass();
                    end.getClass();
                    builder.getClass();
                    // t90.C builds the rows for one item, entry and date range; the getClass calls
                    // make a null entry, end or builder fail first.
                    final ArrayList list = t90.C(item, entry, start, end);
                    return new p30(list, 1);
                }
                case 11: {
                    final bm8 overrideState = (vr5) target;
                    final ef4 transition = (ef4) action;
                    final q77 scaleRef = (q77) state;
                    final sr1 scope = (sr1) callback;
                    final long longValue = (Long) arg;
                    final bm8 override = (bm8) overrideState.getValue();
                    // A non-null override in the override state replaces the frame time; the raw
                    // frame value is still what a reset uses as the new start.
                    final long time = override != null ? ((Number) override.getValue()).longValue() : longValue;
                    final long startTime = transition.c;
                    final zr5 animations = transition.a;
                    // A transition with no start yet (Long.MIN_VALUE), or a scale that differs
                    // from the current context's, restarts from this frame and flags every
                    // animation to take a new local start.
                    if (startTime == Long.MIN_VALUE || scaleRef.v != nk3.z(scope.getCoroutineContext())) {
                        transition.c = longValue;
                        final Object[] items = animations.v;
                        final int count = animations.x;
                        for (int i = 0; i < count; i++) {
                            ((cf4) items[i]).A = true;
                        }
                        scaleRef.v = nk3.z(scope.getCoroutineContext());
                    }
                    final float scale = scaleRef.v;
                    // A zero scale cannot divide, so every animation jumps to its target value and
                    // stays flagged for a later restart.
                    if (scale == 0.0F) {
                        final Object[] items = animations.v;
                        final int count = animations.x;
                        for (int i = 0; i < count; i++) {
                            final cf4 animation = (cf4) items[i];
                            final Object targetValue = animation.y.c;
                            animation.x.setValue(targetValue);
                            animation.A = true;
                        }
                    }
                    else {
                        // Elapsed time is divided by the scale and truncated: start 1000, time
                        // 1500 and scale 2.0 give playTime 250.
                        final long playTime = (long) ((time - transition.c) / scale);
                        final Object[] items = animations.v;
                        final int count = animations.x;
                        boolean finished = true;
                        for (int i = 0; i < count; i++) {
                            final cf4 animation = (cf4) items[i];
                            if (!animation.z) {
                                animation.C.b.setValue(Boolean.FALSE);
                                if (animation.A) {
                                    animation.A = false;
                                    animation.B = playTime;
                                }
                                // A restarted animation recorded B equal to the playTime of its
                                // first frame, so with B of 100 and playTime 250 it is sampled at
                                // 150.
                                final long localTime = playTime - animation.B;
                                final Object frame = animation.y.f(localTime);
                                animation.x.setValue(frame);
                                animation.z = animation.y.e(localTime);
                            }
                            if (!animation.z) {
                                finished = false;
                            }
                        }
                        // transition.d is true while at least one animation has not reached its
                        // end.
                        transition.d.setValue(!finished);
                    }
                    return unit;
                }
                case 12: {
                    final d85 owner = (d85) action;
                    final vl4 launcher = (vl4) state;
                    final vr5 holder = (vr5) target;
                    final sr1 scope = (sr1) callback;
                    ((xf2) arg).getClass();
                    final ql4 observer = new ql4(launcher, holder, scope, 0);
                    // The observer is added when the effect starts, and the returned b7 holds the
                    // owner together with that observer.
                    owner.getLifecycle().addObserver(observer);
                    return new b7(5, owner, observer);
                }
                case 13: {
                    final e55 holder = (e55) action;
                    final r45 source = (r45) state;
                    final ku8 mapper = (ku8) target;
                    final jq6 options = (jq6) callback;
                    // Replaces holder.c with a new ve2 for this source, mapper and options before
                    // returning the ca wrapper.
                    holder.c = new ve2(source, mapper, options);
                    return new ca(holder, 10);
                }
                case 14: {
                    final zo5 scrollable = (zo5) action;
                    final s77 remaining = (s77) state;
                    final qn7 scrollScope = (qn7) target;
                    final StateLambda next = (StateLambda) callback;
                    final nw animation = (nw) arg;
                    final Object value = animation.e.getValue();
                    final jh7 converter = scrollable.A;
                    // remaining.v is combined with the converted animation value; when the result
                    // fails converter.e, it is handed to scrollable.j for scrolling.
                    final long delta = converter.c(converter.x(value), remaining.v);
                    if (!converter.e(delta)) {
                        // If the step combined with what j returns still fails converter.e, the
                        // animation is stopped and the method returns at once, leaving remaining.v
                        // unchanged.
                        if (!converter.e(converter.c(delta, scrollable.j(scrollScope, delta)))) {
                            animation.a();
                            return unit;
                        }
                        remaining.v = converter.T(remaining.v, delta);
                    }
                    final long current = remaining.v;
                    // next uses the stage 15 slot layout, so its sampling runs here inline, with
                    // axis in place of the converter and the current remaining value in place of
                    // 0.
                    final zo5 nextScrollable = (zo5) next.action;
                    final t77 sampleRef = (t77) next.state;
                    final s77 offset = (s77) next.target;
                    final p77 moving = (p77) next.callback;
                    final dj0 events = nextScrollable.D;
                    final bn7 axis = nextScrollable.A;
                    final vo5 sample = zo5.k(events);
                    if (sample != null) {
                        final bg4 tracker = nextScrollable.z;
                        final long time = sample.b;
                        final long position = sample.a;
                        ((cda) tracker.w).a(Float.intBitsToFloat((int) (position >> 32)), time);
                        ((cda) tracker.x).a(Float.intBitsToFloat((int) (position & 0xffffffffL)), time);
                        final vo5 merged = ((vo5) sampleRef.v).a(sample);
                        sampleRef.v = merged;
                        moving.v = !axis.e(axis.c(offset.v = axis.a(merged.a), current));
                    }
                    // A pending sample also stops the animation once it has been recorded.
                    if (sample != null) {
                        animation.a();
                    }
                    return unit;
                }
                case 15: {
                    final zo5 scrollable = (zo5) action;
                    final t77 sampleRef = (t77) state;
                    final s77 offset = (s77) target;
                    final p77 moving = (p77) callback;
                    final an7 scope = (an7) arg;
                    final dj0 events = scrollable.D;
                    final jh7 converter = scrollable.A;
                    // With no pending sample nothing changes and false is returned.
                    final vo5 sample = zo5.k(events);
                    if (sample != null) {
                        final bg4 tracker = scrollable.z;
                        final long time = sample.b;
                        final long position = sample.a;
                        ((cda) tracker.w).a(Float.intBitsToFloat((int) (position >> 32)), time);
                        ((cda) tracker.x).a(Float.intBitsToFloat((int) (position & 0xffffffffL)), time);
                        final vo5 merged = ((vo5) sampleRef.v).a(sample);
                        sampleRef.v = merged;
                        final long converted = offset.v = converter.a(merged.a);
                        scope.getClass();
                        // moving is true when the converted offset combined with 0 fails
                        // converter.e.
                        moving.v = !converter.e(converter.c(converted, 0L));
                    }
                    return sample != null ? true : consumed;
                }
                case 16: {
                    final r77 readCount = (r77) action;
                    final ReadableByteChannel channel = (hj0) state;
                    final s44 request = (s44) target;
                    final jr1 context = (jr1) callback;
                    final ByteBuffer buffer = (ByteBuffer) arg;
                    int read;
                    try {
                        // Any read failure, including a checked IOException, is caught so the
                        // cause can be replaced before rethrowing.
                        read = channel.read(buffer);
                    }
                    catch (Throwable e) {
                        Throwable failure = e;
                        Object cause;
                        try {
                            // If asking the context's job for its cause throws, the error is
                            // wrapped in te7, which the next step counts as no cause.
                            cause = kh3.a0(context).H();
                        }
                        catch (Throwable e2) {
                            cause = new te7(e2);
                        }
                        // prefer the cancellation cause of the surrounding job, if any
                        final CancellationException cancellation = (CancellationException) (!(cause instanceof te7) ? cause : result);
                        if (cancellation != null) {
                            failure = cancellation;
                        }
                        // Only a SocketTimeoutException is converted through l54.b with the
                        // request; a cancellation that replaced the failure is thrown as it is.
                        throw failure instanceof SocketTimeoutException ? l54.b(request, (IOException) failure) : failure;
                    }
                    // The count is stored as returned, so an end of stream reported by the channel
                    // as -1 reaches readCount.v unchanged.
                    readCount.v = read;
                    return unit;
                }
                case 17: {
                    final rk3 onFirst = (rk3) action;
                    final rk3 onSecond = (rk3) state;
                    final vr5 shown = (vr5) target;
                    final bm8 mode = (vr5) callback;
                    final Long value = (Long) arg;
                    value.getClass();
                    // The mode flag picks which callback gets the chosen value; the dialog is
                    // hidden afterwards either way.
                    if ((Boolean) mode.getValue()) {
                        onFirst.invoke(value);
                    }
                    else {
                        onSecond.invoke(value);
                    }
                    shown.setValue(Boolean.FALSE);
                    return unit;
                }
                case 18: {
                    final hz8 store = (hz8) action;
                    final sq5 listState = (sq5) state;
                    final sr1 scope = (sr1) target;
                    final r25 handler = (r25) callback;
                    final e65 lazyScope = (e65) arg;
                    lazyScope.getClass();
                    // The keys are copied into a list when this runs, so the item count and the
                    // index lookups all use that one copy.
                    final List keys = o91.i1(store.b.keySet());
                    final qo8 keyFactory = new qo8(29);
                    final xy8 typeFactory = new xy8(0);
                    final int size = keys.size();
                    final ql7 keyLookup = new ql7(5, keyFactory, keys);
                    final ql7 typeLookup = new ql7(6, typeFactory, keys);
                    final cz8 itemContent = new cz8(keys, store, listState, scope, handler);
                    final zd1 content = new zd1(itemContent, true, 802480018);
                    ((q55) lazyScope).Z(size, keyLookup, typeLookup, content);
                    return unit;
                }
                default: {
                    final pk3 onFirst = (pk3) callback;
                    final xv9 coordinator = (xv9) state;
                    final pk3 onThird = (pk3) target;
                    final rk3 onNavigate = (rk3) action;
                    final m00 choice = (m00) arg;
                    choice.getClass();
                    // Ordinal 0 does nothing, 1 and 3 call their callbacks, 2 posts an
                    // OpenSettings event, 4 navigates to "popup", and any other ordinal calls
                    // rz2.b() and returns null.
                    switch (choice.ordinal()) {
                        case 0: {
                            return unit;
                        }
                        case 1: {
                            onFirst.invoke();
                            return unit;
                        }
                        case 2: {
                            final qy3 events = coordinator.B;
                            final py3 event = new py3(l23.OpenSettings, null, null, null, null, null, 62);
                            events.getClass();
                            final em8 flow = events.a;
                            flow.getClass();
                            // The event is built with the OpenSettings type and null for every
                            // other field, then passed to the flow through j with a null first
                            // argument.
                            flow.j(null, event);
                            return unit;
                        }
                        case 3: {
                            onThird.invoke();
                            return unit;
                        }
                        case 4: {
                            onNavigate.invoke("popup");
                            return unit;
                        }
                        default: {
                            rz2.b();
                            return result;
                        }
                    }
                }
            }
        }
        catch (Throwable thrown) {
            // Covers every stage, so checked exceptions such as the channel read's leave invoke
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stage 2 layout: state is the animatable, target the animation state, action the optional
     * listener and callback the changed flag.
     */
    public StateLambda(zu state, pw target, rk3 action, p77 callback) {
        this.stage = 2;
        this.state = state;
        this.target = target;
        this.action = action;
        this.callback = callback;
    }

    /**
     * Stage 11 layout: target holds the override state, action the transition, state the scale
     * holder and callback the coroutine scope.
     */
    public StateLambda(vr5 target, ef4 action, q77 state, sr1 callback) {
        this.stage = 11;
        this.target = target;
        this.action = action;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Accepts any stage; the objects must match the casts of that stage's case, or invoke fails
     * with ClassCastException.
     */
    public StateLambda(final Object action, final Object state, final Object target, final Object callback, final int stage) {
        this.stage = stage;
        this.action = action;
        this.state = state;
        this.target = target;
        this.callback = callback;
    }

    /**
     * Stage 3 layout: state is the current colour text, callback the colour state, action the
     * colour listener and target the text state.
     */
    public StateLambda(String state, ta1 callback, rk3 action, vr5 target) {
        this.stage = 3;
        this.state = state;
        this.callback = callback;
        this.action = action;
        this.target = target;
    }

    /**
     * Stage 7 layout: state and callback are the hidden and shown labels, target the toggle state
     * and action the callback both actions wrap.
     */
    public StateLambda(String state, String callback, vr5 target, rk3 action) {
        this.stage = 7;
        this.state = state;
        this.callback = callback;
        this.target = target;
        this.action = action;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where the method is called, and the cast is erased, so
        // the original throwable propagates as it is and nothing is ever returned.
        throw (T) thrown;
    }
}
