/*
 * Combines the coroutine owner and scope contracts with accessors for attributes, job and scope.
 */
package unnamed;

public interface ScopedCoroutineOwner extends CoroutineOwner, CoroutineScope2 {
    AttributeMap getAttributes();
    @Override
    i91 getCoroutineContext();
    ParsedUrl getJob();
    ScopeProvider getScope();
}
