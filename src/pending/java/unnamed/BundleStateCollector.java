/*
 * Given a navigation state, marks a shared flag and navigates to a destination fixed at
 * construction, passing the captured bundle and an empty entry list.
 */
package unnamed;

import android.os.Bundle;

public final class BundleStateCollector extends LambdaBase implements SuspendFunction1 {
    public final FlagHolder holder;
    public final StateNavigator store;
    public final Destination target;
    public final Bundle bundle;

    public BundleStateCollector(FlagHolder flagHolder, StateNavigator stateNavigator, Destination destination, Bundle bundle) {
        super(1);
        this.holder = flagHolder;
        this.store = stateNavigator;
        this.target = destination;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a NavState.
        NavState state = (NavState) object;
        // Set before navigate, so the flag is already true even if navigation throws.
        this.holder.value = true;
        StateNavigator navigator = this.store;
        Destination destination = this.target;
        Bundle bundle = this.bundle;
        EmptyEntries entries = EmptyEntries.INSTANCE;
        navigator.navigate(destination, bundle, state, entries);
        Unit unit2 = Unit.INSTANCE;
        return unit2;
    }
}
