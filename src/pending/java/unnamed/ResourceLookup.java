package unnamed;

/**
 * Resolves a resource entry by its name.
 */
public interface ResourceLookup {
    ResourceEntry resolve(String name);
}
