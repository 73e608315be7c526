/*
 * Shared instance whose cancel and back-cancel callbacks both do nothing.
 */
package unnamed;

public final class NoOpCancellable implements Cancellable {
    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    @Override
    public final void cancel() {
    }

    @Override
    public final void onBackCancelled() {
    }
}
