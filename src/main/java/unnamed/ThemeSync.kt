package unnamed

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import kotlinx.coroutines.flow.first

/**
 * The application's theme sync at start: the stored theme ("dark_theme_config") becomes the
 * application's night mode, so that what the system draws for the app (its windows, the splash
 * screen, the calendar picker's DayNight theme) follows it as the screens do. Android keeps a night
 * mode per application from API 31; before that only the screens' own theme applies it.
 */
class ThemeSync(private val context: Context, private val preferences: PageRepository) : StartupTask {
    override suspend fun run() {
        val mode = preferences.readThemeMode(preferences.dataStore.data.first())
        if (Build.VERSION.SDK_INT >= 31) {
            (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).setApplicationNightMode(
                when (mode) {
                    ThemeMode.LIGHT -> UiModeManager.MODE_NIGHT_NO
                    ThemeMode.DARK -> UiModeManager.MODE_NIGHT_YES
                    ThemeMode.FOLLOW_SYSTEM -> UiModeManager.MODE_NIGHT_AUTO
                }
            )
        }
    }
}
