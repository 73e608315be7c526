package unnamed

/** The user's look and privacy choices, as PageRepository.userSettings() reads them. */
data class UserSettingsState(val themeMode: ThemeMode, val accent: String, val analyticsEnabled: Boolean)

/** The app's own flags, as PageRepository.appSettings() reads them. */
data class AppSettingsState(val hideOnboarding: Boolean)
