package unnamed;

/**
 * AppModule's binding 62, made with no arguments; nothing in the code reads from it.
 */
public final class EmptyStore {
}
