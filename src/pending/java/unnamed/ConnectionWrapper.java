package unnamed;

/**
 * Holds a {@link FileQueue} built over the given file system.
 */
public final class ConnectionWrapper implements Connection {
  public final FileSystem scope;
  public final FileQueue session;

  public ConnectionWrapper(
      long directMax, CoroutineContextProvider closeStorage, FileSystem scope,
      FileNameProvider crashProvider) {
    this.scope = scope;
    // Each wrapper creates its own queue and passes every argument through in the same order.
    FileQueue queueReference =
        new FileQueue(directMax, closeStorage, scope, crashProvider);
    this.session = queueReference;
  }
}
