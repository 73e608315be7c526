package unnamed;

/**
 * AppModule's binding 52, made with no arguments; nothing in the code reads from it.
 */
public final class HolderStore {
}
