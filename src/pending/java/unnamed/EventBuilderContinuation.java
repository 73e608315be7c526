/*
 * A continuation, extending aq1, for calls into EventBuilder.loadRecurrence. Its only method,
 * invokeSuspend, stores the incoming result and sets the sign bit of resumeLabel. It then calls
 * loadRecurrence again with five null arguments and this object as the continuation. The many
 * other public slots carry no logic here; no shown code reads or writes them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

public final class EventBuilderContinuation extends aq1 {
    public DateTime anchorTime;
    public SequenceSelection selection;
    public List items;
    public DateRange borderPaint;
    public DateRange fillPaint;
    public DateRange strokePaint;
    public DateRange highlightPaint;
    public LayoutState layoutState;
    public RecurringType scrollState;
    public List entries;
    public List filteredEntries;
    public TaskIcon colorScheme;
    public TaskColor typography;
    public List pendingActions;
    public RecurrenceConfig density;
    public LocalTimeBundle shape;
    public DateTime endDateTime;
    public CalendarRef timeZone;
    public NameProvider startTime;
    public LocalTime startTimeValue;
    public String title;
    public String subtitle;
    public ArrayList badgeList;
    public Integer badgeCount;
    public int rowCount;
    public int columnCount;
    public int selectedIndex;
    public int visibleCount;
    public int scrollOffset;
    public int pageIndex;
    public int retryCount;
    public boolean isLoading;
    public boolean isDirty;
    public Object resultValue;
    public int resumeLabel;
    public Task2 viewModel;
    public String name;
    public ColorPalette2 configuration;
    public String description;
    public LocalTime endTime;
    /**
     * The EventBuilder whose loadRecurrence is re-entered on every resume; it is set once in the
     * constructor.
     */
    public final EventBuilder parentLogic;

    public EventBuilderContinuation(final EventBuilder parentLogic, final aq1 continuation) {
        super(continuation);
        this.parentLogic = parentLogic;
    }

    @Override
    public final Object invokeSuspend(final Object resultValue) {
        this.resultValue = resultValue;
        // OR with Integer.MIN_VALUE sets only bit 31, so a label of 2 becomes 0x80000002 and its
        // low bits stay intact. Repeating the OR changes nothing.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.parentLogic.loadRecurrence(null, null, null, null, null, this);
    }
}
