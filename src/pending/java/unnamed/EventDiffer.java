/*
 * Compares two versions of a task and builds a `SharedTaskEdits` in which each field holds the new
 * value only when it differs from the old, and null otherwise. Subtasks are matched by lower-cased
 * name. Unmatched new ones yield full entries, matched ones yield only their changed parts, and
 * old names absent from the new version yield name-only entries. Alerts with their sound, and the
 * six timing fields, are each compared as one group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import org.joda.time.LocalTime;
import org.joda.time.base.BaseDateTime;

public final class EventDiffer {

    /**
     * Turns each alert into its kind key, offset and time of day in whole minutes. For example,
     * 09:30:59 becomes 570 because the division truncates, and a null time stays null.
     */
    public static EventSnapshot toSnapshot(Task2 input) {
        Iterable alerts = input.alerts;
        int capacity = CollectionsExt.sizeOrDefault(alerts, 10);
        ArrayList list = new ArrayList<>(capacity);
        for (TaskAlert alert : (Iterable<TaskAlert>) alerts) {
            String key = alert.kind.key;
            Integer offset = alert.offset;
            LocalTime time = alert.time;
            // minutes since midnight
            Integer minutes = time != null ? Integer.valueOf(time.getMillisOfDay() / 60000) : null;
            list.add(new AlertSnapshot(offset, minutes, key));
        }
        String alertSound = input.alertSound;
        return new EventSnapshot(alertSound, list);
    }

    public static SharedTaskEdits diff(Task2 from, Task2 to) {
        BaseDateTime completedAt = to.completedAt;
        TaskPriority priority = to.priority;
        EnergyLevel energyLevel = to.energyLevel;
        TaskColor taskColor = to.color;
        String str = to.title;
        String str2 = !Equality.areEqual(str, from.title) ? str : null;
        TaskIcon taskIcon = to.symbol;
        if (Equality.areEqual(taskIcon, from.symbol)) {
            taskIcon = null;
        }
        // A changed symbol is sent as its name and style; an unchanged one gives null.
        EventTimeZone eventTimeZone = taskIcon != null ? new EventTimeZone(taskIcon.name, taskIcon.style) : null;
        boolean z2 = to.isSymbolSet;
        Boolean symbolSet = z2;
        Boolean symbolSetChange = z2 != from.isSymbolSet ? symbolSet : null;
        String colorValue;
        // The colour string comes from the preset key, the hex text or the custom value. Any other
        // subtype calls `Failures.unexpectedBranch` and returns null.
        if (taskColor instanceof PresetTaskColor) {
            colorValue = ((PresetTaskColor) taskColor).preset.key;
        } else if (taskColor instanceof HexTaskColor) {
            colorValue = ((HexTaskColor) taskColor).hex;
            // "#AARRGGBB" becomes "#RRGGBB"
            if (StringExt.startsWith(colorValue, "#", false) && colorValue.length() == 9) {
                colorValue = "#".concat(colorValue.substring(3));
            }
        } else {
            if (!(taskColor instanceof CustomTaskColor)) {
                Failures.unexpectedBranch();
                return null;
            }
            colorValue = ((CustomTaskColor) taskColor).value;
        }
        // Change is decided by comparing the colour objects, not the derived strings.
        String colorChange = !taskColor.equals(from.color) ? colorValue : null;
        String str3 = to.note;
        String noteChange = !Equality.areEqual(str3, from.note) ? str3 : null;
        Integer energyValue = energyLevel.value;
        Integer energyLevelChange = energyLevel != from.energyLevel ? energyValue : null;
        Integer priorityValue = priority.value;
        Integer priorityChange = priority != from.priority ? priorityValue : null;
        boolean hidden = to.isHiddenFromOthers;
        Boolean hiddenValue = hidden;
        Boolean hiddenChange = hidden != from.isHiddenFromOthers ? hiddenValue : null;
        // Clearing a completion still counts as a change: it sends a stamp that holds null,
        // whereas an unchanged completion sends no stamp at all.
        EventTimestamp completedStamp = new EventTimestamp(completedAt != null ? Long.valueOf(completedAt.getMillis()) : null);
        EventTimestamp completedChange = !Equality.areEqual(completedAt, from.completedAt) ? completedStamp : null;
        Iterable list2 = from.subtasks;
        Iterable list = to.subtasks;
        // The map is sized from the old subtask count, with a floor of 16.
        int capacity = MapSizing.capacity(CollectionsExt.sizeOrDefault(list2, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap previousByName = new LinkedHashMap<>(initialCapacity);
        // Names are case-folded with the root locale, so "Buy milk" and "buy milk" match. If two
        // old subtasks fold to the same name, the later one wins.
        for (Object obj : list2) {
            String lowerCase = ((ChildPage) obj).name.toLowerCase(Locale.ROOT);
            previousByName.put(lowerCase, obj);
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionsExt.sizeOrDefault(list, 10));
        for (ChildPage childPage : (Iterable<ChildPage>) list) {
            String lowerCase2 = childPage.name.toLowerCase(Locale.ROOT);
            arrayList2.add(lowerCase2);
        }
        Set currentNames = CollectionUtils.toSet(arrayList2);
        ArrayList arrayList3 = new ArrayList<>();
        for (ChildPage childPage2 : (Iterable<ChildPage>) list) {
            String name = childPage2.name;
            int offset = childPage2.offset;
            BaseDateTime time = childPage2.time;
            String lowerCase3 = name.toLowerCase(Locale.ROOT);
            ChildPage childPage3 = (ChildPage) previousByName.get(lowerCase3);
            String pageName = childPage2.name;
            String pageTitle = childPage2.title;
            EventChange eventChange;
            // A subtask with no old match is sent with its name, title, offset and time all set.
            if (childPage3 == null) {
                Integer offsetValue = offset;
                EventTimestamp stamp = time != null ? new EventTimestamp(Long.valueOf(time.getMillis())) : null;
                eventChange = new EventChange(pageName, pageTitle, offsetValue, stamp, 16);
            } else {
                String titleChange = !Equality.areEqual(pageTitle, childPage3.title) ? pageTitle : null;
                Integer offsetValue = offset;
                Integer offsetChange = offset != childPage3.offset ? offsetValue : null;
                // As with completion, a cleared time counts as a change and carries a null stamp.
                EventTimestamp stamp = new EventTimestamp(time != null ? Long.valueOf(time.getMillis()) : null);
                EventTimestamp timeChange = !Equality.areEqual(time, childPage3.time) ? stamp : null;
                eventChange = new EventChange(pageName, titleChange, offsetChange, timeChange, 16);
                // an unchanged subtask produces no entry
                if (eventChange.title == null && eventChange.offset == null && eventChange.time == null && !eventChange.removed) {
                    eventChange = null;
                }
            }
            if (eventChange != null) {
                arrayList3.add(eventChange);
            }
        }
        ArrayList arrayList4 = new ArrayList<>();
        // Old subtasks whose folded names no longer appear produce entries carrying only the
        // original name.
        for (Object obj3 : list2) {
            String lowerCase4 = ((ChildPage) obj3).name.toLowerCase(Locale.ROOT);
            if (!currentNames.contains(lowerCase4)) {
                arrayList4.add(obj3);
            }
        }
        ArrayList arrayList5 = new ArrayList<>(CollectionsExt.sizeOrDefault(arrayList4, 10));
        for (ChildPage childPage4 : (ArrayList<ChildPage>) arrayList4) {
            arrayList5.add(new EventChange(childPage4.name, null, null, null, 14));
        }
        // Entries for current subtasks come first, followed by the entries for missing ones.
        ArrayList p1 = CollectionUtils.plus(arrayList3, arrayList5);
        EventTiming eventTiming = new EventTiming(to.day, to.start, to.duration, to.timezone, to.isAllDay, to.isInInbox);
        SharedTaskEdits.Companion.getClass();
        // Day, start, duration, time zone, all-day and inbox are compared as one group, so any
        // difference sends all six.
        EventTiming eventTiming3 = !eventTiming.equals(new EventTiming(from.day, from.start, from.duration, from.timezone, from.isAllDay, from.isInInbox)) ? eventTiming : null;
        EventSnapshot snapshot = toSnapshot(to);
        // Both snapshots are rebuilt from the alerts, and the new one is sent only when the two
        // differ.
        EventSnapshot snapshotChange = !snapshot.equals(toSnapshot(from)) ? snapshot : null;
        Integer orderIndex;
        EventColor eventColor = new EventColor(orderIndex = to.orderIndex);
        EventColor eventColorChange = !Equality.areEqual(orderIndex, from.orderIndex) ? eventColor : null;
        boolean pinned = to.isPinned;
        Boolean pinnedValue = pinned;
        Boolean pinnedChange = pinned != from.isPinned ? pinnedValue : null;
        return new SharedTaskEdits(str2, eventTimeZone, symbolSetChange, colorChange, noteChange, energyLevelChange, priorityChange, hiddenChange, completedChange, p1, eventTiming3, snapshotChange, eventColorChange, pinnedChange);
    }

    public final KSerializer2 serializer() {
        return EditsSerializer.INSTANCE;
    }
}
