/*
 * A task tied to a connection that asks the connection's service client for user properties. It
 * passes the owner ID, property name and hidden flag, and the callback receives the result.
 * Cancelling completes the callback with null instead.
 */
package unnamed;

public final class UserPropertiesTask extends BaseTask {
	public final String ownerId;
   	public final String propertyName;
   	public final boolean includeHidden;
   	public final PropertiesCallback callback;
   	public final Connection connection;
   	public UserPropertiesTask(Connection connection, String ownerId, String propertyName, boolean includeHidden, PropertiesCallback callback) {
      super(connection, true);
      this.ownerId = ownerId;
      this.propertyName = propertyName;
      this.includeHidden = includeHidden;
      this.callback = callback;
      this.connection = connection;
   }

   @Override
   public void cancel() {
      this.callback.complete(null);
   }

   @Override
   public void execute() {
		ServiceClient client = ((Connection)connection).serviceClient;
		// The client is checked for null before the request, so a connection without a service
		// client fails here rather than inside the call.
		Checks.checkNotNull(client);
		client.getUserProperties(this.ownerId, this.propertyName, this.includeHidden, this.callback);
   }
}
