/*
 * Observable holder that ties one AsyncLoader to its observers. Creating it claims the loader's
 * single listener slot, becoming active starts loading, and becoming inactive marks the loader
 * stopped. It remembers an owner and an observer so that reattach can register the same observer
 * again.
 */
package unnamed;

public final class LoaderInfo extends ObservableData {
    public final AsyncLoader loader;
    public LifecycleHolder owner;
    public LoaderObserver observer;

    public LoaderInfo(AsyncLoader loader) {
        super();
        this.loader = loader;
        // A loader accepts only one listener, so a second LoaderInfo for the same loader fails
        // here instead of replacing the first.
        if(loader.listener != null) {
            ErrorLogger.fail("There is already a listener registered");
            throw null;
        }
        loader.listener = this;
    }

    @Override
    public final void onActive() {
        // Clears the reset and abandoned flags and drains the permits before startLoading, so
        // loading begins from a started, non-reset state.
        AsyncLoader loader = this.loader;
        loader.started = true;
        loader.wasReset = false;
        loader.abandoned = false;
        loader.permits.drainPermits();
        loader.startLoading();
    }

    @Override
    public final void onInactive() {
        this.loader.started = false;
    }

    @Override
    public final void reset(DataObserver dataObserver) {
        super.reset(dataObserver);
        this.owner = null;
        this.observer = null;
    }

    public final void reattach() {
        // Acts only when both an owner and an observer are stored, and does nothing otherwise. It
        // calls super.reset rather than this.reset so the stored owner and observer are not
        // cleared before observe uses them.
        LifecycleHolder lifecycleOwner = this.owner;
        LoaderObserver loaderObserver = this.observer;
        if(lifecycleOwner != null && loaderObserver != null) {
            super.reset(loaderObserver);
            this.observe(lifecycleOwner, loaderObserver);
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(64);
        stringBuilder.append("LoaderInfo{");
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        stringBuilder.append(" #0 : ");
        AsyncLoader loader = this.loader;
        Class loaderClass = loader.getClass();
        stringBuilder.append(loaderClass.getSimpleName());
        stringBuilder.append("{");
        stringBuilder.append(Integer.toHexString(System.identityHashCode(loaderClass)));
        stringBuilder.append("}}");
        return stringBuilder.toString();
    }
}
