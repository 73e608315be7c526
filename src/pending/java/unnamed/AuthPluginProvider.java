/*
 * Singleton factory that casts the supplied value to AuthConfig and builds an AuthPluginImpl bound
 * to the given client.
 */
package unnamed;

public final class AuthPluginProvider implements AuthPlugin {

   public static final AuthPluginProvider INSTANCE = new AuthPluginProvider();
   public static final JsonCodec LOGGER_TAG = sv8.a(PluginHost.a, "Supabase-Auth");


   @Override
   public final PluginInstance a(PluginHost client, Object value) {
      AuthConfig config = (AuthConfig)value;
      // These calls throw NullPointerException on a null client or config before anything is
      // built.
      client.getClass();
      config.getClass();
      return new AuthPluginImpl(client, config);
   }
}
