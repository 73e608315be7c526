/*
 * One comparator class serves many orderings, chosen by kind, with target holding whatever that
 * ordering needs: a reference date, a key extractor, a callback, a settings store or another
 * comparator. Most kinds first ask the target comparator and compare a secondary key taken from
 * the elements only on a tie (0), so wrapping one ComparatorWrapper in another builds multi-level
 * sorts. Element and target types are fixed per kind and cast without checks, so a mismatched
 * pairing fails with ClassCastException at compare time.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public final class ComparatorWrapper implements Comparator {
   public final int kind;
   public final Object target;

   /**
    * kind must match the type of target and of the compared elements for the chosen case.
    */
   public ComparatorWrapper(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final int compare(Object left, Object right) {
      Object target = this.target;
      switch (this.kind) {
         case 0 -> {
            String a = (String) left;
            LocalDate date = (LocalDate) target;
            DateParser parser = Formats.dateSettings;
            // Orders date strings by their distance in days from the target date, ignoring
            // direction: a date two days before gives 2 and one three days after gives 3, so the
            // values compared are 2 and 3.
            return EmptySerializerArray.compareValues(Math.abs(Days.daysBetween(date, parser.parse(a)).getDays()), Math.abs(Days.daysBetween(date, parser.parse((String) right)).getDays()));
         }
         case 1 -> {
            KeyExtractor extractor = (KeyExtractor) target;
            // Both extracted keys are cast to Comparable, so the extractor must return mutually
            // comparable values.
            return EmptySerializerArray.compareValues((Comparable) extractor.invoke(left), (Comparable) extractor.invoke(right));
         }
         case 2 -> {
            int primary = ((KeyComparator) target).compare(left, right);
            if (primary == 0) {
               // right and left are swapped, so ties are ordered by createdAt in the reverse
               // direction of the plain comparison.
               primary = EmptySerializerArray.compareValues(((Task2) right).createdAt, ((Task2) left).createdAt);
            }

            return primary;
         }
         case 3 -> {
            int primary = ((KeyComparator) target).compare(left, right);
            if (primary == 0) {
               // Same tie rule as kind 2.
               primary = EmptySerializerArray.compareValues(((Task2) right).createdAt, ((Task2) left).createdAt);
            }

            return primary;
         }
         case 4 -> {
            DisplayItem first = (DisplayItem) left;
            Callback2 callback = (Callback2) target;
            // Each item is compared by the string form of what the callback returns for it, not by
            // the item itself.
            String firstText = callback.invoke(first).toString();
            DisplayItem second = (DisplayItem) right;
            return EmptySerializerArray.compareValues(firstText, callback.invoke(second).toString());
         }
         case 5 -> {
            int primary = ((KeyComparator) target).compare(left, right);
            if (primary == 0) {
               // The tie is broken by the Task2 in each pair's first slot, compared directly as a
               // value.
               primary = EmptySerializerArray.compareValues((Task2) ((Pair) left).first, (Task2) ((Pair) right).first);
            }

            return primary;
         }
         case 6 -> {
            int primary = ((AlertComparator) target).compare(left, right);
            if (primary == 0) {
               // Locale.ROOT keeps lower-casing independent of the device language, so the same
               // strings sort the same way on every device.
               String first = ((EventValue) left).value.toLowerCase(Locale.ROOT);
               String second = ((EventValue) right).value.toLowerCase(Locale.ROOT);
               primary = EmptySerializerArray.compareValues(first, second);
            }

            return primary;
         }
         case 7 -> {
            Float missing = Float.NEGATIVE_INFINITY;
            int primary = ((AlertComparator) target).compare(left, right);
            if (primary == 0) {
               Float first = ((AlertEntry) left).floatOrder;
               Float second = ((AlertEntry) right).floatOrder;
               // A null floatOrder becomes negative infinity, so it ties only with another null or
               // a real negative infinity and compares below every finite value; for example, null
               // against 0.5 compares -Infinity with 0.5.
               primary = EmptySerializerArray.compareValues(first != null ? first : missing, second != null ? second : missing);
            }

            return primary;
         }
         case 8 -> {
            Integer missing = Integer.MIN_VALUE;
            int primary = ((ComparatorWrapper) target).compare(left, right);
            if (primary == 0) {
               Integer first = ((AlertEntry) left).intOrder;
               Integer second = ((AlertEntry) right).intOrder;
               // A null intOrder becomes Integer.MIN_VALUE, so it ties with a real
               // Integer.MIN_VALUE and compares below every other value.
               primary = EmptySerializerArray.compareValues(first != null ? first : missing, second != null ? second : missing);
            }

            return primary;
         }
         case 9 -> {
            int primary = ((AlertComparator) target).compare(left, right);
            if (primary == 0) {
               // Labels are compared case-insensitively by lower-casing them with Locale.ROOT.
               String first = ((LabelHolder) left).label.toLowerCase(Locale.ROOT);
               String second = ((LabelHolder) right).label.toLowerCase(Locale.ROOT);
               primary = EmptySerializerArray.compareValues(first, second);
            }

            return primary;
         }
         case 10 -> {
            int primary = ((Comparator) target).compare(left, right);
            if (primary == 0) {
               ComposableSingletons m1 = ((LayoutNode) left).modifier;
               ComposableSingletons m2 = ((LayoutNode) right).modifier;
               // Exact float equality hands the choice to the secondary order; otherwise
               // Float.compare orders by the primary order. Two NaN primary orders are never ==,
               // so they go to Float.compare, which treats them as equal.
               if (m1.getPrimaryOrder() == m2.getPrimaryOrder()) {
                  primary = Intrinsics.compare(m1.getSecondaryOrder(), m2.getSecondaryOrder());
               } else {
                  primary = Float.compare(m1.getPrimaryOrder(), m2.getPrimaryOrder());
               }
            }

            return primary;
         }
         case 11 -> {
            int primary = ((ComparatorWrapper) target).compare(left, right);
            if (primary == 0) {
               // Ties fall back to each node's zIndex.
               primary = EmptySerializerArray.compareValues(Integer.valueOf(((LayoutNode) left).zIndex), Integer.valueOf(((LayoutNode) right).zIndex));
            }

            return primary;
         }
         case 12 -> {
            int primary = ((AlertComparator) target).compare(left, right);
            if (primary == 0) {
               // The ranks are passed right first, which reverses their order.
               primary = EmptySerializerArray.compareValues(Integer.valueOf(((OrderedItem) right).rank), Integer.valueOf(((OrderedItem) left).rank));
            }

            return primary;
         }
         case 13 -> {
            int primary = ((AlertComparator) target).compare(left, right);
            if (primary == 0) {
               // Ties use the value each element's sortKey() returns.
               primary = EmptySerializerArray.compareValues(((BaseDto) left).sortKey(), ((BaseDto) right).sortKey());
            }

            return primary;
         }
         case 14 -> {
            int primary = ((AlertComparator) target).compare(left, right);
            if (primary == 0) {
               String first = ((LabelValue) left).label.toLowerCase(Locale.ROOT);
               String second = ((LabelValue) right).label.toLowerCase(Locale.ROOT);
               primary = EmptySerializerArray.compareValues(first, second);
            }

            return primary;
         }
         case 15 -> {
            Float missing = Float.NEGATIVE_INFINITY;
            // Same null handling as kind 7.
            int primary = ((AlertComparator) target).compare(left, right);
            if (primary == 0) {
               Float first = ((AlertEntry) left).floatOrder;
               Float second = ((AlertEntry) right).floatOrder;
               primary = EmptySerializerArray.compareValues(first != null ? first : missing, second != null ? second : missing);
            }

            return primary;
         }
         case 16 -> {
            Integer missing = Integer.MIN_VALUE;
            // Same null handling as kind 8.
            int primary = ((ComparatorWrapper) target).compare(left, right);
            if (primary == 0) {
               Integer first = ((AlertEntry) left).intOrder;
               Integer second = ((AlertEntry) right).intOrder;
               primary = EmptySerializerArray.compareValues(first != null ? first : missing, second != null ? second : missing);
            }

            return primary;
         }
         case 17 -> {
            int primary = ((AlertComparator) target).compare(left, right);
            if (primary == 0) {
               // Ties compare the primary field of each SortPair; kind 18 does the same with the
               // secondary field and a ComparatorWrapper as target.
               primary = EmptySerializerArray.compareValues(((SortPair) left).primary, ((SortPair) right).primary);
            }

            return primary;
         }
         case 18 -> {
            int primary = ((ComparatorWrapper) target).compare(left, right);
            if (primary == 0) {
               primary = EmptySerializerArray.compareValues(((SortPair) left).secondary, ((SortPair) right).secondary);
            }

            return primary;
         }
         case 19 -> {
            // Enabled settings that are not frozen come first.
            SettingItem item = (SettingItem) right;
            LinkedHashMap settings = ((SettingsStore) target).settings;
            String key = item.name.toLowerCase(Locale.ROOT);
            Setting other = (Setting) settings.get(key);
            SettingState frozen = SettingState.FROZEN;
            // A setting counts as active when it is found under its lower-cased name, is not
            // FROZEN and is enabled; a name with no entry counts as inactive.
            Boolean otherActive = other != null && other.state != frozen && other.enabled;
            String entryKey = ((SettingItem) left).name.toLowerCase(Locale.ROOT);
            Setting entry = (Setting) settings.get(entryKey);
            // The right item's flag is passed first: left active and right inactive gives
            // compareValues(false, true), which puts left ahead.
            return EmptySerializerArray.compareValues(otherActive, entry != null && entry.state != frozen && entry.enabled);
         }
         case 20 -> {
            int primary = ((SettingsComparator) target).compare(left, right);
            if (primary == 0) {
               String first = ((SettingItem) left).name.toLowerCase(Locale.ROOT);
               String second = ((SettingItem) right).name.toLowerCase(Locale.ROOT);
               // Ties compare the names lower-cased with Locale.ROOT.
               primary = EmptySerializerArray.compareValues(first, second);
            }

            return primary;
         }
         case 21 -> {
            int primary = ((ItemComparator) target).compare(left, right);
            if (primary == 0) {
               // Ties compare the score field.
               primary = EmptySerializerArray.compareValues(Float.valueOf(((ScoredItem) left).score), Float.valueOf(((ScoredItem) right).score));
            }

            return primary;
         }
         case 22 -> {
            int primary = ((ItemComparator) target).compare(left, right);
            if (primary == 0) {
               // Negating rank reverses its order: ranks 1 and 3 compare as -1 and -3.
               // Integer.MIN_VALUE negates to itself and so stays the smallest.
               primary = EmptySerializerArray.compareValues(Integer.valueOf(-((ScoredItem) left).rank), Integer.valueOf(-((ScoredItem) right).rank));
            }

            return primary;
         }
         case 23 -> {
            int primary = ((ComparatorWrapper) target).compare(left, right);
            if (primary == 0) {
               primary = EmptySerializerArray.compareValues(Float.valueOf(((ScoredItem) left).score), Float.valueOf(((ScoredItem) right).score));
            }

            return primary;
         }
         case 24 -> {
            int primary = ((ItemComparator) target).compare(left, right);
            if (primary == 0) {
               // Negated weights reverse the order, so 0.8 against 0.2 compares -0.8 with -0.2.
               primary = EmptySerializerArray.compareValues(Float.valueOf(-((ScoredItem) left).weight), Float.valueOf(-((ScoredItem) right).weight));
            }

            return primary;
         }
         case 25 -> {
            int primary = ((ComparatorWrapper) target).compare(left, right);
            if (primary == 0) {
               primary = EmptySerializerArray.compareValues(Float.valueOf(((ScoredItem) left).score), Float.valueOf(((ScoredItem) right).score));
            }

            return primary;
         }
         case 26 -> {
            int primary = ((ItemComparator) target).compare(left, right);
            if (primary == 0) {
               // Ties compare the duration of the TimelineTaskViewEntity in each pair's second
               // slot.
               primary = EmptySerializerArray.compareValues(Integer.valueOf(((TimelineTaskViewEntity) ((Pair) left).second).duration), Integer.valueOf(((TimelineTaskViewEntity) ((Pair) right).second).duration));
            }

            return primary;
         }
         // Every kind not listed above, whether 27 or more or negative, lands here.
         default -> {
            int primary = ((ComparatorWrapper) target).compare(left, right);
            if (primary == 0) {
               // The first slot may hold any Number; intValue truncates it, so 2.9 and 2.1 both
               // become 2 and tie.
               primary = EmptySerializerArray.compareValues(Integer.valueOf(((Number) ((Pair) left).first).intValue()), Integer.valueOf(((Number) ((Pair) right).first).intValue()));
            }

            return primary;
         }
      }
   }
}
