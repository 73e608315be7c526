/*
 * Registers an activity-result launcher for a paywall contract and publishes it through a shared
 * AtomicReference. In register() it builds a request key from the fragment's id and a per-fragment
 * counter, then registers on the host activity's result registry.
 */
package unnamed;

import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher$wrappedHandler$1;
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallContract;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultLauncherRegistrar extends PreAttachCallback {
    public final HostFragment fragment;
    public final ResultLoader host;
    public final AtomicReference launcherRef;
    public final PaywallContract contract;
    public final PaywallActivityLauncher$wrappedHandler$1 wrappedHandler;

    public ActivityResultLauncherRegistrar(HostFragment fragment, ResultLoader host, AtomicReference launcherRef, PaywallContract contract, PaywallActivityLauncher$wrappedHandler$1 wrappedHandler) {
        this.fragment = fragment;
        this.host = host;
        this.launcherRef = launcherRef;
        this.contract = contract;
        this.wrappedHandler = wrappedHandler;
    }

    @Override
    public final void register() {
        HostFragment fragment = this.fragment;
        // Each call consumes one request code, so repeated registrations on the same fragment get
        // distinct keys, e.g. fragment_<id>_rq#0 and then fragment_<id>_rq#1.
        String key = "fragment_" + fragment.fragmentId + "_rq#" + fragment.nextRequestCode.getAndIncrement();
        HostFragment owner = (HostFragment)host.value;
        FragmentHost fragmentHost = owner.host;
        // Uses the attached FragmentHost's activity when one is set, and otherwise falls back to
        // requireHostActivity().
        ResultLauncher launcher = (fragmentHost != null ? fragmentHost.activity.getActivityResultRegistry() : owner.requireHostActivity().getActivityResultRegistry()).register(key, fragment, contract, wrappedHandler);
        // The launcher is stored only after register returns, so other holders of launcherRef
        // reach it from then on.
        launcherRef.set(launcher);
    }
}
