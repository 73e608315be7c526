package unnamed

/** Accent colour names; the theme colour stored for each is the one CaseMappingCollector gives. */
enum class Accent {
    AccentDay,
    AccentNight,
    AccentNature,
    TextPrimary,
    Other,
}
