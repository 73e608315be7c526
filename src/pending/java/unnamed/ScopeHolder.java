/*
 * Keeps the CoroutineScope held by the given CoroutineScope3, captured once at construction.
 */
package unnamed;

public final class ScopeHolder {
    public final CoroutineScope scope;

    public ScopeHolder(FolderRepository folderRepository, CoroutineScope3 coroutineScope3) {
        this.scope = coroutineScope3.scope;
    }
}
