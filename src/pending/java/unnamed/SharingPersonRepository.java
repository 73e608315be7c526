/*
 * Builds the list of people shown for debug sharing from mock data, layers per-person overrides
 * read from SharedPreferences on top, and publishes the list through a state flow. The constructor
 * does all the reading once: it filters the presets into options, then maps each configured person
 * to a SharingPerson with a resolved name, colour, preset, visibility and time zone. setVisibility
 * stores an override and then patches the live list through updatePerson, which rebuilds the list
 * and replaces the state value; the constructor is the only place here that reads the preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

public final class SharingPersonRepository {

    public final SharedPreferences preferences;
    public final MockDataSource config;
    /**
     * presets holds the mock people, not presets; setVisibility uses it to decide which ids may be
     * changed.
     */
    public final List presets;
    /**
     * people holds the PresetOption choices, used to validate a stored preset override.
     */
    public final ArrayList people;
    public final MutableStateFlow peopleState;
    public final StateFlowHolder peopleFlow;

    public SharingPersonRepository(SharedPreferences preferences, MockDataSource config) {
        this.preferences = preferences;
        this.config = config;
        this.presets = (List) config.personData.getValue();

        // The preset whose id matches the excluded literal is dropped before the options are
        // built, so it cannot be chosen, and a stored override naming it falls back to the
        // person's own presetId.
        Iterable collection = (List) config.presetData.getValue();
        ArrayList resultList = new ArrayList();
        for (Object element : collection) {
            if (!Objects2.areEqual(((PresetMockData) element).id, "wwdc-demo-week")) {
                resultList.add(element);
            }
        }
        ArrayList destination = new ArrayList(ArrayUtil.collectionSizeOrDefault(resultList, 10));
        for (Object element : resultList) {
            PresetMockData item = (PresetMockData) element;
            destination.add(new PresetOption(item.id, item.name));
        }
        this.people = destination;

        Iterable configuredPeople = this.presets;
        ArrayList mappedList = new ArrayList(ArrayUtil.collectionSizeOrDefault(configuredPeople, 10));
        for (Object presetElement : configuredPeople) {
            PersonMockData presetItem = (PersonMockData) presetElement;
            String personId = presetItem.id;
            String personName = presetItem.displayName;
            // The name falls back from displayName to name to the id itself, so it is never null
            // while the id isn't.
            if (personName == null) {
                personName = presetItem.name;
                if (personName == null) {
                    personName = personId;
                }
            }

            // The colour source is displayColor, else color; either may start with a # that is
            // stripped below.
            String colorStringHex = presetItem.displayColor;
            if (colorStringHex == null) {
                colorStringHex = presetItem.color;
            }
            // Fallback ARGB colour when no valid six-digit hex colour is configured
            long longValue = 4287528131L;
            if (colorStringHex != null) {
                String hex = StringUtil.removePrefix(colorStringHex, "#");
                // Only exactly six hex digits are accepted. For example, #1A2B3C gives 0x1A2B3C,
                // and ORing in 0xff000000 makes 0xFF1A2B3C, a fully opaque ARGB value; anything
                // else keeps the fallback.
                if (hex.length() == 6) {
                    Number colorResult = StringQueryKt.toLongOrNull(16, hex);
                    if (colorResult != null) {
                        longValue = colorResult.longValue() | 0xff000000L;
                    }
                }
            }

            // A stored preset override is only used when it names a known preset
            String selectedPreset = this.preferences.getString("debug_sharing_person_" + personId + "_preset", null);
            // A stored value that matches no option id, such as one naming a filtered-out preset,
            // is ignored in favour of presetItem.presetId, as is a missing one.
            if (selectedPreset != null) {
                boolean known = false;
                ArrayList options = this.people;
                if (!options.isEmpty()) {
                    Iterator iterator = options.iterator();
                    while (iterator.hasNext()) {
                        if (Objects2.areEqual(((PresetOption) iterator.next()).id, selectedPreset)) {
                            known = true;
                            break;
                        }
                    }
                }
                if (!known) {
                    selectedPreset = presetItem.presetId;
                }
            } else {
                selectedPreset = presetItem.presetId;
            }

            // An unknown enum name in the visibility preference makes valueOf throw; the Failure
            // is turned into null so the person's mock visibility is used instead.
            String visibilityValue = this.preferences.getString("debug_sharing_person_" + personId + "_visibility", null);
            PersonVisibility visibility = null;
            if (visibilityValue != null) {
                Object visibilityResult;
                try {
                    visibilityResult = PersonVisibility.valueOf(visibilityValue);
                } catch (Throwable e) {
                    visibilityResult = new Failure(e);
                }
                if (visibilityResult instanceof Failure) {
                    visibilityResult = null;
                }
                visibility = (PersonVisibility) visibilityResult;
            }
            if (visibility == null) {
                // Maps the mock visibility by ordinal; ordinals 0 and 3 both give FULL, and any
                // other ordinal ends in noWhenBranchMatched.
                switch (presetItem.visibility.ordinal()) {
                    case 0:
                        visibility = PersonVisibility.FULL;
                        break;
                    case 1:
                        visibility = PersonVisibility.LIMITED;
                        break;
                    case 2:
                        visibility = PersonVisibility.BASIC;
                        break;
                    case 3:
                        visibility = PersonVisibility.FULL;
                        break;
                    default:
                        ErrorLogger.noWhenBranchMatched();
                        throw null;
                }
            }

            // A stored timezone preference wins even when it is empty. Otherwise a null timeZoneId
            // leaves an empty string, and an id that won't parse, or a viewer zone that won't
            // parse, is kept as given.
            String presetTimezone = "";
            boolean timezone = this.preferences.contains(DatabaseQueries.timeZoneKey(personId));
            if (timezone) {
                String timezoneValue = this.preferences.getString(DatabaseQueries.timeZoneKey(personId), "");
                if (timezoneValue != null) {
                    presetTimezone = timezoneValue;
                }
            } else {
                MockDataSource mockDataSource = this.config;
                String presetTimezoneId = presetItem.timeZoneId;
                if (presetTimezoneId != null) {
                    Object parsedTz;
                    try {
                        parsedTz = DateTimeZone.forID(presetTimezoneId);
                    } catch (Throwable e) {
                        parsedTz = new Failure(e);
                    }
                    if (parsedTz instanceof Failure) {
                        parsedTz = null;
                    }
                    DateTimeZone personZone = (DateTimeZone) parsedTz;
                    if (personZone != null) {
                        Object zoneResult;
                        try {
                            zoneResult = DateTimeZone.forID(((ViewerMockData) mockDataSource.viewerData.getValue()).timeZoneId);
                        } catch (Throwable e) {
                            zoneResult = new Failure(e);
                        }
                        if (zoneResult instanceof Failure) {
                            zoneResult = null;
                        }
                        DateTimeZone viewerZone = (DateTimeZone) zoneResult;
                        if (viewerZone != null) {
                            String referenceTime = ((ViewerMockData) mockDataSource.viewerData.getValue()).referenceTime;
                            DateFormatter formatter = DateFormats.dateTimeFormatter;
                            // The shared formatter is left unchanged; when its offsetParsed flag
                            // is off, a copy with the flag set to true is used.
                            if (!formatter.offsetParsed) {
                                formatter = new DateFormatter(formatter.printer, formatter.parser, formatter.locale, true, formatter.chronology, null);
                            }
                            long referenceMillis = formatter.parseDateTime(referenceTime).getMillis();
                            // Shift the device zone by the difference between the person's and the viewer's offsets
                            int offsetDiff = personZone.m(referenceMillis) - viewerZone.m(referenceMillis);
                            // Equal offsets at the reference time keep the device's own zone id;
                            // otherwise the difference is added to the device's current offset in
                            // milliseconds, so 3600000 plus -7200000 gives formatOffset(-3600000).
                            if (offsetDiff == 0) {
                                presetTimezone = TimeZone.getDefault().getID();
                            } else {
                                presetTimezone = DatabaseQueries.formatOffset(TimeZone.getDefault().getOffset(System.currentTimeMillis()) + offsetDiff);
                            }
                        } else {
                            presetTimezone = presetTimezoneId;
                        }
                    } else {
                        presetTimezone = presetTimezoneId;
                    }
                }
            }
            mappedList.add(new SharingPerson(personId, personName, longValue, selectedPreset, visibility, presetTimezone));
        }
        // The flow starts with the list built above; peopleFlow wraps the same peopleState, so
        // changes from updatePerson show through both.
        this.peopleState = StateFlowKt.create(mappedList);
        this.peopleFlow = new StateFlowHolder(this.peopleState);
    }

    /**
     * Does nothing for an id outside the mock people; otherwise it saves the enum name under the
     * same key pieces the constructor reads, then applies the change to the live list.
     */
    public final void setVisibility(String personId, PersonVisibility visibility) {
        Iterable configuredPeople = this.presets;
        ArrayList keyLookup = new ArrayList(ArrayUtil.collectionSizeOrDefault(configuredPeople, 10));
        for (Object element : configuredPeople) {
            PersonMockData configItem = (PersonMockData) element;
            keyLookup.add(configItem.id);
        }
        // Only people from the mock configuration can be changed
        if (!keyLookup.contains(personId)) {
            return;
        }
        // apply writes the preference asynchronously; the in-memory list is updated right after
        // without waiting for it.
        this.preferences.edit().putString(StringConcat.concat("debug_sharing_person_", personId, "_visibility"), visibility.name()).apply();
        updatePerson(personId, new CapturingFunction(visibility, 24));
    }

    /**
     * Reads the current list, passes every entry whose id equals personId through block, keeps the
     * rest in order, and publishes the new list; an unknown id republishes an unchanged copy.
     */
    public final void updatePerson(String personId, SuspendFunction1 block) {
        MutableStateFlow personData = this.peopleState;
        Iterable list = (Iterable) personData.getValue();
        ArrayList mappedList = new ArrayList(ArrayUtil.collectionSizeOrDefault(list, 10));
        for (Object element : list) {
            SharingPerson item = (SharingPerson) element;
            if (Objects2.areEqual(item.id, personId)) {
                item = (SharingPerson) block.invoke(item);
            }
            mappedList.add(item);
        }
        personData.updateState(null, mappedList);
    }
}
