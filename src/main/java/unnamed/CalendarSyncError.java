/*
 * Enumerates six calendar sync error states, from a required manual sync to an unknown error.
 */
package unnamed;

public enum CalendarSyncError {
   ManualSyncRequired,
   SyncPaused,
   InvalidOAuthToken,
   CalendarNotFound,
   SyncFailed,
   UnknownError;
}
