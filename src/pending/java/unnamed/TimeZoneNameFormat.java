/*
 * Prints and parses time-zone names for a joda-time formatter. Printing calls one of two zone
 * methods chosen by style; style 1 estimates 4 characters and any other style 20. Parsing ignores
 * style and matches the longest known abbreviation at the position against a map of UT, UTC, GMT
 * and eight North American abbreviations. That map is built once and shared across threads.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;

public final class TimeZoneNameFormat implements TimePrinter, TimeParser {
    public final int style;

    public TimeZoneNameFormat(int i) {
        this.style = i;
    }

    @Override // unnamed.TimePrinter
    public final int estimatePrintedLength() {
        return this.style == 1 ? 4 : 20;
    }

    @Override // unnamed.TimePrinter
    public final void printTo(Appendable appendable, long j, CalendarSystem chronology, int i, DateTimeZone dateTimeZone, Locale locale) throws IOException {
        // Subtracts i from j, so the zone is named at the adjusted instant.
        long instant = j - i;
        String name = "";
        if (dateTimeZone != null) {
            int currentStyle = this.style;
            // Style 0 and style 1 each call their own zone method; a null zone or any other style
            // prints an empty string.
            if (currentStyle == 0) {
                name = dateTimeZone.j(instant, locale);
            } else if (currentStyle == 1) {
                name = dateTimeZone.p(instant, locale);
            }
        }
        appendable.append(name);
    }

    @Override // unnamed.TimePrinter
    public final void printPartialTo(StringBuilder stringBuilder, PartialDate partial, Locale locale) {
    }

    @Override // unnamed.TimeParser
    public final int parseInto(ParseBucket bucket, CharSequence charSequence, int i) {
        AtomicReference atomicReference = DateTimeUtils.CHRONOLOGY_CACHE;
        Map zoneNames = (Map) atomicReference.get();
        // Build the shared abbreviation map once; another thread may publish it first.
        if (zoneNames == null) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            DateTimeZone dateTimeZone = DateTimeZone.UTC;
            linkedHashMap.put("UT", dateTimeZone);
            linkedHashMap.put("UTC", dateTimeZone);
            linkedHashMap.put("GMT", dateTimeZone);
            DateTimeUtils.putZone("EST", "America/New_York", linkedHashMap);
            DateTimeUtils.putZone("EDT", "America/New_York", linkedHashMap);
            DateTimeUtils.putZone("CST", "America/Chicago", linkedHashMap);
            DateTimeUtils.putZone("CDT", "America/Chicago", linkedHashMap);
            DateTimeUtils.putZone("MST", "America/Denver", linkedHashMap);
            DateTimeUtils.putZone("MDT", "America/Denver", linkedHashMap);
            DateTimeUtils.putZone("PST", "America/Los_Angeles", linkedHashMap);
            DateTimeUtils.putZone("PDT", "America/Los_Angeles", linkedHashMap);
            zoneNames = Collections.unmodifiableMap(linkedHashMap);
            // compareAndSet publishes this map only if none is set yet. On failure, a map already
            // published by another thread is used instead, and the loop retries while the
            // reference still reads null, so every caller ends up with one instance.
            while (!atomicReference.compareAndSet(null, zoneNames)) {
                if (atomicReference.get() != null) {
                    zoneNames = (Map) atomicReference.get();
                    break;
                }
            }
        }
        Iterator it = zoneNames.keySet().iterator();
        String str = null;
        while (it.hasNext()) {
            String str2 = (String) it.next();
            // Keeps the longest key that matches at i: input UTC matches both UT and UTC, and UTC
            // is kept.
            if (TextMatch.regionMatchesAt(i, charSequence, str2) && (str == null || str2.length() > str.length())) {
                str = str2;
            }
        }
        if (str == null) {
            // No match returns the bitwise complement of i, a negative value; for example, i of 5
            // gives -6.
            return ~i;
        }
        DateTimeZone zone = (DateTimeZone) zoneNames.get(str);
        bucket.offset = null;
        bucket.zone = zone;
        // A match clears the bucket's offset, sets its zone and returns the index just past the
        // match; for example, UTC at 5 returns 8.
        return str.length() + i;
    }

    @Override // unnamed.TimeParser
    public final int estimateParsedLength() {
        return this.style == 1 ? 4 : 20;
    }
}
