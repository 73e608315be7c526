package unnamed.googlecalendar

/**
 * The calendar connection screen's mode (GoogleCalendarViewModel, GoogleCalendarSettingsUiState,
 * GoogleCalendarUtils). Its own package, since unnamed.ViewState is another class (a request
 * builder); the files that mean this one import it. The view model tests `ordinal in 5..7` for the
 * modes that show a connection (Connected, Empty, Invalid), so the order is kept.
 */
enum class ViewState {
    Loading,
    PremiumLocked,
    SignedOut,
    NotConnected,
    ConnectedLoading,
    Connected,
    Empty,
    Invalid,
    Error,
}
