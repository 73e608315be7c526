package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Runs one of many small actions chosen by kind; target must be the type that kind's branch casts
 * it to, or a ClassCastException is thrown. Kinds 0 to 28 have their own branches, and any other
 * value falls to the WrapperHolder branch.
 */
public final class SwitchedInvoker implements ValueProvider {

    // Fields

    public final Object target;
    public final int kind;

    // Construction

    public SwitchedInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Every Throwable is rethrown unchanged, so checked exceptions from call(),
        // getResources(), toURI() or send() escape although invoke() declares none.
        try {
            return switch (kind) {
                case 18 -> {
                    Settings2 settings = ((SettingsSnapshot) ((OverviewSyncManager) target).overviewFlow.state.getValue()).current();
                    if (settings != null) {
                        Iterable entries = settings.entries;
                        // Capacity is never below 16. Keys are lowercased with Locale.ROOT, so
                        // names differing only in case collide and the later value wins.
                        int capacity = MapCapacity.of(p91.e0(entries, 10));
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        for (Object element : entries) {
                            Setting setting = (Setting) element;
                            linkedHashMap2.put(setting.name.toLowerCase(Locale.ROOT), setting.value);
                        }
                        yield linkedHashMap2;
                    }
                    yield null;
                }
                case 19 -> {
                    Clock3 c = (Clock3) target;
                    yield c.now(null);
                }
                // The other kinds are parked in SwitchedInvoker.2.java until the types they name are in
                // the build; on the start's path only SuggestedTaskResolver (18) and TaskLinkResolver (19)
                // make one.
                default -> throw new IllegalStateException("SwitchedInvoker kind " + kind + " is parked");
            };
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates. Callers write
        // "throw rethrow(x)" only to satisfy the compiler, because this never returns.
        throw (T) thrown;
    }
}
