/*
 * Holds one DiffEngine built at class load; its v field is filled from A() only when gu2.d() is
 * true.
 */
package unnamed;

public final class SharedInstance {
  public static final DiffEngine INSTANCE;

  static {
    final DiffEngine diffEngine = new DiffEngine();
    diffEngine.v = gu2.d() ? diffEngine.A() : null;
    INSTANCE = diffEngine;
  }
}
