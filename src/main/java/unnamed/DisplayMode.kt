package unnamed

/** How much of a timeline an activated invitation shares (the collaboration service's visibility). */
typealias DisplayMode = TimelineVisibility
