package unnamed;

/**
 * Declares item loading and saving with continuations, plus a flow factory.
 */
public interface TaskExecutor extends zs0 {

   Object loadItems(SyncRequest request, b81 continuation);

   yv6 createFlow();

   Object saveItems(Request request, b81 continuation);
}
