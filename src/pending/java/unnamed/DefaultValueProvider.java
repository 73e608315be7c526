/*
 * Returns a fixed default value chosen by the case index given at construction. Index 0 yields
 * sample timeline entries. Indices 1 to 18 wrap false or null through ComposeUtilsKt.constantOf.
 * Indices 19 and 21 to 28 build assorted configuration, descriptor, serializer and wrapper
 * objects. Index 20 reports and throws, and every other index returns a lowercase identifier.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.time.Instant;
import java.util.Locale;

public final class DefaultValueProvider implements ValueProvider {

    /**
     * Fixed for the life of the instance; negative or out-of-range values fall through to the
     * default branch.
     */
    public final int caseIndex;

    public DefaultValueProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                Instant now = Instant.now();
                // Seven sample entries, newest first, stamped relative to the current instant: 5
                // minutes, 3 hours, 26 hours, 3 days, 4 days, 12 days and 20 days earlier (300 s
                // up to 1,728,000 s). The rejected entry passes null for the two string arguments
                // the others fill, and the deleted entry goes through createEntry rather than
                // createEntryWithDefaults.
                return CollectionsKt.listOf(new TimelineEntry[]{
                        TimelineKt.createEntryWithDefaults("shared", TaskEventType.TASK_SHARED, now.minusSeconds(300), "Maren", "#E7979B", new TaskAttachment("birthday", "Birthday Lunch", "birthday.cake.fill", "twilight", false, null), 64),
                        TimelineKt.createEntryWithDefaults("updated", TaskEventType.TASK_UPDATED, now.minusSeconds(10800), "Sofie", "#228564", new TaskAttachment("research", "Research Meeting", "magnifyingglass", "sunshine", false, null), 64),
                        TimelineKt.createEntryWithDefaults("completed", TaskEventType.TASK_COMPLETED, now.minusSeconds(93600), "Albert", "#7877D5", new TaskAttachment("run", "Morning Run", "figure.run", "day", true, "2026-10-22"), 64),
                        TimelineKt.createEntryWithDefaults("accepted", TaskEventType.INVITE_ACCEPTED, now.minusSeconds(259200), "Maren", "#E7979B", null, 96),
                        TimelineKt.createEntry("deleted", TaskEventType.TASK_DELETED, now.minusSeconds(345600), "Sofie", "#228564", new TaskAttachment("offsite", "Team Offsite", "airplane", "forest", false, null), false),
                        TimelineKt.createEntryWithDefaults("rejected", TaskEventType.OFFLINE_SHARE_REJECTED, now.minusSeconds(1036800), null, null, new TaskAttachment("update", "Post Project Update", "paperplane.fill", "midnight", false, null), 64),
                        TimelineKt.createEntryWithDefaults("paused", TaskEventType.CONNECTION_PAUSED, now.minusSeconds(1728000), "Albert", "#7877D5", null, 96)
                });
            case 1:
                // Cases 1 to 18 differ only in whether the constant holds false or null.
                return ComposeUtilsKt.constantOf(false);
            case 2:
                return ComposeUtilsKt.constantOf(null);
            case 3:
                return ComposeUtilsKt.constantOf(false);
            case 4:
                return ComposeUtilsKt.constantOf(false);
            case 5:
                return ComposeUtilsKt.constantOf(null);
            case 6:
                return ComposeUtilsKt.constantOf(null);
            case 7:
                return ComposeUtilsKt.constantOf(null);
            case 8:
                return ComposeUtilsKt.constantOf(false);
            case 9:
                return ComposeUtilsKt.constantOf(false);
            case 10:
                return ComposeUtilsKt.constantOf(null);
            case 11:
                return ComposeUtilsKt.constantOf(null);
            case 12:
                return ComposeUtilsKt.constantOf(null);
            case 13:
                return ComposeUtilsKt.constantOf(null);
            case 14:
                return ComposeUtilsKt.constantOf(false);
            case 15:
                return ComposeUtilsKt.constantOf(false);
            case 16:
                return ComposeUtilsKt.constantOf(false);
            case 17:
                return ComposeUtilsKt.constantOf(null);
            case 18:
                return ComposeUtilsKt.constantOf(false);
            case 19:
                return new ValueConfig(100, null, 6);
            case 20:
                // Index 20 gives no usable default: it reports the call to Diagnostics and then
                // throws UnexpectedStateException.
                Diagnostics.report("Unexpected call to default provider");
                throw new UnexpectedStateException(6);
            case 21:
                // The enum descriptor is built over every ConnectionStatus constant, in
                // declaration order.
                return new EnumDescriptor("com.obvanex.core.sync.external_calendar.StoredGoogleCalendarConnectionStatus", ConnectionStatus.values());
            case 22:
                return new PairSerializer(StringSerializer.INSTANCE, IntegerSerializer.INSTANCE, 1);
            case 23:
                return new SymbolWrapper(new ResolvedSymbol(AndroidSymbol.Day));
            case 24:
                return new Dp(0.0f);
            case 25:
                // Cases 25 and 26 build identical holders around the string serializer.
                return new FieldHolder(StringSerializer.INSTANCE, 0);
            case 26:
                return new FieldHolder(StringSerializer.INSTANCE, 0);
            case 27:
                return new FieldHolder(Defaults.INSTANCE, 0);
            case 28:
                return new TypeReference(TypeFactory.INSTANCE.of(BaseDto.class), new Annotation[0]);
            default:
                // Locale.ROOT keeps the lowercasing independent of the default locale.
                String lowerCase = Hashing.identifier().toLowerCase(Locale.ROOT);
                return lowerCase;
        }
    }
}
