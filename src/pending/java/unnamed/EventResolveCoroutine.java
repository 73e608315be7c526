/*
 * Runs five different suspend bodies from one class, the body chosen by caseIndex: case 0 hands an
 * event to xp3.y twice, case 1 formats an epoch-millis date into a state holder, case 2 resolves a
 * calendar event id against the device calendar provider, case 3 advances an in-app review step,
 * and case 4 finishes onboarding. create copies the captured arguments into a fresh instance for a
 * new continuation, invoke calls create and then invokeSuspend, and invokeSuspend casts the four
 * generic argument fields back to the types that create used. Only in case 0 does create fill
 * scope from the caller's coroutine scope; in the other cases scope holds a captured value. The
 * argument order for each case must match across the constructor call, create and invokeSuspend,
 * because a mismatch surfaces only as a ClassCastException at run time.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

// Suspend lambda that runs one of several bodies, selected by caseIndex.
public final class EventResolveCoroutine extends he7 implements dv2 {
    /**
     * Fixed at construction; 0 to 3 select their own branch, and any other value runs the default
     * branch, which is the onboarding body.
     */
    public final int caseIndex;
    /**
     * Not final: case 0 gets its coroutine scope assigned by create after construction, while
     * cases 1 to 4 pass a captured value here through the general constructor.
     */
    public Object scope;
    /**
     * The four argument fields are typed Object so that every case can share them; each branch
     * casts them to its own types.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Typed constructor used only for case 0; scope stays null until create assigns the caller's
     * scope.
     */
    public EventResolveCoroutine(EventData firstArg, ActionContext secondArg, EventFilter thirdArg,
                                 ActionTask fourthArg, a81 completion) {
        super(2, completion);
        this.caseIndex = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * General constructor used by create for cases 1 to 4, with the branch given explicitly as
     * caseIndex.
     */
    public EventResolveCoroutine(Object scope, Object firstArg, Object secondArg,
                                 Object thirdArg, Object fourthArg, a81 completion,
                                 int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final a81 create(Object obj, a81 completion) {
        Object obj2 = this.fourthArg;
        Object obj3 = this.thirdArg;
        Object obj4 = this.secondArg;
        Object obj5 = this.firstArg;
        
        switch (this.caseIndex) {
            case 0: {
                EventResolveCoroutine coroutine = new EventResolveCoroutine(
                    (EventData) obj5, (ActionContext) obj4, (EventFilter) obj3, (ActionTask) obj2, completion);
                coroutine.scope = obj;
                return coroutine;
            }
            case 1:
                return new EventResolveCoroutine(
                    (Long) this.scope, (DateContext) obj5, (DateFormatSpec) obj4, (Locale) obj3,
                    (ItemActions) obj2, completion, 1);
            case 2:
                return new EventResolveCoroutine(
                    (Context) this.scope, (String) obj5, (ValueTransform) obj4, (Long) obj3,
                    (String) obj2, completion, 2);
            case 3:
                return new EventResolveCoroutine(
                    (ValueTransform) this.scope, (CompletionCallback) obj5, (ReviewController) obj4,
                    (Activity) obj3, (ItemActions) obj2, completion, 3);
            // Any index other than 0 to 3 is rebuilt as case 4, so the copy always carries an
            // explicit index of 4.
            default:
                return new EventResolveCoroutine(
                    (OnboardingState) this.scope, (Action) obj5, (Action) obj4, (CoroutineScope2) obj3,
                    (EventSink2) obj2, completion, 4);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int index = this.caseIndex;
        te8 result = te8.a;
        CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
        a81 continuation = (a81) completion;
        
        switch (index) {
            case 0:
                return ((EventResolveCoroutine) create(coroutineScope, continuation)).invokeSuspend(result);
            case 1: {
                EventResolveCoroutine instance = (EventResolveCoroutine) create(coroutineScope, continuation);
                instance.invokeSuspend(result);
                return result;
            }
            case 2:
                return ((EventResolveCoroutine) create(coroutineScope, continuation)).invokeSuspend(result);
            case 3: {
                EventResolveCoroutine instance = (EventResolveCoroutine) create(coroutineScope, continuation);
                instance.invokeSuspend(result);
                return result;
            }
            default: {
                EventResolveCoroutine instance = (EventResolveCoroutine) create(coroutineScope, continuation);
                instance.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Object firstParam = this.firstArg;
        Object secondParam = this.secondArg;
        Object thirdParam = this.thirdArg;
        Object fourthParam = this.fourthArg;
        
        switch (this.caseIndex) {
            // Calls xp3.y twice with the same scope, first with an ExecuteRequest built from the
            // event, context and filter, then with an EventTask built from the event and task;
            // only the second call's result is returned.
            case 0: {
                hp5.D(input);
                CoroutineScope2 scope = (CoroutineScope2) this.scope;
                EventData eventData = (EventData) firstParam;
                ActionContext actionContext = (ActionContext) secondParam;
                EventFilter filter = (EventFilter) thirdParam;
                
                xp3.y(scope, null, null,
                    new ExecuteRequest(eventData, actionContext, filter, null, 14), 3);
                ActionTask task = (ActionTask) fourthParam;
                return xp3.y(scope, null, null,
                    new EventTask(eventData, task, null, 23), 3);
            }
            case 1: {
                hp5.D(input);
                Long millis = (Long) this.scope;
                // A null timestamp means there is nothing to format, and the state holder is left
                // unchanged.
                if (millis != null) {
                    DateContext dateContext = (DateContext) firstParam;
                    DateFormatSpec formatSpec = (DateFormatSpec) secondParam;
                    Locale locale = (Locale) thirdParam;
                    ItemActions itemActions = (ItemActions) fourthParam;
                    
                    long epochMillis = millis.longValue();
                    String pattern = formatSpec.pattern;
                    ZoneId timeZone = DateContext.zone;
                    // The formatter takes its pattern and locale from the captured arguments and
                    // its style from the instance's formatStyle, while the zone used below is the
                    // static DateContext.zone.
                    DateTimeFormatter formatter = gy8.H(pattern, locale, dateContext.formatStyle);
                    Instant instant = Instant.ofEpochMilli(epochMillis);
                    // The millis become a calendar date in DateContext.zone before formatting, so
                    // the time of day is dropped; for example 0 ms in a UTC zone becomes the first
                    // day of the epoch, formatted with the pattern.
                    ZonedDateTime zonedTime = instant.atZone(DateContext.zone);
                    java.time.LocalDate date = zonedTime.toLocalDate();
                    String formatted = date.format(formatter);
                    int length = formatted.length();
                    // The state gets the formatted text plus a value built from its length:
                    // ColorWrapper.ZERO for empty text, otherwise FunctionParser.of with the
                    // length as both arguments, so a five-character result gives of(5, 5).
                    PremiumState state = new PremiumState(formatted,
                        length == 0 ? ColorWrapper.ZERO : FunctionParser.of(length, length), 4);
                    rc5 paddingValues = PaddingDefaults.DEFAULT;
                    // Publishing through setValue happens only on the non-null path.
                    itemActions.setValue(state);
                }
                return te8.a;
            }
            case 2: {
                // Resolve an event id: directly, as a series id, by title, then as a recurring instance.
                String identifier = (String) fourthParam;
                String instanceId = (String) firstParam;
                Long primaryKey = (Long) thirdParam;
                ValueTransform transform = (ValueTransform) secondParam;
                hp5.D(input);
                
                Context context = (Context) this.scope;
                ContentResolver resolver = context.getContentResolver();
                RegexWrapper allDayPattern = CalendarEventQuery.ALL_DAY_PATTERN;
                RegexWrapper datePattern = CalendarEventQuery.DATE_PATTERN;
                // Recurring instance ids look like "<seriesId>_<date or date-time>".
                int delimiterIndex = StringUtil.indexOf(instanceId, '_', 0, 6);
                SeriesInfo seriesInfo = null;
                
                // The delimiter must be neither the first nor the last character, so both halves
                // are non-empty; in a ten-character id with '_' at index 3, characters 0 to 2
                // become the series id and characters 4 to 9 the suffix.
                if (delimiterIndex > 0 && delimiterIndex < instanceId.length() - 1) {
                    String dateStr = instanceId.substring(delimiterIndex + 1);
                    // Series info is built only when the suffix matches ALL_DAY_PATTERN. Within
                    // that, the UTC date-time form is tried before the plain date form, and a
                    // suffix that matches neither still yields series info with a null timestamp.
                    if (CalendarEventQuery.ALL_DAY_PATTERN.matches(dateStr)) {
                        String seriesId = instanceId.substring(0, delimiterIndex);
                        Long timestamp = null;
                        if (CalendarEventQuery.UTC_DATE_TIME_PATTERN.matches(dateStr)) {
                            Object parseResult;
                            try {
                                // Parse failures are captured as a bc6 value rather than thrown,
                                // and then become a null timestamp instead of aborting resolution.
                                parseResult = CalendarEventQuery.UTC_DATE_TIME_FORMAT.parseDateTime(dateStr).millis();
                            } catch (Throwable t) {
                                parseResult = new bc6(t);
                            }
                            timestamp = parseResult instanceof bc6 ? null : (Long) parseResult;
                        } else if (datePattern.matches(dateStr)) {
                            Object parseResult;
                            try {
                                DateFormatter formatter = CalendarEventQuery.DATE_FORMAT;
                                HashSet durationTypes = LocalDate.DATE_DURATION_TYPES;
                                // A date-only suffix is anchored at the start of that day in UTC,
                                // so its millis are a multiple of 86,400,000.
                                parseResult = formatter.parseDate(dateStr).atStartOfDay(DateTimeZone.UTC).millis();
                            } catch (Throwable t) {
                                parseResult = new bc6(t);
                            }
                            timestamp = parseResult instanceof bc6 ? null : (Long) parseResult;
                        }
                        // The all-day flag depends only on whether the suffix matches the date
                        // pattern; it is recomputed here even when parsing that date failed.
                        boolean isDateFormat = datePattern.matches(dateStr);
                        seriesInfo = new SeriesInfo(seriesId, timestamp, isDateFormat);
                    }
                }
                
                // Diagnostics are emitted only when a transform is supplied, and ids appear only
                // as syncHashHex hashes. As written, hasDayHint is always logged as true and
                // hasTimeHints as false.
                if (transform != null) {
                    RegexWrapper pattern = CalendarEventQuery.ALL_DAY_PATTERN;
                    String hash = CalendarEventQuery.syncHashHex(instanceId);
                    boolean isSeries = seriesInfo != null;
                    boolean hasIdentifier = !(identifier == null || StringUtil.isBlank(identifier));
                    StringBuilder logBuilder = new StringBuilder("resolve start idHash=");
                    logBuilder.append(hash);
                    logBuilder.append(" isRecurring=");
                    logBuilder.append(isSeries);
                    logBuilder.append(" hasDayHint=");
                    StringBuilders.appendFlags(logBuilder, true, " hasTitleHint=", hasIdentifier,
                        " hasTimeHints=");
                    logBuilder.append(false);
                    transform.invoke(logBuilder.toString());
                }
                
                RegexWrapper pattern = CalendarEventQuery.ALL_DAY_PATTERN;
                // First attempt: look up the whole instance id as an event id under the label
                // "event-id"; every fallback below runs only if this returns null.
                CalendarEvent event = CalendarEventQuery.queryNearestEvent(
                    resolver, instanceId, null, transform, "event-id");
                
                if (event == null) {
                    // The window runs 129,600,000 ms (36 h) before primaryKey and 216,000,000 ms
                    // (60 h) after it; for primaryKey 1,000,000,000 that is 870,400,000 to
                    // 1,216,000,000. primaryKey is unboxed here, so a null value throws.
                    long start = primaryKey - 129600000L;
                    long end = 216000000L + primaryKey;
                    if (transform != null) {
                        transform.invoke("instance day query label=event-id-as-series-id seriesHash=" +
                            CalendarEventQuery.syncHashHex(instanceId) + " start=" + start + " end=" + end);
                    }
                    
                    // The Instances URI takes the range as two appended path segments, start first
                    // and then end; swapping them would query an inverted range.
                    Uri.Builder uriBuilder = CalendarContract.Instances.CONTENT_URI.buildUpon();
                    ContentUris.appendId(uriBuilder, start);
                    ContentUris.appendId(uriBuilder, end);
                    Uri uri = uriBuilder.build();
                    uri.getClass();
                    
                    String[] projection = {"event_id", "begin", "end", "_sync_id", "original_sync_id", "uid2445"};
                    // The same id is bound to all three placeholders, so a row matches if the id
                    // equals its sync id, original sync id or iCalendar UID.
                    String[] selectionArgs = {instanceId, instanceId, instanceId};
                    
                    Object result;
                    try {
                        Cursor cursor = resolver.query(uri, projection,
                            "_sync_id = ? OR original_sync_id = ? OR uid2445 = ?", selectionArgs, null);
                        
                        if (cursor != null) {
                            try {
                                int eventIdIdx = cursor.getColumnIndexOrThrow("event_id");
                                int beginIdx = cursor.getColumnIndexOrThrow("begin");
                                int endIdx = cursor.getColumnIndexOrThrow("end");
                                int scanned = 0;
                                long bestDelta = Long.MAX_VALUE;
                                CalendarEvent bestEvent = null;
                                
                                // Keeps the instance whose timeDistance to primaryKey is smallest.
                                // Because the comparison is a strict less-than, ties keep the
                                // earliest row in cursor order, and an empty cursor leaves the
                                // result null.
                                while (cursor.moveToNext()) {
                                    scanned++;
                                    long begin = cursor.getLong(beginIdx);
                                    long timeEnd = cursor.getLong(endIdx);
                                    long delta = CalendarEventQuery.timeDistance(begin, timeEnd, null, primaryKey);
                                    if (delta < bestDelta) {
                                        long eventId = cursor.getLong(eventIdIdx);
                                        bestEvent = new CalendarEvent(eventId, begin, timeEnd);
                                        bestDelta = delta;
                                    }
                                }
                                
                                if (transform != null) {
                                    String hash = CalendarEventQuery.syncHashHex(instanceId);
                                    boolean resolved = bestEvent != null;
                                    transform.invoke(new StringBuilder()
                                        .append("instance query result label=event-id-as-series-id seriesHash=")
                                        .append(hash).append(" matches=").append(scanned)
                                        .append(" resolved=").append(resolved).toString());
                                }
                                result = bestEvent;
                                try {
                                    // The close happens after the best row is chosen, and a
                                    // failure to close replaces the found event with a bc6
                                    // failure.
                                    cursor.close();
                                } catch (Throwable t) {
                                    result = new bc6(t);
                                }
                            } catch (Throwable t) {
                                try {
                                    ik1.V(cursor, t);
                                    throw t;
                                } catch (Throwable t2) {
                                    result = new bc6(t2);
                                }
                            }
                        } else {
                            result = null;
                        }
                    } catch (Throwable t) {
                        result = new bc6(t);
                    }
                    
                    // A failed query is logged with the error's simple class name and message,
                    // using an empty string when the message is null, and then counts the same as
                    // no match.
                    Throwable error = cc6.a(result);
                    if (error != null && transform != null) {
                        RegexWrapper pattern2 = CalendarEventQuery.ALL_DAY_PATTERN;
                        String hash = CalendarEventQuery.syncHashHex(instanceId);
                        String className = Types.INSTANCE.classOf(error.getClass()).simpleName();
                        String msg = error.getMessage();
                        if (msg == null) msg = "";
                        transform.invoke("instance query failed label=event-id-as-series-id seriesHash=" +
                            hash + " error=" + className + ":" + msg);
                    }
                    event = result instanceof bc6 ? null : (CalendarEvent) result;
                    
                    // Title fallback: runs only when neither the direct lookup nor the series-id
                    // instance query found anything.
                    if (event == null) {
                        RegexWrapper pattern3 = CalendarEventQuery.ALL_DAY_PATTERN;
                        // The title hint is trimmed and every WHITESPACE_PATTERN match is replaced
                        // by a single space, so that it compares on the same terms as the row
                        // titles normalised below.
                        if (identifier != null) {
                            String trimmed = StringUtil.trim(identifier).toString();
                            RegexWrapper whitespacePattern = CalendarEventQuery.WHITESPACE_PATTERN;
                            whitespacePattern.getClass();
                            trimmed.getClass();
                            java.util.regex.Pattern javaPattern = whitespacePattern.pattern;
                            java.util.regex.Matcher matcher = javaPattern.matcher(trimmed);
                            String replaced = matcher.replaceAll(" ");
                            replaced.getClass();
                            identifier = replaced;
                        } else {
                            identifier = null;
                        }
                        
                        // A hint that is null or blank after normalisation skips the title query
                        // and is logged as "no-title".
                        String titleQuery = (identifier == null || StringUtil.isBlank(identifier)) ? null : identifier;
                        if (titleQuery != null) {
                            // Uses the same 36 h before and 60 h after window around primaryKey as
                            // the series-id query.
                            long titleStart = primaryKey - 129600000L;
                            long titleEnd = 216000000L + primaryKey;
                            if (transform != null) {
                                transform.invoke("title fallback query label=title-day-fallback titleHash=" +
                                    CalendarEventQuery.syncHashHex(titleQuery) + " start=" + titleStart + " end=" + titleEnd);
                            }
                            
                            Uri.Builder titleUriBuilder = CalendarContract.Instances.CONTENT_URI.buildUpon();
                            ContentUris.appendId(titleUriBuilder, titleStart);
                            ContentUris.appendId(titleUriBuilder, titleEnd);
                            Uri titleUri = titleUriBuilder.build();
                            titleUri.getClass();
                            
                            String[] titleProjection = {"event_id", "begin", "end", "title"};
                            Object titleResult;
                            try {
                                // No selection is passed, so every instance in the window is read
                                // and the title filter is applied here row by row.
                                Cursor cursor = resolver.query(titleUri, titleProjection, null, null, null);
                                if (cursor != null) {
                                    try {
                                        int eventIdIdx = cursor.getColumnIndexOrThrow("event_id");
                                        int beginIdx = cursor.getColumnIndexOrThrow("begin");
                                        int endIdx = cursor.getColumnIndexOrThrow("end");
                                        int titleIdx = cursor.getColumnIndexOrThrow("title");
                                        int scanned = 0;
                                        int titleMatches = 0;
                                        long bestDelta = Long.MAX_VALUE;
                                        CalendarEvent bestEvent = null;
                                        
                                        while (cursor.moveToNext()) {
                                            scanned++;
                                            String eventTitle = cursor.getString(titleIdx);
                                            // Row titles get the same trim and whitespace
                                            // replacement as the hint; a null title stays null and
                                            // is passed to vq3.l as is.
                                            String normalizedTitle = eventTitle != null ? 
                                                StringUtil.trim(eventTitle).toString() : null;
                                            if (normalizedTitle != null) {
                                                RegexWrapper whitespacePattern = CalendarEventQuery.WHITESPACE_PATTERN;
                                                whitespacePattern.getClass();
                                                normalizedTitle.getClass();
                                                java.util.regex.Pattern javaPattern = whitespacePattern.pattern;
                                                java.util.regex.Matcher matcher = javaPattern.matcher(normalizedTitle);
                                                normalizedTitle = matcher.replaceAll(" ");
                                                normalizedTitle.getClass();
                                            }
                                            
                                            // Only rows that vq3.l accepts against the hint are
                                            // counted as title matches and ranked by distance to
                                            // primaryKey, with ties again keeping the first row.
                                            if (vq3.l(normalizedTitle, titleQuery)) {
                                                titleMatches++;
                                                long begin = cursor.getLong(beginIdx);
                                                long timeEnd = cursor.getLong(endIdx);
                                                long delta = CalendarEventQuery.timeDistance(begin, timeEnd, null, primaryKey);
                                                if (delta < bestDelta) {
                                                    long eventId = cursor.getLong(eventIdIdx);
                                                    bestEvent = new CalendarEvent(eventId, begin, timeEnd);
                                                    bestDelta = delta;
                                                }
                                            }
                                        }
                                        
                                        // The log reports both the total rows scanned and the
                                        // number of title matches, which tells a window with no
                                        // instances apart from one where no title matched.
                                        if (transform != null) {
                                            String hash = CalendarEventQuery.syncHashHex(titleQuery);
                                            boolean resolved = bestEvent != null;
                                            transform.invoke(new StringBuilder()
                                                .append("title fallback result label=")
                                                .append("title-day-fallback").append(" titleHash=")
                                                .append(hash).append(" scanned=").append(scanned)
                                                .append(" titleMatches=").append(titleMatches)
                                                .append(" resolved=").append(resolved).toString());
                                        }
                                        titleResult = bestEvent;
                                        try {
                                            cursor.close();
                                        } catch (Throwable t) {
                                            titleResult = new bc6(t);
                                        }
                                    } catch (Throwable t) {
                                        try {
                                            ik1.V(cursor, t);
                                            throw t;
                                        } catch (Throwable t2) {
                                            titleResult = new bc6(t2);
                                        }
                                    }
                                } else {
                                    titleResult = null;
                                }
                            } catch (Throwable t) {
                                titleResult = new bc6(t);
                            }
                            
                            Throwable titleError = cc6.a(titleResult);
                            if (titleError != null && transform != null) {
                                RegexWrapper pattern2 = CalendarEventQuery.ALL_DAY_PATTERN;
                                String hash = CalendarEventQuery.syncHashHex(titleQuery);
                                String className = Types.INSTANCE.classOf(titleError.getClass()).simpleName();
                                String msg = titleError.getMessage();
                                if (msg == null) msg = "";
                                transform.invoke("title fallback failed label=title-day-fallback titleHash=" +
                                    hash + " error=" + className + ":" + msg);
                            }
                            event = titleResult instanceof bc6 ? null : (CalendarEvent) titleResult;
                        } else {
                            if (transform != null) {
                                transform.invoke("title fallback skipped reason=no-title");
                            }
                            event = null;
                        }
                        
                        // Recurring fallback: runs only if the title step also found nothing and
                        // the id had a suffix that produced series info.
                        if (event == null && seriesInfo != null) {
                            String seriesId = seriesInfo.seriesId;
                            boolean isAllDay = seriesInfo.allDay;
                            RegexWrapper pattern2 = CalendarEventQuery.ALL_DAY_PATTERN;
                            Long anchor = seriesInfo.anchorMillis;
                            
                            SearchWindow window = null;
                            if (anchor != null) {
                                long anchorTime = anchor;
                                // An all-day anchor covers its whole day plus 36 h on each side; a
                                // timed anchor covers 6 h on each side. Anchor 0 gives
                                // -129,600,000 to 216,000,000 when all-day and -21,600,000 to
                                // 21,600,000 when timed.
                                long windowEnd = isAllDay ? 86400000L + anchorTime : anchorTime;
                                long padding = isAllDay ? 129600000L : 21600000L;
                                window = new SearchWindow(anchorTime - padding, windowEnd + padding);
                            }
                            
                            // A null anchor (an unparseable suffix) means there is no window, so
                            // the instance query is skipped and control goes straight to the
                            // series-id lookup below.
                            if (window == null) {
                                if (transform != null) {
                                    transform.invoke("recurring instance skipped seriesHash=" +
                                        CalendarEventQuery.syncHashHex(seriesId) + " reason=no-search-window");
                                }
                                event = null;
                            } else {
                                long seriesEnd = window.endMillis;
                                long seriesStart = window.startMillis;
                                if (transform != null) {
                                    transform.invoke("recurring instance query seriesHash=" +
                                        CalendarEventQuery.syncHashHex(seriesId) + " start=" + seriesStart +
                                        " end=" + seriesEnd + " allDay=" + isAllDay);
                                }
                                
                                Uri.Builder seriesUriBuilder = CalendarContract.Instances.CONTENT_URI.buildUpon();
                                ContentUris.appendId(seriesUriBuilder, seriesStart);
                                ContentUris.appendId(seriesUriBuilder, seriesEnd);
                                Uri seriesUri = seriesUriBuilder.build();
                                seriesUri.getClass();
                                
                                String[] seriesProjection = {"event_id", "begin", "end", "_sync_id", "original_sync_id", "uid2445"};
                                String[] seriesArgs = {seriesId, seriesId, seriesId};
                                
                                Object seriesResult;
                                try {
                                    Cursor cursor = resolver.query(seriesUri, seriesProjection,
                                        "_sync_id = ? OR original_sync_id = ? OR uid2445 = ?", seriesArgs, null);
                                    // Starts null so that a null or empty cursor means not found;
                                    // here the best event is written straight into seriesResult.
                                    seriesResult = null;
                                    
                                    if (cursor != null) {
                                        try {
                                            int eventIdIdx = cursor.getColumnIndexOrThrow("event_id");
                                            int beginIdx = cursor.getColumnIndexOrThrow("begin");
                                            int endIdx = cursor.getColumnIndexOrThrow("end");
                                            int scanned = 0;
                                            long bestDelta = Long.MAX_VALUE;
                                            
                                            while (cursor.moveToNext()) {
                                                scanned++;
                                                long begin = cursor.getLong(beginIdx);
                                                long timeEnd = cursor.getLong(endIdx);
                                                // Distances are measured to the parsed anchor, not
                                                // to primaryKey, because the suffix names the
                                                // specific occurrence.
                                                long delta = CalendarEventQuery.timeDistance(begin, timeEnd, null, anchor);
                                                if (delta < bestDelta) {
                                                    long eventId = cursor.getLong(eventIdIdx);
                                                    seriesResult = new CalendarEvent(eventId, begin, timeEnd);
                                                    bestDelta = delta;
                                                }
                                            }
                                            
                                            if (transform != null) {
                                                transform.invoke("recurring instance result seriesHash=" +
                                                    CalendarEventQuery.syncHashHex(seriesId) +
                                                    " matches=" + scanned + " resolved=" + (seriesResult != null));
                                            }
                                            
                                            try {
                                                cursor.close();
                                            } catch (Throwable t) {
                                                seriesResult = new bc6(t);
                                            }
                                        } catch (Throwable t) {
                                            try {
                                                ik1.V(cursor, t);
                                                throw t;
                                            } catch (Throwable t2) {
                                                seriesResult = new bc6(t2);
                                            }
                                        }
                                    }
                                } catch (Throwable t) {
                                    seriesResult = new bc6(t);
                                }
                                
                                Throwable seriesError = cc6.a(seriesResult);
                                if (seriesError != null && transform != null) {
                                    RegexWrapper pattern4 = CalendarEventQuery.ALL_DAY_PATTERN;
                                    String hash = CalendarEventQuery.syncHashHex(seriesId);
                                    String className = Types.INSTANCE.classOf(seriesError.getClass()).simpleName();
                                    String msg = seriesError.getMessage();
                                    if (msg == null) msg = "";
                                    transform.invoke("recurring instance query failed seriesHash=" +
                                        hash + " error=" + className + ":" + msg);
                                }
                                event = seriesResult instanceof bc6 ? null : (CalendarEvent) seriesResult;
                            }
                            
                            // Last attempt: look up the series id part alone as an event id under
                            // the label "series-id"; if this also fails, null is returned.
                            if (event == null) {
                                pattern = CalendarEventQuery.ALL_DAY_PATTERN;
                                event = CalendarEventQuery.queryNearestEvent(
                                    resolver, seriesId, null, transform, "series-id");
                            }
                        }
                    }
                }
                
                // Returns the first CalendarEvent found in the order of the steps above, or null.
                return event;
            }
            case 3: {
                CompletionCallback completionCallback = (CompletionCallback) firstParam;
                hp5.D(input);
                
                ValueTransform transform = (ValueTransform) this.scope;
                ItemActions itemActions = (ItemActions) fourthParam;
                ReviewController reviewController = (ReviewController) secondParam;
                Activity activity = (Activity) thirdParam;
                
                // Dispatches on the ordinal of the current ReviewStep held in itemActions: 0
                // reports "popup", 1 requests an in-app review, 2 does nothing, and any other
                // ordinal is logged as an unmatched branch and returns null.
                ReviewStep currentStep = (ReviewStep) itemActions.getValue();
                te8 finalResult = te8.a;
                
                int ordinal = currentStep.ordinal();
                if (ordinal == 0) {
                    transform.invoke("popup");
                    completionCallback.onComplete(true);
                } else if (ordinal == 1) {
                    Object[] args = new Object[1];
                    v49 manager = reviewController.manager;
                    // The package name is the only argument to the "requestInAppReview" log line.
                    args[0] = manager.packageName;
                    
                    ReviewLogger logger = v49.LOGGER;
                    logger.log("requestInAppReview (%s)", args);
                    ReviewServiceHolder serviceHolder = manager.serviceHolder;
                    
                    ResultTask task;
                    // Without a service holder no request is made, and a task already failed with
                    // a ReviewError is built instead. Its Status carries code -1 and a message
                    // whose suffix text and reference link appear only when ERROR_MESSAGES has an
                    // entry for -1; otherwise the suffix is empty.
                    if (serviceHolder == null) {
                        Object[] emptyArgs = new Object[0];
                        // Level 6 is Log.ERROR, so the "not installed" warning is written only
                        // when that level is loggable for the "PlayCore" tag.
                        if (Log.isLoggable("PlayCore", 6)) {
                            io.sentry.android.core.t0.d("PlayCore",
                                ReviewLogger.format(logger.tag,
                                    "Play Store app is either not installed or not the official version",
                                    emptyArgs));
                        }
                        
                        Locale locale = Locale.getDefault();
                        Integer errorCode = Integer.valueOf(-1);
                        HashMap<Integer, String> messages = ReviewErrorCodes.ERROR_MESSAGES;
                        
                        Integer key = errorCode;
                        String message = String.format(locale, "Review Error(%d): %s", errorCode,
                            messages.containsKey(key) ? messages.get(key) + 
                                " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                ReviewErrorCodes.ERROR_CODE_NAMES.get(key) + ")" : "");
                        
                        Status status = new Status(-1, message, null, null);
                        ReviewError error = new ReviewError(status);
                        task = new ResultTask();
                        task.setError(error);
                    } else {
                        // With a service holder, the request runs as a runnable posted to the
                        // holder's handler, and the task returned is the completer's completion
                        // source, finished later by that runnable.
                        TaskCompleter completer = new TaskCompleter();
                        ReviewResultHandler resultHandler = new ReviewResultHandler(manager, completer, completer);
                        ReviewRunnable runnable = new ReviewRunnable(serviceHolder, completer, completer, resultHandler);
                        serviceHolder.getHandler().post(runnable);
                        task = completer.completionSource;
                    }
                    
                    // The listener is attached on both paths, so a failed task still reaches it.
                    // completionCallback gets true at once, before the review task has finished.
                    task.addListener(new MultiTaskCallback(2, reviewController, activity));
                    completionCallback.onComplete(true);
                } else {
                    if (ordinal != 2) {
                        ErrorLogger.noMatchingBranch();
                        finalResult = null;
                    }
                }
                
                return finalResult;
            }
            default: {
                hp5.D(input);
                OnboardingState state = (OnboardingState) this.scope;
                // Nothing happens until onboarding is complete. Then the first action runs on a
                // first run and the second action otherwise, followed by navigation to
                // "/onboarding/finish" using the captured scope and event sink.
                if (state.isComplete) {
                    Action onFinished = (Action) firstParam;
                    if (state.isFirstRun) {
                        onFinished.invoke();
                    } else {
                        ((Action) secondParam).invoke();
                    }
                    LayoutMath.navigate((CoroutineScope2) thirdParam,
                        (EventSink2) fourthParam, "/onboarding/finish");
                }
                return te8.a;
            }
        }
    }
}
