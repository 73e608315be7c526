package unnamed

/** The name under which the code writes Kotlin's pair (a key and its value). */
typealias DayLabel<A, B> = Pair<A, B>
