/*
 * A ViewModel that keeps a list of loader entries. When the ViewModel is cleared, each entry's
 * loader is stopped and marked closed, its observer is detached, and the loader's current listener
 * is unregistered and its flags are reset. After that, the list is emptied.
 */
package unnamed;

public class ListenerRegistryViewModel extends ViewModel {

    public static final ViewModelFactory FACTORY = new ViewModelFactory(1);

    public final ListenerArray listeners = new ListenerArray(0);

    public boolean cleared = false;

    public ListenerRegistryViewModel() {
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        ListenerArray elements = this.listeners;
        // The size is read once before the loop, so entries added during teardown are not visited.
        int count = elements.size();
        for (int i = 0; i < count; i++) {
            LoaderInfo loaderInfo = (LoaderInfo) elements.get(i);
            Loader loader = loaderInfo.loader;
            loader.stop();
            loader.closed = true;
            Observer observer = loaderInfo.observer;
            if (observer != null) {
                loaderInfo.reset(observer);
            }

            LoaderInfo info = loader.current;
            if (info != null) {
                // Reset happens only when the loader's current listener is this entry. A mismatch
                // or a missing listener logs and returns at once, so later entries are left
                // unprocessed and the list is not emptied.
                if (info == loaderInfo) {
                    loader.current = null;

                    if (observer != null) {
                        boolean registered = observer.registered;
                    }

                    loader.released = true;
                    loader.active = false;
                    loader.closed = false;
                    loader.pending = false;

                } else {
                    AppLog.warn("Attempting to unregister the wrong listener");
                    return;
                }
            } else {
                AppLog.error("No listener register");
                return;
            }

        }

        // Nulling each used slot drops the references to the entries before the count is set to
        // zero.
        int used = elements.count;
        Object[] values = elements.elements;
        for (int i = 0; i < used; i++) {
            values[i] = null;
        }
        elements.count = 0;
        elements.garbage = false;
    }
}
