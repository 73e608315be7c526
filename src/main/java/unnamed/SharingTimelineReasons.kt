package unnamed

import java.util.Locale

/** Why a shared timeline view started, as the analytics events name it. */
enum class ViewReason {
    RESTORED;

    val wireName: String get() = name.lowercase(Locale.ROOT)
}

/** Where the shared timeline's focus is: balanced between both people, or on the other person. */
enum class FocusState {
    BALANCED,
    PERSON;

    val wireName: String get() = name.lowercase(Locale.ROOT)
}
