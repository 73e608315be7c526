/*
 * Contract for an item's day span: all-day flag, start and end days, remaining and total days.
 */
package unnamed;

public interface DaySpanInfo {
   boolean isAllDay();

   int getStartDay();

   int getEndDay();

   int getRemainingDays();

   int getTotalDays();
}
