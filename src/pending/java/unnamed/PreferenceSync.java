package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Keeps the SharedPreferences binding and the preference store together (AppModule.preferenceSync).
 */
public final class PreferenceSync {
    public PageRepository settings;
    public PreferenceBinding preferences;
    public CoroutineDispatcher dispatcher;
    public AppScope scope;
}
