/*
 * Caches one t88 in observable state. It is built on the first getOrCreate call, and on every
 * later call the same t88 gets the caller's newest lambdas.
 */
package unnamed;

public final class StateCache {
    public final FunctionPair factory;
    public final og5 state;
    public final EffectScope host;

    public StateCache(EffectScope host, FunctionPair lifecycle, String loggingName) {
        this.host = host;
        this.factory = lifecycle;
        state = ChipRowComposable.G(null);
    }

    public final t88 getOrCreate(zu2 onKeyChange, zu2 inputKeyProvider) {
        t88 state2 = (t88) this.state.getValue();
        // On first use, inputKeyProvider is called twice on host.a.s0(): once for the slot key and
        // once for the key passed to factory.b(). d() runs on the new activity before the slot is
        // built. The t88 is stored before its slot is added to host.i.
        if (state2 == null) {
            Object slotKey = inputKeyProvider.invoke(host.a.s0());
            Object activityKey = inputKeyProvider.invoke(host.a.s0());
            hu activity = (hu) factory.b().invoke(activityKey);
            activity.d();
            y88 slot = new y88(host, slotKey, activity, factory);
            t88 created = new t88(this, slot, onKeyChange, inputKeyProvider);
            this.state.setValue(created);
            host.i.add(slot);
            state2 = created;
        }
        // Every call, new or cached, replaces the stored lambdas and then calls a(host.f()).
        t88 watchState = state2;
        watchState.o = inputKeyProvider;
        watchState.n = onKeyChange;
        watchState.a(host.f());
        return watchState;
    }
}
