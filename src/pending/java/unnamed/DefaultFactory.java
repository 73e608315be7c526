package unnamed;

/**
 * Stateless factory that wraps an owner and a result in a new ResultDispatchTask; all instances
 * are equal and share one hash code.
 */
public final class DefaultFactory implements DispatchFactory {
   @Override
   public DispatchTask create(TaskOwner owner, TaskResult result) {
      return new ResultDispatchTask(owner, result);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof DefaultFactory;
   }

   @Override
   public int hashCode() {
      return DefaultFactory.class.hashCode();
   }

   public DefaultFactory() {
   }
}
