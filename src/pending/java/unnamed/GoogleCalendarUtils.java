package unnamed;

import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class GoogleCalendarUtils {
    public static final Set unavailableStates = SetUtils.setOf(new ViewState[]{ViewState.PremiumLocked, ViewState.SignedOut,
            ViewState.NotConnected, ViewState.Connected, ViewState.Empty, ViewState.Invalid, ViewState.Error});

    public static final String toSnakeCase(ViewState viewState) {
        // Puts an underscore between a lowercase and an uppercase letter, then lowercases.
        // Example: "PremiumLocked" becomes "premium_locked". Locale.ROOT keeps the lowercasing the
        // same on every device locale.
        return Pattern.compile("([a-z])([A-Z])").matcher(viewState.name()).replaceAll("$1_$2").toLowerCase(Locale.ROOT);
    }

    /**
     * Returns null for null input and "unknown" for anything unmatched. Checks run in order, so
     * singleton matches win over the later instanceof checks. Two singletons map to auth_required,
     * and two exception types map to backend_rejected.
     */
    public static final String toErrorCode(Throwable th) {
        if (th == null) {
            return null;
        }
        if (th.equals(TaskFormState.Invalid)) {
            return "not_configured";
        }
        if (th.equals(SignInCancelled.INSTANCE)) {
            return "user_cancelled";
        }
        if (th.equals(ViewAccountExtras.INSTANCE)) {
            return "auth_required";
        }
        if (th.equals(ViewResultExtras.INSTANCE)) {
            return "missing_server_auth_code";
        }
        if (th.equals(TasklistValue.INSTANCE)) {
            return "missing_calendar_scope";
        }
        if (th instanceof ViewLoadParamsExtras) {
            return "authorization_failed";
        }
        if (th instanceof TasklistStateExtras) {
            return "backend_rejected";
        }
        if (th.equals(AccountSubmitStatusExtras.INSTANCE)) {
            return "auth_required";
        }
        if (th.equals(TaskColorSetterExtras.INSTANCE)) {
            return "calendar_not_found";
        }
        if (th.equals(NotConnectedError.INSTANCE)) {
            return "not_connected";
        }
        if (th.equals(TaskItemValue.INSTANCE)) {
            return "manual_sync_unavailable";
        }
        if (th.equals(ValueMonitor.INSTANCE)) {
            return "server_unavailable";
        }
        if (th instanceof OpenAIRequestParamsException) {
            return "backend_rejected";
        }
        if (th instanceof SuspendFunction1Extras) {
            return "request_failed";
        }
        return "unknown";
    }

    public static final void logSyncFailure(AppLog logger2, Throwable th, String label) {
        // Null and the throwables coded user_cancelled, auth_required, not_connected,
        // calendar_not_found and manual_sync_unavailable are not logged. Every other failure is
        // logged with label in the message.
        if (th != null && !th.equals(SignInCancelled.INSTANCE) && !th.equals(ViewAccountExtras.INSTANCE) && !th.equals(AccountSubmitStatusExtras.INSTANCE) && !th.equals(NotConnectedError.INSTANCE) && !th.equals(TaskColorSetterExtras.INSTANCE) && !th.equals(TaskItemValue.INSTANCE)) {
            String message = "Google Calendar " + label + " failed";
            logger2.error(message, th);
        }
    }

    /**
     * Copies the row's fields as they are; only lastError is converted, into a SyncErrorType.
     */
    public static final SyncStateRecord toSyncState(GoogleSyncRecord row) {
        SyncErrorType errorType;
        String accountId = row.accountId;
        String accountEmail = row.accountEmail;
        boolean backgroundSyncEnabled = row.backgroundSyncEnabled;
        String calendarTitle = row.calendarTitle;
        boolean syncInProgress = row.syncInProgress;
        Boolean lastSyncSuccess = row.lastSyncSuccess;
        String lastSyncError = row.lastError;
        if (lastSyncError != null) {
            // The cases fall through on purpose. When a hash matches but equals fails, control
            // runs into the later cases and ends at default as UnknownError.
            switch (lastSyncError.hashCode()) {
                case -1879743903:
                    if (lastSyncError.equals("sync_failed")) {
                        errorType = SyncErrorType.SyncFailed;
                        break;
                    }
                case -1441760427:
                    if (lastSyncError.equals("calendar_not_found")) {
                        errorType = SyncErrorType.CalendarNotFound;
                        break;
                    }
                case 0:
                    // An empty lastError is treated like null: SyncPaused if pausedReason is set,
                    // otherwise no error type.
                    if (lastSyncError.equals("")) {
                        errorType = row.pausedReason != null ? SyncErrorType.SyncPaused : null;
                        break;
                    }
                case 625849353:
                    if (lastSyncError.equals("invalid_oauth_token")) {
                        errorType = SyncErrorType.InvalidOAuthToken;
                        break;
                    }
                default:
                    // Any other error string gives UnknownError, even when pausedReason is set.
                    errorType = SyncErrorType.UnknownError;
                    break;
            }
        } else {
            errorType = row.pausedReason != null ? SyncErrorType.SyncPaused : null;
        }
        return new SyncStateRecord(accountId, accountEmail, backgroundSyncEnabled, calendarTitle, syncInProgress, lastSyncSuccess, errorType);
    }
}
