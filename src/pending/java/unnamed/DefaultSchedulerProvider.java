/*
 * Provider built from a config, with a shared ListCache created from the default scheduler
 * factory.
 */
package unnamed;

public final class DefaultSchedulerProvider extends BaseProvider {
   public static final ListCache SCHEDULER = new ListCache(SchedulerFactory.DEFAULT);

   public DefaultSchedulerProvider(ProviderConfig config) {
      super(config);
   }
}
