package unnamed;

public abstract class SharedConfig {

  /**
   * Created once when the class is initialized, then shared by every caller.
   */
  public static final SessionHolder sharedInstance;

  static {
    StateFactory factory = new StateFactory(14);
    sharedInstance = new SessionHolder(factory);
  }
}
