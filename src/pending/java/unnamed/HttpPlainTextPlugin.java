/*
 * Creates, when the class loads, a logger and the HttpPlainText client plugin built from
 * PluginConfig.plainTextConfig and a StateActionHandler.
 */
package unnamed;

public abstract class HttpPlainTextPlugin
{
    public static final Logger LOGGER = hi4.b( "io.ktor.client.plugins.HttpPlainText" );
    public static final ClientPluginImpl PLUGIN;
    static
    {
        PluginConfig config = PluginConfig.plainTextConfig;
        StateActionHandler stateActionHandler = new StateActionHandler( 20 );
        PLUGIN = new ClientPluginImpl( "HttpPlainText", config, stateActionHandler );
    }
}
