/*
 * Abstract BaseTask subtype that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractCompletionTask extends BaseTask {
  public AbstractCompletionTask() {}
}
