/*
 * A three-argument suspend lambda that runs one of three unrelated bodies, chosen by kind. Kind 0
 * encodes a String request body as text/plain with a charset. Kind 1 applies pending timeline
 * arguments to a task timeline view model. Any other kind combines a list, a map, a state and a
 * string into a CombinedResult. Each invoke call builds a fresh instance with the same first and
 * second captures, stores the first two call arguments in result and input, and runs invokeSuspend
 * on it, which switches on kind again. The types held in first and second differ by kind, so the
 * casts in both methods must stay paired with the constructor that set them.
 */
package unnamed;

import android.util.Log;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PostTimelineSuspendFunction extends ContinuationImpl implements SuspendPair {
    /**
     * Kind is 0 or 1 when the four-argument constructor sets it and 2 when the three-argument one
     * does; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Holds the first and second invoke arguments for the fresh instance: FlowValue and the body
     * for kind 0, TimelineArgs and TimelineState for kind 1, and List and Map otherwise.
     */
    public Object result;
    public Object input;

    /**
     * The arguments are swapped: text goes to first and baseState to second, which matches the
     * casts in both default branches.
     */
    public PostTimelineSuspendFunction(final BaseState baseState, final String text, final Continuation continuation) {
        // An arity of 3 matches the three-argument invoke.
        super(3, (Continuation)continuation);
        this.kind = 2;
        this.second = baseState;
        this.first = text;
    }

    public PostTimelineSuspendFunction(final Object first, final Object second, final Continuation continuation, final int kind) {
        super(3, (Continuation)continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0 -> {
                final FlowValue flowValue = (FlowValue)o;
                // A new instance is built per call, so this instance's result and input are never
                // overwritten; both must be set before invokeSuspend reads them.
                final PostTimelineSuspendFunction function = new PostTimelineSuspendFunction((String)first, (Charset)second, (Continuation)o3, 0);
                function.result = flowValue;
                function.input = o2;

                return function.invokeSuspend(unit);
            }
            case 1 -> {
                final TimelineArgs args = (TimelineArgs)o;
                final TimelineState state = (TimelineState)o2;
                final PostTimelineSuspendFunction function = new PostTimelineSuspendFunction((TaskTimelineViewModel)first, (CoroutineScope2)second, (Continuation)o3, 1);
                function.result = args;
                function.input = state;
                // The kind-1 body always ends by returning Unit, so Unit is returned here
                // directly.
                function.invokeSuspend(unit);
                return unit;
            }
            default -> {
                final List list = (List)o;
                final Map map = (Map)o2;
                final PostTimelineSuspendFunction function = new PostTimelineSuspendFunction((BaseState)second, (String)first, (Continuation)o3);
                function.result = list;
                function.input = map;
                return function.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int kind = this.kind;
        TextBody body = null;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0 -> {
                // Rethrows if the resumed value is a failure result, before any work is done.
                ResultKt.throwOnFailure(o);
                final FlowValue flowValue = (FlowValue)this.result;
                final Object input = this.input;
                final String str = (String)first;
                final Logger2 logger = HttpPlainTextPlugin.key;
                final AbstractMultiMap headers = flowValue.headers;
                final RequestUrl url = flowValue.url;
                final List charsets = CharsetDefaults.ALL;
                // Accept-Charset is only added when the request has none, so a value the caller
                // set is kept; str is the charset name captured as first.
                if (headers.getFirstValue("Accept-Charset") == null) {
                    logger.trace("Adding Accept-Charset=" + str + " to " + url);
                    flowValue.headers.replace("Accept-Charset", str);
                }
                // Only String bodies are converted; anything else yields null.
                if (!(input instanceof String)) {
                    return null;
                }
                // A declared content type whose mime type is not text/plain's yields null; a
                // missing content type is allowed and gets a default below.
                final ContentType contentType = Queries.contentType(flowValue);
                if (contentType != null) {
                    final String mimeType = contentType.mimeType;
                    final ContentType plainText = TextContentTypes.PLAIN_TEXT;
                    final String plainMimeType = plainText.mimeType;
                    if (!ObjectUtils.areEqual(mimeType, plainMimeType) || !ObjectUtils.areEqual(mimeType, plainMimeType)) {
                        return null;
                    }
                }
                // Starts from the captured default charset and switches to a charset declared on
                // the content type when there is one.
                Charset charset = (Charset)second;
                if (contentType != null) {
                    final Charset declared = CharsetUtils.charset(contentType);
                    if (declared != null) {
                        charset = declared;
                    }
                }
                logger.trace("Sending request body to " + url + " as text/plain with charset " + charset);
                ContentType contentTypeToSend;
                if (contentType == null) {
                    contentTypeToSend = TextContentTypes.PLAIN_TEXT;
                }
                else {
                    contentTypeToSend = contentType;
                }
                // These getClass calls act as null checks: they throw NullPointerException before
                // the body is built.
                contentTypeToSend.getClass();
                charset.getClass();
                final String charsetName = charset.name();
                charsetName.getClass();
                // The body keeps the original String, tagged with the chosen type plus a charset
                // parameter; it is returned after the switch.
                body = new TextBody((String)input, contentTypeToSend.withCharset(charsetName));
            }
            case 1 -> {
                final TimelineArgs args = (TimelineArgs)this.result;
                final TimelineState state = (TimelineState)this.input;
                ResultKt.throwOnFailure(o);
                // Nothing happens unless state is a ColumnScope and args is non-null; a null date
                // also leaves everything untouched.
                if (state instanceof ColumnScope && args != null) {
                    final String taskId = args.taskId;
                    final boolean consumeAfterSelect = args.consumeAfterSelect;
                    final String date = args.date;
                    if (date != null) {
                        final TaskTimelineViewModel taskTimelineViewModel = (TaskTimelineViewModel)first;
                        final DateState clock = taskTimelineViewModel.clock;
                        final TimelineArgsProvider settingsProvider = taskTimelineViewModel.settingsProvider;
                        // Compares the clock's value, formatted the same way as args.date; on a
                        // mismatch the clock moves and no task is selected in this call.
                        if (!AppUtils2.formatDateTime(clock.get()).equals(date)) {
                            // switch to the requested date first; an empty date means the current one
                            final DateReaderBase timeZoneProvider = taskTimelineViewModel.timeZoneProvider;
                            String formatDateTime;
                            // For example, an empty date resolves to the current date from
                            // timeZoneProvider, which is formatted and then parsed back into the
                            // clock.
                            if (date.length() == 0) {
                                formatDateTime = AppUtils2.formatDateTime(DateReaderBase.currentDate(timeZoneProvider));
                            }
                            else {
                                formatDateTime = date;
                            }
                            clock.set(DateReaderBase.parseDate(timeZoneProvider, formatDateTime));
                            // Without consumeAfterSelect, the pending args are cleared right after
                            // the date switch; with it, they stay set and only the matching-date
                            // branch clears them.
                            if (!consumeAfterSelect) {
                                settingsProvider.pendingArgs.setValue(null);
                                Log.d("Test", "postTimelineArgs consume to null");
                            }
                        }
                        else {
                            final ColumnScope columnScope = (ColumnScope)state;
                            final Iterable items = (List)columnScope.itemsByDate.get(date);
                            // First looks for a TimedTask with the requested taskId in
                            // itemsByDate; the first match is selected and the tasksByDate
                            // fallback is skipped.
                            selected: {
                                if (items != null) {
                                    final ArrayList<TimedTask> timedTasks = new ArrayList<>();
                                    for (final Object item : items) {
                                        if (item instanceof TimedTask) {
                                            timedTasks.add((TimedTask)item);
                                        }
                                    }
                                    TimedTask match = null;
                                    for (final TimedTask timedTask : timedTasks) {
                                        if (ObjectUtils.areEqual(timedTask.viewEntity.taskId, taskId)) {
                                            match = timedTask;
                                            break;
                                        }
                                    }
                                    if (match != null) {
                                        final TimelineTaskViewEntity viewEntity = match.viewEntity;
                                        taskTimelineViewModel.launchInteraction(new SelectTaskInteraction(viewEntity));
                                        break selected;
                                    }
                                }
                                // In the fallback, tasksByDate elements are cast straight to
                                // TimelineTaskViewEntity, so that list must hold only that type;
                                // again the first id match wins, and no match selects nothing.
                                final Iterable tasks = (List)columnScope.tasksByDate.get(date);
                                if (tasks != null) {
                                    TimelineTaskViewEntity found = null;
                                    for (final Object task : tasks) {
                                        if (ObjectUtils.areEqual(((TimelineTaskViewEntity)task).taskId, taskId)) {
                                            found = (TimelineTaskViewEntity)task;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        taskTimelineViewModel.launchInteraction(new SelectTaskInteraction(found));
                                    }
                                }
                            }
                            // The args are cleared whether or not a task was found.
                            if (consumeAfterSelect) {
                                settingsProvider.pendingArgs.setValue(null);
                                Log.d("Test", "postTimelineArgs consume to null");
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default -> {
                final List list = (List)this.result;
                final Map map = (Map)(Map)this.input;
                ResultKt.throwOnFailure(o);
                // The argument order differs from the field order: list, then the BaseState in
                // second, then map, then the String in first.
                return new CombinedResult(list, (BaseState)second, map, (String)first);
            }
        }
        // Only kind 0 reaches this point.
        return body;
    }
}
