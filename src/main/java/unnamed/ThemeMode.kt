package unnamed

/** The dark theme choice, stored by name under "dark_theme_config". */
enum class ThemeMode {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK,
}
