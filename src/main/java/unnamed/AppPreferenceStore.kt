package unnamed

/** The preference store under the name that the start and the sync jobs use. */
typealias AppPreferenceStore = PageRepository
