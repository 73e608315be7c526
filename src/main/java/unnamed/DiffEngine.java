package unnamed;

/**
 * A holder of one value: AppModule.diffEngine puts the ConnectivityManager in it, the flag client's
 * options (ServiceProvider, binding 55) its polling settings, PageRepository's callers the store.
 */
public final class DiffEngine {
    public Object value;

    public DiffEngine() {
    }

    public DiffEngine(Object value) {
        this.value = value;
    }
}
