/*
 * Turns Google Calendar view states and failures into the lowercase string codes used elsewhere,
 * logs only failures that are not expected outcomes, and converts a stored sync row into a
 * SyncStateRecord. Every method is a stateless static function. toErrorCode and logSyncFailure
 * test the same exception singletons, so an exception added to one usually needs a decision in the
 * other.
 */
package unnamed;

import unnamed.googlecalendar.ViewState;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class GoogleCalendarUtils {
    /**
     * Seven view states; membership is tested by identity of the enum constants, so a new
     * ViewState is excluded until it is added here.
     */
    public static final Set settledStates = SetUtils.setOf(new ViewState[]{ViewState.PremiumLocked, ViewState.SignedOut,
            ViewState.NotConnected, ViewState.Connected, ViewState.Empty, ViewState.Invalid, ViewState.Error});

    public static final String toSnakeCase(ViewState viewState) {
        // Inserts an underscore only where a lowercase letter is directly followed by an uppercase
        // one, then lowercases with Locale.ROOT so the result does not depend on the device
        // language. For example, PremiumLocked gives "premium_locked" and NotConnected gives
        // "not_connected", while a run of capitals is not split.
        return Pattern.compile("([a-z])([A-Z])").matcher(viewState.name()).replaceAll("$1_$2").toLowerCase(Locale.ROOT);
    }

    /**
     * Returns null for null input and "unknown" when nothing matches. The first matching test
     * wins, so order matters: the singletons above the CalendarAuthException and ApiErrorException
     * type tests would be hidden if those tests moved up and the singletons are of those types.
     * Two inputs share "auth_required" and two share "backend_rejected".
     */
    public static final String toErrorCode(Throwable th) {
        if (th == null) {
            return null;
        }
        if (th.equals(OAuthNotConfiguredException.INSTANCE)) {
            return "not_configured";
        }
        if (th.equals(AuthCancelledException.INSTANCE)) {
            return "user_cancelled";
        }
        if (th.equals(AuthRequiredException.AUTH_REQUIRED)) {
            return "auth_required";
        }
        if (th.equals(MissingAuthCodeException.INSTANCE)) {
            return "missing_server_auth_code";
        }
        if (th.equals(MissingScopeException.INSTANCE)) {
            return "missing_calendar_scope";
        }
        if (th instanceof CalendarAuthException) {
            return "authorization_failed";
        }
        if (th instanceof ApiErrorException) {
            return "backend_rejected";
        }
        if (th.equals(UnauthorizedException.INSTANCE)) {
            return "auth_required";
        }
        if (th.equals(NotFoundException.INSTANCE)) {
            return "calendar_not_found";
        }
        if (th.equals(GoogleCalendarNotConnectedError.INSTANCE)) {
            return "not_connected";
        }
        if (th.equals(TaskItemValue.INSTANCE)) {
            return "manual_sync_unavailable";
        }
        if (th.equals(ValueMonitor.INSTANCE)) {
            return "server_unavailable";
        }
        if (th instanceof BadRequestException) {
            return "backend_rejected";
        }
        if (th instanceof ServerErrorException) {
            return "request_failed";
        }
        return "unknown";
    }

    public static final void logSyncFailure(AppLog logger2, Throwable th, String label) {
        // Null and six expected outcomes are skipped, such as a user cancel or a missing calendar.
        // Everything else is logged at error level with the throwable, including
        // OAuthNotConfiguredException, the missing-code and missing-scope singletons and
        // ValueMonitor.
        if (th != null && !th.equals(AuthCancelledException.INSTANCE) && !th.equals(AuthRequiredException.AUTH_REQUIRED) && !th.equals(UnauthorizedException.INSTANCE) && !th.equals(GoogleCalendarNotConnectedError.INSTANCE) && !th.equals(NotFoundException.INSTANCE) && !th.equals(TaskItemValue.INSTANCE)) {
            // With label "sync" the message reads "Google Calendar sync failed".
            String message = "Google Calendar " + label + " failed";
            logger2.error(message, th);
        }
    }

    /**
     * Copies the row's fields as they are; only lastError is converted, into a CalendarSyncError.
     */
    public static final SyncStateRecord toSyncState(GoogleSyncRecord row) {
        CalendarSyncError errorType;
        String accountId = row.accountId;
        String accountEmail = row.accountEmail;
        boolean backgroundSyncEnabled = row.backgroundSyncEnabled;
        String calendarTitle = row.calendarTitle;
        boolean syncInProgress = row.syncInProgress;
        Boolean lastSyncSuccess = row.lastSyncSuccess;
        String lastSyncError = row.lastError;
        if (lastSyncError != null) {
            // Each case confirms its string with equals. On a hash match whose text differs,
            // control falls through the later cases, and every one of their equals checks then
            // fails, so the value ends in UnknownError. For example, "timeout" gives UnknownError
            // and "invalid_oauth_token" gives InvalidOAuthToken.
            switch (lastSyncError.hashCode()) {
                case -1879743903:
                    if (lastSyncError.equals("sync_failed")) {
                        errorType = CalendarSyncError.SyncFailed;
                        break;
                    }
                case -1441760427:
                    if (lastSyncError.equals("calendar_not_found")) {
                        errorType = CalendarSyncError.CalendarNotFound;
                        break;
                    }
                case 0:
                    // An empty lastError takes the same path as null below, so it is never
                    // reported as UnknownError.
                    if (lastSyncError.equals("")) {
                        errorType = row.pausedReason != null ? CalendarSyncError.SyncPaused : null;
                        break;
                    }
                case 625849353:
                    if (lastSyncError.equals("invalid_oauth_token")) {
                        errorType = CalendarSyncError.InvalidOAuthToken;
                        break;
                    }
                default:
                    errorType = CalendarSyncError.UnknownError;
                    break;
            }
        } else {
            // With no error text, SyncPaused is reported only when pausedReason is set; otherwise
            // the error type is null.
            errorType = row.pausedReason != null ? CalendarSyncError.SyncPaused : null;
        }
        return new SyncStateRecord(accountId, accountEmail, backgroundSyncEnabled, calendarTitle, syncInProgress, lastSyncSuccess, errorType);
    }
}
